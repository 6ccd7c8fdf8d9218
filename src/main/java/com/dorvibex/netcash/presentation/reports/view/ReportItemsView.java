/*
 * Declares one callback that hands the view a list of SettingGroup values to display.
 */
package com.dorvibex.netcash.presentation.reports.view;

import com.dorvibex.netcash.presentation.base.mvp.PresenterView;
import com.dorvibex.netcash.presentation.operate.model.accounts.SettingGroup;

import java.util.List;

public interface ReportItemsView extends PresenterView {
    void showItems(List<SettingGroup> settingList);
}
