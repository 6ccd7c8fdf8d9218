/*
 * Sets a SharedDataService's scheduler by writing its package-private eventBus field directly.
 */
package com.dorvibex.netcash.wear;

import com.dorvibex.netcash.scheduling.RequestScheduler;

public final class SharedDataServiceInjector {
  public static void injectEventBus(SharedDataService instance, RequestScheduler eventBus) {
    instance.eventBus = eventBus;
  }
}
