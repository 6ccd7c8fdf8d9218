/*
 * Supplies CheckImagePresenter instances through a javax.inject Provider. Five providers feed the
 * presenter's constructor, and ten more feed members that PresenterInjector sets after
 * construction. Nothing is resolved when the factory is built: get() calls every provider once per
 * presenter, constructs it, then runs the setters in a fixed order. The static create and
 * createPresenter methods let callers build the factory or a bare presenter without going through
 * get().
 */
package com.dorvibex.netcash.accounts.presenter;

import com.dorvibex.netcash.SessionTimeoutControl;
import com.dorvibex.netcash.navigation.ActivityNavigator;
import com.dorvibex.netcash.presentation.presenter.PresenterHost;
import com.dorvibex.netcash.presentation.presenter.PresenterInjector;
import com.dorvibex.netcash.domain.entities.favorites.FavoriteAccounts;
import com.dorvibex.netcash.domain.entities.auth2.AuthState;
import com.dorvibex.netcash.domain.entities.usage.counter.ScreenCounterRepository;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.consult.mapper.TransactionItemMapper;
import com.dorvibex.netcash.scheduling.RequestScheduler;
import com.dorvibex.netcash.account.task.AccountDetailInteractor;
import com.dorvibex.netcash.login.session.ResetPasswordRequest;
import com.dorvibex.netcash.login.session.SyncRequest;
import com.dorvibex.netcash.interactor.tasks.review.ReviewCallback;

import app.actions.ActionHandler;

import javax.inject.Provider;

public final class CheckImagePresenterFactory implements Provider {

    /**
     * This and the next four providers match the presenter's constructor parameters, in the same
     * order.
     */
    private final Provider<PresenterHost> hostProvider;
    private final Provider<FavoriteAccounts> repositoryProvider;
    private final Provider<TransactionItemMapper> mapperProvider;
    private final Provider<AccountDetailInteractor> schedulerProvider;
    private final Provider<ActionHandler> eventBusProvider;
    /**
     * The providers from here on are used only by get(), each passed to the PresenterInjector
     * setter of the matching name.
     */
    private final Provider<ScreenCounterRepository> accountSettingsProvider;
    private final Provider<AuthState> paymentSessionProvider;
    private final Provider<SessionManager> preferencesProvider;
    private final Provider<ActivityNavigator> navigatorProvider;
    private final Provider<ReviewCallback> dataLoaderProvider;
    private final Provider<ResetPasswordRequest> paymentEventHandlerProvider;
    private final Provider<SyncRequest> receiptHandlerProvider;
    private final Provider<RequestScheduler> eventPosterProvider;
    private final Provider<SessionTimeoutControl> loadingIndicatorProvider;
    /**
     * This has the same type as eventBusProvider but is a separate provider, used only for
     * setRefresher. Whether the two yield the same object depends on how they are bound.
     */
    private final Provider<ActionHandler> refresherProvider;

    /**
     * Only stores the providers; none is called until get().
     */
    public CheckImagePresenterFactory(Provider<PresenterHost> hostProvider, Provider<FavoriteAccounts> repositoryProvider,
                                      Provider<TransactionItemMapper> mapperProvider, Provider<AccountDetailInteractor> schedulerProvider,
                                      Provider<ActionHandler> eventBusProvider, Provider<ScreenCounterRepository> accountSettingsProvider,
                                      Provider<AuthState> paymentSessionProvider, Provider<SessionManager> preferencesProvider, Provider<ActivityNavigator> navigatorProvider,
                                      Provider<ReviewCallback> dataLoaderProvider, Provider<ResetPasswordRequest> paymentEventHandlerProvider,
                                      Provider<SyncRequest> receiptHandlerProvider, Provider<RequestScheduler> eventPosterProvider,
                                      Provider<SessionTimeoutControl> loadingIndicatorProvider, Provider<ActionHandler> refresherProvider) {
        this.hostProvider = hostProvider;
        this.repositoryProvider = repositoryProvider;
        this.mapperProvider = mapperProvider;
        this.schedulerProvider = schedulerProvider;
        this.eventBusProvider = eventBusProvider;
        this.accountSettingsProvider = accountSettingsProvider;
        this.paymentSessionProvider = paymentSessionProvider;
        this.preferencesProvider = preferencesProvider;
        this.navigatorProvider = navigatorProvider;
        this.dataLoaderProvider = dataLoaderProvider;
        this.paymentEventHandlerProvider = paymentEventHandlerProvider;
        this.receiptHandlerProvider = receiptHandlerProvider;
        this.eventPosterProvider = eventPosterProvider;
        this.loadingIndicatorProvider = loadingIndicatorProvider;
        this.refresherProvider = refresherProvider;
    }

