/*
 * Contract through which the public-area presenter drives the drawer: show the allowed items,
 * clear check marks, and rebuild the menu.
 */
package com.dorvibex.netcash.presentation.public_area.view;

import com.dorvibex.netcash.presentation.base.mvp.PresenterView;

import java.util.List;

public interface PublicAreaView extends PresenterView {

    /**
     * Items are matched by id against the inflated drawer menu.
     */
    void showMenuItems(List<com.dorvibex.netcash.slidemenu.model.SlideMenuItem> items);
    void clearMenuChecks();

    void reloadMenu();
}
