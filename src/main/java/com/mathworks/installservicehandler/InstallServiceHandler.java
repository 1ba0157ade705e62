/*
 * Parses the XML service configuration once, then serves each request in two steps. The public
 * handle finds the first service entry, in document order, whose referenceId matches. The private
 * handle resolves the request's session context, takes the container instance from it and runs the
 * entry's ServiceHandler on that instance. The session must already be registered with
 * ServiceContextManager, because its context is looked up by the sessionId field of the request
 * JSON. Parsing, lookup and reflection failures come out as
 * InstallServiceHandlerInternalException, while exceptions thrown by the handler itself pass
 * through unchanged.
 */
package com.mathworks.installservicehandler;

import com.mathworks.installservicehandler.context.InjectableContext;
import com.mathworks.installservicehandler.context.ServiceContextManager;
import com.mathworks.installservicehandler.exception.InstallServiceHandlerInternalException;
import com.mathworks.installservicehandler.xml.ObjectFactory;
import com.mathworks.installservicehandler.xml.ServiceConfigType;
import com.mathworks.installservicehandler.xml.ServiceContainerType;
import com.mathworks.installservicehandler.xml.ServiceType;

import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.JAXBException;

/**
 * Answers the user interface's requests: the service configuration maps each referenceId to a
 * method of a service container, which is taken from the session's context.
 */
public class InstallServiceHandler {
    private final ServiceConfigType serviceConfig;

    public InstallServiceHandler(final InputStream serviceConfigXml) {
        try {
            // The stream is read but not closed here, so the caller keeps ownership of it;
            // InstallerHost closes it with try-with-resources.
            serviceConfig = ((JAXBElement<ServiceConfigType>) JAXBContext.newInstance(ObjectFactory.class)
                    .createUnmarshaller().unmarshal(serviceConfigXml)).getValue();
        } catch (JAXBException e) {
            throw new InstallServiceHandlerInternalException(e);
        }
    }

    public String handle(final String referenceId, final String jsonData) {
        for (ServiceContainerType container : serviceConfig.getServiceContainer()) {
            for (ServiceType service : container.getService()) {
                // The first match wins, so a referenceId repeated across containers always reaches
                // the earliest container in the file.
                if (service.getReferenceId().equals(referenceId)) {
                    return handle(container, service, jsonData);
                }
            }
        }
        throw new InstallServiceHandlerInternalException("Unknown referenceId: " + referenceId);
    }

    private String handle(final ServiceContainerType container, final ServiceType service, final String jsonData) {
        final String sessionId = InstallServiceHandlerUtilities.extractSessionIdFromJson(jsonData);
        // A context that is not an InjectableContext fails this cast with ClassCastException, not
        // with the internal exception below.
        final InjectableContext context = (InjectableContext) ServiceContextManager.getContext(sessionId);

        if (context == null) {
            throw new InstallServiceHandlerInternalException("Unknown session id: " + sessionId);
        }
        try {
            // Taken from the session's injector, so that the service interceptors apply.
            final Object serviceContainer = context.getInstanceFor(Class.forName(container.getPackage() + "." + container.getClassName()));
            // A new handler is made for each request, through the public no-argument constructor
            // of the fully qualified class named in the entry.
            final ServiceHandler handler = (ServiceHandler) Class.forName(service.getHandler()).getConstructor().newInstance();

            return handler.handle(serviceContainer, service.getMethodName(), jsonData);
        } catch (ClassNotFoundException | InstantiationException | IllegalAccessException | InvocationTargetException | NoSuchMethodException e) {
            // ClassNotFoundException means that package, ".", className (for example "a.b" and
            // "First" giving "a.b.First") or the handler name names no class.
            // NoSuchMethodException means the handler has no public no-argument constructor.
            throw new InstallServiceHandlerInternalException(e);
        }
    }
}
