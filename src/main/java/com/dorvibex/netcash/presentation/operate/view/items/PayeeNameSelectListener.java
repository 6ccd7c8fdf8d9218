/*
 * Callback interface delivering a selected payee name as a plain String.
 */
package com.dorvibex.netcash.presentation.operate.view.items;

public interface PayeeNameSelectListener {
    void onPayeeNameSelected(String item);
}
