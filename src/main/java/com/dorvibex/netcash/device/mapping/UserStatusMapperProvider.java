/*
 * Supplies UserStatusMapper objects. getInstance returns one shared provider, created lazily on
 * first use through the nested holder class. get and create build a new mapper on every call.
 */
package com.dorvibex.netcash.device.mapping;

import javax.inject.Provider;

public final class UserStatusMapperProvider implements Provider {
    public UserStatusMapperProvider() {
    }

    public static UserStatusMapperProvider getInstance() {
        return UserStatusMapperProvider.Holder.INSTANCE;
    }

    public static UserStatusMapper create() {
        return new UserStatusMapper();
    }

    @Override
    public UserStatusMapper get() {
        return create();
    }

    private static final class Holder {
        private static final UserStatusMapperProvider INSTANCE = new UserStatusMapperProvider();

        private Holder() {
        }
    }
}
