/*
 * Builds a WatchDataPresenter by passing fourteen collaborators into AppModule.provideWearService.
 * The constructor and create only store the module and the providers, and no provider is queried
 * until get(). get() resolves the providers and hands the values, with the module, to the static
 * provideWearService. That method returns the module's presenter after rejecting null with a
 * NullPointerException.
 */
package com.dorvibex.netcash.di.providers;

import dagger.internal.Preconditions;
import app.core.context.DeviceIdentity;
import com.dorvibex.netcash.domain.entities.dashboard.preferences.DashboardPreferences;
import com.dorvibex.netcash.domain.entities.session2.SessionStore;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.infrastructure.common.util.task.TaskListener;
import com.dorvibex.netcash.infrastructure.services.permissions.PermissionChecker;
import com.dorvibex.netcash.scheduling.RequestScheduler;
import com.dorvibex.netcash.account.task.CancelableTask;
import com.dorvibex.netcash.background.tasks.ItemsTask;
import com.dorvibex.netcash.login.session.CasLoginAction;
import com.dorvibex.netcash.login.session.UserConfigRequest;
import com.dorvibex.netcash.session.TwoStringTask;
import com.dorvibex.netcash.wear.WatchDataPresenter;
import com.dorvibex.netcash.wear.mapper.AccountMapper;
import com.dorvibex.netcash.wear.mapper.AlertMapper;

import javax.inject.Provider;

/**
 * Wraps AppModule.provideWearService. Every get() asks all fourteen providers again, so those
 * providers decide whether instances are shared.
 */
