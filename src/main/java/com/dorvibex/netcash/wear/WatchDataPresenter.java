/*
 * Carries one watch data request through session checks and data loading on the phone. start()
 * reads the consultative token and, if there is one, registers with the scheduler and resets the
 * collected lists. Each handler then reacts to the previous step's result by handing the next task
 * to router.onTaskFailed, going from identification or refresh through configuration loading to
 * accounts and alerts. Accounts and alerts gather in fields shared across handlers and are sent
 * together once the alerts step finishes. Ending paths unregister and hand a WatchDataEvent or
 * WatchNoSessionEvent to eventBus.cancel.
 */
package com.dorvibex.netcash.wear;

import android.content.Context;

import com.dorvibex.netcash.scheduling.RequestScheduler;
import com.dorvibex.netcash.account.task.DetailedAccountsResult;
import com.dorvibex.netcash.account.task.CancelableTask;
import com.dorvibex.netcash.account.task.ErrorResult;
import com.dorvibex.netcash.background.tasks.CountErrorTask;
import com.dorvibex.netcash.background.tasks.ItemsLoadedTask;
import com.dorvibex.netcash.background.tasks.ItemsTask;
import com.dorvibex.netcash.interactor.tasks.common.BaseAction;
import com.dorvibex.netcash.login.session.CasLoginAction;
import com.dorvibex.netcash.login.session.CloseEvent;
import com.dorvibex.netcash.login.session.ConfigurationLoadedEvent;
import com.dorvibex.netcash.login.session.UserConfigMessageEvent;
import com.dorvibex.netcash.login.session.ShowBlockedScreen;
import com.dorvibex.netcash.login.session.ShowGenericErrorScreen;
import com.dorvibex.netcash.login.session.ShowLockedScreen;
import com.dorvibex.netcash.login.session.ShowSuccessScreen;
import com.dorvibex.netcash.login.session.UserConfigRequest;
import com.dorvibex.netcash.session.CodedTask;
import com.dorvibex.netcash.session.DefaultTask;
import com.dorvibex.netcash.session.StringDataTask;
import com.dorvibex.netcash.session.TwoStringTask;
import com.dorvibex.netcash.domain.entities.dashboard.preferences.DashboardPreferences;
import com.dorvibex.netcash.domain.entities.session2.SessionStore;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.infrastructure.common.util.task.TaskListener;
import com.dorvibex.netcash.infrastructure.services.permissions.PermissionChecker;
import com.dorvibex.netcash.wear.mapper.AccountMapper;
import com.dorvibex.netcash.wear.mapper.AlertMapper;
import com.dorvibex.netcash.wearcommons.model.Account;
import com.dorvibex.netcash.wearcommons.model.Alert;
import com.dorvibex.netcash.wearcommons.model.WearData;

import com.google.gson.Gson;

import java.util.List;

import javax.inject.Inject;

import app.core.context.DeviceIdentity;

/**
 * Drives one watch request: checks the consultative token, loads accounts and then alerts, and
 * posts a single event for SharedDataService to send. Its handlers run only after start() finds a
 * token and registers, until that event is posted.
 */
public class WatchDataPresenter
{
    /**
     * Each next step of the flow is a task passed to router.onTaskFailed; the task fields below,
     * and requestBuilder's result, are those steps.
     */
    private final TaskListener router;
    private final CasLoginAction identificationScreen;
    private final UserConfigRequest refreshScreen;
    private final CancelableTask accountsScreen;
    private final ItemsTask alertsScreen;
    private final SessionManager userSession;
    /**
     * Read only for its configured accounts, which decide whether accounts are fetched before
     * alerts.
     */
    private final DashboardPreferences sessionStore;
    private final RequestScheduler eventBus;
    private final TwoStringTask requestBuilder;
    /**
     * Holds the consultative token that start() requires; CloseEvent clears it and a non-empty
     * StringDataTask replaces it.
     */
    private final SessionStore tokenStore;
    private final DeviceIdentity deviceIdProvider;

    private final AccountMapper accountMapper;
    private final AlertMapper alertMapper;
    /**
     * Gates the whole flow in routeAfterLogin and is reconfigured after each configuration load.
     */
    private final PermissionChecker featureFlags;

    /**
     * Null means not loaded in this request; start() resets both so data from an earlier request
     * is not resent.
     */
    private List<Account> accounts;
    private List<Alert> alerts;

    @Inject
    public WatchDataPresenter(Context context,
                       SessionStore tokenStore,
                       DashboardPreferences sessionStore,
                       SessionManager userSession,
                       DeviceIdentity deviceIdProvider,
                       CasLoginAction identificationScreen,
                       TwoStringTask requestBuilder,
                       UserConfigRequest refreshScreen,
                       CancelableTask accountsScreen,
                       ItemsTask alertsScreen,
                       TaskListener router,
                       RequestScheduler eventBus,
                       AccountMapper accountMapper, AlertMapper alertMapper,
                       PermissionChecker featureFlags) {

        this.userSession = userSession;
        this.tokenStore = tokenStore;
        this.sessionStore = sessionStore;
        this.identificationScreen = identificationScreen;
        this.accountsScreen = accountsScreen;
        this.requestBuilder = requestBuilder;
        this.refreshScreen = refreshScreen;
        this.alertsScreen = alertsScreen;
        this.router = router;
        this.eventBus = eventBus;
        this.accountMapper = accountMapper;
        this.alertMapper = alertMapper;
        this.deviceIdProvider =  deviceIdProvider;
        this. featureFlags= featureFlags;
    }

