/*
 * Wires the CheckInquiryFormPresenter binding through ProviderModule: get() resolves the
 * implementation and runs it through the static provide method, which hands it to the module and
 * then null-checks it.
 */
package com.dorvibex.netcash.di.factory;

import com.dorvibex.netcash.checkinquiry.presenter.CheckInquiryFormPresenter;
import com.dorvibex.netcash.checkinquiry.presenter.CheckInquiryFormPresenterImpl;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies CheckInquiryFormPresenter by returning the CheckInquiryFormPresenterImpl it receives. The
 * returned value is that same object and does not come from the module.
 */
public final class CheckInquiryFormPresenterBindingFactory implements Provider<CheckInquiryFormPresenter> {
  /**
   * Stored at construction and reused by every get(); only its bindCheckInquiryFormPresenter
   * method is called.
   */
  private final ProviderModule module;

  private final Provider<CheckInquiryFormPresenterImpl> provider;

  public CheckInquiryFormPresenterBindingFactory(
      ProviderModule module, Provider<CheckInquiryFormPresenterImpl> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public CheckInquiryFormPresenter get() {
    // The implementation provider is asked on every request, so an unscoped implementation gives a
    // fresh presenter each time.
    return provideDomainService(module, provider.get());
  }

  public static CheckInquiryFormPresenterBindingFactory create(ProviderModule module,
      Provider<CheckInquiryFormPresenterImpl> provider) {
    return new CheckInquiryFormPresenterBindingFactory(module, provider);
  }

  public static CheckInquiryFormPresenter provideDomainService(ProviderModule instance,
      CheckInquiryFormPresenterImpl provider) {
    instance.bindCheckInquiryFormPresenter(provider);
    // The check comes after the bind call, so a null implementation is first handed to the module
    // and only then rejected with a NullPointerException carrying this message.
    Preconditions.checkNotNull(provider, "Cannot return null from a non-@Nullable @Provides method");
    return provider;
  }
}
