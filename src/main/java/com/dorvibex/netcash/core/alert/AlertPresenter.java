/*
 * Turns a title and message into an alert the user can see. The public show methods join the two
 * texts, derive a display duration from the word count and pass everything to showMessage.
 * showMessage queues a floating GestureHandler alert when the duration is positive, or replaces
 * the inline container's content when it is negative, then announces the text for accessibility.
 * All floating alerts go through one AlertQueue, and its current alert is what dismissCurrent and
 * dismissOnOutsideTouch close. Callbacks run when a floating alert is removed, or right after an
 * inline message is added.
 */
package com.dorvibex.netcash.core.alert;

import android.app.Activity;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.base.components.items.MessageItem;
import com.dorvibex.netcash.base.components.items.MessageItem.AlertType;
import com.dorvibex.netcash.core.util.AccessibilityAnnouncer;

import lib.alerts.gesture.AlertManager;
import lib.alerts.gesture.AlertQueue;
import lib.alerts.gesture.GestureHandler;

public class AlertPresenter implements MessagePresenter {
    private final ViewGroup alertContainer;
    private final ViewGroup inlineContainer;
    /**
     * Every floating alert is queued here, and getCurrentAlert reads the current one from it.
     */
    private AlertManager alertManager;
    private final Activity activity;

    /**
     * Either container may be null. A null alertContainer makes showAlert look up a parent in the
     * activity, and a null inlineContainer makes negative durations fall back to a floating alert.
     */
    public AlertPresenter(Activity activity, ViewGroup inlineContainer, ViewGroup alertContainer) {
        this.alertManager = new AlertQueue();
        this.activity = activity;
        this.inlineContainer = inlineContainer;
        this.alertContainer = alertContainer;
    }

    /**
     * Passes the already joined text as the message with no title, so the word count covers the
     * whole text without it being joined again.
     */
    private int durationFor(String messagePlusTitle) {
        return this.computeDuration((String) null, messagePlusTitle);
    }

    /**
     * Joins the texts the same way showMessage does, so the length measured matches what is shown.
     */
    private int computeDuration(String titulo, String mensaje) {
        if (titulo != null && mensaje != null) {
            titulo = titulo + "\n" + mensaje;
        } else if (titulo == null) {
            if (mensaje != null) {
                titulo = mensaje;
            } else {
                titulo = "";
            }
        }

        int duration = 0;
        if (!TextUtils.isEmpty(titulo)) {
            String[] splitted = titulo.split("\\s+");
            int wordCount = splitted.length;

            // Each word adds 3000 and the result is clamped to 1000..5000. Since wordCount is at
            // least 1 here, one word gives 3000 and two or more give 5000. Whitespace-only text
            // splits into zero words and keeps duration 0, so showMessage shows no alert for it.
            if (wordCount > 0) {
                duration = Math.min(Math.max(wordCount * 3000, 1000), 5000);
            }
        }

        return duration;
    }

    private void showAlert(String message, Runnable runnable, int duration, AlertType type, ViewGroup container) {
        GestureHandler gAlert = null;
        // A type without a case leaves gAlert null, so nothing is queued and the callback never
        // runs. A null type throws from the switch.
        switch (type) {
            case WARNING:
                gAlert = GestureHandler.make(this.activity, message, new GestureHandler.Style(duration, R.drawable.alrt01_bkg), R.layout.alert_warning);
                break;
            case ERROR:
                gAlert = GestureHandler.make(this.activity, message, new GestureHandler.Style(duration, R.drawable.alrt01_bkg), R.layout.alert_error);
                break;
            case OK:
                gAlert = GestureHandler.make(this.activity, message, new GestureHandler.Style(duration, R.drawable.alrt02_bkg), R.layout.alert_success);
                break;
            case INFO:
                gAlert = GestureHandler.make(this.activity, message, new GestureHandler.Style(duration, R.drawable.alrt04_bkg), R.layout.alert_info);
                break;
            case ADVISE:
                gAlert = GestureHandler.make(this.activity, message, new GestureHandler.Style(duration, R.drawable.alrt03_bkg), R.layout.alert_advise);
        }

        if (gAlert != null) {
            gAlert.setCancelable(false);
            // The parent is looked up in this order: the given container, then the activity's
            // messageContainer view, then mainLayout. If the view found is not a ViewGroup, no
            // parent is set.
            if (container != null) {
                gAlert.setParent(container);
            } else {
                View messageContainer = this.activity.findViewById(R.id.messageContainer);
                if (messageContainer == null) {
                    messageContainer = this.activity.findViewById(R.id.mainLayout);
                }

                if (messageContainer instanceof ViewGroup) {
                    gAlert.setParent((ViewGroup) messageContainer);
                }
            }

            gAlert.getView().setVisibility(View.GONE);
            // The callback runs when the alert is removed, whether or not the removal was
            // voluntary.
            gAlert.setOnRemoveListener((currentAlert, removedVoluntarily) -> {
                if (runnable != null) {
                    runnable.run();
                }

            });
            this.alertManager.show(gAlert);
        }
    }

    private void showInline(String message, Runnable runnable, AlertType type) {
        // Clearing first leaves only the new message in the container.
        this.inlineContainer.removeAllViews();
        View ia = MessageItem.inflate2(this.activity, this.inlineContainer);
        MessageItem.bindAlert(ia, message, type);
        this.inlineContainer.addView(ia);
        // Unlike the floating path, the callback runs at once, not when the message goes away.
        if (runnable != null) {
            runnable.run();
        }

    }

