/*
 * Task interface whose requests take string key–value parameters through a chainable
 * withParameter.
 */
package com.dorvibex.netcash.accounts.tasks;

import com.dorvibex.netcash.infrastructure.common.util.task.Task;

public interface SearchRequest
        extends Task {

    SearchRequest withParameter(String key, String value);
}
