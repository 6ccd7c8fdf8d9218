/*
 * Web screen for the about-us page. newInstance packs the title, the URL and a progress-indicator
 * flag set to true into the arguments bundle, under keys inherited from WebViewFragment.
 * getPageInfo reports analytics values derived from the inherited sessionManager.
 */
package com.dorvibex.netcash.presentation.contactus.view;

import android.os.Bundle;

import com.dorvibex.netcash.analytics.PageInfoProvider;
import com.dorvibex.netcash.analytics.operate.event.MultiContentConfig;
import com.dorvibex.netcash.presentation.startup.WebViewFragment;

public class AboutUsWebFragment extends WebViewFragment implements PageInfoProvider {
    /**
     * The progress indicator is always on.
     */
    public static AboutUsWebFragment newInstance(String title, String url) {
        final AboutUsWebFragment fragment = new AboutUsWebFragment();

        final Bundle bundle = new Bundle();
        bundle.putString(PARAM_TITLE, title);
        bundle.putString(PARAM_URL, url);
        bundle.putBoolean(PARAM_USE_PROGRESS_INDICATOR, true);

        fragment.setArguments(bundle);
        return fragment;
    }
    /**
     * @return which {@link MultiContentConfig} is used for the screen.
     */
    @Override
    public MultiContentConfig getPageInfo() {
        // When a user is logged in, the config carries "logged", "private" and both reference
        // hashes. Otherwise it carries "not logged", "public" and empty strings in place of the
        // hashes. Each branch queries isAnyUserLogged again.
        return new MultiContentConfig("general", sessionManager.isAnyUserLogged() ? "logged" : "not logged" ,
                sessionManager.isAnyUserLogged() ? "private" : "public", "information", sessionManager.isAnyUserLogged() ? sessionManager.getReferenceHash() : "",
                sessionManager.isAnyUserLogged() ? sessionManager.getUserReferenceHash() : "" , "about us", "about us");
    }

}
