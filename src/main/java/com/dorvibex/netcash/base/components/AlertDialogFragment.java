/*
 * Builds an alert dialog on top of the base dialog shell. The factory methods pack the title,
 * message, button texts and checkbox flag into a Bundle, and onCreateDialog reads them back to
 * fill the inflated views. Taps arrive through the base onClick, which calls onPositiveClick or
 * onNegativeClick here. These pass the tap on, with which set to 2 or 1, to the target fragment if
 * it implements DialogButtonListener, otherwise to the hosting activity if it does; the base class
 * then also notifies any callback given to setCallback.
 */
package com.dorvibex.netcash.base.components;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.base.widget.CustomTextView;

/**
 * Dialog fragment que muestra un dialogo de alerta. Esta diseniado para desplegar
 * informacion sobre algun proceso
 */
public class AlertDialogFragment extends BaseDialogFragment implements View.OnClickListener {

    /**
     * Each key only has to differ from the other keys stored in the same arguments Bundle,
     * including the keys the base class writes.
     */
    private static final String PARAM_MSG_TEXT = "com.dorvibex.netcash.commons.ui.components.NetCashAlertDialogFragment.PARAM_MSG_TEXT";
    public static final String PARAM_SHOW_CHECK = "com.dorvibex.netcash.commons.ui.components.NetCashAlertDialogFragment.PARAM_SHOW_CHECK";

    private CustomTextView messageView;
    private CheckBox neverShowAgainCheckBox;

    /**
     * Same as putAlertArguments with the checkbox hidden, that is showSecurityCheck set to false.
     */
    public static void putBasicAlertArguments(String dialogTitle,
                                              String message,
                                              String positiveButtonTitle,
                                              String negativeButtonTitle,
                                              Bundle args) {
        putAlertArguments(dialogTitle, message, positiveButtonTitle, negativeButtonTitle, false, args);
    }

    public static void putAlertArguments(String dialogTitle,
                                         String message,
                                         String positiveButtonTitle,
                                         String negativeButtonTitle,
                                         boolean showSecurityCheck,
                                         Bundle args) {
        // A null Bundle is skipped here and again inside putTextArguments, so nothing is stored
        // and no exception is thrown.
        if (args != null) {
            args.putString(PARAM_MSG_TEXT, message);
            args.putBoolean(PARAM_SHOW_CHECK, showSecurityCheck);
        }
        putTextArguments(dialogTitle, positiveButtonTitle, negativeButtonTitle, args);
    }

    public static AlertDialogFragment newAlertDialog(String titleText,
                                                     String messageText,
                                                     String positiveText,
                                                     String negativeText) {
        return newAlertDialogWithCheck(titleText, messageText, positiveText, negativeText, false);
    }


    /**
     * The values go in through setArguments, so onCreateDialog can read them again when the dialog
     * is rebuilt for a recreated fragment.
     */
    public static AlertDialogFragment newAlertDialogWithCheck(String titleText, String messageText, String positiveText, String negativeText, boolean showSecurityCheck) {
        AlertDialogFragment alertDialogFragment = new AlertDialogFragment();
        Bundle arguments = new Bundle();

        AlertDialogFragment.putAlertArguments(titleText, messageText, positiveText, negativeText, showSecurityCheck, arguments);
        alertDialogFragment.setArguments(arguments);
        return alertDialogFragment;
    }

    @Override
    protected void onPositiveClick() {
        // The target fragment wins over the activity; if neither implements DialogButtonListener,
        // the tap reaches only the base callback, if one is set.
        Fragment targetFragment = getTargetFragment();
        if (targetFragment instanceof DialogButtonListener) {
            ((DialogButtonListener) targetFragment).onDialogButtonClick(this, 2, null);
        } else {
            FragmentActivity activity = getActivity();
            if (activity instanceof DialogButtonListener) {
                ((DialogButtonListener) activity).onDialogButtonClick(this, 2, null);
            }
        }
    }

    /**
     * Null or empty text hides the message view instead of leaving a blank line; call this only
     * after onCreateDialog has assigned messageView.
     */
    public void setMessageText(String text) {
        if (TextUtils.isEmpty(text)) {
            messageView.setVisibility(View.GONE);
        } else {
            messageView.setVisibility(View.VISIBLE);
            messageView.setText(text);
        }
    }

    @Override
    protected void onNegativeClick() {
        Fragment targetFragment = getTargetFragment();
        if (targetFragment instanceof DialogButtonListener) {
            ((DialogButtonListener) targetFragment).onDialogButtonClick(this, 1, null);
        } else {
            FragmentActivity activity = getActivity();
            if (activity instanceof DialogButtonListener) {
                ((DialogButtonListener) activity).onDialogButtonClick(this, 1, null);
            }
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The base dialog must be built first because it assigns contentLayout, which this layout
        // is inflated into. With a non-null root, inflate attaches the views and returns that
        // root, so the lookups below search inside contentLayout.
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialogfragment_netcash_alert_dialog, contentLayout);
        messageView = (CustomTextView) view.findViewById(R.id.messageTextView);
        neverShowAgainCheckBox = (CheckBox) view.findViewById(R.id.neverShowAgainCheckBox);
        // The checkbox starts hidden and is shown only when the arguments ask for it, so a dialog
        // without arguments never shows it.
        neverShowAgainCheckBox.setVisibility(View.GONE);
        Bundle arguments = getArguments();
        if (arguments != null) {
            setMessageText(arguments.getString(PARAM_MSG_TEXT, null));

            if (arguments.getBoolean(PARAM_SHOW_CHECK, false)) {
                neverShowAgainCheckBox.setVisibility(View.VISIBLE);
            }
        }
        if (dialog != null) {
            // Overrides the base setting of true, so a tap outside the dialog no longer closes it;
            // the base leaves the dialog cancelable, so the back key still can.
            dialog.setCanceledOnTouchOutside(false);
        }

        return dialog;
    }


    /**
     * Cancelling runs nothing here and does not call the superclass version, so no listener hears
     * of it.
     */
    @Override
    public void onCancel(DialogInterface dialog) {

    }
}
