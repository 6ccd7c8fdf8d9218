/*
 * Static helper that passes a CasLoginInteractorImp through RepositoryBindingModule.bindProfile,
 * receiving the same object typed as CasLoginAction, and throws NullPointerException on a null
 * result.
 */
package com.dorvibex.netcash.di.factory.startup;

import com.dorvibex.netcash.login.session.CasLoginAction;
import com.dorvibex.netcash.login.session.CasLoginInteractorImp;
import dagger.internal.Preconditions;

public final class ProfileBindingFactory {
    public static CasLoginAction provideProfile(RepositoryBindingModule repositoryBindingModule, CasLoginInteractorImp casLoginInteractorImp) {
        return (CasLoginAction) Preconditions.checkNotNull(repositoryBindingModule.bindProfile(casLoginInteractorImp), "Cannot return null from a non-@Nullable @Provides method");
    }
}
