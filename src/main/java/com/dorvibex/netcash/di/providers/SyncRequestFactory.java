/*
 * Exposes a CompanyDataTask as a SyncRequest through SingletonBindingModule.bindSessionStore,
 * whose result is ignored. The returned object is the task taken from the provider, cast to
 * SyncRequest. get() fetches that task again on every call, so sharing depends on the
 * CompanyDataTask provider. A null task throws a NullPointerException with the fixed message,
 * after the module call.
 */
package com.dorvibex.netcash.di.providers;

import dagger.internal.Preconditions;
import com.dorvibex.netcash.login.session.CompanyDataTask;
import com.dorvibex.netcash.login.session.SyncRequest;

import javax.inject.Provider;

public final class SyncRequestFactory
  implements Provider
{
  private final SingletonBindingModule module;
  private final Provider<CompanyDataTask> companyDataTaskProvider;
  
  public SyncRequestFactory(SingletonBindingModule paramSettingsModule, Provider<CompanyDataTask> companyDataTaskProvider)
  {
    this.module = paramSettingsModule;
    this.companyDataTaskProvider = companyDataTaskProvider;
  }
  
  public static SyncRequestFactory create(SingletonBindingModule paramSettingsModule, Provider<CompanyDataTask> companyDataTaskProvider)
  {
    return new SyncRequestFactory(paramSettingsModule, companyDataTaskProvider);
  }
  
  public static SyncRequest provideSettings(SingletonBindingModule paramSettingsModule, CompanyDataTask paramCompanyDataTask)
  {
    paramSettingsModule.bindSessionStore(paramCompanyDataTask);
    Preconditions.checkNotNull(paramCompanyDataTask, "Cannot return null from a non-@Nullable @Provides method");
    return (SyncRequest)paramCompanyDataTask;
  }
  
  @Override
  public SyncRequest get()
  {
    return provideSettings(this.module, this.companyDataTaskProvider.get());
  }
}
