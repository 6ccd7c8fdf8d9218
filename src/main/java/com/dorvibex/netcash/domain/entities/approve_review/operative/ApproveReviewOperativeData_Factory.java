/*
 * Supplies ApproveReviewOperativeData objects for dependency injection: get and newInstance each
 * call the constructor, so every call yields a fresh instance, while create returns one shared
 * factory held by a lazily loaded holder class.
 */
package com.dorvibex.netcash.domain.entities.approve_review.operative;

import javax.inject.Provider;

public final class ApproveReviewOperativeData_Factory implements Provider {
    @Override
    public ApproveReviewOperativeData get() {
        return newInstance();
    }

    public static ApproveReviewOperativeData_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    private static final class InstanceHolder {
        private static final ApproveReviewOperativeData_Factory INSTANCE = new ApproveReviewOperativeData_Factory();
    }

    public static ApproveReviewOperativeData newInstance() {
        return new ApproveReviewOperativeData();
    }
}
