/*
 * Lazily builds one Guice injector per context and caches it under DEPENDENCY_INJECTOR in the
 * inherited value map, then resolves instances such as the logger and exception handler through
 * it. The first getInjector call creates the root injector, and later calls that pass modules wrap
 * the cached injector in a child injector and cache that instead.
 */
package com.mathworks.installservicehandler.context;

import com.google.inject.Guice;
import com.google.inject.Injector;
import com.google.inject.Module;
import com.google.inject.util.Modules;
import com.mathworks.install_task.ExceptionHandler;
import com.mathworks.instutil.logging.AppLogger;

public abstract class AbstractInjectableContextImpl extends AbstractServiceContextImpl implements InjectableContext {
    @Override
    public Injector getInjector(final Module... modules) {
        Injector injector = (Injector) getCachedValue(ServiceContextDataKey.DEPENDENCY_INJECTOR);
        if (injector == null) {
            // Modules passed on first use override default bindings on the same key;
            // ModuleOverrider clears the cache so that this path runs and can replace bindings.
            injector = Guice.createInjector(Modules.override(getDefaultModules()).with(modules));
            setInjector(injector);
        } else if (modules != null && modules.length > 0) {
            // A Guice child injector cannot rebind keys its parent already binds, so this path
            // only adds new bindings, and the child replaces the cached injector for all later
            // lookups.
            injector = injector.createChildInjector(modules);
            setInjector(injector);
        }
        
        return injector;
    }

    protected Injector setInjector(final Injector injector) {
        return (Injector) setCachedValue(ServiceContextDataKey.DEPENDENCY_INJECTOR, injector);
    }

    @Override
    public <T> T getInstanceFor(final Class<T> classToGet) {
        // Calling getInjector with no modules returns the cached injector unchanged, or builds the
        // default one on first use.
        return getInjector().getInstance(classToGet);
    }
    
    protected abstract Module[] getDefaultModules();

    public AppLogger getAppLogger() {
        return getInstanceFor(AppLogger.class);
    }

    @Override
    public ExceptionHandler getExceptionHandler() {
        return getInjector().getInstance(ExceptionHandler.class);
    }
}
