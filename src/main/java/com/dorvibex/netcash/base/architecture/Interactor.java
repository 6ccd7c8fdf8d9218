/*
 * This is a single action, run when execute is called.
 */
package com.dorvibex.netcash.base.architecture;

/**
 * (*) View interactor
 */
public interface Interactor {
    void execute();
}
