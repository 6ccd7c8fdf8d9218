/*
 * Single-method callback with no arguments, run when an action fires.
 */
package com.dorvibex.netcash.presentation.accounts.view.items;

public interface ActionCallback {
    void onAction();
}
