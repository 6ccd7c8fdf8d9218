/*
 * Callback interface that hands a selected ModificationItem2 to a listener.
 */
package com.dorvibex.netcash.presentation.administration.users.view.items;

import com.dorvibex.netcash.model.resume.ModificationItem2;

public interface ModificationItemClickListener {
    void onItemSelected(final ModificationItem2 item);
}
