/*
 * Exercises InstallServiceHandler end to end with the host's serviceConfig.xml. JUnit builds a new
 * test instance for each test method, so the field initializers register a fresh session for every
 * test, with Workflow bound to InstallWorkflow. The fields must stay in this order because json
 * and context both read sessionId. The tests cover routing and lookup errors, a service failure
 * turned into a reply, and one-call, persisted and overlaid module overrides.
 */
package com.mathworks.installservicehandler;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.inject.AbstractModule;
import com.mathworks.installservicehandler.context.DefaultInstallerServiceContextImpl;
import com.mathworks.installservicehandler.context.InstallerServiceContext;
import com.mathworks.installservicehandler.context.ServiceContextManager;
import com.mathworks.installservicehandler.exception.InstallServiceHandlerInternalException;
import com.mathworks.installservicehandler.workflow.Workflow;

import host.InstallerHost;
import host.SampleServices;

import org.junit.jupiter.api.Test;

class InstallServiceHandlerTest {
    private final String sessionId = ServiceContextManager.register(DefaultInstallerServiceContextImpl.class, new AbstractModule() {
        @Override
        protected void configure() {
            bind(Workflow.class).to(InstallerHost.InstallWorkflow.class);
        }
    });
    private final String json = "{\"sessionId\":\"" + sessionId + "\"}";
    private final InstallerServiceContext context = (InstallerServiceContext) ServiceContextManager.getContext(sessionId);
    private final InstallServiceHandler handler = new InstallServiceHandler(InstallerHost.class.getResourceAsStream("serviceConfig.xml"));

    @Test
    void callsTheMappedService() {
        // replace turns the only "}" of {"sessionId":"<id>"} into ,"folder":"/opt"}, giving
        // {"sessionId":"<id>","folder":"/opt"}. previous is null because the new session had no
        // destination folder yet.
        assertEquals("{\"previous\":null}", handler.handle("destination", json.replace("}", ",\"folder\":\"/opt\"}")));
        assertEquals("/opt", context.getDestinationFolder());

        final InstallServiceHandlerInternalException unknown = assertThrows(InstallServiceHandlerInternalException.class,
                () -> handler.handle("nothing", json));
        assertTrue(unknown.getMessage().contains("nothing"));
        // "workflow" is a known referenceId, so this failure comes from the session lookup, not
        // from the routing.
        final InstallServiceHandlerInternalException noSession = assertThrows(InstallServiceHandlerInternalException.class,
                () -> handler.handle("workflow", "{\"sessionId\":\"gone\"}"));
        assertTrue(noSession.getMessage().contains("gone"));
    }

    @Test
    void failingServiceAnswersAnExceptionReply() {
        // Without a folder field the service throws, yet handle returns an exception reply instead
        // of throwing.
        final String reply = handler.handle("destination", json);

        assertTrue(reply.startsWith("{exception:{"), reply);
        assertTrue(reply.contains("\"message\":\"The destination folder is empty.\""), reply);
        assertTrue(reply.contains("\"stackTrace\":[]"), reply);
        // A container taken from the session's injector answers "{}" when the request names an
        // unregistered session.
        assertEquals("{}", context.getInstanceFor(SampleServices.class).workflow("{\"sessionId\":\"gone\"}"));
    }

    @Test
    void overrideLastsForOneCall() {
        assertEquals("{\"workflow\":\"DownloadWorkflow\"}", handler.handle("downloadWorkflow", json));
        // The plain service sees InstallWorkflow again, so the override applied to
        // downloadWorkflow ended with that call.
        assertEquals("{\"workflow\":\"InstallWorkflow\"}", handler.handle("workflow", json));

        // The override is undone even when the overridden method throws: the reply carries
        // DownloadWorkflow, but the next call sees InstallWorkflow.
        assertTrue(context.getInstanceFor(OverrideServices.class).fail(json).contains("\"message\":\"DownloadWorkflow\""));
        assertEquals("{\"workflow\":\"InstallWorkflow\"}", handler.handle("workflow", json));
    }

    @Test
    void persistedOverrideStays() {
        assertEquals("DownloadWorkflow", context.getInstanceFor(OverrideServices.class).persist(json));
        assertEquals("DownloadWorkflow", context.getCurrentWorkflow().getClass().getSimpleName());
    }

    @Test
    void overlayKeepsTheSessionsBindings() {
        // Adds a child injector to the session with a CharSequence binding that the overlaid call
        // must still see.
        context.getInjector(new AbstractModule() {
            @Override
            protected void configure() {
                bind(CharSequence.class).toInstance("kept");
            }
        });

        assertEquals("kept DownloadWorkflow", context.getInstanceFor(OverrideServices.class).overlay(json));
        assertEquals("InstallWorkflow", context.getCurrentWorkflow().getClass().getSimpleName());
    }
}
