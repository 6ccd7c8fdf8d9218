/*
 * Callback interface that hands a clicked AccountViewModel row to a listener.
 */
package com.dorvibex.netcash.presentation.administration.users.view.items;

import com.dorvibex.netcash.model.resume.AccountViewModel;

public interface UserItemClickListener {
    void onUserItemClick(final AccountViewModel item);
}
