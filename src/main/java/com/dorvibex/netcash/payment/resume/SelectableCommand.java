/*
 * Task contract with setSelected and reset, both returning the command for chained calls.
 */
package com.dorvibex.netcash.payment.resume;

import com.dorvibex.netcash.infrastructure.common.util.task.Task;

public interface SelectableCommand extends Task {

	public SelectableCommand setSelected(boolean selected);
	public SelectableCommand reset();

}
