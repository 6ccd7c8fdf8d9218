/*
 * Task event that carries a response header map and a save-with-warning flag with its task. The
 * constructor sets both and only getters expose them. The map is stored and returned as the same
 * reference, not a copy.
 */
package com.dorvibex.netcash.payment.resume;

import com.dorvibex.netcash.infrastructure.common.util.task.Task;
import com.dorvibex.netcash.infrastructure.common.util.task.TaskEvent;

import java.util.List;
import java.util.Map;

public class HeaderFlagAction extends TaskEvent {
    private final Map<String, List<String>> headers;
    private boolean saveWithWarning;

    public HeaderFlagAction(Task task, boolean saveWithWarning, Map<String, List<String>> headers) {
        super(task);
        this.headers = headers;
        this.saveWithWarning = saveWithWarning;
    }

    public Map<String, List<String>> getHeaders() {
        return headers;
    }

    public boolean isSaveWithWarning() {
        return saveWithWarning;
    }
}
