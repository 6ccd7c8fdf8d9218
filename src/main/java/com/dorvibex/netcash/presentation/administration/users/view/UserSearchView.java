/*
 * Contract that reports a search outcome either as an error message or as an operation string.
 */
package com.dorvibex.netcash.presentation.administration.users.view;

import com.dorvibex.netcash.presentation.base.mvp.PresenterView;

public interface UserSearchView extends PresenterView {
    void showError(String message);

    void showSearchResult(String operation);
}
