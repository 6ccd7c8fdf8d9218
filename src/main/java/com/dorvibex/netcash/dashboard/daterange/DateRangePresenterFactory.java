/*
 * Builds DateRangePresenter objects. get pulls five values for the constructor through
 * newInstance, then applies ten more through PresenterInjector setters in a fixed order. The
 * factory holds only final provider references, and each get call constructs a separate presenter.
 */
package com.dorvibex.netcash.dashboard.daterange;

import com.dorvibex.netcash.domain.entities.auth2.AuthState;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.domain.entities.usage.counter.ScreenCounterRepository;
import com.dorvibex.netcash.domain.entities.dashboard.preferences.DashboardPreferences;
import com.dorvibex.netcash.login.session.ResetPasswordRequest;
import com.dorvibex.netcash.login.session.SyncRequest;
import com.dorvibex.netcash.interactor.tasks.review.ReviewCallback;
import com.dorvibex.netcash.navigation.ActivityNavigator;
import com.dorvibex.netcash.presentation.base.presenter.DateRangePresenterImpl;
import com.dorvibex.netcash.presentation.presenter.PresenterHost;
import com.dorvibex.netcash.presentation.presenter.PresenterInjector;
import com.dorvibex.netcash.scheduling.RequestScheduler;
import com.dorvibex.netcash.SessionTimeoutControl;
import app.actions.ActionHandler;
import app.core.resources.ResourceProvider;

import javax.inject.Provider;

public final class DateRangePresenterFactory implements Provider<DateRangePresenter> {
	/**
	 * Fields through viewProvider feed the constructor in this order. Their names do not follow
	 * their types: for example, clockProvider supplies the ResourceProvider used as strings, and
	 * viewProvider supplies the DateRangePresenterImpl used as filterPresenter.
	 */
	private final Provider<PresenterHost> activityProvider;
	private final Provider<DashboardPreferences> accountsProvider;
	/**
	 * filterProvider and pricesProvider share the type ActivityNavigator. The first becomes the
	 * constructor's filterNavigator, the second goes to setNavigator, and exchanging them would
	 * still compile.
	 */
	private final Provider<ActivityNavigator> filterProvider;
	private final Provider<ResourceProvider> clockProvider;
	private final Provider<DateRangePresenterImpl> viewProvider;
	/**
	 * These ten fields are applied to the presenter after construction, with the same types and
	 * setter order as DashboardPresenterFactory.get, starting here with ScreenCounterRepository.
	 */
	private final Provider<ScreenCounterRepository> goalsProvider;
	private final Provider<AuthState> reportsProvider;
	private final Provider<SessionManager> limitsProvider;
	private final Provider<ActivityNavigator> pricesProvider;
	private final Provider<ReviewCallback> formatterProvider;
	private final Provider<ResetPasswordRequest> linkerProvider;
	private final Provider<SyncRequest> storageProvider;
	private final Provider<RequestScheduler> networkProvider;
	private final Provider<SessionTimeoutControl> appProvider;
	private final Provider<ActionHandler> loggerProvider;


	/**
	 * Only stores references and queries no provider. A null provider therefore fails with a
	 * NullPointerException when get runs, not here.
	 */
	public DateRangePresenterFactory(Provider<PresenterHost> activityProvider, Provider<DashboardPreferences> accountsProvider, Provider<ActivityNavigator> filterProvider, Provider<ResourceProvider> clockProvider, Provider<DateRangePresenterImpl> viewProvider, Provider<ScreenCounterRepository> goalsProvider, Provider<AuthState> reportsProvider, Provider<SessionManager> limitsProvider, Provider<ActivityNavigator> pricesProvider, Provider<ReviewCallback> formatterProvider, Provider<ResetPasswordRequest> linkerProvider, Provider<SyncRequest> storageProvider, Provider<RequestScheduler> networkProvider, Provider<SessionTimeoutControl> appProvider, Provider<ActionHandler> loggerProvider) {
		this.activityProvider = activityProvider;
		this.accountsProvider = accountsProvider;
		this.filterProvider = filterProvider;
		this.clockProvider = clockProvider;
		this.viewProvider = viewProvider;
		this.goalsProvider = goalsProvider;
		this.reportsProvider = reportsProvider;
		this.limitsProvider = limitsProvider;
		this.pricesProvider = pricesProvider;
		this.formatterProvider = formatterProvider;
		this.linkerProvider = linkerProvider;
		this.storageProvider = storageProvider;
		this.networkProvider = networkProvider;
		this.appProvider = appProvider;
		this.loggerProvider = loggerProvider;
	}

