package com.dorvibex.netcash.navigation;

/**
 * Small helper used to track whether a back stack clearing is in progress.
 */
public class NavigationState {
    /**
     * Static, so it is shared by all presenters; true only during clearBackStack's pop.
     */
    public static boolean transitioning;
}
