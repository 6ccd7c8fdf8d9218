/*
 * Contract for a view that receives a list of SettingGroup entries to show as accounts.
 */
package com.dorvibex.netcash.presentation.operate.view;

import com.dorvibex.netcash.presentation.base.mvp.PresenterView;
import com.dorvibex.netcash.presentation.operate.model.accounts.SettingGroup;

import java.util.List;

public interface SelectionListView extends PresenterView {
    void showAccounts(List<SettingGroup> accounts);
}
