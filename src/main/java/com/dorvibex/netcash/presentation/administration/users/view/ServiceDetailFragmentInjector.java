/*
 * Static helpers that each assign one dependency to a field of
 * UserAdministrationServiceDetailFragment: the empty-state renderer, a ServiceAccountDetailActions
 * presenter, the account renderer, and a ResourceProvider stored in the field named
 * stringResources. Each call is a plain assignment with no checks, so all four must run before the
 * fragment uses those fields.
 */
package com.dorvibex.netcash.presentation.administration.users.view;

import app.core.resources.ResourceProvider;

import com.dorvibex.netcash.administration.users.presenter.ServiceAccountDetailActions;
import com.dorvibex.netcash.presentation.administration.users.view.items.ProfileServiceDetailAccountRender;
import com.dorvibex.netcash.presentation.base.view.items.EmptyItemRender;

public final class ServiceDetailFragmentInjector {
  public static void injectEmptyItemRender(UserAdministrationServiceDetailFragment instance, EmptyItemRender arg) {
    instance.emptyItemRender = arg;
  }

  public static void injectPresenter(UserAdministrationServiceDetailFragment instance,
      ServiceAccountDetailActions arg) {
    instance.presenter = arg;
  }

  public static void injectAccountRender(UserAdministrationServiceDetailFragment instance,
      ProfileServiceDetailAccountRender arg) {
    instance.accountRender = arg;
  }

  public static void injectStringResources(UserAdministrationServiceDetailFragment instance, ResourceProvider arg) {
    instance.stringResources = arg;
  }
}
