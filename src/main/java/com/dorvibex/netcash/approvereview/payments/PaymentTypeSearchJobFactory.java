/*
 * Builds PaymentTypeSearchJob objects from providers of a RequestScheduler, a ResourceProvider and
 * the approve-review operative data. create wraps the providers. get() resolves each provider once
 * per call and passes the values to newInstance, which calls the job constructor.
 */
package com.dorvibex.netcash.approvereview.payments;

import com.dorvibex.netcash.scheduling.RequestScheduler;
import com.dorvibex.netcash.domain.entities.approve_review.operative.ApproveReviewOperativeData;

import javax.inject.Provider;

import app.core.resources.ResourceProvider;

public final class PaymentTypeSearchJobFactory implements Provider {
  /**
   * Providers are resolved per get(), so each job is built with whatever the operative data
   * provider returns at that moment.
   */
  private final Provider<RequestScheduler> dispatcherProvider;

  private final Provider<ResourceProvider> preferencesProvider;

  private final Provider<ApproveReviewOperativeData> operativeDataProvider;

  public PaymentTypeSearchJobFactory(
      Provider<RequestScheduler> dispatcherProvider,
      Provider<ResourceProvider> preferencesProvider,
      Provider<ApproveReviewOperativeData> operativeDataProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.preferencesProvider = preferencesProvider;
    this.operativeDataProvider = operativeDataProvider;
  }

  @Override
  public PaymentTypeSearchJob get() {
    return newInstance(
        dispatcherProvider.get(),
        preferencesProvider.get(),
        operativeDataProvider.get());
  }

  public static PaymentTypeSearchJobFactory create(
      Provider<RequestScheduler> dispatcherProvider,
      Provider<ResourceProvider> preferencesProvider,
      Provider<ApproveReviewOperativeData> operativeDataProvider) {
    // Same as calling the constructor. The providers are not checked until get() uses them.
    return new PaymentTypeSearchJobFactory(dispatcherProvider, preferencesProvider, operativeDataProvider);
  }

  public static PaymentTypeSearchJob newInstance(
      RequestScheduler dispatcher,
      ResourceProvider preferences,
      ApproveReviewOperativeData operativeData) {
    // Each call makes a new job whose filter starts empty.
    return new PaymentTypeSearchJob(dispatcher, preferences, operativeData);
  }
}
