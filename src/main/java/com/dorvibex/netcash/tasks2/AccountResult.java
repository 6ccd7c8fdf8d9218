/*
 * Task event that carries one Movement along with the task passed to TaskEvent; the movement is
 * set once in the constructor and read back through getMovement.
 */
package com.dorvibex.netcash.tasks2;

public class AccountResult extends com.dorvibex.netcash.infrastructure.common.util.task.TaskEvent {

    private final com.dorvibex.netcash.domain.entities.records.Movement movement;

    public AccountResult(com.dorvibex.netcash.infrastructure.common.util.task.Task task, com.dorvibex.netcash.domain.entities.records.Movement movement) {
        super(task);
        this.movement = movement;
    }

    public com.dorvibex.netcash.domain.entities.records.Movement getMovement() {
        return movement;
    }

}
