/*
 * Task whose grid name is set through a chainable setGridName.
 */
package com.dorvibex.netcash.payment.resume;

import com.dorvibex.netcash.infrastructure.common.util.task.Task;

public interface GridNameSetter extends Task {
    public GridNameSetter setGridName(String name);
}