    private View getContentView() {
        return this.activity.findViewById(android.R.id.content);
    }

    private void adviseWithDuration(String title, String message, Runnable callbackListener, int duration) {
        this.showMessage(title, message, callbackListener, duration, AlertType.ADVISE);
    }

    private void errorWithDuration(String title, String message, Runnable callbackListener, int duration) {
        this.showMessage(title, message, callbackListener, duration, AlertType.ERROR);
    }

    private void infoWithDuration(String title, String message, Runnable callbackListener, int duration) {
        this.showMessage(title, message, callbackListener, duration, AlertType.INFO);
    }

    private void successWithDuration(String title, String message, Runnable callbackListener, int duration) {
        this.showMessage(title, message, callbackListener, duration, AlertType.OK);
    }

    @Override
    public void showAdvise(String titulo, String message) {
        this.showAdvise(titulo, message, (Runnable) null);
    }

    @Override
    public GestureHandler getCurrentAlert() {
        return alertManager.getCurrentAlert();
    }

    @Override
    public void showInfo(String titulo, String message) {
        this.showInfo(titulo, message, (Runnable) null);
    }

    @Override
    public void showError(String title, String message) {
        this.showError(title, message, (Runnable) null);
    }

    @Override
    public boolean dismissCurrent() {
        final GestureHandler currentAlert = this.getCurrentAlert();
        boolean hadAlert = false;
        // Only an alert that is showing is dismissed; a current alert that is not showing is left
        // alone and false is returned.
        if (currentAlert != null && currentAlert.isShowing()) {
            hadAlert = true;
            alertManager.dismiss(currentAlert);
        }
        return hadAlert;
    }

    @Override
    public void showSuccess(String titulo, String message) {
        this.showSuccess(titulo, message, (Runnable) null);
    }

    @Override
    public boolean dismissOnOutsideTouch(MotionEvent motionEvent) {
        final GestureHandler currentAlert = this.getCurrentAlert();
        boolean hadAlertClosed = false;
        if (currentAlert != null && currentAlert.isShowing()) {
            // Only the initial press is considered, so moves and releases never dismiss.
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                boolean touchedOutside = false;
                final View contentView = this.getContentView();
                if (contentView != null) {
                    final float x = motionEvent.getX();
                    final float y = motionEvent.getY();
                    final int[] loc = new int[2];
                    contentView.getLocationOnScreen(loc);
                    final float cXMin = loc[0], cYMin = loc[1];
                    final float cXMax = contentView.getWidth() + cXMin;
                    final float cYMax = Float.MAX_VALUE;
                    // touchedOutside ends up true when the touch lies strictly inside the content
                    // view's horizontal span and below its top edge, because the bottom bound is
                    // Float.MAX_VALUE. With the content view at (0, 80) and 1080 wide, a touch at
                    // (500, 300) dismisses, while (500, 50) or x = 0 does not.
                    touchedOutside = (x > cXMin && x < cXMax) && (y > cYMin && y < cYMax);
                } else {
                    // la view no está disponible, así que solamente cerramos
                    // el gestureAlert.
                    touchedOutside = true;
                }

                if (touchedOutside) {
                    hadAlertClosed = true;
                    this.dismissCurrent();
                }
            }

        }
        return hadAlertClosed;
    }

    @Override
    public void showSuccess(String title, String message, Runnable callbackListener) {
        this.successWithDuration(title, message, callbackListener, this.computeDuration(title, message));
    }

    @Override
    public void showSuccessMessage(String message) {
        this.showSuccess(null, message);
    }

    /**
     * Holds the presenter's lock, so concurrent calls build and queue their alerts one after
     * another. Text is joined as title, newline, message, and a null message leaves the title
     * alone.
     */
    protected synchronized void showMessage(String title, String message, Runnable callbackAction, int duration, AlertType alertType) {
        if (title != null && message != null) {
            title += "\n" + message;
        } else if (title == null) {
            if (message != null) {
                title = message;
            } else {
                title = "";
            }
        }

        if (!TextUtils.isEmpty(title)) {
            // A zero duration shows nothing but still reaches the announcement below.
            if (duration > 0) {
                // Se desea mostrar un gestureAlert flotante
                this.showAlert(title, callbackAction, duration, alertType, this.alertContainer);
            }
            else if (duration < 0) {
                // Se desea mostrar un mensaje en linea.
                if (inlineContainer != null) {
                    this.showInline(title, callbackAction, alertType);
                }
                else {
                    // Sin inlineContainer, se muestra un flotante.
                    this.showAlert(title, callbackAction, this.durationFor(title), alertType, this.alertContainer);
                }
            }

            // Runs for any non-empty text, even when no alert was shown because the duration was
            // zero.
            AccessibilityAnnouncer.announce(this.activity.getApplicationContext(), title);
        }
    }

    @Override
    public void showWarning(String title, String message) {
        // Warnings take no callback, so their removal triggers nothing.
        this.showMessage(title, message, null, this.computeDuration(title, message), AlertType.WARNING);
    }

    public void showAdvise(String title, String message, Runnable runnable) {
        this.adviseWithDuration(title, message, runnable, this.computeDuration(title, message));
    }

    public void showError(String title, String message, Runnable runnable) {
        this.errorWithDuration(title, message, runnable, this.computeDuration(title, message));
    }

    public void showInfo(String title, String message, Runnable runnable) {
        this.infoWithDuration(title, message, runnable, this.computeDuration(title, message));
    }
}
