/*
 * Callbacks a presenter uses to drive the settings screen: it supplies the setting groups and user
 * details, toggles the user administration button and shows messages. SettingsFragment implements
 * it and registers itself on each resume.
 */
package com.dorvibex.netcash.presentation.settings.view;

import com.dorvibex.netcash.presentation.base.mvp.PresenterView;
import com.dorvibex.netcash.presentation.operate.model.accounts.SettingGroup;

public interface SettingsView extends PresenterView {

    /**
     * Each call replaces every row that was shown before, in the implementing fragment.
     */
    void showSettingsSections(SettingGroup... settingSections);

    void showUserInfo(String userName, String userCompany, String userCompanyId);

    void showMessage(String message);

    void showAutomaticAccess(boolean isAutomatic);

    void hideSettingsItems();

    void hideUserAdministration();

    void showUserAdministration();
}
