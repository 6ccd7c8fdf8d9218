/*
 * Static helpers that each store one dependency into a field of
 * UserAdministrationServiceChangesFragment: the empty-state renderer, the two modification
 * renderers, the UserChangesPresenter and the resource provider. Every method only assigns its
 * argument, with no null check and no other side effect, so all five must run before the fragment
 * first reads those fields. The fields are reached directly from another class, so they cannot be
 * private.
 */
package com.dorvibex.netcash.presentation.administration.users.view;

import app.core.resources.ResourceProvider;

import com.dorvibex.netcash.administration.users.presenter.UserChangesPresenter;
import com.dorvibex.netcash.presentation.administration.users.view.items.ModificationAccountItemRender;
import com.dorvibex.netcash.presentation.administration.users.view.items.ModificationItemRender;
import com.dorvibex.netcash.presentation.base.view.items.EmptyItemRender;

public final class ServiceChangesFragmentInjector {
  public static void injectEmptyItemRender(UserAdministrationServiceChangesFragment instance, EmptyItemRender arg) {
    instance.emptyItemRender = arg;
  }

  public static void injectModificationAccountItemRender(UserAdministrationServiceChangesFragment instance,
      ModificationAccountItemRender arg) {
    instance.modificationAccountItemRender = arg;
  }

  public static void injectModificationItemRender(UserAdministrationServiceChangesFragment instance,
      ModificationItemRender arg) {
    instance.modificationItemRender = arg;
  }

  public static void injectPresenter(UserAdministrationServiceChangesFragment instance, UserChangesPresenter arg) {
    instance.presenter = arg;
  }

  public static void injectResourceProvider(UserAdministrationServiceChangesFragment instance, ResourceProvider arg) {
    instance.resourceProvider = arg;
  }
}
