/*
 * Presenter contract for the printable queue screen: toggle one row's printable flag, export the
 * queue, and close.
 */
package com.dorvibex.netcash.pdf.queue;

import com.dorvibex.netcash.presentation.presenter.PresenterLifecycle;
import com.dorvibex.netcash.presentation.pdf.entities.UiBasePdfListItem;
import com.dorvibex.netcash.presentation.pdf.view.PdfViewerView;

public interface PdfQueueView extends PresenterLifecycle<PdfViewerView> {
    void setItemPrintable(UiBasePdfListItem item, boolean isPrintable);

    void exportPrintableQueue();

    void onClose();
}
