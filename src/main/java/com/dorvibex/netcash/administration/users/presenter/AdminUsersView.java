/*
 * Presenter contract for the user-service screen that adds a close action to the shared presenter
 * lifecycle.
 */
package com.dorvibex.netcash.administration.users.presenter;

import com.dorvibex.netcash.presentation.administration.users.view.UserServiceView;
import com.dorvibex.netcash.presentation.presenter.PresenterLifecycle;

public interface AdminUsersView extends PresenterLifecycle<UserServiceView> {

    void onClose();
}
