/*
 * Static setters that write PrivateAreaActivity's dependencies straight into its fields, one call
 * per dependency. Nothing is checked for null, and each field stays null until its setter has run.
 */
package com.dorvibex.netcash.presentation.private_area.view;

import app.core.resources.ResourceProvider;

import com.dorvibex.netcash.navigation.FragmentFlowContract;
import com.dorvibex.netcash.navigation2.ScreenNavigator;
import com.dorvibex.netcash.slidemenu.presenter.SlideMenuView;

public final class PrivateAreaActivityInjector {
    public static void injectFlowContract(PrivateAreaActivity instance, FragmentFlowContract flowContract) {
        instance.flowContract = flowContract;
    }

    /**
     * The argument named presenter is stored in the activity's slideMenuView field.
     */
    public static void injectPresenter(PrivateAreaActivity instance, SlideMenuView presenter) {
        instance.slideMenuView = presenter;
    }

    public static void injectResourceProvider(PrivateAreaActivity instance, ResourceProvider resourceProvider) {
        instance.resourceProvider = resourceProvider;
    }

    public static void injectScreenNavigator(PrivateAreaActivity instance, ScreenNavigator screenNavigator) {
        instance.screenNavigator = screenNavigator;
    }
}
