/*
 * Declares one member-injection entry point for an AboutUsFragment.
 */
package com.dorvibex.netcash.di.component;

import com.dorvibex.netcash.presentation.aboutus.view.AboutUsFragment;

public interface AboutUsInjector {

    void inject(AboutUsFragment aboutUsFragment);
}
