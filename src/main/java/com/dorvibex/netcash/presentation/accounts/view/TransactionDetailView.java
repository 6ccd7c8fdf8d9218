/*
 * View contract for a transaction detail screen: it shows one GroupItem, shows or hides a PDF
 * button, opens the check image and shows text messages.
 */
package com.dorvibex.netcash.presentation.accounts.view;

import com.dorvibex.netcash.presentation.base.mvp.PresenterView;
import com.dorvibex.netcash.data.transactions.GroupItem;

public interface TransactionDetailView extends PresenterView {
    public void showDetails(GroupItem details);

    public void showPdfButton();

    public void hidePdfButton();

    public void openCheckImage();

    public void showMessage(String message);
}
