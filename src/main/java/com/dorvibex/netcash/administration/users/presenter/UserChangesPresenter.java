/*
 * Extends the presenter lifecycle for a UserAccountsView with a single onClose action.
 */
package com.dorvibex.netcash.administration.users.presenter;

import com.dorvibex.netcash.presentation.presenter.PresenterLifecycle;
import com.dorvibex.netcash.presentation.administration.users.view.UserAccountsView;

public interface UserChangesPresenter extends PresenterLifecycle<UserAccountsView> {
    void onClose();
}
