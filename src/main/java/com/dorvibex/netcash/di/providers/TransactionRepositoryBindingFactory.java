/*
 * Supplies a TransactionRepository by passing a TransactionRepositoryImpl from repositoryProvider
 * through RepositoryModule.bindTransactionRepository. get(), create() and provideTransaction
 * follow the same pattern as the other factories here: fetch the dependency, call the module, and
 * throw NullPointerException on a null result. Nothing is cached, so each get() asks
 * repositoryProvider again and relies on its scope for any reuse.
 */
package com.dorvibex.netcash.di.providers;

import javax.inject.Provider;

import com.dorvibex.netcash.transaction.repository.TransactionRepository;
import com.dorvibex.netcash.transaction.repository.TransactionRepositoryImpl;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TransactionRepositoryBindingFactory implements Provider<TransactionRepository> {
  private final RepositoryModule module;

  private final Provider<TransactionRepositoryImpl> repositoryProvider;

  public TransactionRepositoryBindingFactory(RepositoryModule module,
      Provider<TransactionRepositoryImpl> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TransactionRepository get() {
    return provideTransaction(module, repositoryProvider.get());
  }

  public static TransactionRepositoryBindingFactory create(RepositoryModule module,
      Provider<TransactionRepositoryImpl> repositoryProvider) {
    return new TransactionRepositoryBindingFactory(module, repositoryProvider);
  }

  public static TransactionRepository provideTransaction(RepositoryModule module,
      TransactionRepositoryImpl repository) {
    TransactionRepository i = module.bindTransactionRepository(repository);
    return Preconditions.checkNotNull(i, "Cannot return null from a non-@Nullable @Provides method");
  }
}
