/*
 * Event carrying a list of SelectableItem and a boolean flag, both fixed at construction and
 * returned as the same references. ListLoadTask builds it after marking items, with the flag true
 * when at least one item ended up selected.
 */
package com.dorvibex.netcash.session;

import java.util.List;

import com.dorvibex.netcash.domain.entities.users.SelectableItem;
import com.dorvibex.netcash.infrastructure.common.util.task.Task;
import com.dorvibex.netcash.infrastructure.common.util.task.TaskEvent;

public class FlaggedListTask extends TaskEvent {
    private List<SelectableItem> litems;
    private boolean isSelectionDefined;

    public FlaggedListTask(Task jobRequest, List<SelectableItem> litems, boolean isSelectionDefined) {
        super(jobRequest);
        this.litems = litems;
        this.isSelectionDefined = isSelectionDefined;
    }

    public List<SelectableItem> getFlaggedItems() {
        return litems;
    }

    public boolean isFlagged() {
        return isSelectionDefined;
    }
}
