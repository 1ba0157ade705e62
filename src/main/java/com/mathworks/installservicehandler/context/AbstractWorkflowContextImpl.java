/*
 * Adds workflow access to the injectable context: the current workflow is resolved from the Guice
 * injector on each call instead of being stored, while the mode string is kept in the context's
 * value map.
 */
package com.mathworks.installservicehandler.context;

import com.mathworks.installservicehandler.workflow.Workflow;

public abstract class AbstractWorkflowContextImpl extends AbstractInjectableContextImpl implements WorkflowContext {
    
    @Override
    public final Workflow getCurrentWorkflow() {
        return getInstanceFor(Workflow.class);
    }
    
    @Override
    public String setMode(String mode) {
        return (String)setCachedValue(ServiceContextDataKey.MODE, mode);
    }

    @Override
    public String getMode() {
        return (String)getCachedValue(ServiceContextDataKey.MODE);
    }

}
