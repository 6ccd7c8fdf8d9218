/*
 * Supplies a CheckRepository. get() fetches a CheckRepositoryImpl from repositoryProvider and
 * passes it to RepositoryModule.bindCheckRepository, then returns the result after a not-null
 * check. The static provideStatement lets code with an implementation in hand run the same
 * conversion and check, and create() only calls the constructor. No result is cached here.
 */
package com.dorvibex.netcash.di.providers;

import javax.inject.Provider;

import com.dorvibex.netcash.data.repository.checks.lockbox.CheckRepository;
import com.dorvibex.netcash.data.repository.checks.lockbox.CheckRepositoryImpl;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class StatementFactory implements Provider<CheckRepository> {
  private final RepositoryModule module;

  private final Provider<CheckRepositoryImpl> repositoryProvider;

  public StatementFactory(RepositoryModule module,
      Provider<CheckRepositoryImpl> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CheckRepository get() {
    return provideStatement(module, repositoryProvider.get());
  }

  public static StatementFactory create(RepositoryModule module,
      Provider<CheckRepositoryImpl> repositoryProvider) {
    return new StatementFactory(module, repositoryProvider);
  }

  public static CheckRepository provideStatement(RepositoryModule module,
      CheckRepositoryImpl repository) {
    CheckRepository i = module.bindCheckRepository(repository);
    return Preconditions.checkNotNull(i, "Cannot return null from a non-@Nullable @Provides method");
  }
}
