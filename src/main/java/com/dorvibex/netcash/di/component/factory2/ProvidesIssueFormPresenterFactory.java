/*
 * Binds IssueFormPresenter to the IssueFormPresenterImpl from the delegate provider. Each get()
 * passes the impl to the module's asPaymentItem, checks it is non-null with Dagger's
 * Preconditions, and returns that same object typed as the interface; the static provide method
 * can be used alone when an impl is already in hand.
 */
package com.dorvibex.netcash.di.component.factory2;

import com.dorvibex.netcash.di.factory2.PresentationModule;
import com.dorvibex.netcash.reports.presenter.IssueFormPresenter;
import com.dorvibex.netcash.reports.presenter.IssueFormPresenterImpl;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * This class implements a {@link Provider} for getting instances
 * of {@link IssueFormPresenter} from {@link PresentationModule#asPaymentItem}
 */
public final class ProvidesIssueFormPresenterFactory implements Provider<IssueFormPresenter> {
  private final PresentationModule module;

  /**
   * Consulted per get(); this factory keeps no instance between calls.
   */
  private final Provider<IssueFormPresenterImpl> delegate;

  public ProvidesIssueFormPresenterFactory(PresentationModule module,
      Provider<IssueFormPresenterImpl> delegate) {
    this.module = module;
    this.delegate = delegate;
  }

  @Override
  public IssueFormPresenter get() {
    return provideIssueFormPresenter(module, delegate.get());
  }

  public static ProvidesIssueFormPresenterFactory create(PresentationModule module,
      Provider<IssueFormPresenterImpl> delegate) {
    return new ProvidesIssueFormPresenterFactory(module, delegate);
  }

  public static IssueFormPresenter provideIssueFormPresenter(PresentationModule instance,
      IssueFormPresenterImpl delegate) {
    // Any value asPaymentItem returns is not used.
    instance.asPaymentItem(delegate);
    Preconditions.checkNotNull(delegate, "Cannot return null from a non-@Nullable @Provides method");
    // ClassCastException if the impl's runtime class does not implement IssueFormPresenter.
    return (IssueFormPresenter) delegate;
  }
}
