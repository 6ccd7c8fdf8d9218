package com.dorvibex.netcash.location;

import com.dorvibex.netcash.infrastructure.common.util.task.Task;
import com.dorvibex.netcash.infrastructure.common.util.task.TaskEvent;
import com.dorvibex.netcash.poi.xml.Poi;

import java.util.List;

/*
The NearbyBranch event broadcasts a list of nearby points of interest.
 */
public class NearbyBranchesEvent extends TaskEvent {
    /**
     * ATMs come first, then branches. The list is empty when both searches succeed without
     * matches, and holds only ATMs when the branch search failed.
     */
    List<Poi> branches;

    /**
     * A list of branches broadcasted on the TaskEvent bus.
     *
     * @param task the source task
     * @param list a list of nearby branches
     */
    public NearbyBranchesEvent(Task task, List<Poi> list) {
        super(task);
        this.branches = list;
    }

    /**
     * The list of broadcasted branches
     * @return a list of branches
     */
    public List<Poi> getBranches() {
        return branches;
    }

}
