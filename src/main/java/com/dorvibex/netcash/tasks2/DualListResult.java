/*
 * Task event carrying two lists of Contract, primary and secondary, set once in the constructor
 * and returned by their getters. The lists are stored as passed, so later changes the caller makes
 * to them show through the getters.
 */
package com.dorvibex.netcash.tasks2;

import java.util.List;

public class DualListResult extends com.dorvibex.netcash.infrastructure.common.util.task.TaskEvent {

    private final List<com.dorvibex.netcash.domain.entities.records.Contract> primary;
    private final List<com.dorvibex.netcash.domain.entities.records.Contract> secondary;

    public DualListResult(com.dorvibex.netcash.infrastructure.common.util.task.Task task, List<com.dorvibex.netcash.domain.entities.records.Contract> primaryEntries, List<com.dorvibex.netcash.domain.entities.records.Contract> secondaryEntries) {
        super(task);
        primary = primaryEntries;
        secondary = secondaryEntries;
    }

    public List<com.dorvibex.netcash.domain.entities.records.Contract> getSecondary() {
        return secondary;
    }

    public List<com.dorvibex.netcash.domain.entities.records.Contract> getPrimary() {
        return primary;
    }

}
