/*
 * Gives each override mode its own service. persist keeps the overriding modules after the call,
 * fail throws under a one-call override, and overlay lays the modules over the session's own
 * bindings. Each reads the current workflow from the session's context during the call, so its
 * result or exception message shows which binding was active.
 */
package com.mathworks.installservicehandler;

import com.google.inject.Module;
import com.mathworks.installservicehandler.workflow.Workflow;

import host.SampleServices;

import java.util.Collection;
import java.util.Collections;

/**
 * Test services that run under module overrides which persist or overlay.
 */
public class OverrideServices extends AbstractInstallerServiceContainer {
    public static class OverlayProvider {
        public static Module[] getModules() {
            return SampleServices.DownloadModuleProvider.getModules();
        }

        public static Collection<Class> classesNotToRebind() {
            return Collections.singleton(Workflow.class);
        }
    }

    @AllowsModuleOverride(moduleProvider = "host.SampleServices$DownloadModuleProvider", shouldPersist = true)
    public String persist(final String jsonData) {
        return getContext(jsonData).getCurrentWorkflow().getClass().getSimpleName();
    }

    @AllowsModuleOverride(moduleProvider = "host.SampleServices$DownloadModuleProvider")
    public String fail(final String jsonData) {
        // The workflow name goes into the message so the test can check that the override was
        // active when the method failed.
        throw new IllegalStateException(getContext(jsonData).getCurrentWorkflow().getClass().getSimpleName());
    }

    @AllowsModuleOverride(moduleProvider = "com.mathworks.installservicehandler.OverrideServices$OverlayProvider", shouldOverlay = true)
    public String overlay(final String jsonData) {
        return getContext(jsonData).getInstanceFor(CharSequence.class) + " " + getContext(jsonData).getCurrentWorkflow().getClass().getSimpleName();
    }
}
