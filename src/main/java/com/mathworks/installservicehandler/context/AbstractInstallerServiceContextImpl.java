/*
 * Adds deprecated update-installer accessors on top of the shared installer context, each reading
 * or writing one key of the inherited value map and returning the value stored there before.
 */
package com.mathworks.installservicehandler.context;

@Deprecated
public abstract class AbstractInstallerServiceContextImpl extends AbstractSharedInstallerServiceContextImpl implements InstallerServiceContext {
    /**
     * Re-declares the parent's UPDATE_INSTALLER accessors on the same key, so both classes read
     * and write the same stored installer.
     */
    @Override
    public Object setInstallerInstance(final Object value) {
        return setCachedValue(ServiceContextDataKey.UPDATE_INSTALLER, value);
    }

    @Override
    public Object getInstallerInstance() {
        return getCachedValue(ServiceContextDataKey.UPDATE_INSTALLER);
    }

    /**
     * The update-level, release-data and purge-path accessors are final here, so subclasses cannot
     * move them to other keys; values are stored as given, with no parsing or check.
     */
    @Override
    public final String setTargetUpdateLevel(final String targetUpdateLevel) {
        return (String) setCachedValue(ServiceContextDataKey.TARGET_UPDATE_LEVEL, targetUpdateLevel);
    }

    @Override
    public final String getTargetUpdateLevel() {
        return (String) getCachedValue(ServiceContextDataKey.TARGET_UPDATE_LEVEL);
    }

    @Override
    public final String setCurrentUpdateLevel(final String currentUpdateLevel) {
        return (String) setCachedValue(ServiceContextDataKey.CURRENT_UPDATE_LEVEL, currentUpdateLevel);
    }

    @Override
    public final String getCurrentUpdateLevel() {
        return (String) getCachedValue(ServiceContextDataKey.CURRENT_UPDATE_LEVEL);
    }

    @Override
    public final Object setReleaseData(final Object releaseData) {
        // The parent declares this release-data setter without final; overriding it here as final
        // on the same RELEASE_DATA key stops any further override.
        return setCachedValue(ServiceContextDataKey.RELEASE_DATA, releaseData);
    }

    @Override
    public final Object getReleaseData() {
        return getCachedValue(ServiceContextDataKey.RELEASE_DATA);
    }

    @Override
    public final String setPurgeFilePath(final String value) {
        return (String) setCachedValue(ServiceContextDataKey.PURGE_FILE_PATH, value);
    }

    @Override
    public final String getPurgeFilePath() {
        return (String) getCachedValue(ServiceContextDataKey.PURGE_FILE_PATH);
    }

    /**
     * Uses the same DESTINATION_FOLDER key as the parent class, so a value set through either
     * class is visible through the other.
     */
    @Override
    public String getDestinationFolder() {
        return (String)getCachedValue(ServiceContextDataKey.DESTINATION_FOLDER);
    }

    @Override
    public String setDestinationFolder(final String value){
        return (String)setCachedValue(ServiceContextDataKey.DESTINATION_FOLDER, value);
    }

}
