/*
 * Contract for a multi-transfer account form: it toggles its submit and button states, shows or
 * hides progress, shows validation with a label and a list of values, an alias, notices, alerts,
 * dialogs and snackbars, sets its title, clears its fields and dismisses itself.
 */
package com.dorvibex.netcash.presentation.operate.view;

import com.dorvibex.netcash.presentation.base.mvp.PresenterView;

import java.util.List;

public interface MultiTransferAccountView extends PresenterView {
    void setSubmitEnabled(boolean enabled);

    void showDialog(String title, String message);

    void dismiss();

    void showSnackbar(String message);

    void showValidation(boolean visible, String label, List<String> values);

    void showAlias(String alias);

    void clearFields();

    void hideProgress();

    void showProgress();

    void showNotice(String notice);

    void showAlert(String alert);

    void setButtonEnabled(boolean enabled);

    void setTitle(CharSequence title);
}
