/*
 * Turns the alert dialog into a call prompt. newCallAlertDialog stores the phone number in the
 * arguments, onCreateDialog reads it back into a field, and the positive button hands it to
 * CallUtils.dial.
 */
package com.dorvibex.netcash.base.components;

import android.app.Dialog;
import android.os.Bundle;

import com.dorvibex.netcash.commons.util.call.CallUtils;

/**
 * Dialog fragment que muestra un dialogo de alerta. Esta diseniado para
 * realizar llamadas.
 */
public class CallAlertDialogFragment extends AlertDialogFragment {

    private static final String PARAM_TEL_TEXT = "com.dorvibex.netcash.commons.ui.components.BuzzAlertDialogFragment.PARAM_TEL_TEXT";

    private String telephoneNumber;

    public static CallAlertDialogFragment newCallAlertDialog(String titleText,
                                                            String messageText,
                                                            String positiveText,
                                                            String negativeText,
                                                            String telEditText) {
        CallAlertDialogFragment callDialogFragment = new CallAlertDialogFragment();
        Bundle arguments = new Bundle();

        // The number shares the Bundle with the alert arguments, which putBasicAlertArguments adds
        // with the checkbox hidden.
        arguments.putString(PARAM_TEL_TEXT, telEditText);
        AlertDialogFragment.putBasicAlertArguments(titleText, messageText, positiveText, negativeText, arguments);
        callDialogFragment.setArguments(arguments);

        return callDialogFragment;
    }

    /**
     * Replaces the parent's forwarding to the target fragment or activity. The dialog closes
     * first, and dialing happens only while it is attached to an activity.
     */
    @Override
    protected void onPositiveClick() {
        dismiss();
        if (getActivity() != null) {
            CallUtils.dial(getActivity(), telephoneNumber);
        }
    }

    @Override
    protected void onNegativeClick() {
        dismiss();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            // Stays null if no number was stored.
            telephoneNumber = arguments.getString(PARAM_TEL_TEXT, null);
        }
        return dialog;
    }

}
