/*
 * Supplies a RemoteStatementSource by handing a RemoteStatementSourceImpl to the module's
 * bindPreferenceCache and returning that same implementation, cast to the interface. get() pulls a
 * value from the implementation provider on every call and passes it, with the stored module, to
 * the static provideAdapter. Callers can also use provideAdapter directly with a value they
 * already have. A null implementation ends in a NullPointerException with the fixed message.
 */
package com.dorvibex.netcash.di.providers;

import dagger.internal.Preconditions;
import com.dorvibex.netcash.data.repository.reports.statement.source.remote.RemoteStatementSource;
import com.dorvibex.netcash.data.repository.reports.statement.source.remote.RemoteStatementSourceImpl;

import javax.inject.Provider;

public final class AdapterFactory
  implements Provider
{
  private final AdapterModule module;
  private final Provider<RemoteStatementSourceImpl> remoteStatementSourceImplProvider;
  
  public AdapterFactory(AdapterModule paramAdapterModule, Provider<RemoteStatementSourceImpl> remoteStatementSourceImplProvider)
  {
    this.module = paramAdapterModule;
    this.remoteStatementSourceImplProvider = remoteStatementSourceImplProvider;
  }
  
  public static AdapterFactory create(AdapterModule paramAdapterModule, Provider<RemoteStatementSourceImpl> remoteStatementSourceImplProvider)
  {
    return new AdapterFactory(paramAdapterModule, remoteStatementSourceImplProvider);
  }
  
  public static RemoteStatementSource provideAdapter(AdapterModule paramAdapterModule, RemoteStatementSourceImpl paramRemoteStatementSourceImpl)
  {
    // The module's return value is ignored, and the result is the argument itself. This call runs
    // before the null check, so the module receives the argument even when it is null.
    paramAdapterModule.bindPreferenceCache(paramRemoteStatementSourceImpl);
    Preconditions.checkNotNull(paramRemoteStatementSourceImpl, "Cannot return null from a non-@Nullable @Provides method");
    return (RemoteStatementSource)paramRemoteStatementSourceImpl;
  }
  
  @Override
  public RemoteStatementSource get()
  {
    return provideAdapter(this.module, this.remoteStatementSourceImplProvider.get());
  }
}