    /**
     * Forwards its arguments to the constructor in the same order. Several parameters share a
     * type, such as the two ActionHandler providers, so swapping them would still compile but
     * would wire the wrong members.
     */
    public static CheckImagePresenterFactory create(Provider<PresenterHost> hostProvider, Provider<FavoriteAccounts> repositoryProvider,
                                                    Provider<TransactionItemMapper> mapperProvider, Provider<AccountDetailInteractor> schedulerProvider,
                                                    Provider<ActionHandler> eventBusProvider, Provider<ScreenCounterRepository> accountSettingsProvider,
                                                    Provider<AuthState> paymentSessionProvider, Provider<SessionManager> preferencesProvider, Provider<ActivityNavigator> navigatorProvider,
                                                    Provider<ReviewCallback> dataLoaderProvider, Provider<ResetPasswordRequest> paymentEventHandlerProvider,
                                                    Provider<SyncRequest> receiptHandlerProvider, Provider<RequestScheduler> eventPosterProvider,
                                                    Provider<SessionTimeoutControl> loadingIndicatorProvider, Provider<ActionHandler> refresherProvider) {
        return new CheckImagePresenterFactory(hostProvider, repositoryProvider, mapperProvider, schedulerProvider, eventBusProvider,
                accountSettingsProvider, paymentSessionProvider, preferencesProvider, navigatorProvider, dataLoaderProvider,
                paymentEventHandlerProvider, receiptHandlerProvider, eventPosterProvider, loadingIndicatorProvider, refresherProvider);
    }

    /**
     * Builds a presenter with its constructor dependencies only; none of the members set through
     * PresenterInjector is filled in.
     */
    public static CheckImagePresenter createPresenter(PresenterHost host, FavoriteAccounts repository,
                                                      TransactionItemMapper mapper, AccountDetailInteractor scheduler, ActionHandler eventBus) {
        return new CheckImagePresenter(host, repository, mapper, scheduler, eventBus);
    }

    @Override
    public CheckImagePresenter get() {
        // Every call asks each provider for a value, so a presenter gets a new or a shared
        // dependency depending on how that provider is scoped.
        CheckImagePresenter instance = createPresenter(hostProvider.get(), repositoryProvider.get(), mapperProvider.get(), schedulerProvider.get(), eventBusProvider.get());
        // These setters run after construction, so the presenter's constructor cannot see these
        // members.
        PresenterInjector.setAccountSettings(instance, accountSettingsProvider.get());
        PresenterInjector.setPaymentSession(instance, paymentSessionProvider.get());
        PresenterInjector.setPreferences(instance, preferencesProvider.get());
        PresenterInjector.setNavigator(instance, navigatorProvider.get());
        PresenterInjector.setDataLoader(instance, dataLoaderProvider.get());
        PresenterInjector.setPaymentEventHandler(instance, paymentEventHandlerProvider.get());
        PresenterInjector.setReceiptHandler(instance, receiptHandlerProvider.get());
        PresenterInjector.setEventPoster(instance, eventPosterProvider.get());
        PresenterInjector.setLoadingIndicator(instance, loadingIndicatorProvider.get());
        PresenterInjector.setRefresher(instance, refresherProvider.get());
        return instance;
    }

}
