/*
 * Supplies Flag objects as a javax.inject Provider. The one factory instance sits in a nested
 * holder class and is made on first use, and each get or create call builds a separate Flag.
 */
package com.dorvibex.netcash.domain.entities.state;

import javax.inject.Provider;

public final class FlagFactory implements Provider<Flag> {
    private static final class FlagFactoryHolder {
        private static final FlagFactory instance = new FlagFactory();
    }

    public static FlagFactory getInstance() {
        return FlagFactoryHolder.instance;
    }

    public static Flag create() {
        return new Flag();
    }

    @Override
    public Flag get() {
        return create();
    }
}
