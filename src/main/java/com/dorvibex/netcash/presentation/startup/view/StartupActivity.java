package com.dorvibex.netcash.presentation.startup.view;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.base.android.BaseActivity;
import com.dorvibex.netcash.di.component.AccountsComponent;
import com.dorvibex.netcash.di.component.LegalTermsComponent;
import com.dorvibex.netcash.presentation.startup.presenter.SessionPresenterContract;

/**
 * Launcher screen. It shows a progress indicator while SessionPresenter runs the start chain
 * (language, version check, public configuration, legal terms), and the version dialogs that
 * chain asks for. Language selection (1001) and legal terms (1002) report back here; leaving
 * either without an answer closes the app.
 */
public class StartupActivity extends BaseActivity implements StartupNavigationView {

    private static final int LANGUAGE_SELECTION_REQUEST = 1001;
    private static final int LEGAL_TERMS_REQUEST = 1002;

    SessionPresenterContract presenter;

    @Override public void onInjectorReady(AccountsComponent injector) {
        super.onInjectorReady(injector);
        LegalTermsComponent.Builder builder = LegalTermsComponent.builder();
        builder.accountsComponent(injector);
        builder.build().injectStartupActivity(this);
    }

    @Override public int getLayoutId() {
        return R.layout.activity_startup;
    }

    /**
     * Binding runs the chain from its start; on a return from language selection or legal terms
     * the stored answer lets it go past that step.
     */
    @Override protected void onResume() {
        super.onResume();
        presenter.bindView(this);
    }

    @Override protected void onPause() {
        presenter.attach();
        super.onPause();
    }

    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if ((requestCode == LANGUAGE_SELECTION_REQUEST || requestCode == LEGAL_TERMS_REQUEST)
                && resultCode != RESULT_OK) {
            finish();
        }
    }

    /**
     * A required update: the app cannot go on, so the dialog closes it.
     */
    @Override public void showDialog(String title, String message) {
        hideProgress();
        new AlertDialog.Builder(this)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(R.string.accept, (dialog, which) -> finish())
                .show();
    }

    /**
     * An optional update: the user is told and the start goes on as without one (the public
     * configuration, then the legal terms on a first run).
     */
    @Override public void showLoadError(String message) {
        hideProgress();
        new AlertDialog.Builder(this)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(R.string.commons_continue, (dialog, which) -> presenter.navigateToTerms())
                .show();
    }

    @Override public void hideProgress() {
        findViewById(R.id.startupProgressBar).setVisibility(View.GONE);
    }
}
