/*
 * Declares the one action of the phone-number list screen, showing a chosen option, on top of the
 * lifecycle bound to UserProcessView.
 */
package com.dorvibex.netcash.administration.users.presenter;

import com.dorvibex.netcash.presentation.presenter.PresenterLifecycle;
import com.dorvibex.netcash.presentation.administration.users.view.UserProcessView;
import com.dorvibex.netcash.presentation.operate.model.accounts.SettingOption;

public interface ServicesListView extends PresenterLifecycle<UserProcessView> {
    void showService(SettingOption option);
}
