/*
 * Event tied to its Task that carries a string-to-string HashMap; the map object passed in is
 * stored and returned as is, not copied.
 */
package com.dorvibex.netcash.approvereview.payments;

import com.dorvibex.netcash.infrastructure.common.util.task.Task;
import com.dorvibex.netcash.infrastructure.common.util.task.TaskEvent;

import java.util.HashMap;

public class MapResult extends TaskEvent {

    HashMap<String,String> values;

    public MapResult(Task task, HashMap<String, String> values) {
        super(task);
        this.values = values;
    }

    public HashMap<String, String> getValues() {
        return values;
    }
}
