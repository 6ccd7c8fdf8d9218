/*
 * Callbacks a presenter uses to show the chosen language, open or close the language list, and
 * show messages.
 */
package com.dorvibex.netcash.presentation.settings.view;

import com.dorvibex.netcash.presentation.base.mvp.PresenterView;

public interface ChangeLanguageView extends PresenterView {

    void showSelectedLanguage(String language);

    void onPasswordChanged();

    void showMessage(String message);

    void showLanguageList();

    void hideLanguageList();
}
