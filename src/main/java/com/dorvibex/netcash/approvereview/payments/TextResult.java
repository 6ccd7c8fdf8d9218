/*
 * Event tied to its Task that carries one text string, stored in a package-private field and
 * returned by getText.
 */
package com.dorvibex.netcash.approvereview.payments;

import com.dorvibex.netcash.infrastructure.common.util.task.Task;
import com.dorvibex.netcash.infrastructure.common.util.task.TaskEvent;

public class TextResult extends TaskEvent {

    String text;

    public TextResult(Task task, String text) {
        super(task);
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
