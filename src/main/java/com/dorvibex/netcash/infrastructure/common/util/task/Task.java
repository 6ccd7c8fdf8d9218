/*
 * Runnable carrying an int id that TaskEvent can copy.
 */
package com.dorvibex.netcash.infrastructure.common.util.task;

public interface Task extends Runnable{

    int getId();
}
