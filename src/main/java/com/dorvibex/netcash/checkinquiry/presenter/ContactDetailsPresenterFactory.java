/*
 * Builds a ContactDetailsPresenter from fifteen providers. get() resolves five of them for the
 * constructor through newInstance. It then resolves the other ten and passes each to one
 * PresenterInjector setter, returning the presenter only once all are set. The two
 * ActivityNavigator providers and the two ActionHandler providers are held apart, so the
 * constructor and the setters may receive different instances.
 */
package com.dorvibex.netcash.checkinquiry.presenter;

import com.dorvibex.netcash.SessionTimeoutControl;
import com.dorvibex.netcash.presentation.presenter.PresenterHost;
import com.dorvibex.netcash.presentation.presenter.PresenterInjector;
import com.dorvibex.netcash.navigation.ActivityNavigator;
import com.dorvibex.netcash.n.c.o.checks.ResumeFormBuilder;
import com.dorvibex.netcash.interactor.tasks.review.ReviewCallback;
import com.dorvibex.netcash.login.session.ResetPasswordRequest;
import com.dorvibex.netcash.login.session.SyncRequest;
import com.dorvibex.netcash.scheduling.RequestScheduler;
import com.dorvibex.netcash.domain.entities.auth2.AuthState;
import com.dorvibex.netcash.domain.entities.usage.counter.ScreenCounterRepository;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;

import app.actions.ActionHandler;
import app.core.resources.ResourceProvider;

import javax.inject.Provider;

public final class ContactDetailsPresenterFactory implements Provider {
    /**
     * This provider and the next four, through activityNavigatorProvider, are the constructor
     * inputs, in newInstance's parameter order.
     */
    private final Provider<PresenterHost> presenterHostProvider;

    /**
     * Supplies the form builder stored as contactStore, from which submitContact dispatches its
     * fax or mail form.
     */
    private final Provider<ResumeFormBuilder> resumeFormBuilderProvider;

    /**
     * Its ResourceProvider becomes the presenter's stringProvider, the source of option labels and
     * messages.
     */
    private final Provider<ResourceProvider> resourcesProvider;

    /**
     * actionHandlerProvider and refresherProvider have the same type. The first goes to the
     * constructor and the second to setRefresher.
     */
    private final Provider<ActionHandler> actionHandlerProvider;

    /**
     * activityNavigatorProvider and navigatorProvider both supply ActivityNavigator. The first goes
     * to the constructor, where the presenter uses it to finish the screen; the second goes to
     * setNavigator.
     */
    private final Provider<ActivityNavigator> activityNavigatorProvider;

    /**
     * First of the ten setter inputs; it goes to setAccountSettings.
     */
    private final Provider<ScreenCounterRepository> screenCounterRepositoryProvider;

    private final Provider<AuthState> authStateProvider;

    /**
     * Supplies the SessionManager handed to setPreferences; the presenter's constructor takes
     * none.
     */
    private final Provider<SessionManager> sessionManagerProvider;

    private final Provider<ActivityNavigator> navigatorProvider;

    private final Provider<ReviewCallback> reviewCallbackProvider;

    private final Provider<ResetPasswordRequest> resetPasswordRequestProvider;

    private final Provider<SyncRequest> syncRequestProvider;

    private final Provider<RequestScheduler> requestSchedulerProvider;

    private final Provider<SessionTimeoutControl> sessionTimeoutControlProvider;

    private final Provider<ActionHandler> refresherProvider;

    /**
     * Parameters are matched by position. activityNavigatorProvider and navigatorProvider share a
     * type, as do actionHandlerProvider and refresherProvider, so swapping either pair compiles
     * and sends each value to the other slot.
     */
    public ContactDetailsPresenterFactory(Provider<PresenterHost> presenterHostProvider,
            Provider<ResumeFormBuilder> resumeFormBuilderProvider,
            Provider<ResourceProvider> resourcesProvider,
            Provider<ActionHandler> actionHandlerProvider,
            Provider<ActivityNavigator> activityNavigatorProvider,
            Provider<ScreenCounterRepository> screenCounterRepositoryProvider,
            Provider<AuthState> authStateProvider,
            Provider<SessionManager> sessionManagerProvider,
            Provider<ActivityNavigator> navigatorProvider,
            Provider<ReviewCallback> reviewCallbackProvider,
            Provider<ResetPasswordRequest> resetPasswordRequestProvider,
            Provider<SyncRequest> syncRequestProvider,
            Provider<RequestScheduler> requestSchedulerProvider,
            Provider<SessionTimeoutControl> sessionTimeoutControlProvider,
            Provider<ActionHandler> refresherProvider) {    this.presenterHostProvider = presenterHostProvider;

        this.resumeFormBuilderProvider = resumeFormBuilderProvider;

        this.resourcesProvider = resourcesProvider;

        this.actionHandlerProvider = actionHandlerProvider;

        this.activityNavigatorProvider = activityNavigatorProvider;

        this.screenCounterRepositoryProvider = screenCounterRepositoryProvider;

        this.authStateProvider = authStateProvider;

        this.sessionManagerProvider = sessionManagerProvider;

        this.navigatorProvider = navigatorProvider;

        this.reviewCallbackProvider = reviewCallbackProvider;

        this.resetPasswordRequestProvider = resetPasswordRequestProvider;

        this.syncRequestProvider = syncRequestProvider;

        this.requestSchedulerProvider = requestSchedulerProvider;

        this.sessionTimeoutControlProvider = sessionTimeoutControlProvider;

        this.refresherProvider = refresherProvider;
    }

