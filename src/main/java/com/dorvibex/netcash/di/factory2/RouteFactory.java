/*
 * Supplies EntryListView by passing the DecisioningSubmitTask from decisioningSubmitTaskProvider
 * through NetcashModule.provideRoute. provideInstance throws NullPointerException instead of
 * returning null.
 */
package com.dorvibex.netcash.di.factory2;

import com.dorvibex.netcash.tasks2.DecisioningSubmitTask;
import com.dorvibex.netcash.tasks2.EntryListView;

import javax.inject.Provider;

public final class RouteFactory implements Provider<EntryListView> {
  private final NetcashModule module;
  private final Provider<DecisioningSubmitTask> decisioningSubmitTaskProvider;

  public RouteFactory(NetcashModule module, Provider<DecisioningSubmitTask> provider) {
    this.module = module;
    decisioningSubmitTaskProvider = provider;
  }

  public static RouteFactory create(NetcashModule module,
                                                          Provider<DecisioningSubmitTask> provider) {
    return new RouteFactory(module, provider);
  }

  public static EntryListView provideInstance(NetcashModule module,
                                                                DecisioningSubmitTask route) {
    // provideRoute returns route unchanged, so the view handed out is the submit task object
    // itself.
    EntryListView result = module.provideRoute(route);
    if (result == null) throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    return result;
  }

  @Override
  public EntryListView get() {
    // Every get() fetches from the provider again, then applies the static conversion.
    return provideInstance(module, decisioningSubmitTaskProvider.get());
  }
}
