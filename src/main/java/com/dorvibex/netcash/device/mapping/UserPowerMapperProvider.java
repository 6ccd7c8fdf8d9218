/*
 * Supplies UserPowerMapper objects. getInstance returns one shared provider, created lazily on
 * first use through the nested holder class. get and create build a new mapper on every call.
 */
package com.dorvibex.netcash.device.mapping;

import javax.inject.Provider;

public final class UserPowerMapperProvider implements Provider {
    public UserPowerMapperProvider() {
    }

    public static UserPowerMapperProvider getInstance() {
        return UserPowerMapperProvider.Holder.INSTANCE;
    }

    public static UserPowerMapper create() {
        return new UserPowerMapper();
    }

    @Override
    public UserPowerMapper get() {
        return create();
    }

    private static final class Holder {
        private static final UserPowerMapperProvider INSTANCE = new UserPowerMapperProvider();

        private Holder() {
        }
    }
}
