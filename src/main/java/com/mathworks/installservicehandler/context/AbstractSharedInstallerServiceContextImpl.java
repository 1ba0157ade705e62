/*
 * Implements the shared installer context on top of the login-aware context, keeping each
 * installer setting (product selection, entitlements, workflow, folders, error messages, exit
 * status and more) as one ServiceContextDataKey entry in the inherited map. Each setter returns
 * the previous value for its key, and each getter returns what was last stored, or null if nothing
 * was stored. Of the getters shown, only getDWSErrorCause replaces null, with an empty string.
 * Getters typed String or String[] cast the stored Object, so they depend on the setters having
 * stored that type.
 */
package com.mathworks.installservicehandler.context;

import com.mathworks.instutil.Platform;

public abstract class AbstractSharedInstallerServiceContextImpl 
        extends AbstractInjectableContextWithLoginImpl 
        implements SharedInstallerServiceContext {
    @Override
    public Object setProductSelection(final Object value) {
        return setCachedValue(ServiceContextDataKey.PRODUCT_SELECTION, value);
    }

    @Override
    public Object getProductSelection() {
        return getCachedValue(ServiceContextDataKey.PRODUCT_SELECTION);
    }

    /**
     * The user archive location accessors are final, which ties them to USER_ARCHIVE_LOCATION for
     * every subclass.
     */
    @Override
    public final String getUserArchiveLocation() {
        return (String) getCachedValue(ServiceContextDataKey.USER_ARCHIVE_LOCATION);
    }

    @Override
    public final String setUserArchiveLocation(final String value) {
        return (String) setCachedValue(ServiceContextDataKey.USER_ARCHIVE_LOCATION, value);
    }

    @Override
    public Object getInstallerBuilder() {
        return getCachedValue(ServiceContextDataKey.INSTALLER_BUILDER);
    }
    
    @Override
    public Object setInstallerBuilder(final Object value) {
        return setCachedValue(ServiceContextDataKey.INSTALLER_BUILDER, value);
    }

    @Override
    public Object getValidatedFik() {
        return getCachedValue(ServiceContextDataKey.VALIDATED_FIK);
    }

    @Override
    public Object setValidatedFik(final Object value) {
        return setCachedValue(ServiceContextDataKey.VALIDATED_FIK, value);
    }

    /**
     * Stores opaque workflow data under CURRENT_WORKFLOW; this is separate from
     * getCurrentWorkflow, which asks the injector for a Workflow instance instead of reading the
     * map.
     */
    @Override
    public final Object setWorkflow(Object workflowData) {
        return setCachedValue(ServiceContextDataKey.CURRENT_WORKFLOW, workflowData);
    }

    @Override
    public final Object getWorkflow() {
        return getCachedValue(ServiceContextDataKey.CURRENT_WORKFLOW);
    }

    /**
     * Shares the DESTINATION_FOLDER key with AbstractInstallerServiceContextImpl, which overrides
     * these methods with the same behavior.
     */
    @Override
    public String setDestinationFolder(final String value){
        return (String)setCachedValue(ServiceContextDataKey.DESTINATION_FOLDER, value);
    }

    @Override
    public String getDestinationFolder() {
        return (String)getCachedValue(ServiceContextDataKey.DESTINATION_FOLDER);
    }
    
    /**
     * Current state is a free-form string; nothing here checks it against a set of allowed states.
     */
    @Override
    public String setCurrentState(final String currentState) {
        return (String)setCachedValue(ServiceContextDataKey.CURRENT_STATE, currentState);
    }
    
    @Override
    public String getCurrentState() {
        return (String)getCachedValue(ServiceContextDataKey.CURRENT_STATE);
    }

    @Override
    public String getSelectedEntitlementId() {
        return (String) getCachedValue(ServiceContextDataKey.SELECTED_ENTITLEMENT_ID);
    }

    @Override
    public String setSelectedEntitlementId(final String entitlementId) {
        return (String)setCachedValue(ServiceContextDataKey.SELECTED_ENTITLEMENT_ID, entitlementId);
    }

    /**
     * WORKFLOW_TYPE is a key of its own, apart from MODE and CURRENT_WORKFLOW, so setting one
     * leaves the others unchanged.
     */
    @Override
    public String setWorkFlowType(String type) {
    	return (String)setCachedValue(ServiceContextDataKey.WORKFLOW_TYPE, type);
    }

    @Override
    public String getWorkFlowType() {
        return (String)getCachedValue(ServiceContextDataKey.WORKFLOW_TYPE);
    }
    
    @Override
    public Object getSelectedEntitlement() {
        return getCachedValue(ServiceContextDataKey.SELECTED_ENTITLEMENT);
    }

    @Override
    public Object setSelectedEntitlement(final Object entitlement) {
        return setCachedValue(ServiceContextDataKey.SELECTED_ENTITLEMENT, entitlement);
    }

    /**
     * UPDATE_INSTALLER and RELEASE_DATA use the same keys as the deprecated subclass, which
     * overrides these accessors and makes the release-data ones final.
     */
    @Override
    public Object setInstallerInstance(final Object value) {
        return setCachedValue(ServiceContextDataKey.UPDATE_INSTALLER, value);
    }

    @Override
    public Object getInstallerInstance() {
        return getCachedValue(ServiceContextDataKey.UPDATE_INSTALLER);
    }

    @Override
    public Object setReleaseData(final Object releaseData) {
        return setCachedValue(ServiceContextDataKey.RELEASE_DATA, releaseData);
    }

    @Override
    public Object getReleaseData() {
        return getCachedValue(ServiceContextDataKey.RELEASE_DATA);
    }

    @Override
    public String getLibDir() {
        return (String) getCachedValue(ServiceContextDataKey.LIB_DIR);
    }

    /**
     * Stores the derived path, not the arguments: the platform maps installerRoot to its native
     * library path, and getLibDir returns that path. A null platform throws NullPointerException
     * before anything is stored.
     */
    @Override
    public Object setLibDir(final String installerRoot, final Platform platform) {
        return setCachedValue(ServiceContextDataKey.LIB_DIR, platform.getNativeLibraryPath(installerRoot));
    }

    /**
     * The array reference is stored as given, so later changes to the caller's array show through
     * getBasecodes.
     */
    @Override
    public String[] setBasecodes(String[] basecodes) {
        return (String[])setCachedValue(ServiceContextDataKey.BASECODES, basecodes);
    }

    @Override
    public String[] getBasecodes() {
        return (String[])getCachedValue(ServiceContextDataKey.BASECODES);
    }

    @Override
    public String setFolderErrorMessage(final String errorMessage) {
        return (String) setCachedValue(ServiceContextDataKey.FOLDER_ERROR_STRING, errorMessage);
    }

    @Override
    public String getFolderErrorMessage() {
        return (String) getCachedValue(ServiceContextDataKey.FOLDER_ERROR_STRING);
    }

    public String setDWSErrorCause(final String dwsError) {
        return (String) setCachedValue(ServiceContextDataKey.DWS_ERROR, dwsError);
    }

    public String getDWSErrorCause() {
        // Returns an empty string when no DWS error was stored, so callers can concatenate or
        // compare without a null check; setDWSErrorCause still returns the raw previous value,
        // which may be null.
        final String dwsErrorCause = (String) getCachedValue(ServiceContextDataKey.DWS_ERROR);
        return dwsErrorCause!=null ? dwsErrorCause : "";
    }

    @Override
    public Object getExitStatus() {
        // Exit status is stored as an untyped Object, and callers decide its type.
        return getCachedValue(ServiceContextDataKey.EXIT_STATUS);
    }

    @Override
    public Object setExitStatus(Object value) {
        return setCachedValue(ServiceContextDataKey.EXIT_STATUS, value);
    }
}
