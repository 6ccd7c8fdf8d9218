/*
 * Supplies ConfirmView instances by taking a ReportsPositivePayPresenter from presenterProvider
 * and passing it to PresentationModule.asVoid. provideInstance guards the result, so a null view
 * surfaces as NullPointerException inside get().
 */
package com.dorvibex.netcash.di.factory2;

import com.dorvibex.netcash.reports.presenter.ConfirmView;
import com.dorvibex.netcash.reports.presenter.ReportsPositivePayPresenter;

import javax.inject.Provider;

public final class ContactFactory implements Provider<ConfirmView> {
  private final PresentationModule module;
  private final Provider<ReportsPositivePayPresenter> presenterProvider;

  public ContactFactory(PresentationModule module,
                             Provider<ReportsPositivePayPresenter> provider) {
    this.module = module;
    presenterProvider = provider;
  }

  public static ContactFactory create(PresentationModule module,
                                                    Provider<ReportsPositivePayPresenter> provider) {
    return new ContactFactory(module, provider);
  }

  public static ConfirmView provideInstance(PresentationModule module,
                                                                ReportsPositivePayPresenter presenter) {
    // Whatever asVoid returns is handed out unchanged once it passes the null check.
    ConfirmView result = module.asVoid(presenter);
    if (result == null) throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    return result;
  }

  @Override
  public ConfirmView get() {
    // Each call draws the presenter anew from presenterProvider, then delegates to the static
    // method.
    return provideInstance(module, presenterProvider.get());
  }
}
