/*
 * Builds ServiceAccountDetailPresenter instances for dependency injection, either lazily through
 * six stored javax.inject Providers or directly through the static create method. Both routes call
 * the same constructor with arguments in the same order: host, activity navigator, fragment flow,
 * item mapper, detail mapper and session state. That constructor reads the agreement from the
 * session state straight away, so the presenter keeps whatever account the state holds at the
 * moment it is built.
 */
package com.dorvibex.netcash.administration.users.presenter;

import com.dorvibex.netcash.domain.entities.state.SessionState;
import com.dorvibex.netcash.navigation.ActivityNavigator;
import com.dorvibex.netcash.navigation.FragmentFlowContract;
import com.dorvibex.netcash.presentation.mapper.PermissionListMapper;
import com.dorvibex.netcash.presentation.mapper.UserViewMapper;
import com.dorvibex.netcash.presentation.presenter.PresenterHost;

import javax.inject.Provider;

public final class ServiceAccountDetailPresenterFactory implements Provider<ServiceAccountDetailPresenter> {
  private final Provider<PresenterHost> hostProvider;
  private final Provider<ActivityNavigator> navigatorProvider;
  private final Provider<FragmentFlowContract> fragmentFlowProvider;
  private final Provider<PermissionListMapper> itemMapperProvider;
  private final Provider<UserViewMapper> detailMapperProvider;
  private final Provider<SessionState> serviceAccountInteractorProvider;

  /**
   * Only stores the providers; none of them is asked for a value until get runs.
   */
  public ServiceAccountDetailPresenterFactory(Provider<PresenterHost> hostProvider,
      Provider<ActivityNavigator> navigatorProvider,
      Provider<FragmentFlowContract> fragmentFlowProvider,
      Provider<PermissionListMapper> itemMapperProvider,
      Provider<UserViewMapper> detailMapperProvider,
      Provider<SessionState> serviceAccountInteractorProvider) {
    this.hostProvider = hostProvider;
    this.navigatorProvider = navigatorProvider;
    this.fragmentFlowProvider = fragmentFlowProvider;
    this.itemMapperProvider = itemMapperProvider;
    this.detailMapperProvider = detailMapperProvider;
    this.serviceAccountInteractorProvider = serviceAccountInteractorProvider;
  }

  @Override
  public ServiceAccountDetailPresenter get() {
    // Each call asks every provider again and returns a new presenter, so a presenter built later
    // sees the agreement held in the session state at that later time.
    return new ServiceAccountDetailPresenter(
        hostProvider.get(),
        navigatorProvider.get(),
        fragmentFlowProvider.get(),
        itemMapperProvider.get(),
        detailMapperProvider.get(),
        serviceAccountInteractorProvider.get());
  }

  public static ServiceAccountDetailPresenter create(
      PresenterHost host,
      ActivityNavigator navigator,
      FragmentFlowContract fragmentFlow,
      PermissionListMapper itemMapper,
      UserViewMapper detailMapper,
      SessionState serviceAccountInteractor) {
    // Gives the same result as get for callers that already hold each dependency, without any
    // Provider involved.
    return new ServiceAccountDetailPresenter(
        host, navigator, fragmentFlow, itemMapper, detailMapper, serviceAccountInteractor);
  }
}
