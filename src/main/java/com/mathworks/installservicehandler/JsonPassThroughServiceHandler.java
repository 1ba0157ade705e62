package com.mathworks.installservicehandler;

import com.mathworks.installservicehandler.exception.InstallServiceHandlerInternalException;

import java.lang.reflect.InvocationTargetException;

/**
 * The default handler: passes the JSON to the container's methodName(String) unchanged and answers
 * its String unchanged.
 */
public class JsonPassThroughServiceHandler implements ServiceHandler {
    @Override
    public String handle(final Object serviceContainer, final String methodName, final String jsonData) {
        try {
            return (String) serviceContainer.getClass().getMethod(methodName, String.class).invoke(serviceContainer, jsonData);
        } catch (IllegalAccessException | InvocationTargetException | NoSuchMethodException e) {
            throw new InstallServiceHandlerInternalException(e);
        }
    }
}
