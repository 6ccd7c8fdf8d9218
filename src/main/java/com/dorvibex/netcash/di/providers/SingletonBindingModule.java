/*
 * Binds concrete session and review tasks to the abstractions other code depends on. Each bind
 * method returns its argument unchanged, so the widening to the interface type is its whole
 * effect. Each method also carries the @Singleton scope annotation.
 */
package com.dorvibex.netcash.di.providers;

import com.dorvibex.netcash.SessionTimeoutControl;
import com.dorvibex.netcash.SessionTimeoutManager;
import com.dorvibex.netcash.login.session.CompanyDataTask;
import com.dorvibex.netcash.login.session.ResetPasswordRequest;
import com.dorvibex.netcash.login.session.ResetPasswordTask;
import com.dorvibex.netcash.domain.entities.session2.SessionStore;
import com.dorvibex.netcash.login.session.SyncRequest;
import com.dorvibex.netcash.interactor.tasks.review.ApproveReviewTask;
import com.dorvibex.netcash.interactor.tasks.review.ReviewCallback;

import javax.inject.Singleton;

public class SingletonBindingModule {

    /**
     * Accessor set for four dependencies: the session store, the timeout control, the review
     * callback and the reset-password request. Nothing in this file implements it.
     */
    public interface ExposedDependencies {
        SessionStore sessionStore();
        SessionTimeoutControl config();
        ReviewCallback remoteStore();
        ResetPasswordRequest sessionGateway();
    }

    @Singleton
    SessionTimeoutControl bindConfig(SessionTimeoutManager manager) {
        return manager;
    }

    @Singleton
    SyncRequest bindSessionStore(CompanyDataTask task) {
        return task;
    }

    @Singleton
    ReviewCallback bindRemoteStore(ApproveReviewTask task) {
        return task;
    }

    @Singleton
    ResetPasswordRequest bindSessionGateway(ResetPasswordTask task) {
        return task;
    }
}
