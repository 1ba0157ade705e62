/*
 * Stand-in for the installer's ExceptionHandler, whose library is served by no registry. It turns a
 * service's throwable into the Exception that ExceptionInterceptor sends to the client.
 */
package com.mathworks.install_task;

public class ExceptionHandler {
    public Exception processException(final Throwable throwable) {
        if (throwable instanceof Exception) {
            return (Exception) throwable;
        }
        return new Exception(throwable);
    }
}
