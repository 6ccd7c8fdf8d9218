/*
 * Supplies BuildSectionsTask objects for injection, resolving the scheduler, resource and
 * permission providers on each get() so every call yields a new task.
 */
package com.dorvibex.netcash.account.task;

import com.dorvibex.netcash.infrastructure.services.permissions.PermissionChecker;
import com.dorvibex.netcash.scheduling.RequestScheduler;

import app.core.resources.ResourceProvider;

import javax.inject.Provider;

public final class BuildSectionsTaskFactory implements Provider {
  private final Provider<RequestScheduler> eventBus;
  private final Provider<ResourceProvider> resources;
  private final Provider<PermissionChecker> featureFlags;

  public BuildSectionsTaskFactory(Provider<RequestScheduler> eventBus, Provider<ResourceProvider> resources, Provider<PermissionChecker> featureFlags) {
    this.eventBus = eventBus;
    this.resources = resources;
    this.featureFlags = featureFlags;
  }

  public static BuildSectionsTaskFactory create(Provider<RequestScheduler> eventBus, Provider<ResourceProvider> resources, Provider<PermissionChecker> featureFlags) {
    return new BuildSectionsTaskFactory(eventBus, resources, featureFlags);
  }

  /**
   * Builds the task directly from resolved objects; argument order follows the BuildSectionsTask
   * constructor.
   */
  public static BuildSectionsTask newInstance(RequestScheduler eventBus, ResourceProvider resources, PermissionChecker featureFlags) {
    return new BuildSectionsTask(eventBus, resources, featureFlags);
  }

  @Override
  public BuildSectionsTask get() {
    // The PermissionChecker is fetched per call, so each new task uses whatever checker the
    // provider returns at that time.
    return newInstance(eventBus.get(), resources.get(), featureFlags.get());
  }
}
