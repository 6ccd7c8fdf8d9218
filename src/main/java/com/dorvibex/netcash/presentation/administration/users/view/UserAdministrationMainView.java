/*
 * Contract for the main user-administration screen that a presenter drives. It covers user data,
 * contact details, search errors, progress and loading state, dialogs, paging, tabs and
 * authentication devices.
 */
package com.dorvibex.netcash.presentation.administration.users.view;

import com.dorvibex.netcash.presentation.base.mvp.PresenterView;
import com.dorvibex.netcash.domain.entities.AuthMethod;

import java.util.List;

public interface UserAdministrationMainView extends PresenterView {
    void showMessage(String message);

    void showPhone(String phone);

    void showEmail(String email);

    void showUserData(String name, String surname, String username, String status);

    void showSearchError(String message);

    void showEmptyState();

    void showTabIndex(int code);

    void navigateBack();

    void showConfirm();

    void showSuccess();

    void showDetails();

    /**
     * showItemMessage targets one entry by its int index.
     */
    void showItemMessage(int index, String message);

    void hideProgress();

    void showProgress();

    void setLoading(boolean loading);

    void hideDialog();

    void showDialog();

    void showPage(int page);

    void showEmptyView();

    void showUserName(String userAdministracion);

    void setTitle(String title);

    /**
     * showDevices takes the list of AuthMethod entries, while showNoDevices takes no arguments.
     */
    void showDevices(List<AuthMethod> authMethods);

    void showNoDevices();
}
