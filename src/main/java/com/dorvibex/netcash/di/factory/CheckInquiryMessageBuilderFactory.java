/*
 * Supplies a CheckInquiryMessageBuilder that CoreModule.bindCheckInquiryMessageBuilder makes from
 * a CheckInquiryMessageTask, which get() obtains from its provider on each call.
 */
package com.dorvibex.netcash.di.factory;

import dagger.internal.Preconditions;
import com.dorvibex.netcash.n.c.o.checks.CheckInquiryMessageBuilder;
import com.dorvibex.netcash.n.c.o.checks.CheckInquiryMessageTask;

import javax.inject.Provider;

public final class CheckInquiryMessageBuilderFactory implements Provider<CheckInquiryMessageBuilder> {
  private final CoreModule module;

  /**
   * Held as a Provider rather than an instance, so the task is requested only when get() runs, not
   * when the factory is built.
   */
  private final Provider<CheckInquiryMessageTask> provider;

  public CheckInquiryMessageBuilderFactory(
      CoreModule module, Provider<CheckInquiryMessageTask> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static CheckInquiryMessageBuilderFactory create(
      CoreModule module, Provider<CheckInquiryMessageTask> provider) {
    return new CheckInquiryMessageBuilderFactory(module, provider);
  }

  public static CheckInquiryMessageBuilder provideCheckInquiryMessageBuilder(
      CoreModule instance, CheckInquiryMessageTask checkInquiryMessageBuilder) {
    CheckInquiryMessageBuilder builder =
        instance.bindCheckInquiryMessageBuilder(checkInquiryMessageBuilder);
    // Throws NullPointerException with this message instead of letting a null builder escape.
    Preconditions.checkNotNull(builder, "Cannot return null from a non-@Nullable @Provides method");
    return builder;
  }

  @Override
  public CheckInquiryMessageBuilder get() {
    return provideCheckInquiryMessageBuilder(module, provider.get());
  }
}
