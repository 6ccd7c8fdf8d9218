/*
 * Supplies TransactionPairView by feeding the TransactionPairPresenter from presenterProvider into
 * PresentationModule.asTransferItem. provideInstance turns a null view into NullPointerException,
 * so get() callers see either a view or that exception.
 */
package com.dorvibex.netcash.di.factory2;

import com.dorvibex.netcash.reports.presenter.TransactionPairPresenter;
import com.dorvibex.netcash.reports.presenter.TransactionPairView;

import javax.inject.Provider;

public final class ReceiptFactory implements Provider<TransactionPairView> {
  private final PresentationModule module;
  private final Provider<TransactionPairPresenter> presenterProvider;

  public ReceiptFactory(PresentationModule module,
                             Provider<TransactionPairPresenter> provider) {
    this.module = module;
    presenterProvider = provider;
  }

  public static ReceiptFactory create(PresentationModule module,
                                                    Provider<TransactionPairPresenter> provider) {
    return new ReceiptFactory(module, provider);
  }

  public static TransactionPairView provideInstance(PresentationModule module,
                                                                    TransactionPairPresenter presenter) {
    // PresentationModule decides how the presenter maps to a view; the factory only forwards the
    // presenter and checks the result.
    TransactionPairView result = module.asTransferItem(presenter);
    if (result == null) throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    return result;
  }

  @Override
  public TransactionPairView get() {
    // Each call fetches a presenter first, so any failure in presenterProvider surfaces here
    // before the module is consulted.
    return provideInstance(module, presenterProvider.get());
  }
}
