/*
 * Callback interface that hands a selected FormField item to a listener.
 */
package com.dorvibex.netcash.presentation.administration.users.view.items;

import com.dorvibex.netcash.model.resume.FormField;

public interface AccountClickListener {
    void onAccountSelected(final FormField item);
}