public final class WearServiceFactory
  implements Provider
{
  /**
   * Every presenter comes from this one module instance. The factory keeps no state beyond the
   * module and the providers.
   */
  private final AppModule appModule;
  /**
   * The provider fields follow the exact parameter order of provideWearService. The constructor,
   * create, get and provideWearService all list them by position, so keep all four aligned when
   * adding or removing a dependency.
   */
  private final Provider<SessionManager> sessionManagerProvider;
  private final Provider<SessionStore> sessionStoreProvider;
  private final Provider<DashboardPreferences> dashboardPreferencesProvider;
  private final Provider<DeviceIdentity> deviceIdentityProvider;
  private final Provider<CasLoginAction> casLoginActionProvider;
  private final Provider<TwoStringTask> twoStringTaskProvider;
  private final Provider<UserConfigRequest> userConfigRequestProvider;
  private final Provider<CancelableTask> cancelableTaskProvider;
  private final Provider<ItemsTask> itemsTaskProvider;
  private final Provider<PermissionChecker> permissionCheckerProvider;
  private final Provider<TaskListener> taskListenerProvider;
  private final Provider<RequestScheduler> requestSchedulerProvider;
  private final Provider<AccountMapper> accountMapperProvider;
  private final Provider<AlertMapper> alertMapperProvider;
  
  /**
   * Stores the references without checks. A null provider is only noticed when get() calls it and
   * throws a NullPointerException.
   */
  public WearServiceFactory(AppModule appModule, Provider<SessionManager> sessionManagerProvider, Provider<SessionStore> sessionStoreProvider, Provider<DashboardPreferences> dashboardPreferencesProvider, Provider<DeviceIdentity> deviceIdentityProvider, Provider<CasLoginAction> casLoginActionProvider, Provider<TwoStringTask> twoStringTaskProvider, Provider<UserConfigRequest> userConfigRequestProvider, Provider<CancelableTask> cancelableTaskProvider, Provider<ItemsTask> itemsTaskProvider, Provider<PermissionChecker> permissionCheckerProvider, Provider<TaskListener> taskListenerProvider, Provider<RequestScheduler> requestSchedulerProvider, Provider<AccountMapper> accountMapperProvider, Provider<AlertMapper> alertMapperProvider)
  {
    this.appModule = appModule;
    this.sessionManagerProvider = sessionManagerProvider;
    this.sessionStoreProvider = sessionStoreProvider;
    this.dashboardPreferencesProvider = dashboardPreferencesProvider;
    this.deviceIdentityProvider = deviceIdentityProvider;
    this.casLoginActionProvider = casLoginActionProvider;
    this.twoStringTaskProvider = twoStringTaskProvider;
    this.userConfigRequestProvider = userConfigRequestProvider;
    this.cancelableTaskProvider = cancelableTaskProvider;
    this.itemsTaskProvider = itemsTaskProvider;
    this.permissionCheckerProvider = permissionCheckerProvider;
    this.taskListenerProvider = taskListenerProvider;
    this.requestSchedulerProvider = requestSchedulerProvider;
    this.accountMapperProvider = accountMapperProvider;
    this.alertMapperProvider = alertMapperProvider;
  }
  
  /**
   * Static alternative to the constructor, with the same argument order, and it adds nothing else.
   */
  public static WearServiceFactory create(AppModule appModule, Provider<SessionManager> sessionManagerProvider, Provider<SessionStore> sessionStoreProvider, Provider<DashboardPreferences> dashboardPreferencesProvider, Provider<DeviceIdentity> deviceIdentityProvider, Provider<CasLoginAction> casLoginActionProvider, Provider<TwoStringTask> twoStringTaskProvider, Provider<UserConfigRequest> userConfigRequestProvider, Provider<CancelableTask> cancelableTaskProvider, Provider<ItemsTask> itemsTaskProvider, Provider<PermissionChecker> permissionCheckerProvider, Provider<TaskListener> taskListenerProvider, Provider<RequestScheduler> requestSchedulerProvider, Provider<AccountMapper> accountMapperProvider, Provider<AlertMapper> alertMapperProvider)
  {
    return new WearServiceFactory(appModule, sessionManagerProvider, sessionStoreProvider, dashboardPreferencesProvider, deviceIdentityProvider, casLoginActionProvider, twoStringTaskProvider, userConfigRequestProvider, cancelableTaskProvider, itemsTaskProvider, permissionCheckerProvider, taskListenerProvider, requestSchedulerProvider, accountMapperProvider, alertMapperProvider);
  }
  
  /**
   * Callers can use this directly with values they have already resolved, bypassing the providers.
   */
  public static WatchDataPresenter provideWearService(AppModule appModule, SessionManager paramSessionManager, SessionStore paramSessionStore, DashboardPreferences paramDashboardPreferences, DeviceIdentity paramDeviceIdentity, CasLoginAction paramCasLoginAction, TwoStringTask paramTwoStringTask, UserConfigRequest paramUserConfigRequest, CancelableTask paramCancelableTask, ItemsTask paramItemsTask, PermissionChecker paramPermissionChecker, TaskListener paramTaskListener, RequestScheduler paramRequestScheduler, AccountMapper paramAccountMapper, AlertMapper paramAlertMapper)
  {
    // Forwards the arguments unchanged and in the same order. The module alone decides how the
    // fourteen values are combined.
    WatchDataPresenter presenter = appModule.provideWearService(paramSessionManager, paramSessionStore, paramDashboardPreferences, paramDeviceIdentity, paramCasLoginAction, paramTwoStringTask, paramUserConfigRequest, paramCancelableTask, paramItemsTask, paramPermissionChecker, paramTaskListener, paramRequestScheduler, paramAccountMapper, paramAlertMapper);
    // Checks the module's result, not the inputs, so null collaborators reach the module
    // untouched.
    Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
    return (WatchDataPresenter)presenter;
  }
  
  @Override
  public WatchDataPresenter get()
  {
    // Java evaluates these arguments left to right, so sessionManagerProvider is asked first and
    // alertMapperProvider last. If one provider throws, the providers after it are never asked and
    // no presenter is built.
    return provideWearService(this.appModule, this.sessionManagerProvider.get(), this.sessionStoreProvider.get(), this.dashboardPreferencesProvider.get(), this.deviceIdentityProvider.get(), this.casLoginActionProvider.get(), this.twoStringTaskProvider.get(), this.userConfigRequestProvider.get(), this.cancelableTaskProvider.get(), this.itemsTaskProvider.get(), this.permissionCheckerProvider.get(), this.taskListenerProvider.get(), this.requestSchedulerProvider.get(), this.accountMapperProvider.get(), this.alertMapperProvider.get());
  }
}
