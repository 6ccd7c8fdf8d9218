/*
 * Callback interface reporting that the checked state of a button tied to a ProfileViewModel
 * changed, along with the new state.
 */
package com.dorvibex.netcash.presentation.administration.users.view.items;

import android.widget.CompoundButton;

import com.dorvibex.netcash.model.resume.ProfileViewModel;

public interface UserCheckChangeListener {
    void onItemCheckedChanged(CompoundButton buttonView, final ProfileViewModel item, boolean isCheck);
}
