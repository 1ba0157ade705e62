/*
 * Stand-in for the installer that loads this library, which is not available here. It opens one
 * session, then passes each line "<referenceId> <json>" of standard input to the service handler
 * and prints the reply.
 */
package host;

import com.google.inject.AbstractModule;
import com.mathworks.installservicehandler.InstallServiceHandler;
import com.mathworks.installservicehandler.context.DefaultInstallerServiceContextImpl;
import com.mathworks.installservicehandler.context.ServiceContextManager;
import com.mathworks.installservicehandler.workflow.Workflow;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class InstallerHost {
    public static class InstallWorkflow implements Workflow {
    }

    public static void main(final String[] args) throws IOException {
        final String sessionId = ServiceContextManager.register(DefaultInstallerServiceContextImpl.class, new AbstractModule() {
            @Override
            protected void configure() {
                bind(Workflow.class).to(InstallWorkflow.class);
            }
        });
        System.out.println("session " + sessionId);

        final InstallServiceHandler handler;
        try (InputStream config = args.length > 0 ? new FileInputStream(args[0])
                : InstallerHost.class.getResourceAsStream("serviceConfig.xml")) {
            handler = new InstallServiceHandler(config);
        }

        final BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line = in.readLine(); line != null; line = in.readLine()) {
            final String[] request = line.trim().split("\\s+", 2);
            if (request[0].isEmpty()) {
                continue;
            }
            try {
                System.out.println(handler.handle(request[0], request.length > 1 ? request[1] : "{}"));
            } catch (RuntimeException e) {
                System.out.println("error: " + e.getMessage());
            }
        }
    }
}
