/*
 * Provides ScreenState objects for injection. The one factory instance, held in a nested holder
 * class, hands out a new, freshly set-up ScreenState on each get or create call.
 */
package com.dorvibex.netcash.domain.entities.state;

import javax.inject.Provider;

public final class ScreenStateFactory implements Provider<ScreenState> {
    private static final class ScreenStateFactoryHolder {
        private static final ScreenStateFactory instance = new ScreenStateFactory();
    }

    public static ScreenStateFactory getInstance() {
        return ScreenStateFactoryHolder.instance;
    }

    public static ScreenState create() {
        return new ScreenState();
    }

    @Override
    public ScreenState get() {
        return create();
    }
}
