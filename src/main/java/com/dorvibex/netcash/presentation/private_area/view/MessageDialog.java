/*
 * Shows a yes/no alert built on AlertDialogFragment. newInstance stores the four texts as
 * arguments, and the base class turns button presses into onPositiveClick or onNegativeClick. The
 * optional listener hears a confirm or any dismissal.
 */
package com.dorvibex.netcash.presentation.private_area.view;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import com.dorvibex.netcash.base.components.AlertDialogFragment;

public class MessageDialog extends AlertDialogFragment {

    public interface MessageDialogListener {
        void onDismissed(DialogFragment dialog);
        void onConfirmed(DialogFragment dialog);
    }

    /**
     * Kept only in this instance's field and not in the arguments, so a recreated dialog has no
     * listener until setListener is called again.
     */
    private MessageDialogListener listener;

    public static MessageDialog newInstance(String title, String message, String positive, String negative) {
        MessageDialog dialog = new MessageDialog();

        Bundle args = new Bundle();
        putBasicAlertArguments(title, message, positive, negative, args);
        dialog.setArguments(args);

        return dialog;
    }

    public void setListener(MessageDialogListener listener) {
        this.listener = listener;
    }

    /**
     * Confirming does not close the dialog; closing it is left to the listener.
     */
    @Override
    protected void onPositiveClick() {
        if (listener != null) {
            listener.onConfirmed(this);
        }
    }

    /**
     * dismiss() leads to onDismiss, so the negative button reaches the listener as onDismissed.
     */
    @Override
    protected void onNegativeClick() {
        dismiss();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return super.onCreateDialog(savedInstanceState);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (listener != null) {
            listener.onDismissed(this);
        }
    }
}