    /**
     * Forwards all fifteen providers unchanged and in order to the constructor; a null provider is
     * stored and only throws NullPointerException when get() calls it.
     */
    public static ContactDetailsPresenterFactory create(Provider<PresenterHost> presenterHostProvider,
            Provider<ResumeFormBuilder> resumeFormBuilderProvider,
            Provider<ResourceProvider> resourcesProvider,
            Provider<ActionHandler> actionHandlerProvider,
            Provider<ActivityNavigator> activityNavigatorProvider,
            Provider<ScreenCounterRepository> screenCounterRepositoryProvider,
            Provider<AuthState> authStateProvider,
            Provider<SessionManager> sessionManagerProvider,
            Provider<ActivityNavigator> navigatorProvider,
            Provider<ReviewCallback> reviewCallbackProvider,
            Provider<ResetPasswordRequest> resetPasswordRequestProvider,
            Provider<SyncRequest> syncRequestProvider,
            Provider<RequestScheduler> requestSchedulerProvider,
            Provider<SessionTimeoutControl> sessionTimeoutControlProvider,
            Provider<ActionHandler> refresherProvider) {    return new ContactDetailsPresenterFactory(presenterHostProvider, resumeFormBuilderProvider, resourcesProvider, actionHandlerProvider, activityNavigatorProvider, screenCounterRepositoryProvider, authStateProvider, sessionManagerProvider, navigatorProvider, reviewCallbackProvider, resetPasswordRequestProvider, syncRequestProvider, requestSchedulerProvider, sessionTimeoutControlProvider, refresherProvider);
  }

    /**
     * Arguments are matched by position: the ActionHandler becomes eventBus, used in submitContact
     * and both event handlers. The ActivityNavigator becomes analytics, whose finishWithExtras
     * ends the ResumeAbortAction handler. An instance made here lacks every setter value from
     * get().
     */
    public static ContactDetailsPresenter newInstance(PresenterHost view,
            ResumeFormBuilder contactStore, ResourceProvider stringProvider,
            ActionHandler eventBus, ActivityNavigator analytics) {    return new ContactDetailsPresenter(view, contactStore, stringProvider, eventBus, analytics);
  }

    /**
     * The five constructor providers are called left to right, each once, before any setter
     * provider; every get() builds a new presenter.
     */
    @Override
    public ContactDetailsPresenter get() {    ContactDetailsPresenter instance = newInstance(this.presenterHostProvider.get(), this.resumeFormBuilderProvider.get(), this.resourcesProvider.get(), this.actionHandlerProvider.get(), this.activityNavigatorProvider.get());
    // Setters run after construction, so the presenter's constructor cannot use these ten values.
    PresenterInjector.setAccountSettings(instance, this.screenCounterRepositoryProvider.get());
    PresenterInjector.setPaymentSession(instance, this.authStateProvider.get());
    PresenterInjector.setPreferences(instance, this.sessionManagerProvider.get());
    PresenterInjector.setNavigator(instance, this.navigatorProvider.get());
    PresenterInjector.setDataLoader(instance, this.reviewCallbackProvider.get());
    PresenterInjector.setPaymentEventHandler(instance, this.resetPasswordRequestProvider.get());
    PresenterInjector.setReceiptHandler(instance, this.syncRequestProvider.get());
    PresenterInjector.setEventPoster(instance, this.requestSchedulerProvider.get());
    PresenterInjector.setLoadingIndicator(instance, this.sessionTimeoutControlProvider.get());
    // The refresher is the second ActionHandler, resolved apart from the eventBus passed to the
    // constructor.
    PresenterInjector.setRefresher(instance, this.refresherProvider.get());
    // Returned only after all setters have run; a throwing provider leaves the caller with no
    // partly wired presenter.
    return instance;
  }
}
