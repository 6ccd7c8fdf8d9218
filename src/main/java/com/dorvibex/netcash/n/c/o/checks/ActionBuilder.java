/*
 * Task with three chained setters that each return ActionBuilder; withSort takes a
 * CheckFilterState, the same type as withFilter, under the name status.
 */
package com.dorvibex.netcash.n.c.o.checks;

import com.dorvibex.netcash.infrastructure.common.util.task.Task;
import com.dorvibex.netcash.domain.entities.checks.CheckFilterState;

public interface ActionBuilder extends Task {

  ActionBuilder withFilter(CheckFilterState filter);

  ActionBuilder withEnabled(boolean isEnable);

  ActionBuilder withSort(
      CheckFilterState status);

}
