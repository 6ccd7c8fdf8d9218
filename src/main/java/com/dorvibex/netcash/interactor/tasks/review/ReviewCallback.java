/*
 * Marker interface adding nothing to Task; ApproveReviewTask implements it.
 */
package com.dorvibex.netcash.interactor.tasks.review;

import com.dorvibex.netcash.infrastructure.common.util.task.Task;

public interface ReviewCallback extends Task {

}
