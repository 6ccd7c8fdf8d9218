/*
 * Stores a UserPermissionsView into the filterPresenter field of a UserAdministrationFilterDialog,
 * overwriting any earlier value without checking for null.
 */
package com.dorvibex.netcash.presentation.administration.users.view;

import com.dorvibex.netcash.administration.users.presenter.UserPermissionsView;

public final class FilterDialogInjector {
    public static void setDialogPresenter(UserAdministrationFilterDialog target, UserPermissionsView dialogPresenter) {
        target.filterPresenter = dialogPresenter;
    }
}
