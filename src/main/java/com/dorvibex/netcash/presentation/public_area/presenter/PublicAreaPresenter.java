/*
 * Presenter contract for the public area, bound to a PublicAreaView through PresenterLifecycle. It
 * covers menu loading, back and home navigation, route navigation, and opening the contact,
 * branch, about and language screens.
 */
package com.dorvibex.netcash.presentation.public_area.presenter;

import com.dorvibex.netcash.presentation.presenter.PresenterLifecycle;
import com.dorvibex.netcash.presentation.public_area.view.PublicAreaView;
import com.dorvibex.netcash.navigation2.Route;

public interface PublicAreaPresenter extends PresenterLifecycle<PublicAreaView> {
    void navigateHome();

    void openAboutUs();

    void loadMenuItems();

    void navigateBack();

    void openContactUs();

    void openBranchLocator();

    void navigateToRoute(Route route);

    void openLanguageSettings();
}
