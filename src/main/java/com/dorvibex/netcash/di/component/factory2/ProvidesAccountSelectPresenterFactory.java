/*
 * Supplies AccountSelectPresenter by taking an AccountSelectPresenterImpl from the delegate
 * provider and returning that same object under the interface type. get() feeds the static method,
 * which calls the module's asLimit first, then rejects null, then casts.
 */
package com.dorvibex.netcash.di.component.factory2;

import com.dorvibex.netcash.di.factory2.PresentationModule;
import com.dorvibex.netcash.reports.presenter.AccountSelectPresenter;
import com.dorvibex.netcash.reports.presenter.AccountSelectPresenterImpl;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * This class implements a {@link Provider} for getting instances
 * of {@link AccountSelectPresenter} from {@link PresentationModule#asLimit}
 */
public final class ProvidesAccountSelectPresenterFactory implements Provider<AccountSelectPresenter> {
  private final PresentationModule module;

  /**
   * Queried on every get(), so whether callers share one presenter depends on this provider's own
   * scoping.
   */
  private final Provider<AccountSelectPresenterImpl> delegate;

  public ProvidesAccountSelectPresenterFactory(PresentationModule module,
      Provider<AccountSelectPresenterImpl> delegate) {
    this.module = module;
    this.delegate = delegate;
  }

  @Override
  public AccountSelectPresenter get() {
    return provideAccountSelectPresenter(module, delegate.get());
  }

  public static ProvidesAccountSelectPresenterFactory create(PresentationModule module,
      Provider<AccountSelectPresenterImpl> delegate) {
    return new ProvidesAccountSelectPresenterFactory(module, delegate);
  }

  public static AccountSelectPresenter provideAccountSelectPresenter(PresentationModule instance,
      AccountSelectPresenterImpl delegate) {
    // Whatever asLimit returns is not used; the result below is the delegate object itself.
    instance.asLimit(delegate);
    // Comes after asLimit, so a null delegate reaches the module before this throws
    // NullPointerException with the message shown.
    Preconditions.checkNotNull(delegate, "Cannot return null from a non-@Nullable @Provides method");
    return (AccountSelectPresenter) delegate;
  }
}
