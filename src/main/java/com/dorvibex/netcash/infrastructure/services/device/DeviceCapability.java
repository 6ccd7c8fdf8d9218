/*
 * Contract for asking whether the current device is a supported one.
 */
package com.dorvibex.netcash.infrastructure.services.device;

public interface DeviceCapability {
    boolean isSupportedDevice();
}
