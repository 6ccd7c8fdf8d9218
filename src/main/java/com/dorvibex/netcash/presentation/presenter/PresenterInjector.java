/*
 * Static setters that write each injected BasePresenter dependency directly, one method per field,
 * so code outside the injection framework can supply them. They reach the package-private fields
 * because this class is in BasePresenter's package; the protected navigator field is covered by
 * the same package access. Calling a setter after injection replaces the injected value. No setter
 * checks for null, and BasePresenter guards only paymentSession against null, and only in
 * bindView.
 */
package com.dorvibex.netcash.presentation.presenter;

import com.dorvibex.netcash.SessionTimeoutControl;
import com.dorvibex.netcash.domain.entities.auth2.AuthState;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.domain.entities.usage.counter.ScreenCounterRepository;
import com.dorvibex.netcash.login.session.ResetPasswordRequest;
import com.dorvibex.netcash.login.session.SyncRequest;
import com.dorvibex.netcash.interactor.tasks.review.ReviewCallback;
import com.dorvibex.netcash.navigation.ActivityNavigator;
import com.dorvibex.netcash.presentation.base.mvp.PresenterView;
import com.dorvibex.netcash.scheduling.RequestScheduler;

import app.actions.ActionHandler;

public final class PresenterInjector {

    public static <V extends PresenterView> void setNavigator(BasePresenter<V> presenter, ActivityNavigator navigator) {
        presenter.navigator = navigator;
    }

    /**
     * A null session here makes bindView skip both its locked and remembered checks.
     */
    public static <V extends PresenterView> void setPaymentSession(BasePresenter<V> presenter, AuthState paymentSession) {
        presenter.paymentSession = paymentSession;
    }

    public static <V extends PresenterView> void setAccountSettings(BasePresenter<V> presenter, ScreenCounterRepository accountSettings) {
        presenter.accountSettings = accountSettings;
    }

    public static <V extends PresenterView> void setPaymentEventHandler(BasePresenter<V> presenter, ResetPasswordRequest paymentEventHandler) {
        presenter.paymentEventHandler = paymentEventHandler;
    }

    public static <V extends PresenterView> void setReceiptHandler(BasePresenter<V> presenter, SyncRequest receiptHandler) {
        presenter.receiptHandler = receiptHandler;
    }

    /**
     * bindView calls endSession(true) on this control whenever the session is locked.
     */
    public static <V extends PresenterView> void setLoadingIndicator(BasePresenter<V> presenter, SessionTimeoutControl loadingIndicator) {
        presenter.loadingIndicator = loadingIndicator;
    }

    public static <V extends PresenterView> void setPreferences(BasePresenter<V> presenter, SessionManager preferences) {
        presenter.preferences = preferences;
    }

    public static <V extends PresenterView> void setDataLoader(BasePresenter<V> presenter, ReviewCallback dataLoader) {
        presenter.dataLoader = dataLoader;
    }

    /**
     * bindView passes the SessionRefreshEvent cancellation to this scheduler.
     */
    public static <V extends PresenterView> void setEventPoster(BasePresenter<V> presenter, RequestScheduler eventPoster) {
        presenter.eventPoster = eventPoster;
    }

    /**
     * This handler receives onDestroy on every ReviewAction event, whether or not a user is logged
     * in.
     */
    public static <V extends PresenterView> void setRefresher(BasePresenter<V> presenter, ActionHandler refresher) {
        presenter.refresher = refresher;
    }
}
