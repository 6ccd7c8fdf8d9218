/*
 * Creates MultiSelectPresenterImpl objects for injection. get() resolves seven providers into
 * constructor arguments through newInstance, then passes ten more resolved values to
 * PresenterInjector setters before returning the presenter. Two types appear twice, ActionHandler
 * and ActivityNavigator; in each pair, one provider feeds a constructor slot and the other feeds a
 * setter. Every provider is asked once per get() call, in the order written, so any sharing of
 * instances between a presenter's parts, or between presenters, rests entirely on the providers
 * supplied. create() is a static wrapper over the constructor, and newInstance() builds a
 * presenter without the setter phase.
 */
package com.dorvibex.netcash.operate.selection;

import com.dorvibex.netcash.SessionTimeoutControl;
import com.dorvibex.netcash.presentation.presenter.PresenterHost;
import com.dorvibex.netcash.presentation.presenter.PresenterInjector;
import com.dorvibex.netcash.navigation.ActivityNavigator;
import com.dorvibex.netcash.login.session.ResetPasswordRequest;
import com.dorvibex.netcash.login.session.SyncRequest;
import com.dorvibex.netcash.payment.resume.TransferRequestBuilder;
import com.dorvibex.netcash.interactor.tasks.review.ReviewCallback;
import com.dorvibex.netcash.scheduling.RequestScheduler;
import com.dorvibex.netcash.domain.entities.usage.counter.ScreenCounterRepository;
import com.dorvibex.netcash.domain.entities.auth2.AuthState;
import com.dorvibex.netcash.domain.entities.session4.SessionHolder;
import com.dorvibex.netcash.domain.entities.session4.SessionState;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.mapper2.AccountDetailsMapper;

import app.actions.ActionHandler;

import javax.inject.Provider;

public final class MultiSelectPresenterFactory implements Provider<MultiSelectPresenterImpl> {
    /**
     * Yields the host that becomes the presenter's first constructor argument.
     */
    private final Provider<PresenterHost> contextProvider;

    /**
     * Yields the SessionState that the presenter keeps as its selection source and reads the item
     * store from through getCard().
     */
    private final Provider<SessionState> selectionSourceProvider;

    /**
     * Goes to the constructor. refresherProvider carries the same type but feeds setRefresher, and
     * each is asked separately, so the two may yield different instances.
     */
    private final Provider<ActionHandler> eventBusProvider;

    /**
     * Goes to the constructor. navigatorProvider carries the same type but feeds setNavigator, and
     * each is asked separately.
     */
    private final Provider<ActivityNavigator> selectionCallbackProvider;

    /**
     * Yields the AccountDetailsMapper that the presenter uses to turn the received list and the
     * pending selection into SelectableItem rows.
     */
    private final Provider<AccountDetailsMapper> itemSelectorProvider;

    /**
     * Yields the TransferRequestBuilder that the presenter sets search text on and dispatches when
     * it refreshes or filters.
     */
    private final Provider<TransferRequestBuilder> searchServiceProvider;

    /**
     * Yields the SessionHolder whose pending object receives the merged selection when the
     * presenter confirms.
     */
    private final Provider<SessionHolder> selectionStoreProvider;

    /**
     * From here on the providers serve only the setters in get(): screenCounterRepositoryProvider
     * goes to setAccountSettings, sessionManagerProvider to setPreferences, requestSchedulerProvider
     * to setEventPoster and sessionTimeoutControlProvider to setLoadingIndicator.
     */
    private final Provider<ScreenCounterRepository> screenCounterRepositoryProvider;

    /**
     * Feeds setPaymentSession.
     */
    private final Provider<AuthState> authStateProvider;

    private final Provider<SessionManager> sessionManagerProvider;

    /**
     * Feeds setNavigator, and reviewCallbackProvider after it feeds setDataLoader.
     */
    private final Provider<ActivityNavigator> navigatorProvider;

    private final Provider<ReviewCallback> reviewCallbackProvider;

    /**
     * Feeds setPaymentEventHandler, and syncRequestProvider after it feeds setReceiptHandler.
     */
    private final Provider<ResetPasswordRequest> resetPasswordRequestProvider;

    private final Provider<SyncRequest> syncRequestProvider;

    private final Provider<RequestScheduler> requestSchedulerProvider;

    private final Provider<SessionTimeoutControl> sessionTimeoutControlProvider;

    /**
     * Feeds setRefresher, the last setter applied in get().
     */
    private final Provider<ActionHandler> refresherProvider;

