/*
 * Display callbacks for the private area: user details as five strings, menu sections as varargs,
 * and switches to the home or help screen.
 */
package com.dorvibex.netcash.presentation.private_area.view;

import com.dorvibex.netcash.presentation.base.mvp.PresenterView;
import com.dorvibex.netcash.slidemenu.model.MenuSection;

public interface PrivateAreaView extends PresenterView {
    void showUserDetails(String userName, String userId, String company, String profile, String lastLoginDate);

    void showMenuItems(MenuSection... sections);

    void showHomeScreen();

    void showHelp();
}
