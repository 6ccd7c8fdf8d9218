/*
 * Declares what a presenter can ask of the account settings screen: show the list of selectable
 * accounts, show an error message, or show an informational message.
 */
package com.dorvibex.netcash.presentation.dashboard.view;

import com.dorvibex.netcash.presentation.base.mvp.PresenterView;
import com.dorvibex.netcash.presentation.model.SelectableAccountItem;

import java.util.List;

public interface AccountsSettingsView extends PresenterView {

    void showError(String message);
    void showAccounts(List<SelectableAccountItem> accounts);
    void showInfoMessage(String message);
}