	/**
	 * Static equivalent of the constructor, with the same argument order and no caching, so every
	 * call returns a new factory.
	 */
	public static DateRangePresenterFactory create(Provider<PresenterHost> activityProvider, Provider<DashboardPreferences> accountsProvider, Provider<ActivityNavigator> filterProvider, Provider<ResourceProvider> clockProvider, Provider<DateRangePresenterImpl> viewProvider, Provider<ScreenCounterRepository> goalsProvider, Provider<AuthState> reportsProvider, Provider<SessionManager> limitsProvider, Provider<ActivityNavigator> pricesProvider, Provider<ReviewCallback> formatterProvider, Provider<ResetPasswordRequest> linkerProvider, Provider<SyncRequest> storageProvider, Provider<RequestScheduler> networkProvider, Provider<SessionTimeoutControl> appProvider, Provider<ActionHandler> loggerProvider) {
		return new DateRangePresenterFactory(activityProvider, accountsProvider, filterProvider, clockProvider, viewProvider, goalsProvider, reportsProvider, limitsProvider, pricesProvider, formatterProvider, linkerProvider, storageProvider, networkProvider, appProvider, loggerProvider);
	}

	/**
	 * Constructor-only path: a presenter built here receives none of the ten PresenterInjector
	 * calls that get applies.
	 */
	public static DateRangePresenter newInstance(PresenterHost presenterHost, DashboardPreferences accountsRepository, ActivityNavigator filterNavigator, ResourceProvider strings, DateRangePresenterImpl filterPresenter) {
		return new DateRangePresenter(presenterHost, accountsRepository, filterNavigator, strings, filterPresenter);
	}

	/**
	 * Each call queries every provider exactly once. Whether the values are new or shared depends
	 * on how each provider is bound, not on this factory.
	 */
	@Override
	public DateRangePresenter get() {
		// Arguments evaluate left to right, so providers are queried in field order. An exception
		// from one stops the rest, and no presenter is returned.
		DateRangePresenter instance = newInstance(activityProvider.get(), accountsProvider.get(), filterProvider.get(), clockProvider.get(), viewProvider.get());
		// Injection follows construction, so the constructor cannot use these values. Here
		// goalsProvider carries ScreenCounterRepository for setAccountSettings, and
		// reportsProvider carries AuthState for setPaymentSession.
		PresenterInjector.setAccountSettings(instance, goalsProvider.get());
		PresenterInjector.setPaymentSession(instance, reportsProvider.get());
		PresenterInjector.setPreferences(instance, limitsProvider.get());
		// The ActivityNavigator set here comes from pricesProvider. It is fetched separately from
		// the one filterProvider supplied to the constructor.
		PresenterInjector.setNavigator(instance, pricesProvider.get());
		PresenterInjector.setDataLoader(instance, formatterProvider.get());
		PresenterInjector.setPaymentEventHandler(instance, linkerProvider.get());
		PresenterInjector.setReceiptHandler(instance, storageProvider.get());
		PresenterInjector.setEventPoster(instance, networkProvider.get());
		PresenterInjector.setLoadingIndicator(instance, appProvider.get());
		PresenterInjector.setRefresher(instance, loggerProvider.get());
		// The presenter is returned with all fifteen provider values applied, five through the
		// constructor and ten through setters.
		return instance;
	}
}
