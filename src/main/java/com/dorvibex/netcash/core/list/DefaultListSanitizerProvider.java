/*
 * Injection provider for DefaultListSanitizer. getInstance returns one shared provider, created
 * lazily by the holder class, while get and create build a new sanitizer on every call.
 */
package com.dorvibex.netcash.core.list;

import javax.inject.Provider;

public final class DefaultListSanitizerProvider implements Provider {

    public static DefaultListSanitizerProvider getInstance() {
        return DefaultListSanitizerProvider.InstanceHolder.INSTANCE;
    }

    public static DefaultListSanitizer create() {
        return new DefaultListSanitizer();
    }

    @Override
    public DefaultListSanitizer get() {
        return create();
    }

    private static final class InstanceHolder {
        private static final DefaultListSanitizerProvider INSTANCE = new DefaultListSanitizerProvider();
    }
}
