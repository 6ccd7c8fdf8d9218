/*
 * Declares the single injection method for the private area activity's fields.
 */
package com.dorvibex.netcash.di.component;

import com.dorvibex.netcash.presentation.private_area.view.PrivateAreaActivity;

public interface PrivateAreaMembersInjector {

    void injectPrivateAreaActivity(PrivateAreaActivity privateAreaActivity);

}
