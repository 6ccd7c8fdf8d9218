/*
 * Builds SharePresenter for javax.inject. get() calls four providers for the constructor through
 * newInstance. It then calls ten more and applies the same ten PresenterInjector setters, in the
 * same order, as the lockbox presenter factory. create forwards all fourteen providers to the
 * constructor. newInstance builds a presenter from ready values without those setters. Two
 * providers are ActivityNavigator, so their positions can be swapped without a compile error.
 */
package com.dorvibex.netcash.reports.presenter;

import com.dorvibex.netcash.SessionTimeoutControl;
import com.dorvibex.netcash.navigation.ActivityNavigator;
import com.dorvibex.netcash.presentation.presenter.PresenterHost;
import com.dorvibex.netcash.presentation.presenter.PresenterInjector;
import com.dorvibex.netcash.scheduling.RequestScheduler;
import com.dorvibex.netcash.tasks2.ExportTaskContract;
import com.dorvibex.netcash.interactor.tasks.review.ReviewCallback;
import com.dorvibex.netcash.login.session.ResetPasswordRequest;
import com.dorvibex.netcash.login.session.SyncRequest;
import com.dorvibex.netcash.domain.entities.auth2.AuthState;
import com.dorvibex.netcash.domain.entities.usage.counter.ScreenCounterRepository;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;

import app.actions.ActionHandler;
import app.core.email.IntentFactory;

import javax.inject.Provider;

public final class SharePresenterFactory implements Provider<SharePresenter> {
  private final Provider<PresenterHost> contextProvider;

  private final Provider<ExportTaskContract> listProvider;

  /**
   * First of two ActivityNavigator providers: this one is the constructor's third argument, while
   * categoryProvider feeds setNavigator.
   */
  private final Provider<ActivityNavigator> bankProvider;

  /**
   * Holds an IntentFactory and is the constructor's fourth and last argument.
   */
  private final Provider<IntentFactory> formatterProvider;

  /**
   * From here down, each provider feeds one PresenterInjector setter in get() instead of the
   * constructor.
   */
  private final Provider<ScreenCounterRepository> exportProvider;

  private final Provider<AuthState> printProvider;

  private final Provider<SessionManager> rateProvider;

  private final Provider<ActivityNavigator> categoryProvider;

  private final Provider<ReviewCallback> sectionProvider;

  private final Provider<ResetPasswordRequest> locationProvider;

  private final Provider<SyncRequest> configProvider;

  private final Provider<RequestScheduler> networkProvider;

  private final Provider<SessionTimeoutControl> analyticsProvider;

  /**
   * Feeds setRefresher; here no ActionHandler goes to the constructor.
   */
  private final Provider<ActionHandler> eventBusProvider;

  /**
   * Only stores the providers; none is called until get() runs.
   */
  public SharePresenterFactory(
      Provider<PresenterHost> contextProvider,
      Provider<ExportTaskContract> listProvider,
      Provider<ActivityNavigator> bankProvider,
      Provider<IntentFactory> formatterProvider,
      Provider<ScreenCounterRepository> exportProvider,
      Provider<AuthState> printProvider,
      Provider<SessionManager> rateProvider,
      Provider<ActivityNavigator> categoryProvider,
      Provider<ReviewCallback> sectionProvider,
      Provider<ResetPasswordRequest> locationProvider,
      Provider<SyncRequest> configProvider,
      Provider<RequestScheduler> networkProvider,
      Provider<SessionTimeoutControl> analyticsProvider,
      Provider<ActionHandler> eventBusProvider) {
    this.contextProvider = contextProvider;
    this.listProvider = listProvider;
    this.bankProvider = bankProvider;
    this.formatterProvider = formatterProvider;
    this.exportProvider = exportProvider;
    this.printProvider = printProvider;
    this.rateProvider = rateProvider;
    this.categoryProvider = categoryProvider;
    this.sectionProvider = sectionProvider;
    this.locationProvider = locationProvider;
    this.configProvider = configProvider;
    this.networkProvider = networkProvider;
    this.analyticsProvider = analyticsProvider;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public SharePresenter get() {
    // Each constructor provider is called once per get(): host, export task, the bankProvider
    // navigator, then the intent factory.
    SharePresenter instance =
        newInstance(contextProvider.get(), listProvider.get(), bankProvider.get(), formatterProvider.get());
    // Members of the base presenter are injected after construction.
    PresenterInjector.setAccountSettings(instance, exportProvider.get());
    // The setters run in this fixed order, one provider per setter, after the constructor has
    // returned.
    PresenterInjector.setPaymentSession(instance, printProvider.get());
    PresenterInjector.setPreferences(instance, rateProvider.get());
    // The navigator set here comes from categoryProvider, a different ActivityNavigator provider
    // from the one given to the constructor.
    PresenterInjector.setNavigator(instance, categoryProvider.get());
    PresenterInjector.setDataLoader(instance, sectionProvider.get());
    PresenterInjector.setPaymentEventHandler(instance, locationProvider.get());
    PresenterInjector.setReceiptHandler(instance, configProvider.get());
    PresenterInjector.setEventPoster(instance, networkProvider.get());
    PresenterInjector.setLoadingIndicator(instance, analyticsProvider.get());
    // Refresher is the ActionHandler from eventBusProvider.
    PresenterInjector.setRefresher(instance, eventBusProvider.get());
    return instance;
  }

  /**
   * Forwards all fourteen providers to the constructor in the same order; bankProvider and
   * categoryProvider must keep their positions because they share a type.
   */
  public static SharePresenterFactory create(
      Provider<PresenterHost> contextProvider,
      Provider<ExportTaskContract> listProvider,
      Provider<ActivityNavigator> bankProvider,
      Provider<IntentFactory> formatterProvider,
      Provider<ScreenCounterRepository> exportProvider,
      Provider<AuthState> printProvider,
      Provider<SessionManager> rateProvider,
      Provider<ActivityNavigator> categoryProvider,
      Provider<ReviewCallback> sectionProvider,
      Provider<ResetPasswordRequest> locationProvider,
      Provider<SyncRequest> configProvider,
      Provider<RequestScheduler> networkProvider,
      Provider<SessionTimeoutControl> analyticsProvider,
      Provider<ActionHandler> eventBusProvider) {
    return new SharePresenterFactory(
        contextProvider,
        listProvider,
        bankProvider,
        formatterProvider,
        exportProvider,
        printProvider,
        rateProvider,
        categoryProvider,
        sectionProvider,
        locationProvider,
        configProvider,
        networkProvider,
        analyticsProvider,
        eventBusProvider);
  }

  /**
   * Calls only the constructor, so a presenter made here lacks the ten members set by
   * PresenterInjector in get().
   */
  public static SharePresenter newInstance(
      PresenterHost context,
      ExportTaskContract list,
      ActivityNavigator bank,
      IntentFactory formatter) {
    return new SharePresenter(context, list, bank, formatter);
  }
}
