/*
 * Injects five collaborators into a UserAdministrationServicesListFragment: an empty-state render,
 * a ServiceAccountDetailView presenter, a profile-service item render, a resource provider and a
 * sortable header render. Each setter is a single assignment to a fragment field reachable from
 * this package, with no validation. Passing null leaves that field null, and calling a setter
 * twice keeps only the second object.
 */
package com.dorvibex.netcash.presentation.administration.users.view;

import com.dorvibex.netcash.administration.users.presenter.ServiceAccountDetailView;
import com.dorvibex.netcash.presentation.administration.users.view.items.ProfileServiceItemRender;
import com.dorvibex.netcash.presentation.base.view.items.EmptyItemRender;
import com.dorvibex.netcash.presentation.base.view.items.SortableHeaderRender;

import app.core.resources.ResourceProvider;

public final class ServicesListFragmentInjector {
    public static void setEmptyItemRender(UserAdministrationServicesListFragment target,
                                          EmptyItemRender emptyItemRender) {
        target.emptyItemRender = emptyItemRender;
    }

    public static void setPresenter(UserAdministrationServicesListFragment target, ServiceAccountDetailView presenter) {
        target.presenter = presenter;
    }

    public static void setProfileServiceItemRender(UserAdministrationServicesListFragment target,
                                                   ProfileServiceItemRender serviceItemRender) {
        target.serviceItemRender = serviceItemRender;
    }

    /**
     * setStringResources writes the ResourceProvider into stringResources.
     */
    public static void setStringResources(UserAdministrationServicesListFragment target, ResourceProvider provider) {
        target.stringResources = provider;
    }

    public static void setSortableHeaderRender(UserAdministrationServicesListFragment target,
                                               SortableHeaderRender headerRender) {
        target.headerRender = headerRender;
    }
}
