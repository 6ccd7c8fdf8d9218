/*
 * Builds AboutUsPresenterImpl instances from six injected providers, in the shape of a
 * dependency-injection factory. get asks every provider for its value at call time and returns a
 * new presenter on each call. newInstance is the static path for callers that already hold the
 * dependencies. Both paths end in the same constructor call, so the argument order there must
 * match AboutUsPresenterImpl's constructor.
 */
package com.dorvibex.netcash.aboutus.presenter;

import com.dorvibex.netcash.presentation.presenter.PresenterHost;
import com.dorvibex.netcash.navigation.ActivityNavigator;
import com.dorvibex.netcash.navigation.FragmentFlowContract;
import com.dorvibex.netcash.domain.entities.legal.preferences.LegalTermsPreferences;
import com.dorvibex.netcash.mapper.SummaryMapper;

import app.core.resources.ResourceProvider;

import javax.inject.Provider;

/**
 * Implements the raw Provider type, so callers going through the interface get an Object, while
 * get's covariant return type hands the concrete presenter to callers holding this class.
 */
public final class AboutUsPresenterFactory implements Provider {
  private final Provider<PresenterHost> presenterHostProvider;
  private final Provider<LegalTermsPreferences> sessionProvider;
  private final Provider<ActivityNavigator> navigator5Provider;
  private final Provider<FragmentFlowContract> routerProvider;
  private final Provider<ResourceProvider> resourcesProvider;
  private final Provider<SummaryMapper> mapperProvider;

  public AboutUsPresenterFactory(Provider<PresenterHost> presenterHostProvider,
                                 Provider<LegalTermsPreferences> sessionProvider,
                                 Provider<ActivityNavigator> navigator5Provider,
                                 Provider<FragmentFlowContract> routerProvider,
                                 Provider<ResourceProvider> resourcesProvider,
                                 Provider<SummaryMapper> mapperProvider)
  {
    this.presenterHostProvider = presenterHostProvider;
    this.sessionProvider = sessionProvider;
    this.navigator5Provider = navigator5Provider;
    this.routerProvider = routerProvider;
    this.resourcesProvider = resourcesProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public AboutUsPresenterImpl get() {
    // Calls each provider once, in constructor order, so a provider that builds new objects gives
    // this presenter its own instances.
    return newInstance(presenterHostProvider.get(), sessionProvider.get(), navigator5Provider.get(), routerProvider.get(), resourcesProvider.get(), mapperProvider.get());
  }

  /**
   * Performs no null checks; whatever is passed reaches the presenter unchanged.
   */
  public static AboutUsPresenterImpl newInstance(PresenterHost presenterHost, LegalTermsPreferences session,
                                                 ActivityNavigator navigator, FragmentFlowContract router, ResourceProvider resources, SummaryMapper mapper)
  {
    return new AboutUsPresenterImpl(presenterHost, session, navigator, router, resources, mapper);
  }
}
