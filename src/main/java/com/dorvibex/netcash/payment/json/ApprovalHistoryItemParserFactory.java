/*
 * Supplies ApprovalHistoryItemParser objects through the Provider interface from one shared
 * factory, with a new parser made on each get or newInstance call.
 */
package com.dorvibex.netcash.payment.json;

import javax.inject.Provider;

/**
 * A factory for creating ApprovalHistoryItemParser objects.
 */
public final class ApprovalHistoryItemParserFactory implements Provider<ApprovalHistoryItemParser> {
    public static ApprovalHistoryItemParserFactory getInstance() {
        return SingletonHolder.INSTANCE;
    }

    @Override
    public ApprovalHistoryItemParser get() {
        return newInstance();
    }

    public static ApprovalHistoryItemParser newInstance() {
        return new ApprovalHistoryItemParser();
    }

    /**
     * Loaded only when getInstance first runs, so the JVM creates the single factory lazily and
     * only once.
     */
    private static final class SingletonHolder {
        private static final ApprovalHistoryItemParserFactory INSTANCE = new ApprovalHistoryItemParserFactory();
    }
}
