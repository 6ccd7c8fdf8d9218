package com.dorvibex.netcash.presentation.consult.view.items;

import com.dorvibex.netcash.presentation.operate.model.accounts.SettingOption;

/**
 * Receives the option of a tapped submenu row.
 */
public interface SubMenuItemListener {
    void onItemClick(SettingOption option);
}
