/*
 * Creates BeneficiarySearchPresenter objects for a dependency graph from sixteen stored providers.
 * create and the constructor only keep the providers. get resolves them, builds the presenter
 * through provideOperatePresenter, and then fills the remaining members through PresenterInjector
 * in a fixed order. Two separate ActionHandler providers exist: eventBusProvider feeds the
 * constructor argument that the presenter calls onPause and onDestroy on, and refresherProvider
 * feeds setRefresher. Those two may yield the same object or different ones, depending on binding.
 */
package com.dorvibex.netcash.operate.presenter;

import com.dorvibex.netcash.domain.entities.auth2.AuthState;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.domain.entities.usage.counter.ScreenCounterRepository;
import com.dorvibex.netcash.SessionTimeoutControl;
import com.dorvibex.netcash.login.session.ResetPasswordRequest;
import com.dorvibex.netcash.login.session.SyncRequest;
import com.dorvibex.netcash.mapper2.PaymentListMapper;
import com.dorvibex.netcash.payment.resume.BeneficiarySearchRequest;
import com.dorvibex.netcash.payment.resume.EntryClassSetter;
import com.dorvibex.netcash.interactor.tasks.review.ReviewCallback;
import com.dorvibex.netcash.navigation.ActivityNavigator;
import com.dorvibex.netcash.presentation.presenter.PresenterHost;
import com.dorvibex.netcash.presentation.presenter.PresenterInjector;
import com.dorvibex.netcash.scheduling.RequestScheduler;
import app.actions.ActionHandler;
import app.core.resources.ResourceProvider;

import javax.inject.Provider;

/**
 * Builds an BeneficiarySearchPresenter: six dependencies go through the constructor and ten are set
 * afterwards through PresenterInjector.
 */
public final class BeneficiarySearchPresenterFactory implements Provider {
	/**
	 * Supplies the PresenterHost that becomes the presenter's first constructor argument.
	 */
	private final Provider<PresenterHost> contextProvider;

	/**
	 * Its value becomes the presenter's dataRequest, which showEmptyState dispatches.
	 */
	private final Provider<EntryClassSetter> dataRequestProvider;

	/**
	 * Its value becomes the presenter's eventsRequest, which showLoading dispatches.
	 */
	private final Provider<BeneficiarySearchRequest> eventsRequestProvider;

	private final Provider<PaymentListMapper> listMapperProvider;

	/**
	 * Its value becomes the presenter's eventBus; it is a different provider from
	 * refresherProvider even though both supply ActionHandler.
	 */
	private final Provider<ActionHandler> eventBusProvider;

	/**
	 * The presenter reads its generic error text from this ResourceProvider.
	 */
	private final Provider<ResourceProvider> resourcesProvider;

	/**
	 * The ten providers from here to refresherProvider are not constructor arguments; each one
	 * pairs with exactly one PresenterInjector setter in get.
	 */
	private final Provider<ScreenCounterRepository> screenCounterRepositoryProvider;

	private final Provider<AuthState> authStateProvider;

	private final Provider<SessionManager> sessionManagerProvider;

	private final Provider<ActivityNavigator> navigatorProvider;

	private final Provider<ReviewCallback> reviewCallbackProvider;

	private final Provider<ResetPasswordRequest> resetPasswordRequestProvider;

	private final Provider<SyncRequest> syncRequestProvider;

	private final Provider<RequestScheduler> requestSchedulerProvider;

	private final Provider<SessionTimeoutControl> sessionTimeoutControlProvider;

	/**
	 * Goes to setRefresher, after construction.
	 */
	private final Provider<ActionHandler> refresherProvider;

	/**
	 * Keeps the providers and calls none of them, so building the factory resolves nothing.
	 */
	public BeneficiarySearchPresenterFactory(Provider<PresenterHost> contextProvider,
			Provider<EntryClassSetter> dataRequestProvider,
			Provider<BeneficiarySearchRequest> eventsRequestProvider,
			Provider<PaymentListMapper> listMapperProvider,
			Provider<ActionHandler> eventBusProvider,
			Provider<ResourceProvider> resourcesProvider,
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

		this.dataRequestProvider = dataRequestProvider;
		this.eventsRequestProvider = eventsRequestProvider;
		this.listMapperProvider = listMapperProvider;
		this.eventBusProvider = eventBusProvider;
		this.resourcesProvider = resourcesProvider;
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
	 * Static entry point that takes the sixteen providers in the same order as the constructor and
	 * returns a new factory.
	 */
	public static BeneficiarySearchPresenterFactory create(
			Provider<PresenterHost> contextProvider,
			Provider<EntryClassSetter> dataRequestProvider,
			Provider<BeneficiarySearchRequest> eventsRequestProvider,
			Provider<PaymentListMapper> listMapperProvider,
			Provider<ActionHandler> eventBusProvider,
			Provider<ResourceProvider> resourcesProvider,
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
		return new BeneficiarySearchPresenterFactory(contextProvider,
				dataRequestProvider, eventsRequestProvider, listMapperProvider,
				eventBusProvider, resourcesProvider,
				screenCounterRepositoryProvider, authStateProvider,
				sessionManagerProvider, navigatorProvider, reviewCallbackProvider,
				resetPasswordRequestProvider, syncRequestProvider,
				requestSchedulerProvider, sessionTimeoutControlProvider,
				refresherProvider);
	}

	/**
	 * Builds the presenter from six resolved values with no setter injection. A presenter made
	 * only here lacks all ten PresenterInjector members; get adds them.
	 */
	public static BeneficiarySearchPresenter provideOperatePresenter(
			PresenterHost context, EntryClassSetter dataRequest,
			BeneficiarySearchRequest eventsRequest,
			PaymentListMapper listMapper, ActionHandler eventBus,
			ResourceProvider resources) {
		return new BeneficiarySearchPresenter(context, dataRequest, eventsRequest,
				listMapper, eventBus, resources);
	}

	/**
	 * Every call resolves all sixteen providers again and returns a new presenter.
	 */
	@Override
	public BeneficiarySearchPresenter get() {
		// Constructor arguments are evaluated left to right, so the six providers are queried in
		// declaration order before the setters run.
		BeneficiarySearchPresenter instance = provideOperatePresenter(
				contextProvider.get(),
				dataRequestProvider.get(), eventsRequestProvider.get(),
				listMapperProvider.get(),
				eventBusProvider.get(), resourcesProvider.get());
		// Setter injection begins only after construction, so the presenter's constructor cannot
		// see any of these ten values.
		PresenterInjector.setAccountSettings(instance,
				screenCounterRepositoryProvider.get());
		PresenterInjector.setPaymentSession(instance, authStateProvider.get());
		PresenterInjector.setPreferences(instance, sessionManagerProvider.get());
		PresenterInjector.setNavigator(instance, navigatorProvider.get());
		PresenterInjector.setDataLoader(instance, reviewCallbackProvider.get());
		// The ResetPasswordRequest goes to setPaymentEventHandler and the SyncRequest to
		// setReceiptHandler; go by this pairing, not by the setter names.
		PresenterInjector.setPaymentEventHandler(instance, resetPasswordRequestProvider.get());
		PresenterInjector.setReceiptHandler(instance, syncRequestProvider.get());
		PresenterInjector.setEventPoster(instance, requestSchedulerProvider.get());
		PresenterInjector.setLoadingIndicator(instance, sessionTimeoutControlProvider.get());
		PresenterInjector.setRefresher(instance, refresherProvider.get());
		// The instance is returned only after all ten setters have run.
		return instance;
	}
}
