/*
 * Wraps service calls that return a JSON string so that a throwable becomes a JSON exception
 * payload and does not propagate. On failure it reads the session id from the first argument,
 * looks up that session's context, lets its ExceptionHandler turn the throwable into an Exception,
 * clears the stack trace and serializes it under an exception field. If that conversion also
 * fails, both errors are logged through the context's logger when one is available, and the empty
 * object string is returned.
 */
package com.mathworks.installservicehandler.context;

import com.mathworks.install_task.ExceptionHandler;
import com.mathworks.installservicehandler.InstallServiceHandlerUtilities;
import com.mathworks.instutil.logging.AppLogger;

import org.aopalliance.intercept.MethodInterceptor;
import org.aopalliance.intercept.MethodInvocation;

public class ExceptionInterceptor implements MethodInterceptor {
    @Override
    public Object invoke(MethodInvocation methodInvocation) {
        // Stays "{}" when the call fails and the conversion fails as well.
        String result = "{}";
        
        try {
            result = (String)methodInvocation.proceed();
        } catch (Throwable th) {
            // The intercepted method's first argument must be the request JSON string, because the
            // session id is read from it.
            String jsonData = (String)methodInvocation.getArguments()[0];
            String sessionId = InstallServiceHandlerUtilities.extractSessionIdFromJson(jsonData);
            AbstractInjectableContextImpl context = (AbstractInjectableContextImpl)ServiceContextManager.getContext(sessionId);
            
            try {
                final ExceptionHandler exceptionHandler = context.getExceptionHandler();
                final Exception pojoToConvert = exceptionHandler.processException(th);
                
                // With the stack trace emptied, no stack frames appear in the serialized payload
                // sent to the client.
                pojoToConvert.setStackTrace(new StackTraceElement[0]);
                result = "{exception:" + InstallServiceHandlerUtilities.convertPojoToJson(pojoToConvert) + "}"; 
            } catch (Throwable thTwo) {
                // The context is null when the session is unknown or was removed.
                final AppLogger logger = context == null ? null : context.getAppLogger();
                
                // With no context or no logger, both errors go unrecorded and the method still
                // returns "{}".
                if (logger != null) {
                    logger.errorMsg("There was a problem sending exception to the client.", thTwo);
                    logger.errorMsg("Original exception", th);
                }
            }
        }
        
        return result;
    }
}
