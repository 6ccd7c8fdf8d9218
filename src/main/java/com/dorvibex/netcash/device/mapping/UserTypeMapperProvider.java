/*
 * Supplies UserTypeMapper objects. getInstance returns one shared provider, created lazily on
 * first use through the nested holder class. get and create build a new mapper on every call.
 */
package com.dorvibex.netcash.device.mapping;

import javax.inject.Provider;

public final class UserTypeMapperProvider implements Provider {
    public UserTypeMapperProvider() {
    }

    public static UserTypeMapperProvider getInstance() {
        return UserTypeMapperProvider.Holder.INSTANCE;
    }

    public static UserTypeMapper create() {
        return new UserTypeMapper();
    }

    @Override
    public UserTypeMapper get() {
        return create();
    }

    private static final class Holder {
        private static final UserTypeMapperProvider INSTANCE = new UserTypeMapperProvider();

        private Holder() {
        }
    }
}
