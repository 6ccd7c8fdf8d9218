/*
 * Task event that carries a list of BeneficiaryDetails for its parent task. The list reference is
 * kept as passed, so the event and the code that created it share the same list.
 */
package com.dorvibex.netcash.payment.resume;

import com.dorvibex.netcash.domain.entities.payment.BeneficiaryDetails;
import com.dorvibex.netcash.infrastructure.common.util.task.Task;
import com.dorvibex.netcash.infrastructure.common.util.task.TaskEvent;

import java.util.List;

public class ReversalItemsLoaded extends TaskEvent {

    List<BeneficiaryDetails> items;

    public ReversalItemsLoaded(Task parent, List<BeneficiaryDetails> items) {
        super(parent);
        this.items = items;
    }

    public List<BeneficiaryDetails> getItems() {
        return items;
    }
}
