/*
 * Produces a WalkthroughTask on demand. get() takes a WalkthroughLoadTask from the injected
 * provider and passes it to RepositoryBindingModule.bindReceipt, which returns that same object
 * under the interface type. provideReceipt is static so callers already holding the load task can
 * convert it without creating this factory.
 */
package com.dorvibex.netcash.di.factory.startup;

import com.dorvibex.netcash.startup.tasks.WalkthroughLoadTask;
import com.dorvibex.netcash.startup.tasks.WalkthroughTask;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReceiptBindingFactory implements Provider {
    private final RepositoryBindingModule module;
    /**
     * Consulted on each get() call and not cached, so this provider alone controls whether tasks
     * are reused.
     */
    private final Provider<WalkthroughLoadTask> dependencyProvider;

    public ReceiptBindingFactory(RepositoryBindingModule repositoryBindingModule, Provider<WalkthroughLoadTask> provider) {
        this.module = repositoryBindingModule;
        this.dependencyProvider = provider;
    }

    public static ReceiptBindingFactory create(RepositoryBindingModule repositoryBindingModule, Provider<WalkthroughLoadTask> provider) {
        return new ReceiptBindingFactory(repositoryBindingModule, provider);
    }

    public static WalkthroughTask provideReceipt(RepositoryBindingModule repositoryBindingModule, WalkthroughLoadTask walkthroughLoadTask) {
        // NullPointerException with this message replaces a null module result; a task W comes
        // back as W typed as WalkthroughTask.
        return (WalkthroughTask) Preconditions.checkNotNull(repositoryBindingModule.bindReceipt(walkthroughLoadTask), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public WalkthroughTask get() {
        return provideReceipt(this.module, this.dependencyProvider.get());
    }
}
