/*
 * Task contract adding reset(), whose ChainableCommand return type lets calls be chained.
 */
package com.dorvibex.netcash.payment.resume;

import com.dorvibex.netcash.infrastructure.common.util.task.Task;

public interface ChainableCommand extends Task {

	public ChainableCommand reset();

}