    /**
     * A false canUseBetaFeatures ends the request with no session. Otherwise accounts are fetched
     * only when configured accounts exist; when none do, the flow goes straight to alerts and
     * accounts stays null.
     */
    private void routeAfterLogin() {
        if (featureFlags.canUseBetaFeatures()) {

            if (!sessionStore.getConfiguredAccounts().isEmpty()) {
                router.onTaskFailed(accountsScreen);
            } else {
                router.onTaskFailed(alertsScreen);
            }
        } else {
            sendNoSession();
        }
    }

    private void sendWearData(){
        // Only when both lists are null is the reply no-session. Example: accounts are mapped but
        // the alerts step ends in CountErrorTask, so WearData carries the accounts with null
        // alerts.
        if(accounts == null && alerts == null) {
            sendNoSession();

        }
        else {
            // Serialized to JSON before it goes to the watch.
            WearData data = new WearData(accounts,alerts);
            sendMessageToWatch(new Gson().toJson(data));
        }
    }

    private void sendAccountsRequest(){
        // With no loaded configuration nothing is handed on.
        if(userSession.loadConfiguration() != null) {
            String udidField = userSession.getSignature();
            String deviceId = deviceIdProvider.getHashedDeviceId();
            router.onTaskFailed(this.requestBuilder.withValues(deviceId,udidField));
        }
    }

    private void sendMessageToWatch(String message){
        // Unregistering first keeps any later event from reaching this presenter once its reply is
        // decided.
        eventBus.unregister(this);
        eventBus.cancel(new WatchDataEvent(message));
    }

    private void sendNoSession(){
        eventBus.unregister(this);
        eventBus.cancel(new WatchNoSessionEvent());
    }

    /**
     * No unregister here, because start() takes this path before it registers.
     */
    private void sendNoSessionFallback() {
        eventBus.cancel(new WatchNoSessionEvent());
    }

    public void start() {
        String consultiveSessionToken = this.tokenStore.getConsultativeSessionToken();

        // Null and empty tokens are treated alike.
        if (consultiveSessionToken == null || consultiveSessionToken.equals(""))
        {
            sendNoSessionFallback();
        }
        else
        {
            eventBus.register(this);
            // Reset after registering and before any task is handed on, so handlers see only this
            // request's data.
            this.alerts = null;
            this.accounts = null;

            String identification = this.userSession.loadConfiguration().getIdentification();

            // An empty identification sends the flow to identificationScreen; otherwise it goes
            // straight to routeAfterLogin.
            if (identification.equals("")) {
                router.onTaskFailed(identificationScreen);}
            else {
                routeAfterLogin();
            }

        }
    }

    /**
     * A success result is followed by refreshScreen, the same step a new token leads to.
     */
    public void onEventMainThread(ShowSuccessScreen event) {
        eventBus.enqueue(event);
        router.onTaskFailed(refreshScreen);
    }

    /**
     * Clearing the token first means the next start() takes the fallback path without registering.
     */
    public void onEventMainThread(CloseEvent event) {
        eventBus.enqueue(event);
        tokenStore.clearConsultativeSessionToken();
        sendNoSession();

    }

    /**
     * This outcome leads to the request built from the hashed device id and signature instead of
     * ending the flow.
     */
    public void onEventMainThread(ShowLockedScreen event) {
        eventBus.enqueue(event);
        sendAccountsRequest();
    }

    public void onEventMainThread(ShowGenericErrorScreen event) {
        eventBus.enqueue(event);
        sendNoSession();
    }

    public void onEventMainThread(ShowBlockedScreen event) {
        eventBus.enqueue(event);
        sendNoSession();
    }

    public void onEventMainThread(StringDataTask event){
        eventBus.enqueue(event);
        // An empty value changes nothing; a non-empty one becomes the token before refreshScreen
        // is handed on.
        if (!event.getValue().isEmpty()) {
            tokenStore.setConsultativeSessionToken(event.getValue());
            router.onTaskFailed(refreshScreen);}
    }

    public void onEventMainThread(CodedTask event) {
        eventBus.enqueue(event);
        sendNoSession();
    }

    public void onEventMainThread(DefaultTask event) {
        eventBus.enqueue(event);
        sendNoSession();
    }

    public void onEventMainThread(ConfigurationLoadedEvent event) {
        eventBus.enqueue(event);
        // The last user and featureFlags are updated before routeAfterLogin, which reads
        // canUseBetaFeatures.
        userSession.setReady(false);
        userSession.saveLastLoggedUser(userSession.loadConfiguration());
        featureFlags.reconfigure(userSession.getRecipients(),
                userSession.loadConfiguration().getUserType());
        routeAfterLogin();
    }

    public void onEventMainThread(UserConfigMessageEvent event) {
        eventBus.enqueue(event);
       sendNoSession();
    }

    public void onEventMainThread(DetailedAccountsResult event) {
        eventBus.enqueue(event);
        // Accounts are mapped before alerts are requested, so sendWearData can include them.
        accounts = accountMapper.map(event.getAccounts());
        router.onTaskFailed(alertsScreen);
    }

    public void onEventMainThread(ErrorResult result)
    {
        eventBus.enqueue(result);
        // An accounts failure still goes on to alerts, leaving accounts null, so the watch may get
        // alerts only.
        router.onTaskFailed(alertsScreen);
    }


    public void onEventMainThread(BaseAction event) {
        eventBus.enqueue(event);
        sendNoSession();
    }

    public void onEventMainThread(ItemsLoadedTask  event) {

        eventBus.enqueue(event);
        // Alerts are the last step, so the reply is built here.
        alerts = alertMapper.map(event.getItems());
        sendWearData();

    }

    public void onEventMainThread(CountErrorTask event) {

        eventBus.enqueue(event);
        // alerts is still null as start() left it, so a failure here gives a no-session reply
        // unless accounts were loaded.
        sendWearData();

    }



}
