/*
 * Static setters that assign BranchDetailFragment's three package-private @Inject fields, one
 * dependency per method, so code in this package can populate a fragment directly. Each setter
 * overwrites its field unconditionally, null included.
 */
package com.dorvibex.netcash.presentation.location.view;

import com.dorvibex.netcash.commons.util.browser.BrowserLauncher;
import com.dorvibex.netcash.domain.entities.location.LocationHolder;

import app.core.context.DeviceIdentity;

public final class BranchDetailFragmentInjector {
    public static void injectMapsLauncher(BranchDetailFragment instance, BrowserLauncher mapsLauncher) {
        instance.mapsLauncher = mapsLauncher;
    }

    public static void injectDeviceIdentity(BranchDetailFragment instance, DeviceIdentity deviceIdentity) {
        instance.deviceIdentity = deviceIdentity;
    }

    public static void injectLocationRepository(BranchDetailFragment instance, LocationHolder locationRepository) {
        instance.locationRepository = locationRepository;
    }
}
