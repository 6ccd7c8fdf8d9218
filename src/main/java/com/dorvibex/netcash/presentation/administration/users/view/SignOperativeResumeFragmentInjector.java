/*
 * Sets the UserSummaryView presenter and the UserItemRender on a
 * UserAdministrationSignOperativeResumeFragment. The two setters touch separate fields and can run
 * in either order.
 */
package com.dorvibex.netcash.presentation.administration.users.view;

import com.dorvibex.netcash.administration.users.presenter.UserSummaryView;
import com.dorvibex.netcash.presentation.administration.users.view.items.UserItemRender;

public final class SignOperativeResumeFragmentInjector {
    public static void setResumePresenter(UserAdministrationSignOperativeResumeFragment target, UserSummaryView presenter) {
        target.presenter = presenter;
    }

    public static void setUserItemRender(UserAdministrationSignOperativeResumeFragment target, UserItemRender userItemRender) {
        target.userItemRender = userItemRender;
    }

}
