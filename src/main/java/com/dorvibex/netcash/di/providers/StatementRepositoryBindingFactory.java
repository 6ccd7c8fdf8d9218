package com.dorvibex.netcash.di.providers;

import dagger.internal.Preconditions;
import com.dorvibex.netcash.data.repository.statement.StatementRepository;
import com.dorvibex.netcash.data.repository.statement.StatementRepositoryImpl;

import javax.inject.Provider;

/**
 * Nothing is cached here: every get() pulls a new value from the StatementRepositoryImpl provider
 * and passes it through.
 */
public final class StatementRepositoryBindingFactory
  implements Provider
{
  private final AdapterModule module;
  private final Provider<StatementRepositoryImpl> serviceProvider;
  
  public StatementRepositoryBindingFactory(AdapterModule paramAdapterModule, Provider<StatementRepositoryImpl> serviceProvider)
  {
    this.module = paramAdapterModule;
    this.serviceProvider = serviceProvider;
  }
  
  public static StatementRepositoryBindingFactory create(AdapterModule paramAdapterModule, Provider<StatementRepositoryImpl> serviceProvider)
  {
    return new StatementRepositoryBindingFactory(paramAdapterModule, serviceProvider);
  }
  
  /**
   * Returns its argument itself as a StatementRepository. The return value of bindReceiptApi is
   * discarded.
   */
  public static StatementRepository provideServiceAdapter(AdapterModule paramAdapterModule, StatementRepositoryImpl paramStatementRepositoryImpl)
  {
    paramAdapterModule.bindReceiptApi(paramStatementRepositoryImpl);
    Preconditions.checkNotNull(paramStatementRepositoryImpl, "Cannot return null from a non-@Nullable @Provides method");
    return (StatementRepository)paramStatementRepositoryImpl;
  }
  
  @Override
  public StatementRepository get()
  {
    return provideServiceAdapter(this.module, this.serviceProvider.get());
  }
}
