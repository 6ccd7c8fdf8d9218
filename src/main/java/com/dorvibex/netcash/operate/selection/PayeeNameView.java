/*
 * Declares the calls a payee-name picker makes on its presenter, covering listener registration,
 * filtering, closing and choosing a payee from a CurrencyItem, on top of PresenterLifecycle.
 */
package com.dorvibex.netcash.operate.selection;

import com.dorvibex.netcash.presentation.operate.model.CurrencyItem;
import com.dorvibex.netcash.presentation.operate.view.smb.PayeeNameSelectionDialog;
import com.dorvibex.netcash.presentation.presenter.PresenterLifecycle;

public interface PayeeNameView extends PresenterLifecycle<com.dorvibex.netcash.presentation.operate.view.smb.PayeeNameView> {
    void setListener(PayeeNameSelectionDialog.PayeeSelectionListener payeeSelectionListener);

    void filterPayeeNames(String s);

    void onClose();


    void selectPayee(CurrencyItem currencyItem);
}
