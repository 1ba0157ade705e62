package com.mathworks.installservicehandler;

/**
 * Calls one service method of a container with a request's JSON and answers the reply.
 */
public interface ServiceHandler {
    String handle(Object serviceContainer, String methodName, String jsonData);
}
