/*
 * Static helper that passes a UserConfigTask through RepositoryBindingModule.bindAccountStatus,
 * getting back the same object as a UserConfigRequest, and throws NullPointerException if that is
 * null.
 */
package com.dorvibex.netcash.di.factory.startup;

import com.dorvibex.netcash.login.session.UserConfigRequest;
import com.dorvibex.netcash.login.session.UserConfigTask;
import dagger.internal.Preconditions;

public final class AccountStatusBindingFactory {
    public static UserConfigRequest provideAccountStatus(RepositoryBindingModule repositoryBindingModule, UserConfigTask userConfigTask) {
        return (UserConfigRequest) Preconditions.checkNotNull(repositoryBindingModule.bindAccountStatus(userConfigTask), "Cannot return null from a non-@Nullable @Provides method");
    }
}
