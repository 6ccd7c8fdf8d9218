/*
 * Gives a UserAdministrationServiceAccountDetailFragment its AdminUsersView presenter and its
 * ResourceProvider, each by one direct field assignment with no null check.
 */
package com.dorvibex.netcash.presentation.administration.users.view;

import com.dorvibex.netcash.administration.users.presenter.AdminUsersView;

import app.core.resources.ResourceProvider;

public final class ServiceAccountDetailFragmentInjector {
    public static void setPresenter(UserAdministrationServiceAccountDetailFragment target, AdminUsersView accountModel) {
        target.presenter = accountModel;
    }

    /**
     * The pagingAdapter argument is the ResourceProvider itself.
     */
    public static void setResourceProvider(UserAdministrationServiceAccountDetailFragment target, ResourceProvider pagingAdapter) {
        target.resourceProvider = pagingAdapter;
    }
}
