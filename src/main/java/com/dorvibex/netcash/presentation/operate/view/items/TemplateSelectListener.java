/*
 * Callback interface that TemplateItemRender invokes with the LabeledItem whose row was tapped.
 */
package com.dorvibex.netcash.presentation.operate.view.items;

import com.dorvibex.netcash.presentation.operate.model.LabeledItem;

public interface TemplateSelectListener {
    void onTemplateSelected(LabeledItem item);
}
