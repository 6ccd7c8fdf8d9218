/*
 * Builds PoiListPresenter instances for injection. get() pulls six constructor dependencies,
 * constructs the presenter through newInstance, then sets ten further members through
 * PresenterInjector before returning it. Every get() call queries all sixteen providers again and
 * returns a new presenter. create and the constructor take the providers in one fixed order, and
 * newInstance constructs without the setter step.
 */
package com.dorvibex.netcash.locator.presenter;

import com.dorvibex.netcash.SessionTimeoutControl;
import com.dorvibex.netcash.navigation.ActivityNavigator;
import com.dorvibex.netcash.presentation.presenter.PresenterHost;
import com.dorvibex.netcash.presentation.presenter.PresenterInjector;
import com.dorvibex.netcash.location.BranchLookup;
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

public final class PoiListPresenterFactory implements Provider<PoiListPresenter> {
  private final Provider<PresenterHost> contextProvider;

  private final Provider<NearbyLookup> poiSourceProvider;

  private final Provider<BranchLookup> searchProvider;

  /**
   * Its ActionHandler becomes progressIndicator, which the presenter calls onPause and onDestroy
   * on; secondaryNavigatorProvider has the same type and goes only to setRefresher.
   */
  private final Provider<ActionHandler> navigatorProvider;

  private final Provider<ResourceProvider> resourcesProvider;

  /**
   * Its LocationHolder becomes selectedPoiState, read on each refreshScreen for the stored address
   * and location.
   */
  private final Provider<LocationHolder> sessionProvider;

  /**
   * This provider and the ones after it are not constructor inputs; each feeds one
   * PresenterInjector setter in get().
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

  private final Provider<ActionHandler> secondaryNavigatorProvider;

  public PoiListPresenterFactory(
      Provider<PresenterHost> contextProvider,
      Provider<NearbyLookup> poiSourceProvider,
      Provider<BranchLookup> searchProvider,
      Provider<ActionHandler> navigatorProvider,
      Provider<ResourceProvider> resourcesProvider,
      Provider<LocationHolder> sessionProvider,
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
    // Only stores the providers; nothing is requested from them until get().
    this.contextProvider = contextProvider;
    this.poiSourceProvider = poiSourceProvider;
    this.searchProvider = searchProvider;
    this.navigatorProvider = navigatorProvider;
    this.resourcesProvider = resourcesProvider;
    this.sessionProvider = sessionProvider;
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
  public PoiListPresenter get() {
    // Arguments follow PoiListPresenter's parameter order, which differs from LocatorPresenter's:
    // here the resource provider comes before the location holder.
    PoiListPresenter instance =
        newInstance(
            contextProvider.get(),
            poiSourceProvider.get(),
            searchProvider.get(),
            navigatorProvider.get(),
            resourcesProvider.get(),
            sessionProvider.get());
    // Same ten setters and the same provider-to-setter mapping as LocatorPresenterFactory, from
    // accountProvider to setAccountSettings down to secondaryNavigatorProvider to setRefresher.
    PresenterInjector.setAccountSettings(instance, accountProvider.get());
    PresenterInjector.setPaymentSession(instance, cardProvider.get());
    PresenterInjector.setPreferences(instance, transferProvider.get());
    PresenterInjector.setNavigator(instance, analyticsProvider.get());
    PresenterInjector.setDataLoader(instance, featureFlagProvider.get());
    PresenterInjector.setPaymentEventHandler(instance, configProvider.get());
    PresenterInjector.setReceiptHandler(instance, sessionStoreProvider.get());
    PresenterInjector.setEventPoster(instance, preferencesProvider.get());
    PresenterInjector.setLoadingIndicator(instance, appProvider.get());
    // Requested separately from navigatorProvider; whether the two return one object is up to the
    // providers.
    PresenterInjector.setRefresher(instance, secondaryNavigatorProvider.get());
    return instance;
  }

  public static PoiListPresenterFactory create(
      Provider<PresenterHost> contextProvider,
      Provider<NearbyLookup> poiSourceProvider,
      Provider<BranchLookup> searchProvider,
      Provider<ActionHandler> navigatorProvider,
      Provider<ResourceProvider> resourcesProvider,
      Provider<LocationHolder> sessionProvider,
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
    // Swapping the two ActionHandler providers, or any other pair of same-typed providers, here
    // compiles silently, so keep this order in step with the constructor.
    return new PoiListPresenterFactory(
        contextProvider,
        poiSourceProvider,
        searchProvider,
        navigatorProvider,
        resourcesProvider,
        sessionProvider,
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

  public static PoiListPresenter newInstance(
      PresenterHost context,
      NearbyLookup locationSearch,
      BranchLookup branchSearch,
      ActionHandler progressIndicator,
      ResourceProvider resourceProvider,
      LocationHolder selectedPoiState) {
    // Constructs with no member injection; only get() applies the ten setter values.
    return new PoiListPresenter(
        context,
        locationSearch,
        branchSearch,
        progressIndicator,
        resourceProvider,
        selectedPoiState);
  }
}
