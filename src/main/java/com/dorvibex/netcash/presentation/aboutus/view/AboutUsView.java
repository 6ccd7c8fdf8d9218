/*
 * Contract a presenter drives to give the about-us screen its item list and any text message to
 * display.
 */
package com.dorvibex.netcash.presentation.aboutus.view;

import com.dorvibex.netcash.features.aboutus.model.AboutUsItems;
import com.dorvibex.netcash.presentation.base.mvp.PresenterView;

public interface AboutUsView extends PresenterView {

    void showItems(AboutUsItems aboutUses);

    void showMessage(String message);

}
