/*
 * A one-method contract for anything that can be told to close.
 */
package com.dorvibex.netcash.presentation.operate.view;

public interface ClosableView {
    void onClose();
}
