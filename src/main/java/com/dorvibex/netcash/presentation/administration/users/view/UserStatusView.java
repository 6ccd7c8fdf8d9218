/*
 * Contract for a status screen that takes int values for a count, a status, a selected tab and a
 * page.
 */
package com.dorvibex.netcash.presentation.administration.users.view;

import com.dorvibex.netcash.presentation.base.mvp.PresenterView;

public interface UserStatusView extends PresenterView {
    void showCount(int lenght);

    void setStatus(int status);

    void selectTab(int position);

    void setPage(int position);
}
