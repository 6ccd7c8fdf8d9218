/*
 * Supplies a CheckInquiryView by taking a CheckInquiryDetailPresenter from the wrapped provider,
 * passing it to the module's bindCheckInquiryView and returning that same presenter. create and
 * the constructor only store the module and provider; all of the work happens on each get().
 */
package com.dorvibex.netcash.di.factory;

import com.dorvibex.netcash.checkinquiry.presenter.CheckInquiryDetailPresenter;
import com.dorvibex.netcash.checkinquiry.presenter.CheckInquiryView;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Serves CheckInquiryView as the CheckInquiryDetailPresenter instance, after it is registered with
 * ProviderModule.
 */
public final class AccountServiceFactory implements Provider<CheckInquiryView> {
    private final ProviderModule module;
    private final Provider<CheckInquiryDetailPresenter> provider;

    public AccountServiceFactory(ProviderModule module, Provider<CheckInquiryDetailPresenter> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static CheckInquiryView provideAccountService(ProviderModule module, CheckInquiryDetailPresenter presenter) {
        module.bindCheckInquiryView(presenter);
        // The return value of bindCheckInquiryView is discarded. The cast succeeds only when the
        // presenter's runtime class implements CheckInquiryView; otherwise it throws
        // ClassCastException.
        return (CheckInquiryView) Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
    }

    public static AccountServiceFactory create(ProviderModule module, Provider<CheckInquiryDetailPresenter> provider) {
        return new AccountServiceFactory(module, provider);
    }

    @Override
    public CheckInquiryView get() {
        return provideAccountService(module, provider.get());
    }
}
