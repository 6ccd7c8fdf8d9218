/*
 * Declares the user search screen's actions: opening a listed user, re-running or starting a
 * search, saving the filter name and opening filtered results.
 */
package com.dorvibex.netcash.administration.users.presenter;

import com.dorvibex.netcash.presentation.presenter.PresenterLifecycle;
import com.dorvibex.netcash.presentation.administration.users.view.UserFilterView;
import com.dorvibex.netcash.model.resume.AccountViewModel;

public interface UserEditView extends PresenterLifecycle<UserFilterView> {
    void showUser(AccountViewModel model);
    void reloadUser();
    void openFilteredResults();
    void saveName(String name);
    void createUser(String identification);
}
