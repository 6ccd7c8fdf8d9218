/*
 * Shows a non-cancelable warning whose message counts down 20 seconds. Extending the session goes
 * to the listener as onExtendSession, while the close button and every other dismissal reach it as
 * onDismissed. The timer is created in onStart and cancelled in onStop. It therefore runs only
 * while the dialog is started and begins again from 20 seconds after each stop and start.
 */
package com.dorvibex.netcash.presentation.private_area.view;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.CountDownTimer;

import androidx.fragment.app.DialogFragment;

import com.dorvibex.netcash.base.components.AlertDialogFragment;

public class SessionExpirationDialog extends AlertDialogFragment {

    public interface SessionExpirationListener {
        void onDismissed(DialogFragment dialog);
        void onExtendSession(DialogFragment dialog);
    }

    private SessionExpirationListener listener;

    private CountDownTimer timer;

    public static SessionExpirationDialog newInstance() {
        SessionExpirationDialog dialog = new SessionExpirationDialog();

        String title = "Session Expiration Warning";
        String message = "Session expiration time: 20 s";
        String negative = "Close session";
        String positive = "Extend";
        Bundle args = new Bundle();
        putBasicAlertArguments(title, message, negative, positive, args);
        dialog.setArguments(args);

        return dialog;
    }

    public void setListener(SessionExpirationListener listener) {
        this.listener = listener;
    }

    /**
     * Extending does not close the dialog; the listener decides what follows.
     */
    @Override
    protected void onPositiveClick() {
        if (listener != null) {
            listener.onExtendSession(this);
        }
    }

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

    @Override
    public void onStart() {
        super.onStart();

        // Back presses and outside taps cannot close the dialog, so the user has to pick a button.
        setCancelable(false);

        String title = "Session Expiration Warning";
        String message = "Session expiration time: 20 s.";
        String negative = "Close session";
        String positive = "Extend";
        // The arguments are rebuilt on every start, which resets the stored message to the full 20
        // s before the countdown begins.
        Bundle args = new Bundle();
        putBasicAlertArguments(title, message, negative, positive, args);
        setArguments(args);

        // Updates the remaining seconds shown in the message once per second
        timer = new CountDownTimer(20000, 1000) {
            public void onTick(long millisUntilFinished) {
                // The cast applies to millisUntilFinished before the division, and adding 1 rounds
                // the truncated seconds up: 19500 ms left shows 20 s, and 900 ms left shows 1 s.
                int seconds = (int)millisUntilFinished/1000 + 1;
                SessionExpirationDialog.this.setMessageText("Session expiration time: " + seconds + " s.");
            }
            public void onFinish() {

            }
        }.start();
    }

    @Override
    public void onStop() {
        // Cancelling stops further ticks while the dialog is not started; the next onStart creates
        // a new timer.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        super.onStop();
    }
}
