package com.dorvibex.netcash.di.factory;

import com.dorvibex.netcash.domain.entities.session4.SessionHolder;
import com.dorvibex.netcash.operate.presenter.AccountSearchPresenter;
import com.dorvibex.netcash.operate.presenter.OperatePresenter2;
import com.dorvibex.netcash.operate.presenter.OperateView;
import com.dorvibex.netcash.operate.presenter.OrderSearchPresenter;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Unlike the single-input factories, the result is whatever ProviderModule.pickTransferHandler
 * chooses from four candidates, not simply one of the inputs.
 */
public final class OperationFactory implements Provider<OperateView> {
    private final ProviderModule module;
    private final Provider<SessionHolder> entityProvider;
    private final Provider<AccountSearchPresenter> paramProvider;
    private final Provider<OperatePresenter2> keyProvider;
    private final Provider<OrderSearchPresenter> managerProvider;

    public OperationFactory(ProviderModule module, Provider<SessionHolder> entityProvider, Provider<AccountSearchPresenter> paramProvider, Provider<OperatePresenter2> keyProvider, Provider<OrderSearchPresenter> managerProvider) {
        this.module = module;
        this.entityProvider = entityProvider;
        this.paramProvider = paramProvider;
        this.keyProvider = keyProvider;
        this.managerProvider = managerProvider;
    }

    public static OperationFactory create(ProviderModule module, Provider<SessionHolder> entityProvider, Provider<AccountSearchPresenter> paramProvider, Provider<OperatePresenter2> keyProvider, Provider<OrderSearchPresenter> managerProvider) {
        return new OperationFactory(module, entityProvider, paramProvider, keyProvider, managerProvider);
    }

    /**
     * A null choice from pickTransferHandler throws NullPointerException with the message below,
     * so the module must always return a handler.
     */
    public static OperateView provideOperation(ProviderModule module, SessionHolder entity, AccountSearchPresenter param, OperatePresenter2 key, OrderSearchPresenter manager) {
        return (OperateView) Preconditions.checkNotNull(module.pickTransferHandler(entity, param, key, manager), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public OperateView get() {
        // All four providers are resolved on every call, in argument order, even when the module
        // uses only one of them.
        return provideOperation(module, entityProvider.get(), paramProvider.get(), keyProvider.get(), managerProvider.get());
    }
}
