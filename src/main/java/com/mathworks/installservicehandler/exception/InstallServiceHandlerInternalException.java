package com.mathworks.installservicehandler.exception;

/**
 * A failure inside the service handler itself, not in a service.
 */
public class InstallServiceHandlerInternalException extends RuntimeException {
    public InstallServiceHandlerInternalException(final String message) {
        super(message);
    }

    public InstallServiceHandlerInternalException(final Throwable cause) {
        super(cause);
    }
}
