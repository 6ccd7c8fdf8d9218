/*
 * View contract for a dialog: showProduct displays one DetailItem and close dismisses the dialog
 * itself.
 */
package com.dorvibex.netcash.presentation.accounts.view;

import com.dorvibex.netcash.presentation.base.mvp.PresenterView;
import com.dorvibex.netcash.data.transactions.DetailItem;

public interface AccountDialogView extends PresenterView {
    public void showProduct(DetailItem product);

    public void close();
}
