/*
 * Contract for a screen showing one modification item, on top of PresenterView.
 */
package com.dorvibex.netcash.presentation.administration.users.view;

import com.dorvibex.netcash.presentation.base.mvp.PresenterView;
import com.dorvibex.netcash.model.resume.ModificationItem2;

public interface UserServiceView extends PresenterView {

    void showService(ModificationItem2 modificationItem);
}
