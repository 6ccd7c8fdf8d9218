/*
 * Task contract adding a chainable withTitle setter that returns the view.
 */
package com.dorvibex.netcash.approvereview.payments;

import com.dorvibex.netcash.infrastructure.common.util.task.Task;

public interface LockboxFilterView extends Task {
    LockboxFilterView withTitle(String title);
}
