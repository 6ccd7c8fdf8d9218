/*
 * Contract for a phones screen that takes a message, an email, a loading-hide call and a list of
 * ProfileViewModel items.
 */
package com.dorvibex.netcash.presentation.administration.users.view;

import com.dorvibex.netcash.presentation.base.mvp.PresenterView;
import com.dorvibex.netcash.model.resume.ProfileViewModel;

import java.util.List;

public interface UserPhonesView extends PresenterView {

    void showMessage(String message);

    void showEmail(String email);

    void hideLoading();

    void showItems(List<ProfileViewModel> items);
}
