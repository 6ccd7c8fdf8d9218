/*
 * Event that pairs the raising task with a note string. The note is fixed at construction and
 * exposed read-only through getNote.
 */
package com.dorvibex.netcash.n.c.o.checks;

import com.dorvibex.netcash.infrastructure.common.util.task.Task;
import com.dorvibex.netcash.infrastructure.common.util.task.TaskEvent;

public class ResumeNoticeAction extends TaskEvent {
    private final String note;

    public ResumeNoticeAction(Task task, String s) {
        super(task);
        note = s;
    }

    public String getNote() {
        return note;
    }
}
