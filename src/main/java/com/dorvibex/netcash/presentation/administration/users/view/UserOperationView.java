/*
 * Contract for a user operation screen: an AccountSummary filter, messages, a description, a phone
 * and SettingGroup groups.
 */
package com.dorvibex.netcash.presentation.administration.users.view;

import com.dorvibex.netcash.presentation.base.mvp.PresenterView;
import com.dorvibex.netcash.model.resume.AccountSummary;
import com.dorvibex.netcash.presentation.operate.model.accounts.SettingGroup;

public interface UserOperationView extends PresenterView {

    void showMessage(String message);

    void hideLoading();

    void showFilter(AccountSummary filter);

    /**
     * Varargs: callers may pass any number of SettingGroup values, including none, which arrives
     * as an empty array.
     */
    void showDevices(SettingGroup... summaryServices);

    void showPhone(String phone);

    void showPhones(SettingGroup... summaryServices);

    void showDescription(String description);

}
