/*
 * Supplies ApproveReviewOperativeData by calling the wrapped OperativeModule's
 * provideApproveReviewData on each get(), with no other inputs. The value checked for null is the
 * module's own result. If the module returns null, get() throws a NullPointerException with the
 * fixed message instead of passing null on.
 */
package com.dorvibex.netcash.di.providers;

import dagger.internal.Preconditions;
import com.dorvibex.netcash.domain.entities.approve_review.operative.ApproveReviewOperativeData;

import javax.inject.Provider;

public final class OperativeDataFactory
  implements Provider
{
  private final OperativeModule module;
  
  public OperativeDataFactory(OperativeModule paramOperativeModule)
  {
    this.module = paramOperativeModule;
  }
  
  public static OperativeDataFactory create(OperativeModule paramOperativeModule)
  {
    return new OperativeDataFactory(paramOperativeModule);
  }
  
  public static ApproveReviewOperativeData provideOperativeData(OperativeModule paramOperativeModule)
  {
    ApproveReviewOperativeData data = paramOperativeModule.provideApproveReviewData();
    Preconditions.checkNotNull(data, "Cannot return null from a non-@Nullable @Provides method");
    return (ApproveReviewOperativeData)data;
  }
  
  @Override
  public ApproveReviewOperativeData get()
  {
    return provideOperativeData(this.module);
  }
}
