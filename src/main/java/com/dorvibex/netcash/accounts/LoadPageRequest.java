/*
 * Task contract for loading one page of items; setPage returns the request so it can be chained
 * before run.
 */
package com.dorvibex.netcash.accounts;

import com.dorvibex.netcash.infrastructure.common.util.task.Task;

public interface LoadPageRequest extends Task {

    LoadPageRequest setPage(int page);

}
