package com.mathworks.installservicehandler;

import com.mathworks.installservicehandler.context.ServiceContext;
import com.mathworks.installservicehandler.context.ServiceContextManager;

/**
 * Base of the service containers. A service method takes the request's JSON and finds its
 * session's context through the session id in it.
 */
public abstract class AbstractServiceContainer<C extends ServiceContext> {
    @SuppressWarnings("unchecked")
    protected C getContext(final String jsonData) {
        return (C) ServiceContextManager.getContext(InstallServiceHandlerUtilities.extractSessionIdFromJson(jsonData));
    }
}
