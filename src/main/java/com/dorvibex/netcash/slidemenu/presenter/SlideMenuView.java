/*
 * Declares the drawer actions offered on top of the presenter lifecycle for PrivateAreaView.
 * SlideMenuPresenter implements them, mostly by replacing the root fragment.
 */
package com.dorvibex.netcash.slidemenu.presenter;

import com.dorvibex.netcash.presentation.presenter.PresenterLifecycle;
import com.dorvibex.netcash.presentation.private_area.view.PrivateAreaView;

public interface SlideMenuView extends PresenterLifecycle<PrivateAreaView> {

    void refreshMenu();

    void logout();

    void openAboutUs();

    void onSessionExpired();

    void openHelp();

    void openDashboard();

    void openSettings();

    void openOperate();

    void openContactUs();

    void openBranchLocator();

    void openConsult();

    void openApproveReview();

    void openAccounts();

}
