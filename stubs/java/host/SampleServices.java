/*
 * Stand-in services of the installer, for the start and the tests: each takes and answers JSON.
 */
package host;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.inject.AbstractModule;
import com.google.inject.Module;
import com.mathworks.installservicehandler.AbstractInstallerServiceContainer;
import com.mathworks.installservicehandler.AllowsModuleOverride;
import com.mathworks.installservicehandler.InstallServiceHandlerUtilities;
import com.mathworks.installservicehandler.workflow.Workflow;

import java.io.IOException;
import java.util.Collections;

public class SampleServices extends AbstractInstallerServiceContainer {
    public static class DownloadWorkflow implements Workflow {
    }

    /**
     * Binds Workflow to DownloadWorkflow for one call of downloadWorkflow.
     */
    public static class DownloadModuleProvider {
        public static Module[] getModules() {
            return new Module[] { new AbstractModule() {
                @Override
                protected void configure() {
                    bind(Workflow.class).to(DownloadWorkflow.class);
                }
            } };
        }
    }

    public String destination(final String jsonData) throws IOException {
        final String folder = new ObjectMapper().readTree(jsonData).path("folder").asText();
        if (folder.isEmpty()) {
            throw new IllegalArgumentException("The destination folder is empty.");
        }
        return reply("previous", getContext(jsonData).setDestinationFolder(folder));
    }

    public String workflow(final String jsonData) {
        return reply("workflow", getContext(jsonData).getCurrentWorkflow().getClass().getSimpleName());
    }

    @AllowsModuleOverride(moduleProvider = "host.SampleServices$DownloadModuleProvider")
    public String downloadWorkflow(final String jsonData) {
        return workflow(jsonData);
    }

    private static String reply(final String name, final Object value) {
        return InstallServiceHandlerUtilities.convertPojoToJson(Collections.singletonMap(name, value));
    }
}
