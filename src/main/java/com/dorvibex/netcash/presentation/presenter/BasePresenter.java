/*
 * Shared base for MVP presenters that keeps Tasks by id, forwards commands, items and lifecycle
 * calls to a PresenterHost, and reacts to session events. attach registers with the host and then
 * calls finishScreen. bindView runs the subclass's prepareBinding, stores the view, detaches from
 * the host and adjusts the session before finishing. Each onEventMainThread handler first hands
 * its event to the host as a command; in several handlers, later steps depend on whether a user is
 * logged in.
 */
package com.dorvibex.netcash.presentation.presenter;

import com.dorvibex.netcash.SessionEndEvent;
import com.dorvibex.netcash.SessionRefreshEvent;
import com.dorvibex.netcash.SessionTimeoutControl;
import com.dorvibex.netcash.domain.entities.auth2.AuthState;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.domain.entities.usage.counter.ScreenCounterRepository;
import com.dorvibex.netcash.infrastructure.common.util.task.Task;
import com.dorvibex.netcash.infrastructure.common.util.task.TaskEvent;
import com.dorvibex.netcash.login.session.FailureEvent;
import com.dorvibex.netcash.login.session.MessageRequest;
import com.dorvibex.netcash.login.session.ResetPasswordRequest;
import com.dorvibex.netcash.login.session.SyncRequest;
import com.dorvibex.netcash.interactor.tasks.review.ReviewAction;
import com.dorvibex.netcash.interactor.tasks.review.ReviewCallback;
import com.dorvibex.netcash.navigation.ActivityNavigator;
import com.dorvibex.netcash.presentation.base.mvp.PresenterView;
import com.dorvibex.netcash.presentation.public_area.view.PublicAreaActivity;
import com.dorvibex.netcash.scheduling.RequestScheduler;

import app.actions.ActionHandler;

import java.util.HashMap;

import javax.inject.Inject;

public abstract class BasePresenter<V extends PresenterView>
        implements PresenterLifecycle<V> {

    private final PresenterHost host;
    /**
     * setItems must run before getItem or hasItem, because both dereference this map.
     */
    private HashMap<Integer, Task> itemsById;

    @Inject ScreenCounterRepository accountSettings;
    @Inject AuthState paymentSession;
    @Inject SessionManager preferences;
    @Inject protected ActivityNavigator navigator;
    @Inject ReviewCallback dataLoader;
    @Inject ResetPasswordRequest paymentEventHandler;
    @Inject SyncRequest receiptHandler;
    @Inject RequestScheduler eventPoster;
    @Inject SessionTimeoutControl loadingIndicator;
    @Inject ActionHandler refresher;

    public V view;

    public BasePresenter(PresenterHost host) {
        this.host = host;
    }

    /**
     * A null array gives an empty map and null entries are skipped; for a repeated id the later
     * Task wins, so tasks with ids 3, 3 and 5 give two entries.
     */
    private HashMap<Integer, Task> buildItemMap(Task[] items) {
        HashMap<Integer, Task> result = new HashMap();
        if (items != null) {
            for (Task entry : items)
                if (entry != null) {
                    result.put(entry.getId(), entry);
                }
        }
        return result;
    }

    public void setItems(Task... items) {
        this.itemsById = buildItemMap(items);
    }

    public Task getItem(int id) {
        return itemsById.get(id);
    }

    public boolean hasItem(int id) {
        return itemsById.containsKey(id);
    }

    public void refreshScreen() {
        this.host.finishScreen();
    }

    @Override
    public void attach() {
        this.host.attachPresenter(this);
        reloadScreen();
    }

    /**
     * This makes the same host call as refreshScreen, but attach uses this method and bindView
     * uses the other, so overriding one changes only its own path.
     */
    public void reloadScreen() { this.host.finishScreen(); }

    public void dispatchCommand(TaskEvent command) {
        this.host.runCommand(command);
    }

    public void dispatchItem(Task item) {
        this.host.showItem(item);
    }

    public void dispatchRemoval(Task item) {
        this.host.removeItem(item);
    }

    @Override
    public void bindView(V screenCallback){
        // prepareBinding runs before view is assigned, so a subclass still sees the earlier view
        // value inside it.
        prepareBinding();
        view = screenCallback;
        host.detachPresenter(this);
        // A null session skips both checks. A locked session makes the timeout control end its
        // session with true. A remembered session is cleared, and a new SessionRefreshEvent is
        // passed to the scheduler's cancel.
        if (paymentSession != null && paymentSession.isLocked())
            loadingIndicator.endSession(true);
        if (paymentSession != null && paymentSession.isRemembered()) {
            paymentSession.setRemembered(false);
            eventPoster.cancel(new SessionRefreshEvent());
        }
        refreshScreen();
    }

    public abstract void prepareBinding();

    public void onEvent(Object event) {
    }

    public void onEventMainThread(SessionRefreshEvent refreshEvent) {
        dispatchCommand(refreshEvent);
        // Setting expired makes this branch run once: a second refresh event finds the flag set
        // and does not close the screen again.
        if (preferences.isAnyUserLogged() && !this.paymentSession.isExpired()) {
            this.paymentSession.setExpired(true);
            this.navigator.closeScreen();
        }
    }

    public void onEventMainThread(SessionEndEvent endEvent) {
        dispatchCommand(endEvent);
        if (preferences.isAnyUserLogged()) {
            this.preferences.setForcedLogout(endEvent.getSessionActive());
            this.dispatchItem(receiptHandler);
        }
    }

    /**
     * This handler and the ReviewAction one are synchronized on this presenter, so those two never
     * run at the same time.
     */
    public synchronized void onEventMainThread(MessageRequest messageRequest) {
        this.dispatchCommand(messageRequest);
        if (this.preferences.isAnyUserLogged())
            this.dispatchItem(paymentEventHandler);
    }

    public void onEventMainThread(FailureEvent failureEvent) {
        this.dispatchCommand(failureEvent);
        // Shown whether or not a user is logged in.
        dispatchItem(dataLoader);
    }

    public synchronized void onEventMainThread(ReviewAction reviewAction) {
        this.dispatchCommand(reviewAction);
        refresher.onDestroy();
        if (this.preferences.isAnyUserLogged()) {
            // Launches the public area with the combined flags, then clears the logged-in flag so
            // a repeated review action skips this branch; refresher.onDestroy above runs either
            // way.
            navigator.startActivityWithFlags(PublicAreaActivity.class, 67141632 | android.content.Intent.FLAG_ACTIVITY_NEW_TASK);
            preferences.setAnyUserLogged(false);
        }
    }
}
