/*
 * Covers the session registry and the values a default installer context keeps: registering with
 * and without modules, lookup and removal, rejection of a class it cannot construct, and
 * per-session setters, defaults and derived paths.
 */
package com.mathworks.installservicehandler.context;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.google.inject.AbstractModule;
import com.google.inject.Module;
import com.mathworks.installservicehandler.exception.InstallServiceHandlerInternalException;
import com.mathworks.instutil.Platform;

import java.io.File;

import org.junit.jupiter.api.Test;

class ServiceContextManagerTest {
    /**
     * Package-visible so that InjectionTest can reuse it as a default binding.
     */
    static final Module GREETING = new AbstractModule() {
        @Override
        protected void configure() {
            bind(CharSequence.class).toInstance("hello");
        }
    };

    @Test
    void registersGetsAndRemovesSessions() {
        final String plain = ServiceContextManager.register(DefaultInstallerServiceContextImpl.class);
        final String withModule = ServiceContextManager.register(DefaultInstallerServiceContextImpl.class, GREETING);

        // Each register call yields its own session id, even for the same context class.
        assertNotEquals(plain, withModule);
        assertInstanceOf(DefaultInstallerServiceContextImpl.class, ServiceContextManager.getContext(plain));
        assertEquals("hello", ((InjectableContext) ServiceContextManager.getContext(withModule)).getInstanceFor(CharSequence.class));

        ServiceContextManager.removeContext(plain);
        // After removal the id looks up to null rather than throwing.
        assertNull(ServiceContextManager.getContext(plain));
    }

    @Test
    void classWithoutTheNeededConstructorIsRejected() {
        // The construction failure is wrapped in InstallServiceHandlerInternalException by both
        // overloads of register.
        assertThrows(InstallServiceHandlerInternalException.class,
                () -> ServiceContextManager.register(AbstractInstallerServiceContextImpl.class, GREETING));
        assertThrows(InstallServiceHandlerInternalException.class,
                () -> ServiceContextManager.register(AbstractInstallerServiceContextImpl.class));
    }

    @Test
    void sessionsKeepTheirOwnValues() {
        final InstallerServiceContext first = (InstallerServiceContext) ServiceContextManager.getContext(
                ServiceContextManager.register(DefaultInstallerServiceContextImpl.class));
        final DefaultInstallerServiceContextImpl second = (DefaultInstallerServiceContextImpl) ServiceContextManager.getContext(
                ServiceContextManager.register(DefaultInstallerServiceContextImpl.class));

        // The first set gives null and the second gives "/a", while the second session's folder
        // stays null.
        assertNull(first.setDestinationFolder("/a"));
        assertEquals("/a", first.setDestinationFolder("/b"));
        assertEquals("/b", first.getDestinationFolder());
        assertNull(second.getDestinationFolder());
        // getWorkflow reads back the value stored by setCurrentWorkFlow.
        assertNull(first.setCurrentWorkFlow("download"));
        assertEquals("download", first.getWorkflow());

        // The DWS error cause starts as an empty string, not null.
        assertEquals("", second.getDWSErrorCause());
        second.setDWSErrorCause("offline");
        assertEquals("offline", second.getDWSErrorCause());

        second.setLibDir("/root", new Platform("arch"));
        // The expected path is built with File so that its separator matches the running system:
        // "/root", then "bin", then "arch".
        assertEquals(new File("/root/bin/arch").getPath(), second.getLibDir());
        assertEquals("R2026b", second.getReleaseString());
    }
}
