/*
 * Contract for a process screen: a description string and a list of SettingOption entries passed
 * to showProcesses.
 */
package com.dorvibex.netcash.presentation.administration.users.view;

import com.dorvibex.netcash.presentation.base.mvp.PresenterView;
import com.dorvibex.netcash.presentation.operate.model.accounts.SettingOption;

import java.util.List;

public interface UserProcessView extends PresenterView {
    void showDescription(String description);

    void showProcesses(List<SettingOption> userList);
}
