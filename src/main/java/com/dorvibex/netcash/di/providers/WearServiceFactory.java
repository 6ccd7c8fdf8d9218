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
  private final Provider<SessionManager> userProvider;
  private final Provider<SessionStore> accountProvider;
  private final Provider<DashboardPreferences> sessionProvider;
  private final Provider<DeviceIdentity> clientProvider;
  private final Provider<CasLoginAction> profileProvider;
  private final Provider<TwoStringTask> preferenceProvider;
  private final Provider<UserConfigRequest> cardProvider;
  private final Provider<CancelableTask> contactProvider;
  private final Provider<ItemsTask> transferProvider;
  private final Provider<PermissionChecker> tokenProvider;
  private final Provider<TaskListener> cryptoProvider;
  private final Provider<RequestScheduler> storageProvider;
  /**
   * Fields match parameters by position only, and their names don't reflect what they hold: module
   * supplies AccountMapper and cryptoProvider supplies TaskListener.
   */
  private final Provider<AccountMapper> module;
  private final Provider<AlertMapper> wearConfigProvider;
  
  /**
   * Every parameter has a distinct type, so an argument in the wrong place fails to compile
   * instead of being silently swapped.
   */
  public WearServiceFactory(AppModule paramAppModule2, Provider<SessionManager> paramProvider, Provider<SessionStore> paramProvider1, Provider<DashboardPreferences> paramProvider2, Provider<DeviceIdentity> paramProvider3, Provider<CasLoginAction> paramProvider4, Provider<TwoStringTask> paramProvider5, Provider<UserConfigRequest> paramProvider6, Provider<CancelableTask> paramProvider7, Provider<ItemsTask> paramProvider8, Provider<PermissionChecker> paramProvider9, Provider<TaskListener> paramProvider10, Provider<RequestScheduler> paramProvider11, Provider<AccountMapper> paramProvider12, Provider<AlertMapper> paramProvider13)
  {
    this.appModule = paramAppModule2;
    this.userProvider = paramProvider;
    this.accountProvider = paramProvider1;
    this.sessionProvider = paramProvider2;
    this.clientProvider = paramProvider3;
    this.profileProvider = paramProvider4;
    this.preferenceProvider = paramProvider5;
    this.cardProvider = paramProvider6;
    this.contactProvider = paramProvider7;
    this.transferProvider = paramProvider8;
    this.tokenProvider = paramProvider9;
    this.cryptoProvider = paramProvider10;
    this.storageProvider = paramProvider11;
    this.module = paramProvider12;
    this.wearConfigProvider = paramProvider13;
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
    return provideWearService(this.appModule, this.userProvider.get(), this.accountProvider.get(), this.sessionProvider.get(), this.clientProvider.get(), this.profileProvider.get(), this.preferenceProvider.get(), this.cardProvider.get(), this.contactProvider.get(), this.transferProvider.get(), this.tokenProvider.get(), this.cryptoProvider.get(), this.storageProvider.get(), this.module.get(), this.wearConfigProvider.get());
  }
}
