/*
 * Provides QueryRowsParser, which takes no dependencies. The provider itself is a lazily built
 * singleton held in a nested class, while create and get return a new parser on each call.
 */
package com.dorvibex.netcash.mapping;

import javax.inject.Provider;

public final class QueryRowsParserProvider implements Provider {

    private static final class SingletonHolder {

        private static final QueryRowsParserProvider INSTANCE = new QueryRowsParserProvider();

    }

    public static QueryRowsParserProvider getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public static QueryRowsParser create() {

        return new QueryRowsParser();

    }

    @Override
    public QueryRowsParser get() {
        return create();
    }

}