    /**
     * Takes the seventeen providers in the order get() consumes them: first the seven for the
     * constructor, then the ten for the setters. Because two pairs share a type, passing
     * eventBusProvider and refresherProvider, or selectionCallbackProvider and navigatorProvider,
     * in swapped positions still compiles and quietly rewires the presenter.
     */
    public MultiSelectPresenterFactory(
            Provider<PresenterHost> contextProvider,
            Provider<SessionState> selectionSourceProvider,
            Provider<ActionHandler> eventBusProvider,
            Provider<ActivityNavigator> selectionCallbackProvider,
            Provider<AccountDetailsMapper> itemSelectorProvider,
            Provider<TransferRequestBuilder> searchServiceProvider,
            Provider<SessionHolder> selectionStoreProvider,
            Provider<ScreenCounterRepository> screenCounterRepositoryProvider,
            Provider<AuthState> authStateProvider,
            Provider<SessionManager> sessionManagerProvider,
            Provider<ActivityNavigator> navigatorProvider,
            Provider<ReviewCallback> reviewCallbackProvider,
            Provider<ResetPasswordRequest> resetPasswordRequestProvider,
            Provider<SyncRequest> syncRequestProvider,
            Provider<RequestScheduler> requestSchedulerProvider,
            Provider<SessionTimeoutControl> sessionTimeoutControlProvider,
            Provider<ActionHandler> refresherProvider) {

        this.contextProvider = contextProvider;
        this.selectionSourceProvider = selectionSourceProvider;
        this.eventBusProvider = eventBusProvider;
        this.selectionCallbackProvider = selectionCallbackProvider;
        this.itemSelectorProvider = itemSelectorProvider;
        this.searchServiceProvider = searchServiceProvider;
        this.selectionStoreProvider = selectionStoreProvider;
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

    @Override
    public MultiSelectPresenterImpl get() {
        // Constructor arguments are resolved left to right, and the object exists before any
        // setter runs. For example, the eventBus value here and the refresher value set below come
        // from two distinct provider calls.
        MultiSelectPresenterImpl instance =
                newInstance(
                        contextProvider.get(),
                        selectionSourceProvider.get(),
                        eventBusProvider.get(),
                        selectionCallbackProvider.get(),
                        itemSelectorProvider.get(),
                        searchServiceProvider.get(),
                        selectionStoreProvider.get());
        // Setter phase: each line asks its provider once, so a single get() makes ten provider
        // calls here after the seven above, seventeen in all.
        PresenterInjector.setAccountSettings(instance, screenCounterRepositoryProvider.get());
        PresenterInjector.setPaymentSession(instance, authStateProvider.get());
        PresenterInjector.setPreferences(instance, sessionManagerProvider.get());
        PresenterInjector.setNavigator(instance, navigatorProvider.get());
        PresenterInjector.setDataLoader(instance, reviewCallbackProvider.get());
        PresenterInjector.setPaymentEventHandler(instance, resetPasswordRequestProvider.get());
        PresenterInjector.setReceiptHandler(instance, syncRequestProvider.get());
        PresenterInjector.setEventPoster(instance, requestSchedulerProvider.get());
        PresenterInjector.setLoadingIndicator(instance, sessionTimeoutControlProvider.get());
        PresenterInjector.setRefresher(instance, refresherProvider.get());
        return instance;
    }

    /**
     * Static factory that forwards its arguments, in the same order, to the constructor; the same
     * caution about swapping same-typed providers applies.
     */
    public static MultiSelectPresenterFactory create(
            Provider<PresenterHost> contextProvider,
            Provider<SessionState> selectionSourceProvider,
            Provider<ActionHandler> eventBusProvider,
            Provider<ActivityNavigator> selectionCallbackProvider,
            Provider<AccountDetailsMapper> itemSelectorProvider,
            Provider<TransferRequestBuilder> searchServiceProvider,
            Provider<SessionHolder> selectionStoreProvider,
            Provider<ScreenCounterRepository> screenCounterRepositoryProvider,
            Provider<AuthState> authStateProvider,
            Provider<SessionManager> sessionManagerProvider,
            Provider<ActivityNavigator> navigatorProvider,
            Provider<ReviewCallback> reviewCallbackProvider,
            Provider<ResetPasswordRequest> resetPasswordRequestProvider,
            Provider<SyncRequest> syncRequestProvider,
            Provider<RequestScheduler> requestSchedulerProvider,
            Provider<SessionTimeoutControl> sessionTimeoutControlProvider,
            Provider<ActionHandler> refresherProvider) {
        return new MultiSelectPresenterFactory(
                contextProvider,
                selectionSourceProvider,
                eventBusProvider,
                selectionCallbackProvider,
                itemSelectorProvider,
                searchServiceProvider,
                selectionStoreProvider,
                screenCounterRepositoryProvider,
                authStateProvider,
                sessionManagerProvider,
                navigatorProvider,
                reviewCallbackProvider,
                resetPasswordRequestProvider,
                syncRequestProvider,
                requestSchedulerProvider,
                sessionTimeoutControlProvider,
                refresherProvider);
    }

    /**
     * Creates a presenter from resolved values only, skipping every PresenterInjector setter,
     * which get() applies afterwards.
     */
    public static MultiSelectPresenterImpl newInstance(
            PresenterHost context,
            SessionState selectionSource,
            ActionHandler eventBus,
            ActivityNavigator selectionCallback,
            AccountDetailsMapper itemSelector,
            TransferRequestBuilder searchService,
            SessionHolder selectionStore) {
        return new MultiSelectPresenterImpl(
                context,
                selectionSource,
                eventBus,
                selectionCallback,
                itemSelector,
                searchService,
                selectionStore);
    }
}
