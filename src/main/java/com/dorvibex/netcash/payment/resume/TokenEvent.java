/*
 * Task event that pairs its task with a token string, read through getToken. The field is
 * package-private and not final.
 */
package com.dorvibex.netcash.payment.resume;

import com.dorvibex.netcash.infrastructure.common.util.task.Task;
import com.dorvibex.netcash.infrastructure.common.util.task.TaskEvent;

public class TokenEvent extends TaskEvent {
    String token;

    public TokenEvent(Task task, String token) {
        super(task);
        this.token = token;
    }

    public String getToken() {
        return token;
    }
}
