/*
 * Wires a UsersAdministrationFilteredResultFragment with the collaborators it reads: an
 * empty-state render, a filter item render, a user item render, a DialogPresenter and a presenter
 * typed as OperativeSummaryView. Each static method performs one direct field write, so the fields
 * must be visible from this package. Nothing here validates the arguments or orders the calls.
 */
package com.dorvibex.netcash.presentation.administration.users.view;

import com.dorvibex.netcash.tooltip.DialogPresenter;
import com.dorvibex.netcash.administration.users.presenter.OperativeSummaryView;
import com.dorvibex.netcash.presentation.administration.users.view.items.UserFilterItemRender;
import com.dorvibex.netcash.presentation.administration.users.view.items.UserItemRender;
import com.dorvibex.netcash.presentation.base.view.items.EmptyItemRender;

public final class FilteredResultFragmentInjector {
    public static void setEmptyItemRender(UsersAdministrationFilteredResultFragment target,
                                          EmptyItemRender emptyItemRender) {
        target.emptyItemRender = emptyItemRender;
    }

    public static void setPresenter(UsersAdministrationFilteredResultFragment target,
                                    OperativeSummaryView presenter) {
        target.presenter = presenter;
    }

    /**
     * Kept apart from setPresenter because the fragment holds the dialog presenter and the main
     * presenter in two distinct fields.
     */
    public static void setDialogPresenter(UsersAdministrationFilteredResultFragment target, DialogPresenter dialogPresenter) {
        target.dialogPresenter = dialogPresenter;
    }

    public static void setFilterItemRender(UsersAdministrationFilteredResultFragment target,
                                           UserFilterItemRender filterItemRender) {
        target.filterItemRender = filterItemRender;
    }

    public static void setUserItemRender(UsersAdministrationFilteredResultFragment target,
                                         UserItemRender userItemRender) {
        target.userItemRender = userItemRender;
    }
}
