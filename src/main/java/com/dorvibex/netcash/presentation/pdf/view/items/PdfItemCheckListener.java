/*
 * Receives an item together with its checkbox's new checked state after a toggle.
 */
package com.dorvibex.netcash.presentation.pdf.view.items;

import com.dorvibex.netcash.presentation.pdf.entities.UiBasePdfListItem;

public interface PdfItemCheckListener {

    void onItemChecked(UiBasePdfListItem item, boolean isChecked);
}
