package com.dorvibex.netcash.presentation.startup.view;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.analytics2.ScreenId;
import com.dorvibex.netcash.base.android.BaseFragment;
import com.dorvibex.netcash.di.component.AccountsComponent;
import com.dorvibex.netcash.di.component.LegalTermsComponent;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.domain.entities.session2.SessionStore;
import com.dorvibex.netcash.presentation.startup.presenter.DocumentPresenterContract;

import app.core.email.IntentFactory;
import app.core.resources.ResourceProvider;
import app.net.client.HttpClient;

/**
 * Shows the legal terms of the stored public configuration. They can be e-mailed from here and,
 * when the screen is opened at start-up by LegalTermsActivity, accepted. A page that fails to
 * load opens the connection error dialog.
 */
public class LegalTermsFragment extends BaseFragment implements StartupMessageView, LegalTermsCallback {

    IntentFactory emailIntentFactory;
    SessionManager userSession;
    DocumentPresenterContract presenter;
    ResourceProvider resourceProvider;
    HttpClient httpClient;
    SessionStore sessionStore;

    private WebView webView;

    public static LegalTermsFragment newInstance() {
        return new LegalTermsFragment();
    }

    @Override public void onComponentAttached(AccountsComponent component) {
        super.onComponentAttached(component);
        LegalTermsComponent.Builder builder = LegalTermsComponent.builder();
        builder.accountsComponent(component);
        builder.build().injectLegalTermsFragment(this);
    }

    @Override protected int getLayoutResId() {
        return R.layout.fragment_legal_terms;
    }

    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        webView = view.findViewById(R.id.legalTermsWebView);
        webView.setWebViewClient(new LegalTermsWebViewClient(this));

        view.findViewById(R.id.legalTermsEmailButton).setOnClickListener(v -> presenter.sendEmail());

        // Only the start-up screen asks for acceptance; from About us the terms are read only.
        Button acceptButton = view.findViewById(R.id.legalTermsAcceptButton);
        if (getActivity() instanceof LegalTermsActivity) {
            acceptButton.setOnClickListener(v -> presenter.loadTerms());
        } else {
            acceptButton.setVisibility(View.GONE);
        }
    }

    @Override public void onResume() {
        super.onResume();
        presenter.bindView(this);
    }

    @Override public void onPause() {
        presenter.attach();
        super.onPause();
    }

    /**
     * Receives the terms text of the stored configuration.
     */
    @Override public void showError(String message) {
        webView.loadDataWithBaseURL(null, message, "text/html", "UTF-8", null);
    }

    /**
     * Receives the e-mail body built by the presenter.
     */
    @Override public void showWarning(String message) {
        Intent intent = emailIntentFactory.createSendIntent(null, new String[0],
                resourceProvider.getString(R.string.legal_terms_title), message);
        if (emailIntentFactory.canResolve(intent)) {
            startActivity(intent);
        }
    }

    @Override public void onPageLoaded() {
        hideProgressView();
    }

    @Override public void onPageLoadError(String errorMessage) {
        hideProgressView();
        new LegalTermsConnectionErrorDialogFragment().show(getParentFragmentManager(),
                LegalTermsConnectionErrorDialogFragment.class.getName());
    }

    @Override public ScreenId getPresenter() {
        return null;
    }

    @Override public String getTitleText(Resources resources) {
        return resources.getString(R.string.legal_terms_title);
    }

    @Override public String getSubtitleText(Resources resources) {
        return null;
    }

    @Override public String getScreenName() {
        return "com.dorvibex.netcash.presentation.startup.view.LegalTermsFragment";
    }
}
