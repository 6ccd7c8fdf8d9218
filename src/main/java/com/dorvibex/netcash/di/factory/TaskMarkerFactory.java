/*
 * Supplies TaskMarker by resolving a PaymentResumeTask, passing it to CoreModule.registerTask and
 * returning that same task after a null check, so it must stay assignable to TaskMarker.
 */
package com.dorvibex.netcash.di.factory;

import com.dorvibex.netcash.payment.resume.PaymentResumeTask;
import com.dorvibex.netcash.payment.resume.TaskMarker;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TaskMarkerFactory implements Provider<TaskMarker> {
  private final CoreModule module;

  private final Provider<PaymentResumeTask> provider;

  public TaskMarkerFactory(CoreModule module, Provider<PaymentResumeTask> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public TaskMarker get() {
    // Each call resolves the task provider again.
    return provideSettings(module, provider.get());
  }

  public static TaskMarkerFactory create(CoreModule module,
      Provider<PaymentResumeTask> provider) {
    return new TaskMarkerFactory(module, provider);
  }

  public static TaskMarker provideSettings(CoreModule instance, PaymentResumeTask provider) {
    // Called before the null check, so null can reach registerTask; whatever it returns is not
    // used.
    instance.registerTask(provider);
    Preconditions.checkNotNull(provider, "Cannot return null from a non-@Nullable @Provides method");
    return provider;
  }
}
