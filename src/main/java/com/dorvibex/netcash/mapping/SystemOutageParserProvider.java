/*
 * Provides SystemOutageParser, which takes no dependencies: getInstance returns one provider held
 * lazily in a nested class, and each create or get call builds a new parser.
 */
package com.dorvibex.netcash.mapping;

import javax.inject.Provider;

public final class SystemOutageParserProvider implements Provider {

    private static final class SingletonHolder {

        private static final SystemOutageParserProvider INSTANCE = new SystemOutageParserProvider();

    }

    public static SystemOutageParserProvider getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public static SystemOutageParser create() {

        return new SystemOutageParser();

    }

    @Override
    public SystemOutageParser get() {
        return create();
    }

}
