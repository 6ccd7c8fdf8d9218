/*
 * Builds LocatorPresenter instances for injection. get() pulls the eight constructor dependencies
 * from their providers, constructs the presenter through newInstance, then hands ten further
 * dependencies to PresenterInjector setters before returning it. Each get() call asks every
 * provider again and returns a new presenter. create and the public constructor take the same
 * eighteen providers in the same order, and newInstance skips the providers and only calls the
 * constructor.
 */
package com.dorvibex.netcash.locator.presenter;

import com.dorvibex.netcash.SessionTimeoutControl;
import com.dorvibex.netcash.navigation.ActivityNavigator;
import com.dorvibex.netcash.presentation.presenter.PresenterHost;
import com.dorvibex.netcash.presentation.presenter.PresenterInjector;
import com.dorvibex.netcash.location.AddressLookup;
import com.dorvibex.netcash.location.BranchLookup;
import com.dorvibex.netcash.location.LocationTracker;
import com.dorvibex.netcash.location.NearbyLookup;
import com.dorvibex.netcash.interactor.tasks.review.ReviewCallback;
import com.dorvibex.netcash.login.session.ResetPasswordRequest;
import com.dorvibex.netcash.login.session.SyncRequest;
import com.dorvibex.netcash.scheduling.RequestScheduler;
import com.dorvibex.netcash.domain.entities.auth2.AuthState;
import com.dorvibex.netcash.domain.entities.location.LocationHolder;
import com.dorvibex.netcash.domain.entities.usage.counter.ScreenCounterRepository;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;

import app.actions.ActionHandler;
import app.core.resources.ResourceProvider;

import javax.inject.Provider;

public final class LocatorPresenterFactory implements Provider<LocatorPresenter> {
  /**
   * Feeds the PresenterHost that LocatorPresenter passes to its superclass constructor.
   */
  private final Provider<PresenterHost> contextProvider;

  /**
   * This provider and the next two supply, in order, the address, nearby and branch lookups that
   * become addressSearchService, poiService and branchService.
   */
  private final Provider<AddressLookup> addressServiceProvider;

  private final Provider<NearbyLookup> poiSourceProvider;

  private final Provider<BranchLookup> searchProvider;

  /**
   * Shares the ActionHandler type with secondaryNavigatorProvider. This one becomes the
   * constructor's eventBus; the other is passed to setRefresher.
   */
  private final Provider<ActionHandler> navigatorProvider;

  /**
   * Its LocationHolder becomes locationPreferences, which holds the chosen location and stored
   * address.
   */
  private final Provider<LocationHolder> sessionProvider;

  private final Provider<ResourceProvider> resourcesProvider;

  /**
   * Supplies the LocationTracker that the presenter configures on radius toggles.
   */
  private final Provider<LocationTracker> locationServiceProvider;

  /**
   * This provider and the nine after it are not constructor inputs; get() passes each one to a
   * PresenterInjector setter after construction.
   */
  private final Provider<ScreenCounterRepository> accountProvider;

  private final Provider<AuthState> cardProvider;

  private final Provider<SessionManager> transferProvider;

  private final Provider<ActivityNavigator> analyticsProvider;

  private final Provider<ReviewCallback> featureFlagProvider;

  private final Provider<ResetPasswordRequest> configProvider;

  private final Provider<SyncRequest> sessionStoreProvider;

  private final Provider<RequestScheduler> preferencesProvider;

  private final Provider<SessionTimeoutControl> appProvider;

  /**
   * Second ActionHandler source, routed only to setRefresher.
   */
  private final Provider<ActionHandler> secondaryNavigatorProvider;

  public LocatorPresenterFactory(
      Provider<PresenterHost> contextProvider,
      Provider<AddressLookup> addressServiceProvider,
      Provider<NearbyLookup> poiSourceProvider,
      Provider<BranchLookup> searchProvider,
      Provider<ActionHandler> navigatorProvider,
      Provider<LocationHolder> sessionProvider,
      Provider<ResourceProvider> resourcesProvider,
      Provider<LocationTracker> locationServiceProvider,
      Provider<ScreenCounterRepository> accountProvider,
      Provider<AuthState> cardProvider,
      Provider<SessionManager> transferProvider,
      Provider<ActivityNavigator> analyticsProvider,
      Provider<ReviewCallback> featureFlagProvider,
      Provider<ResetPasswordRequest> configProvider,
      Provider<SyncRequest> sessionStoreProvider,
      Provider<RequestScheduler> preferencesProvider,
      Provider<SessionTimeoutControl> appProvider,
      Provider<ActionHandler> secondaryNavigatorProvider) {
    // Only stores each provider; nothing is requested from them until get() runs.
    this.contextProvider = contextProvider;
    this.addressServiceProvider = addressServiceProvider;
    this.poiSourceProvider = poiSourceProvider;
    this.searchProvider = searchProvider;
    this.navigatorProvider = navigatorProvider;
    this.sessionProvider = sessionProvider;
    this.resourcesProvider = resourcesProvider;
    this.locationServiceProvider = locationServiceProvider;
    this.accountProvider = accountProvider;
    this.cardProvider = cardProvider;
    this.transferProvider = transferProvider;
    this.analyticsProvider = analyticsProvider;
    this.featureFlagProvider = featureFlagProvider;
    this.configProvider = configProvider;
    this.sessionStoreProvider = sessionStoreProvider;
    this.preferencesProvider = preferencesProvider;
    this.appProvider = appProvider;
    this.secondaryNavigatorProvider = secondaryNavigatorProvider;
  }

