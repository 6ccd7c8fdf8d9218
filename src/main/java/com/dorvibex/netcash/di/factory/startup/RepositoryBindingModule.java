/*
 * Maps each startup or login implementation to the interface type the rest of the app asks for, by
 * returning the argument unchanged. Each method has exactly one caller among the factories in this
 * package, which add the provider lookup and null check. The module has no fields, so a single
 * instance can serve all of those factories.
 */
package com.dorvibex.netcash.di.factory.startup;

import com.dorvibex.netcash.login.session.CasLoginAction;
import com.dorvibex.netcash.login.session.CasLoginInteractorImp;
import com.dorvibex.netcash.login.session.UserConfigRequest;
import com.dorvibex.netcash.login.session.UserConfigTask;
import com.dorvibex.netcash.startup.tasks.AccountTask;
import com.dorvibex.netcash.startup.tasks.DateLoadTask;
import com.dorvibex.netcash.startup.tasks.EntityLoadTask;
import com.dorvibex.netcash.startup.tasks.EntityTask;
import com.dorvibex.netcash.startup.tasks.PortalCheckTask;
import com.dorvibex.netcash.startup.tasks.PortalTask;
import com.dorvibex.netcash.startup.tasks.TokenFetchTask;
import com.dorvibex.netcash.startup.tasks.TokenTask;
import com.dorvibex.netcash.startup.tasks.VersionChecker;
import com.dorvibex.netcash.startup.tasks.VersionCheckListener;
import com.dorvibex.netcash.startup.tasks.VersionConfigTask;
import com.dorvibex.netcash.startup.tasks.VersionTask;
import com.dorvibex.netcash.startup.tasks.WalkthroughLoadTask;
import com.dorvibex.netcash.startup.tasks.WalkthroughTask;

// Exposes each implementation through its interface type for injection.
public class RepositoryBindingModule {
    /**
     * Called by ProfileBindingFactory.provideProfile; package-private, so its callers must stay in
     * this package.
     */
    CasLoginAction bindProfile(CasLoginInteractorImp casLoginInteractorImp) {
        return casLoginInteractorImp;
    }

    /**
     * Used by ProfileSourceBindingFactory; the VersionChecker comes back as the same object under
     * the AccountTask type.
     */
    AccountTask bindProfileSource(VersionChecker versionChecker) {
        return versionChecker;
    }

    /**
     * Used by AccountBindingFactory.provideAccount.
     */
    EntityTask bindAccount(EntityLoadTask entityLoadTask) {
        return entityLoadTask;
    }

    /**
     * Used by AccountStatusBindingFactory.provideAccountStatus.
     */
    UserConfigRequest bindAccountStatus(UserConfigTask userConfigTask) {
        return userConfigTask;
    }

    /**
     * Used by TokenBindingFactory.provideTokenInfo; a DateLoadTask comes back as a TokenTask.
     */
    TokenTask bindTokenInfo(DateLoadTask dateLoadTask) {
        return dateLoadTask;
    }

    /**
     * Used by StatusSourceBindingFactory.provideStatusSource; a TokenFetchTask comes back as a
     * VersionCheckListener.
     */
    VersionCheckListener bindStatusSource(TokenFetchTask tokenFetchTask) {
        return tokenFetchTask;
    }

    /**
     * Used by ResultSourceBindingFactory.provideResultSource.
     */
    PortalTask bindResultSource(PortalCheckTask portalCheckTask) {
        return portalCheckTask;
    }

    /**
     * Used by SessionBindingFactory.provideSession.
     */
    VersionTask bindSession(VersionConfigTask versionConfigTask) {
        return versionConfigTask;
    }

    /**
     * Used by ReceiptBindingFactory.provideReceipt.
     */
    WalkthroughTask bindReceipt(WalkthroughLoadTask walkthroughLoadTask) {
        return walkthroughLoadTask;
    }
}
