/*
 * Declares the deprecated installer context, which extends the shared context with getter and
 * setter pairs for product selection, update levels, purge file, licenses, folders and usage-data
 * entry points.
 */
package com.mathworks.installservicehandler.context;

@Deprecated
public interface InstallerServiceContext extends SharedInstallerServiceContext {
    Object getProductSelection();
    Object setProductSelection(Object value);
    String getUserArchiveLocation();
    String setUserArchiveLocation(String value);
    String setCurrentUpdateLevel(String currentUpdateLevel);
    String getCurrentUpdateLevel();
    String setTargetUpdateLevel(String targetUpdateLevel);
    String getTargetUpdateLevel();
    String setPurgeFilePath(String value);
    String getPurgeFilePath();
    Object setValidatedFik(Object value);
    Object getValidatedFik();
    Object setInstallerBuilder(Object value);
    Object getInstallerBuilder();
    Object getRequiredLicenses();
    Object setRequiredLicenses(Object requiredLicenses);
    /**
     * setCurrentWorkFlow and getCurrentWorkFlow differ in capitalization from setWorkflow,
     * getWorkflow and getCurrentWorkflow in the parent interfaces, so Java treats them as distinct
     * methods.
     */
    Object setCurrentWorkFlow(Object workFlow);
    Object getCurrentWorkFlow();
    String getDownloadFolder();
    Object setDownloadFolder(Object downloadFolder);
    Object getInstallFolder();
    Object setInstallFolder(Object installFolder);
    String getDduxEntryPoint();
    String setDduxEntryPoint(String entryPoint);
    String getDduxEntryPointKey();
    String setDduxEntryPointKey(String entryPointKey);
}
