/*
 * Checks how a session's injectors stack. The modules given to the constructor act as defaults,
 * the first getInjector call builds the root injector whose module overrides them, and each later
 * call adds a child of that root.
 */
package com.mathworks.installservicehandler.context;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.google.inject.AbstractModule;
import com.google.inject.Injector;
import com.google.inject.Module;
import com.mathworks.installservicehandler.workflow.Workflow;

import host.InstallerHost;
import host.SampleServices;

import org.junit.jupiter.api.Test;

class InjectionTest {
    static AbstractModule binding(final Class<? extends Workflow> workflow) {
        return new AbstractModule() {
            @Override
            protected void configure() {
                bind(Workflow.class).to(workflow);
            }
        };
    }

    @Test
    void firstInjectorOverridesDefaultsAndLaterOnesAreChildren() {
        final DefaultInstallerServiceContextImpl context = new DefaultInstallerServiceContextImpl(
                new Module[] { binding(InstallerHost.InstallWorkflow.class), ServiceContextManagerTest.GREETING });

        // The root's Workflow binding wins over the InstallWorkflow binding given to the
        // constructor.
        final Injector root = context.getInjector(binding(SampleServices.DownloadWorkflow.class));
        assertInstanceOf(SampleServices.DownloadWorkflow.class, context.getCurrentWorkflow());
        assertSame(root, context.getInjector());

        final Injector child = context.getInjector(new AbstractModule() {
            @Override
            protected void configure() {
                bind(Number.class).toInstance(7);
            }
        });
        // The child's parent is the root itself. getInstanceFor resolves through the child, which
        // sees both its own Number binding and the root's CharSequence binding from GREETING.
        assertSame(root, child.getParent());
        assertEquals(7, context.getInstanceFor(Number.class));
        assertEquals("hello", context.getInstanceFor(CharSequence.class));
        assertNotNull(context.getExceptionHandler());
        assertNotNull(context.getAppLogger());
    }
}
