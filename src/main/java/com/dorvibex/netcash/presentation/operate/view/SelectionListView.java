package com.dorvibex.netcash.presentation.operate.view;

import com.dorvibex.netcash.core.ui.mvp.view.MvpView;
import com.dorvibex.netcash.presentation.operate.model.accounts.SettingGroup;

import java.util.List;

/**
 * View contract that only receives the grouped settings to list.
 */
public interface SelectionListView extends MvpView {
    void showAccounts(List<SettingGroup> accounts);
}
