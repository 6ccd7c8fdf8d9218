/*
 * Contract for a screen that receives accounts grouped into sections, beyond what PresenterView
 * already requires.
 */
package com.dorvibex.netcash.presentation.administration.users.view;

import com.dorvibex.netcash.presentation.base.mvp.PresenterView;
import com.dorvibex.netcash.model.resume.Section;

import java.util.List;

public interface UserAccountsView extends PresenterView {

    void showAccounts(List<Section> sections);
}
