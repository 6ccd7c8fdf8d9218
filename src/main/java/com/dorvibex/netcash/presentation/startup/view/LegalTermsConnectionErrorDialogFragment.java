package com.dorvibex.netcash.presentation.startup.view;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.base.android.BaseDialogFragment;
import com.dorvibex.netcash.di.component.AccountsComponent;
import com.dorvibex.netcash.di.component.LegalTermsComponent;
import com.dorvibex.netcash.presentation.startup.presenter.StartupPresenterContract;

import app.net.client.HttpClient;

/**
 * Shown when the legal terms page fails to load. Its presenter checks the portal and the dialog
 * shows the message for the outcome.
 */
public class LegalTermsConnectionErrorDialogFragment extends BaseDialogFragment implements StartupErrorView {

    StartupPresenterContract startupPresenter;
    HttpClient httpClient;

    @Override public void onComponentReady(AccountsComponent c) {
        super.onComponentReady(c);
        LegalTermsComponent.Builder builder = LegalTermsComponent.builder();
        builder.accountsComponent(c);
        builder.build().injectConnectionErrorDialog(this);
    }

    @Override public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(requireContext())
                .setMessage(R.string.unable_to_connect_to_bbva_check_connection)
                .setPositiveButton(R.string.accept, (dialog, which) -> dismiss())
                .create();
    }

    @Override public void onResume() {
        super.onResume();
        startupPresenter.bindView(this);
    }

    @Override public void onPause() {
        startupPresenter.attach();
        super.onPause();
    }

    @Override public void showMessage(String message) {
        AlertDialog dialog = (AlertDialog) getDialog();
        if (dialog != null) {
            dialog.setMessage(message);
        }
    }
}
