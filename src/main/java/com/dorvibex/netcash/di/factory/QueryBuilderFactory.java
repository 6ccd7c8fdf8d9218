/*
 * Supplies QueryBuilder by resolving a RoutingListFetchTask, passing it to
 * CoreModule.registerRoutingTask and returning that same task once it has passed a null check.
 */
package com.dorvibex.netcash.di.factory;

import com.dorvibex.netcash.payment.resume.QueryBuilder;
import com.dorvibex.netcash.payment.resume.RoutingListFetchTask;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class QueryBuilderFactory implements Provider<QueryBuilder> {
  private final CoreModule module;

  private final Provider<RoutingListFetchTask> provider;

  public QueryBuilderFactory(CoreModule module, Provider<RoutingListFetchTask> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public QueryBuilder get() {
    // The task provider is consulted on every call; no instance is cached here.
    return provideConfig(module, provider.get());
  }

  public static QueryBuilderFactory create(CoreModule module,
      Provider<RoutingListFetchTask> provider) {
    return new QueryBuilderFactory(module, provider);
  }

  public static QueryBuilder provideConfig(CoreModule instance, RoutingListFetchTask provider) {
    // Runs before the null check, so null can reach registerRoutingTask; callers get the argument,
    // not this call's result.
    instance.registerRoutingTask(provider);
    Preconditions.checkNotNull(provider, "Cannot return null from a non-@Nullable @Provides method");
    return provider;
  }
}
