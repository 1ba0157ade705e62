package com.mathworks.installservicehandler.context;

import com.mathworks.installservicehandler.workflow.Workflow;

/**
 * An injectable context whose current workflow comes from its injector.
 */
public interface WorkflowContext extends InjectableContext {
    Workflow getCurrentWorkflow();
    String setMode(String mode);
    String getMode();
}
