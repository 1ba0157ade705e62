/*
 * Intercepts annotated service calls to swap in extra Guice modules for the length of the call.
 * The target method's AllowsModuleOverride annotation names a provider class whose static
 * getModules supplies the modules. When overlay is requested, the session injector's current
 * bindings are copied into a module that the new modules override, skipping any excluded by the
 * provider's classesNotToRebind. The context's cached injector is then cleared so getInjector
 * rebuilds from the defaults with these modules. After the call the original injector is put back,
 * unless the annotation asks to persist.
 */
package com.mathworks.installservicehandler.context;

import com.google.inject.AbstractModule;
import com.google.inject.Binding;
import com.google.inject.ConfigurationException;
import com.google.inject.Injector;
import com.google.inject.Key;
import com.google.inject.Module;
import com.google.inject.util.Modules;
import com.mathworks.installservicehandler.AllowsModuleOverride;
import com.mathworks.installservicehandler.InstallServiceHandlerUtilities;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Collection;
import java.util.Map;

import org.aopalliance.intercept.MethodInterceptor;
import org.aopalliance.intercept.MethodInvocation;

public class ModuleOverrider implements MethodInterceptor {
    @Override
    public Object invoke(final MethodInvocation methodInvocation) throws Throwable {
        final String jsonData = (String)methodInvocation.getArguments()[0];
        final Method invokedMethod = methodInvocation.getMethod();
        // Reads the annotation from the public method of the same name taking one String on the
        // declaring class; if no such method exists, getMethod throws NoSuchMethodException.
        final Method nonInjectedMethod = invokedMethod.getDeclaringClass().getMethod(invokedMethod.getName(), String.class);
        final AllowsModuleOverride annotation = nonInjectedMethod.getAnnotation(AllowsModuleOverride.class);
        final Class<?> moduleProvider = Class.forName(annotation.moduleProvider());
        final String sessionId = InstallServiceHandlerUtilities.extractSessionIdFromJson(jsonData);
        final AbstractInjectableContextImpl context = (AbstractInjectableContextImpl)ServiceContextManager.getContext(sessionId);
        final Injector originalInjector = context.getInjector();
        
        // Clearing the cache makes the next getInjector build a fresh root injector, with the
        // default modules overridden by the new ones. A child injector would be built otherwise,
        // and it could not replace existing bindings.
        context.setInjector(null); //this is a bit of a hack to ensure we bind any new modules to the default active injector...
        final Module modulesForInjector = getModulesForInjector(annotation, moduleProvider, originalInjector);
        context.getInjector(modulesForInjector);

        final String result;
        try {
            result = (String)methodInvocation.proceed();
        } finally {
            // Without persistence the previous injector is put back, also when proceed throws.
            if (!annotation.shouldPersist()) {
                context.setInjector(originalInjector);
            }
        }

        return result;
    }

    private Module getModulesForInjector(final AllowsModuleOverride annotation, final Class<?> moduleProvider, final Injector originalInjector) 
            throws IllegalAccessException, InvocationTargetException, NoSuchMethodException {
        // Both provider methods are invoked with a null target, so they must be public and static.
        final Module[] listOfModules = (Module[])moduleProvider.getMethod("getModules").invoke(null);
        Module modulesForInjector = Modules.combine(listOfModules);

        if (annotation.shouldOverlay()) {
            final Collection<Class> classesNotToRebind = (Collection<Class>)moduleProvider.getMethod("classesNotToRebind").invoke(null);
            final Module existingBindings = new AbstractModule() {
                @Override
                protected void configure() {
                    for (Map.Entry<Key<?>, Binding<?>> entry : originalInjector.getBindings().entrySet()) {
                        try {
                            if (!classesNotToRebind.contains(entry.getKey().getTypeLiteral().getRawType())) {
                                // Bindings whose source is the literal unknown-source marker are
                                // not copied, and any binding that throws ConfigurationException
                                // while being copied is skipped.
                                if (!entry.getValue().getSource().equals("[unknown source]")) {
                                    bind((Key) entry.getKey()).toProvider(entry.getValue().getProvider());
                                }
                            }
                        } catch (ConfigurationException ignore) {
                            //ignore this
                        }
                    }
                }
            };

            // The new modules override the copied bindings, so on a shared key the provider's
            // binding wins.
            modulesForInjector = Modules.override(existingBindings).with(modulesForInjector);
        }
        
        return modulesForInjector;
    }
    
    /**
     * Returns an empty module array, so combining it adds no bindings.
     */
    private static class DefaultModuleProvider {
        public static Module[] getModules() {
            return new Module[0];
        }
    }
}
