package com.dorvibex.netcash.di.component;

import com.dorvibex.netcash.presentation.aboutus.view.ShareAppFragment;
import com.dorvibex.netcash.presentation.public_area.view.PublicAreaActivity;
import com.dorvibex.netcash.presentation.startup.WebViewFragment;

/**
 * Injects dependencies into views.
 */
public interface ViewInjectorComponent {

    /**
     * Inject Web View fragment
     * @param webViewFragment the fragment to inject
     */
    void injectWebViewFragment(WebViewFragment webViewFragment);

    /**
     * Inject Public Area activity
     * @param publicAreaActivity the activity to inject
     */
    void injectPublicAreaActivity(PublicAreaActivity publicAreaActivity);

    /**
     * Inject Share App fragment
     * @param shareApp the fragment to inject
     */
    void injectShareAppFragment(ShareAppFragment shareApp);


}
