/*
 * Task event carrying response headers as a map from each header name to its list of values.
 */
package com.dorvibex.netcash.approvereview.payments;

import java.util.List;
import java.util.Map;

import com.dorvibex.netcash.infrastructure.common.util.task.Task;
import com.dorvibex.netcash.infrastructure.common.util.task.TaskEvent;

public class HeadersResponse extends TaskEvent
{
    private final Map<String, List<String>> headers;

    public HeadersResponse(Task task, Map<String, List<String>> headers)
    {
        super(task);
        // Stored as passed, not copied, so later changes by the caller show through getHeaders.
        this.headers = headers;
    }

    public Map<String, List<String>> getHeaders()
    {
        return headers;
    }
}
