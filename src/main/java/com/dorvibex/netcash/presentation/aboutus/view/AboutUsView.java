package com.dorvibex.netcash.presentation.aboutus.view;

import com.dorvibex.netcash.core.architecture.presentation.view.BaseView;
import com.dorvibex.netcash.features.aboutus.model.AboutUsModel;

/**
 * Contract for the about-us screen: render the model's items and show a message text.
 */
public interface AboutUsView extends BaseView {

    void showItems(AboutUsModel aboutUses);

    void showMessage(String message);

}
