package com.dorvibex.netcash.presentation.consult.view;

import com.dorvibex.netcash.presentation.base.mvp.PresenterView;
import com.dorvibex.netcash.presentation.operate.model.accounts.SettingGroup;

import java.util.List;

/**
 * The "Reporting" menu screen: shows the report sections that the counts task returns, one group
 * of options per section.
 */
public interface ReportsView extends PresenterView {

    void showGroups(List<SettingGroup> groups);
}
