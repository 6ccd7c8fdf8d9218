package com.dorvibex.netcash.presentation.contactus.view;

import java.util.List;

import com.dorvibex.netcash.presentation.base.mvp.PresenterView;
import com.dorvibex.netcash.presentation.operate.model.accounts.SettingGroup;

/**
 * ContactUsFragment implements this contract and clears and rebuilds its whole list on every
 * showLocations call.
 */
public interface ContactUsView extends PresenterView {

    /**
     * Shows list of locations.
     *
     * @param locations {@link List} of {@link SettingGroup}
     */
    void showLocations(List<SettingGroup> locations);

}
