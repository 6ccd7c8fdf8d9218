/*
 * Answers the device-support question by delegating to the static DeviceChecker, wrapped as an
 * injectable DeviceCapability so callers can be given another implementation.
 */
package com.dorvibex.netcash.infrastructure.services.device;

import common.device.checks.DeviceChecker;

import javax.inject.Inject;

public class DeviceCapabilityImpl implements DeviceCapability {
    @Inject
    public DeviceCapabilityImpl() {
    }

    @Override
    public boolean isSupportedDevice() {
        return DeviceChecker.isSupportedDevice();
    }
}
