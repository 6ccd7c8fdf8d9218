/*
 * Provider for ItemTypeParser with no dependencies: create hands back one shared factory, and get
 * builds a new parser on each call.
 */
package com.dorvibex.netcash.inquiry.parser;

import javax.inject.Provider;

public final class ItemTypeParserFactory implements Provider {
    public static ItemTypeParserFactory create() {
        return ItemTypeParserFactory.SingletonHolder.instance;
    }

    public static ItemTypeParser newInstance() {
        return new ItemTypeParser();
    }

    @Override
    public ItemTypeParser get() {
        return newInstance();
    }

    /**
     * The holder class is initialised only when create first reads it, so the shared factory is
     * built lazily and once, under JVM class-initialisation locking.
     */
    private static final class SingletonHolder {
        private static final ItemTypeParserFactory instance = new ItemTypeParserFactory();
    }
}