  @Override
  public LocatorPresenter get() {
    // Each provider is asked again on every get(), in the constructor's parameter order; whether
    // that yields a shared or a fresh object is up to the provider.
    LocatorPresenter instance =
        newInstance(
            contextProvider.get(),
            addressServiceProvider.get(),
            poiSourceProvider.get(),
            searchProvider.get(),
            navigatorProvider.get(),
            sessionProvider.get(),
            resourcesProvider.get(),
            locationServiceProvider.get());
    // Setter injection runs only after the constructor has returned, so the constructor cannot use
    // these ten values; accountProvider's ScreenCounterRepository goes to setAccountSettings and
    // cardProvider's AuthState to setPaymentSession.
    PresenterInjector.setAccountSettings(instance, accountProvider.get());
    PresenterInjector.setPaymentSession(instance, cardProvider.get());
    // transferProvider's SessionManager goes to setPreferences and analyticsProvider's
    // ActivityNavigator to setNavigator.
    PresenterInjector.setPreferences(instance, transferProvider.get());
    PresenterInjector.setNavigator(instance, analyticsProvider.get());
    // featureFlagProvider gives the ReviewCallback, configProvider the ResetPasswordRequest and
    // sessionStoreProvider the SyncRequest.
    PresenterInjector.setDataLoader(instance, featureFlagProvider.get());
    PresenterInjector.setPaymentEventHandler(instance, configProvider.get());
    PresenterInjector.setReceiptHandler(instance, sessionStoreProvider.get());
    // preferencesProvider's RequestScheduler goes to setEventPoster and appProvider's
    // SessionTimeoutControl to setLoadingIndicator.
    PresenterInjector.setEventPoster(instance, preferencesProvider.get());
    PresenterInjector.setLoadingIndicator(instance, appProvider.get());
    PresenterInjector.setRefresher(instance, secondaryNavigatorProvider.get());
    return instance;
  }

  public static LocatorPresenterFactory create(
      Provider<PresenterHost> contextProvider,
      Provider<AddressLookup> addressServiceProvider,
      Provider<NearbyLookup> poiSourceProvider,
      Provider<BranchLookup> searchProvider,
      Provider<ActionHandler> navigatorProvider,
      Provider<LocationHolder> sessionProvider,
      Provider<ResourceProvider> resourcesProvider,
      Provider<LocationTracker> locationServiceProvider,
      Provider<ScreenCounterRepository> accountProvider,
      Provider<AuthState> cardProvider,
      Provider<SessionManager> transferProvider,
      Provider<ActivityNavigator> analyticsProvider,
      Provider<ReviewCallback> featureFlagProvider,
      Provider<ResetPasswordRequest> configProvider,
      Provider<SyncRequest> sessionStoreProvider,
      Provider<RequestScheduler> preferencesProvider,
      Provider<SessionTimeoutControl> appProvider,
      Provider<ActionHandler> secondaryNavigatorProvider) {
    // Argument order must mirror the constructor; both ActionHandler providers share a type, so
    // swapping them still compiles but exchanges eventBus and the setRefresher value.
    return new LocatorPresenterFactory(
        contextProvider,
        addressServiceProvider,
        poiSourceProvider,
        searchProvider,
        navigatorProvider,
        sessionProvider,
        resourcesProvider,
        locationServiceProvider,
        accountProvider,
        cardProvider,
        transferProvider,
        analyticsProvider,
        featureFlagProvider,
        configProvider,
        sessionStoreProvider,
        preferencesProvider,
        appProvider,
        secondaryNavigatorProvider);
  }

  public static LocatorPresenter newInstance(
      PresenterHost context,
      AddressLookup addressSearchService,
      NearbyLookup poiService,
      BranchLookup branchService,
      ActionHandler eventBus,
      LocationHolder locationPreferences,
      ResourceProvider resourceProvider,
      LocationTracker locationService) {
    // Builds the presenter with no member injection; only get() applies the ten setter values.
    return new LocatorPresenter(
        context,
        addressSearchService,
        poiService,
        branchService,
        eventBus,
        locationPreferences,
        resourceProvider,
        locationService);
  }
}
