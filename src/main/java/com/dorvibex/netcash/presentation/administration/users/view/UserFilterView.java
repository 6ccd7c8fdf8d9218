/*
 * Contract for a user filter screen that shows AccountViewModel lists, a NamedFlag detail, an
 * empty state, messages and a username.
 */
package com.dorvibex.netcash.presentation.administration.users.view;

import com.dorvibex.netcash.presentation.base.mvp.PresenterView;
import com.dorvibex.netcash.model.resume.AccountViewModel;
import com.dorvibex.netcash.administration.users.presenter.flags.NamedFlag;

import java.util.List;

public interface UserFilterView extends PresenterView {
    void showUsers(List<AccountViewModel> viewModels);

    void showDetail(NamedFlag operationModel);

    void showEmptyState();

    void showMessage(String message);

    void showUsername(String username);
}
