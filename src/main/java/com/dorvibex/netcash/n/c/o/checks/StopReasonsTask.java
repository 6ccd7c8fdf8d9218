package com.dorvibex.netcash.n.c.o.checks;

import com.dorvibex.netcash.infrastructure.common.util.task.Task;

/**
 * Task for loading stop reasons from the server.
 */
public interface StopReasonsTask extends Task {

}
