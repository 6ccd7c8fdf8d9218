/*
 * Presenter contract for amount editing: save, take raw amount text with a currency, and close.
 */
package com.dorvibex.netcash.operate.presenter;

import com.dorvibex.netcash.presentation.presenter.PresenterLifecycle;
import com.dorvibex.netcash.presentation.operate.view.AccountMapView;

public interface AmountEditView extends PresenterLifecycle<AccountMapView> {
    void save();
    void setAmount(String value, String currency);

    void onClose();

}
