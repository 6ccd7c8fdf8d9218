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
  private final AppModule appModule;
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
   * Every parameter has a distinct type, so an argument in the wrong place fails to compile
   * instead of being silently swapped.
   */
  public WearServiceFactory(AppModule paramAppModule2, Provider<SessionManager> paramProvider, Provider<SessionStore> paramProvider1, Provider<DashboardPreferences> paramProvider2, Provider<DeviceIdentity> paramProvider3, Provider<CasLoginAction> paramProvider4, Provider<TwoStringTask> paramProvider5, Provider<UserConfigRequest> paramProvider6, Provider<CancelableTask> paramProvider7, Provider<ItemsTask> paramProvider8, Provider<PermissionChecker> paramProvider9, Provider<TaskListener> paramProvider10, Provider<RequestScheduler> paramProvider11, Provider<AccountMapper> paramProvider12, Provider<AlertMapper> paramProvider13)
  {
    this.appModule = paramAppModule2;
    this.sessionManagerProvider = paramProvider;
    this.sessionStoreProvider = paramProvider1;
    this.dashboardPreferencesProvider = paramProvider2;
    this.deviceIdentityProvider = paramProvider3;
    this.casLoginActionProvider = paramProvider4;
    this.twoStringTaskProvider = paramProvider5;
    this.userConfigRequestProvider = paramProvider6;
    this.cancelableTaskProvider = paramProvider7;
    this.itemsTaskProvider = paramProvider8;
    this.permissionCheckerProvider = paramProvider9;
    this.taskListenerProvider = paramProvider10;
    this.requestSchedulerProvider = paramProvider11;
    this.accountMapperProvider = paramProvider12;
    this.alertMapperProvider = paramProvider13;
  }
  
  public static WearServiceFactory create(AppModule paramAppModule2, Provider<SessionManager> paramProvider, Provider<SessionStore> paramProvider1, Provider<DashboardPreferences> paramProvider2, Provider<DeviceIdentity> paramProvider3, Provider<CasLoginAction> paramProvider4, Provider<TwoStringTask> paramProvider5, Provider<UserConfigRequest> paramProvider6, Provider<CancelableTask> paramProvider7, Provider<ItemsTask> paramProvider8, Provider<PermissionChecker> paramProvider9, Provider<TaskListener> paramProvider10, Provider<RequestScheduler> paramProvider11, Provider<AccountMapper> paramProvider12, Provider<AlertMapper> paramProvider13)
  {
    return new WearServiceFactory(paramAppModule2, paramProvider, paramProvider1, paramProvider2, paramProvider3, paramProvider4, paramProvider5, paramProvider6, paramProvider7, paramProvider8, paramProvider9, paramProvider10, paramProvider11, paramProvider12, paramProvider13);
  }
  
  public static WatchDataPresenter provideWearService(AppModule paramAppModule2, SessionManager paramSessionManager, SessionStore paramSessionStore, DashboardPreferences paramDashboardPreferences, DeviceIdentity paramDeviceIdentity, CasLoginAction paramCasLoginAction, TwoStringTask paramTwoStringTask, UserConfigRequest paramUserConfigRequest, CancelableTask paramCancelableTask, ItemsTask paramItemsTask, PermissionChecker paramPermissionChecker, TaskListener paramTaskListener, RequestScheduler paramRequestScheduler, AccountMapper paramAccountMapper, AlertMapper paramAlertMapper)
  {
    // The fourteen dependencies are passed on in parameter order, and the module decides how the
    // presenter is built.
    WatchDataPresenter presenter = paramAppModule2.provideWearService(paramSessionManager, paramSessionStore, paramDashboardPreferences, paramDeviceIdentity, paramCasLoginAction, paramTwoStringTask, paramUserConfigRequest, paramCancelableTask, paramItemsTask, paramPermissionChecker, paramTaskListener, paramRequestScheduler, paramAccountMapper, paramAlertMapper);
    Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
    return (WatchDataPresenter)presenter;
  }
  
  @Override
  public WatchDataPresenter get()
  {
    // Java evaluates these arguments left to right, so the providers are invoked in field order. A
    // provider that throws stops the later ones from being asked.
    return provideWearService(this.appModule, this.sessionManagerProvider.get(), this.sessionStoreProvider.get(), this.dashboardPreferencesProvider.get(), this.deviceIdentityProvider.get(), this.casLoginActionProvider.get(), this.twoStringTaskProvider.get(), this.userConfigRequestProvider.get(), this.cancelableTaskProvider.get(), this.itemsTaskProvider.get(), this.permissionCheckerProvider.get(), this.taskListenerProvider.get(), this.requestSchedulerProvider.get(), this.accountMapperProvider.get(), this.alertMapperProvider.get());
  }
}
