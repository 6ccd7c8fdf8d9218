/*
 * Shows a single web page inside a fragment. The title and address arrive as fragment arguments,
 * are read in onCreate, and are used to start loading once the view exists. Dependencies are
 * injected in onComponentAttached, and onStop reads the current language from the injected session
 * store to restore the activity locale. Page-load callbacks from the web view client hide the
 * progress view and show any error through the messages presenter, while requests for a new window
 * are handed to an external activity.
 */
package com.dorvibex.netcash.presentation.startup;

import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import butterknife.BindView;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.base.android.BaseFragment;
import com.dorvibex.netcash.di.component.AccountsComponent;
import com.dorvibex.netcash.di.component.ComponentImpl;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.domain.entities.session2.SessionStore;
import com.dorvibex.netcash.commons.util.browser.BrowserLauncher;
import com.dorvibex.netcash.analytics2.ScreenId;
import com.dorvibex.netcash.presentation.startup.view.LegalTermsCallback;
import com.dorvibex.netcash.presentation.startup.view.LegalTermsWebViewClient;
import com.dorvibex.netcash.ui.helpers.LocaleUtils;

import javax.inject.Inject;

public class WebViewFragment extends BaseFragment {

    /**
     * Argument keys written by newInstanceWithProgress and read by readArguments; both sides must
     * use the same constants.
     */
    public static final String PARAM_TITLE = "com.bbva.netcash.modules.startup.WebViewFragment.PARAM_TITLE";
    public static final String PARAM_URL = "com.bbva.netcash.modules.startup.WebViewFragment.PARAM_URL";
    public static final String PARAM_USE_PROGRESS_INDICATOR = "com.bbva.netcash.modules.startup.WebViewFragment.PARAM_USE_PROGRESS_INDICATOR";

    @BindView(R.id.webView)
    WebView webView;

    @Inject
    BrowserLauncher browserLauncher;

    @Inject
    SessionStore sessionStore;

    @Inject
    protected SessionManager sessionManager;

    private String title;
    private String url;
    /**
     * Stays true when there is no arguments bundle, and getBoolean also falls back to true when
     * the key is absent.
     */
    private boolean useProgressIndicator = true;

    /**
     * Shared with the web view client set in setupWebView. Both callbacks hide the progress view,
     * so the spinner stops on success and on failure.
     */
    private final LegalTermsCallback webNavigationListener = new LegalTermsCallback() {

        @Override
        public void onPageLoaded() {
            hideProgressView();
        }

        @Override
        public void onPageLoadError(String errorDescription) {
            hideProgressView();
            messagesPresenter.showError(null, errorDescription);
        }
    };

    /**
     * Returns a new instance of this fragment for the given parameters.
     */
    public static WebViewFragment newInstance(String title, String url) {
        return newInstanceWithProgress(title, url, true);
    }

    /**
     * Packs all three values into the arguments bundle so they survive the system recreating the
     * fragment through its no-argument constructor.
     */
    public static WebViewFragment newInstanceWithProgress(String title, String url, boolean useProgressIndicator) {
        WebViewFragment fragment = new WebViewFragment();
        Bundle args = new Bundle();
        args.putString(PARAM_TITLE, title);
        args.putString(PARAM_URL, url);
        args.putBoolean(PARAM_USE_PROGRESS_INDICATOR, useProgressIndicator);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_webview;
    }

    @Override
    public String getScreenName() {
        return "com.bbva.netcash.modules.startup.WebViewFragment";
    }

    @Override
    public String getSubtitleText(Resources resources) {
        // The title is null until onCreate has read the arguments.
        return title;
    }

    @Override
    public String getTitleText(Resources resources) {
        return null;
    }

    @Override
    public ScreenId getPresenter() {
        return null;
    }

    @Override
    public void onComponentAttached(AccountsComponent accountsComponent) {
        super.onComponentAttached(accountsComponent);
        ComponentImpl.Builder component = ComponentImpl.builder();
        component.setApplicationComponent(accountsComponent);
        // browserLauncher, sessionStore and sessionManager are only set from this point on.
        component.build().injectWebViewFragment(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readArguments(getArguments());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupWebView();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Reapply the locale of the session's current language
        LocaleUtils.updateLocaleIfNeeded(getActivity(), sessionStore.getCurrentLanguage());
    }

    @Override
    public void onFragmentShown() {

    }

    private void setupWebView() {
        // An empty or null address skips both the load and the progress view, but the clients and
        // settings below are still applied.
        if (!TextUtils.isEmpty(url)) {
            if (useProgressIndicator) {
                showProgressView();
            }
            webView.loadUrl(url);
        }
        webView.setWebViewClient(new LegalTermsWebViewClient(webNavigationListener));
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, android.os.Message resultMsg) {
                String url = view.getHitTestResult().getExtra();
                if (url == null) {
                    return false;
                }
                Uri uri = Uri.parse(url);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                view.getContext().startActivity(intent);
                return false;
            }
        });

        final WebSettings webSettings = webView.getSettings();
        if (webSettings != null) {
            webSettings.setJavaScriptEnabled(true);
            webSettings.setSupportMultipleWindows(true);
        }
    }


    private void readArguments(Bundle arguments) {
        // Without arguments, the fields keep their defaults: null title and address, with the
        // progress indicator on.
        if (arguments != null) {
            title = arguments.getString(PARAM_TITLE);
            url = arguments.getString(PARAM_URL);
            useProgressIndicator = arguments.getBoolean(PARAM_USE_PROGRESS_INDICATOR, true);
        }
    }

}
