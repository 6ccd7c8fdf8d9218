/*
 * Declares five injection points for the startup screens: three activities, one fragment and one
 * dialog fragment. An implementation fills each passed instance in place and returns nothing.
 */
package com.dorvibex.netcash.di.component;

import com.dorvibex.netcash.presentation.startup.view.LegalTermsActivity;
import com.dorvibex.netcash.presentation.startup.view.LegalTermsConnectionErrorDialogFragment;
import com.dorvibex.netcash.presentation.startup.view.LegalTermsFragment;
import com.dorvibex.netcash.presentation.startup.view.StartupActivity;
import com.dorvibex.netcash.presentation.startup.view.WalkthroughActivity;

/**
 * Injector para los elementos en la vista del dominio de StartUp.
 */
public interface StartupViewInjector {
    /**
     * The explicit public modifier changes nothing, since every interface method is public either
     * way.
     */
    public void injectStartupActivity(StartupActivity startupActivity);

    void injectWalkthroughActivity(WalkthroughActivity walkthroughActivity);

    void injectLegalTermsActivity(LegalTermsActivity legalTermsActivity);

    void injectLegalTermsFragment(LegalTermsFragment legalTermsFragment);

    void injectConnectionErrorDialog(LegalTermsConnectionErrorDialogFragment dialogFragment);
}
