/*
 * Declares a service context that owns a Guice injector, hands out instances through it and
 * exposes the exception handler bound there.
 */
package com.mathworks.installservicehandler.context;

import com.google.inject.Injector;
import com.google.inject.Module;
import com.mathworks.install_task.ExceptionHandler;

public interface InjectableContext extends ServiceContext {
    Injector getInjector(final Module... defaultModules);
    <T> T getInstanceFor(Class<T> classToGet);
    ExceptionHandler getExceptionHandler();
}
