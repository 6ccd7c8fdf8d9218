/*
 * Provider of QueryResponseMapper objects. create() returns one shared factory, and get() still
 * builds a new mapper on every call.
 */
package com.dorvibex.netcash.data.remote.mapper;

import javax.inject.Provider;

/**
 * Factory for {@link QueryResponseMapper}
 */
public final class QueryResponseMapperFactory implements Provider<QueryResponseMapper> {

    @Override
    public QueryResponseMapper get() {

        return newInstance();
    }

    public static QueryResponseMapperFactory create() {

        return InstanceHolder.INSTANCE;
    }

    public static QueryResponseMapper newInstance() {

        return new QueryResponseMapper();
    }

    /**
     * The nested holder class creates the shared factory only on first use, with the JVM's
     * class-initialisation locking.
     */
    private static final class InstanceHolder {

        private static final QueryResponseMapperFactory INSTANCE = new QueryResponseMapperFactory();
    }
}
