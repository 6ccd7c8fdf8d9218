/*
 * Exposes a StatementRepositoryImpl as the StatementRepository interface. get() takes an
 * implementation from its provider and passes it, with the stored AdapterModule, to
 * provideServiceAdapter. That method calls the module's bindReceiptApi, discards the return, and
 * returns the same object cast to the interface. The null check applies to the implementation, not
 * to anything the module returns.
 */
package com.dorvibex.netcash.di.providers;

import dagger.internal.Preconditions;
import com.dorvibex.netcash.data.repository.statement.StatementRepository;
import com.dorvibex.netcash.data.repository.statement.StatementRepositoryImpl;

import javax.inject.Provider;

public final class StatementRepositoryBindingFactory
  implements Provider
{
  private final AdapterModule module;
  private final Provider<StatementRepositoryImpl> statementRepositoryImplProvider;
  
  public StatementRepositoryBindingFactory(AdapterModule module, Provider<StatementRepositoryImpl> statementRepositoryImplProvider)
  {
    this.module = module;
    this.statementRepositoryImplProvider = statementRepositoryImplProvider;
  }
  
  public static StatementRepositoryBindingFactory create(AdapterModule module, Provider<StatementRepositoryImpl> statementRepositoryImplProvider)
  {
    return new StatementRepositoryBindingFactory(module, statementRepositoryImplProvider);
  }
  
  public static StatementRepository provideServiceAdapter(AdapterModule module, StatementRepositoryImpl statementRepositoryImpl)
  {
    // Runs before the null check, so the module receives the argument even when it is null.
    module.bindReceiptApi(statementRepositoryImpl);
    Preconditions.checkNotNull(statementRepositoryImpl, "Cannot return null from a non-@Nullable @Provides method");
    return (StatementRepository)statementRepositoryImpl;
  }
  
  @Override
  public StatementRepository get()
  {
    return provideServiceAdapter(this.module, this.statementRepositoryImplProvider.get());
  }
}
