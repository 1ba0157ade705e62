/*
 * Keeps installer settings (required licenses, product selection, workflow, download and install
 * folders, and the two DDUX entry point values) in the inherited cache, with one
 * ServiceContextDataKey per getter and setter pair. It also supplies the Guice modules used as
 * defaults. The first is a generated module that attaches the ExceptionInterceptor and
 * ModuleOverrider to service container methods, and any modules passed to the constructor follow
 * it. Setters return the result of setCachedValue, cast to String for the DDUX pair.
 */
package com.mathworks.installservicehandler.context;

import com.google.inject.AbstractModule;
import com.google.inject.Module;
import com.google.inject.matcher.Matchers;
import com.mathworks.installservicehandler.AbstractServiceContainer;
import com.mathworks.installservicehandler.AllowsModuleOverride;

public class DefaultInstallerServiceContextImpl extends AbstractInstallerServiceContextImpl implements InstallerServiceContext {
    /**
     * Holds the caller's array reference, not a copy, so it must not be null: getDefaultModules
     * reads its length and copies it on each call.
     */
    private final Module[] modules;

    public DefaultInstallerServiceContextImpl() {
        // With an empty array, getDefaultModules returns only the interceptor module.
        this(new Module[0]);
    }

    public DefaultInstallerServiceContextImpl(final Module[] modules) {
        this.modules = modules;
    }

    /**
     * The service interceptors, then the modules given. ExceptionInterceptor is bound first, so it
     * is outermost.
     */
    @Override
    protected Module[] getDefaultModules() {
        // Index 0 is reserved for the interceptor module, so two given modules produce an array of
        // length 3.
        final Module[] defaultModules = new Module[modules.length + 1];
        defaultModules[0] = new AbstractModule() {
            @Override
            protected void configure() {
                // Only methods whose return type is exactly String are wrapped here, so methods
                // returning other types skip ExceptionInterceptor.
                bindInterceptor(Matchers.subclassesOf(AbstractServiceContainer.class),
                        Matchers.returns(Matchers.identicalTo(String.class)), new ExceptionInterceptor());
                // A String-returning method that is also annotated with AllowsModuleOverride gets
                // both interceptors.
                bindInterceptor(Matchers.subclassesOf(AbstractServiceContainer.class),
                        Matchers.annotatedWith(AllowsModuleOverride.class), new ModuleOverrider());
            }
        };
        // The given modules move to indices 1 to n and keep their order.
        System.arraycopy(modules, 0, defaultModules, 1, modules.length);
        return defaultModules;
    }

    @Override
    public Object getRequiredLicenses() {
        return getCachedValue(ServiceContextDataKey.REQUIRED_LICENSE);
    }

    @Override
    public Object setRequiredLicenses(Object requiredLicenses) {
        return setCachedValue(ServiceContextDataKey.REQUIRED_LICENSE, requiredLicenses);
    }

    @Override
    public Object setProductSelection(Object products) {
        return setCachedValue(ServiceContextDataKey.PRODUCT_SELECTION, products);
    }

    @Override
    public Object getProductSelection() {
        return getCachedValue(ServiceContextDataKey.PRODUCT_SELECTION);
    }

    @Override
    public Object setCurrentWorkFlow(Object workFlow) { return setCachedValue(ServiceContextDataKey.CURRENT_WORKFLOW, workFlow); }

    @Override
    public Object getCurrentWorkFlow() {
        return getCachedValue(ServiceContextDataKey.CURRENT_WORKFLOW);
    }

    @Override
    public String getDownloadFolder() {
        // The cast throws ClassCastException if setDownloadFolder was given a non-String, since
        // that setter accepts any Object.
        return (String) getCachedValue(ServiceContextDataKey.DOWNLOAD_FOLDER);
    }

    @Override
    public Object setDownloadFolder(Object downloadFolder) {
        return setCachedValue(ServiceContextDataKey.DOWNLOAD_FOLDER, downloadFolder);
    }

    @Override
    public Object getInstallFolder() {
        return getCachedValue(ServiceContextDataKey.INSTALL_FOLDER);
    }

    @Override
    public Object setInstallFolder(Object installFolder) {
        return setCachedValue(ServiceContextDataKey.INSTALL_FOLDER, installFolder);
    }

    @Override
    public String getDduxEntryPoint() {
        return (String) getCachedValue(ServiceContextDataKey.DDUX_ENTRY_POINT);
    }

    @Override
    public String setDduxEntryPoint(String entryPoint) {
        return (String) setCachedValue(ServiceContextDataKey.DDUX_ENTRY_POINT, entryPoint);
    }

    @Override
    public String getDduxEntryPointKey() {
        return (String) getCachedValue(ServiceContextDataKey.DDUX_ENTRY_POINT_KEY);
    }

    @Override
    public String setDduxEntryPointKey(String entryPointKey) {
        return (String) setCachedValue(ServiceContextDataKey.DDUX_ENTRY_POINT_KEY, entryPointKey);
    }
}
