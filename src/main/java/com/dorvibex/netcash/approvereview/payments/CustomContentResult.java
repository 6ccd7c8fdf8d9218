/*
 * Event tied to its originating Task that carries a single CustomContentResponse, fixed at
 * construction in a final field and exposed through getResponse.
 */
package com.dorvibex.netcash.approvereview.payments;

import com.dorvibex.netcash.domain.entities.approve_review.CustomContentResponse;
import com.dorvibex.netcash.infrastructure.common.util.task.Task;
import com.dorvibex.netcash.infrastructure.common.util.task.TaskEvent;

public class CustomContentResult extends TaskEvent {

    private final CustomContentResponse response;

    public CustomContentResult(Task task, CustomContentResponse response) {
        super(task);
        this.response = response;
    }

    public CustomContentResponse getResponse() {
        return response;
    }
}
