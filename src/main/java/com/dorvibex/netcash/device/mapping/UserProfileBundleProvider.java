/*
 * Creates UserProfileBundle objects for the injection framework from five mapper providers. create
 * and the constructor only store the providers, so no mapper is built until get() runs. Each get()
 * call builds a new bundle. The device-state, user-type, user-status and power providers in this
 * package return a fresh mapper per call.
 */
package com.dorvibex.netcash.device.mapping;

import javax.inject.Provider;

public final class UserProfileBundleProvider implements Provider {
    private final Provider<DeviceStateMapper> deviceStateProvider;
    private final Provider<UserTypeMapper> userTypeProvider;
    private final Provider<UserStatusMapper> userStatusProvider;
    private final Provider<UserPowerMapper> powerProvider;
    private final Provider<SignerRoleMapper> signerProvider;

    /**
     * Parameter order matches the UserProfileBundle constructor, and get() relies on that order
     * when forwarding.
     */
    public UserProfileBundleProvider(Provider<DeviceStateMapper> deviceStateProvider, Provider<UserTypeMapper> userTypeProvider, Provider<UserStatusMapper> userStatusProvider, Provider<UserPowerMapper> powerProvider, Provider<SignerRoleMapper> signerProvider) {
        this.deviceStateProvider = deviceStateProvider;
        this.userTypeProvider = userTypeProvider;
        this.userStatusProvider = userStatusProvider;
        this.powerProvider = powerProvider;
        this.signerProvider = signerProvider;
    }

    public static UserProfileBundleProvider create(Provider<DeviceStateMapper> deviceStateProvider, Provider<UserTypeMapper> userTypeProvider, Provider<UserStatusMapper> userStatusProvider, Provider<UserPowerMapper> powerProvider, Provider<SignerRoleMapper> signerProvider) {
        return new UserProfileBundleProvider(deviceStateProvider, userTypeProvider, userStatusProvider, powerProvider, signerProvider);
    }

    public static UserProfileBundle newInstance(DeviceStateMapper deviceStateMapper, UserTypeMapper userTypeMapper, UserStatusMapper userStatusMapper, UserPowerMapper userPowerMapper, SignerRoleMapper signerRoleMapper) {
        return new UserProfileBundle(deviceStateMapper, userTypeMapper, userStatusMapper, userPowerMapper, signerRoleMapper);
    }

    @Override
    public UserProfileBundle get() {
        // Requests one mapper from each provider, in the order device state, user type, user
        // status, power and signer role, and passes them positionally to newInstance.
        return newInstance(deviceStateProvider.get(), userTypeProvider.get(), userStatusProvider.get(), powerProvider.get(), signerProvider.get());
    }
}
