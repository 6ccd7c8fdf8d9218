package com.dorvibex.netcash.di.providers.notifications;

import com.dorvibex.netcash.alerts.AlertView;
import com.dorvibex.netcash.alerts.AlertsPresenter;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FeatureModule_ProvideAlertViewFactory implements Provider<AlertView> {
  private final FeatureModule module;

  private final Provider<AlertsPresenter> alertsPresenterProvider;

  public FeatureModule_ProvideAlertViewFactory(FeatureModule module, Provider<AlertsPresenter> alertsPresenterProvider) {
    this.module = module;
    this.alertsPresenterProvider = alertsPresenterProvider;
  }

  @Override
  public AlertView get() {
    return provideAlertView(module, alertsPresenterProvider.get());
  }

  public static FeatureModule_ProvideAlertViewFactory create(FeatureModule module, Provider<AlertsPresenter> alertsPresenterProvider) {
    return new FeatureModule_ProvideAlertViewFactory(module, alertsPresenterProvider);
  }

  public static AlertView provideAlertView(FeatureModule instance, AlertsPresenter alertsPresenter) {
    return Preconditions.checkNotNull(instance.provideAlertView(alertsPresenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
