/*
 * Declares an injectable constructor that takes the device-state, user-type, user-status, power
 * and signer-role mappers. The constructor body is empty.
 */
package com.dorvibex.netcash.device.mapping;

import javax.inject.Inject;

public class UserProfileBundle {
    @Inject
    public UserProfileBundle(
            DeviceStateMapper deviceStateMapper,
            UserTypeMapper userTypeMapper,
            UserStatusMapper userStatusMapper,
            UserPowerMapper userPowerMapper,
            SignerRoleMapper signerRoleMapper){

    }
}
