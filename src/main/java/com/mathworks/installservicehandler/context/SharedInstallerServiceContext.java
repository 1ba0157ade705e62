/*
 * Declares the per-session installer values, from product selection and destination folder to
 * entitlement, release data and exit status, as get and set pairs on a context that also owns an
 * injector and a login. Each registered session holds its own values: ServiceContextManagerTest
 * shows that a destination folder set in one session is not seen by another.
 */
package com.mathworks.installservicehandler.context;

import com.mathworks.instutil.Platform;

/**
 * The installer's session values shared by its workflows. Setters return the value they replaced.
 */
public interface SharedInstallerServiceContext extends InjectableContextWithLogin {
    Object setProductSelection(Object value);
    Object getProductSelection();
    String getUserArchiveLocation();
    String setUserArchiveLocation(String value);
    Object getInstallerBuilder();
    Object setInstallerBuilder(Object value);
    Object getValidatedFik();
    Object setValidatedFik(Object value);
    Object setWorkflow(Object workflowData);
    Object getWorkflow();
    String setDestinationFolder(String value);
    String getDestinationFolder();
    String setCurrentState(String currentState);
    String getCurrentState();
    String getSelectedEntitlementId();
    String setSelectedEntitlementId(String entitlementId);
    String setWorkFlowType(String type);
    String getWorkFlowType();
    Object getSelectedEntitlement();
    Object setSelectedEntitlement(Object entitlement);
    Object setInstallerInstance(Object value);
    Object getInstallerInstance();
    Object setReleaseData(Object releaseData);
    Object getReleaseData();
    String getLibDir();
    /**
     * The library directory is derived from its arguments rather than stored as given: with root
     * "/root" and the test's Platform("arch"), ServiceContextManagerTest reads back
     * "/root/bin/arch".
     */
    Object setLibDir(String installerRoot, Platform platform);
    String[] setBasecodes(String[] basecodes);
    String[] getBasecodes();
    String setFolderErrorMessage(String errorMessage);
    String getFolderErrorMessage();
    Object getExitStatus();
    Object setExitStatus(Object value);
}
