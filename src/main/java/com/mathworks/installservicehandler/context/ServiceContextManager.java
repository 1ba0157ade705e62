/*
 * Keeps a static registry from session id to context instance. register creates a context of the
 * given class, stores it under a fresh id and returns the id, and getContext and removeContext
 * look up or drop an entry by that id.
 */
package com.mathworks.installservicehandler.context;

import com.google.inject.Module;
import com.mathworks.installservicehandler.exception.InstallServiceHandlerInternalException;

import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.Map;

public class ServiceContextManager {
    private final static Map<String, ServiceContext> contextMap = new HashMap<String, ServiceContext>();
    
    private ServiceContextManager() {}
    
    public static <C extends ServiceContext> String register(final Class<C> contextClass, final Module... modules) {
        final String sessionId = ServiceContextSessionIdGenerator.generateId();
        
        try {
            // With modules, the class needs a public constructor taking Module[]; the array is
            // wrapped in Object[] so newInstance passes it as one argument and does not spread it.
            // Without modules, an accessible no-argument constructor is used.
            if (modules.length > 0) {
                contextMap.put(sessionId, contextClass.getConstructor(Module[].class).newInstance(new Object[] { modules }));
            } else {
                contextMap.put(sessionId, contextClass.newInstance());
            }
            
            return sessionId;
        } catch (InstantiationException | IllegalAccessException | InvocationTargetException | NoSuchMethodException e) {
            throw new InstallServiceHandlerInternalException(e);
        }
    }
    
    public static ServiceContext getContext(final String sessionId) {
        // Returns null for an unknown or removed session id.
        return contextMap.get(sessionId);
    }
    
    public static void removeContext(final String sessionId) {
        contextMap.remove(sessionId);
    }
}
