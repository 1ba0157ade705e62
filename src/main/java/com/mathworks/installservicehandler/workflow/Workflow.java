package com.mathworks.installservicehandler.workflow;

/**
 * The session's current workflow; the caller's Guice module binds it.
 */
public interface Workflow {
}
