/*
 * Contract for a filtered user list: showUsers receives AccountViewModel entries, and
 * showUserDetail receives a single UserSettings object.
 */
package com.dorvibex.netcash.presentation.administration.users.view;

import com.dorvibex.netcash.presentation.base.mvp.PresenterView;
import com.dorvibex.netcash.domain.entities.users.UserSettings;
import com.dorvibex.netcash.model.resume.AccountViewModel;

import java.util.List;

public interface UserFilterResultView extends PresenterView {
    void showUsers(List<AccountViewModel> viewModels);

    void showUserDetail(UserSettings accountModel);

}
