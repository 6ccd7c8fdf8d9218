/*
 * Supplies CheckInquiryOperativeData by calling OperativeModule.provideCheckInquiryData. get() and
 * the static provideCheckInquiry follow the same path; the static form takes the module
 * explicitly, so it works without a factory instance.
 */
package com.dorvibex.netcash.di.providers;

import com.dorvibex.netcash.domain.entities.operate.risk_management.operative.CheckInquiryOperativeData;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CheckInquiryFactory implements Provider<CheckInquiryOperativeData> {
  private final OperativeModule module;

  public CheckInquiryFactory(OperativeModule module) {
    this.module = module;
  }

  public static CheckInquiryFactory create(OperativeModule module) {
    return new CheckInquiryFactory(module);
  }

  public static CheckInquiryOperativeData provideCheckInquiry(OperativeModule instance) {
    // A null from the module fails here with NullPointerException.
    return Preconditions.checkNotNull(instance.provideCheckInquiryData(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public CheckInquiryOperativeData get() {
    return provideCheckInquiry(module);
  }
}
