package com.dorvibex.netcash.payment.resume;

import com.dorvibex.netcash.infrastructure.common.util.task.Task;

/**
 * International wire submission step. setSaveWithWarning sends it again with the warnings
 * accepted; setResubmit marks it as the signed resubmission. Both return the step for dispatch.
 */
public interface TransferTaskConfig extends Task {

    TransferTaskConfig setSaveWithWarning();

    TransferTaskConfig setResubmit(boolean resubmit);
}
