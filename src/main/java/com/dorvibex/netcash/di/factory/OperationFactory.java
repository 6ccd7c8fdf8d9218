/*
 * Builds an OperateView by asking ProviderModule's pickTransferHandler to choose among a session
 * holder and three search presenters. No object passes through a bind call here: the returned view
 * is whatever pickTransferHandler yields, and only that result is null-checked. get() resolves all
 * four providers first and then delegates to provideOperation.
 */
package com.dorvibex.netcash.di.factory;

import com.dorvibex.netcash.domain.entities.session4.SessionHolder;
import com.dorvibex.netcash.operate.presenter.AccountSearchPresenter;
import com.dorvibex.netcash.operate.presenter.BeneficiarySearchPresenter;
import com.dorvibex.netcash.operate.presenter.OperateView;
import com.dorvibex.netcash.operate.presenter.OrderSearchPresenter;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OperationFactory implements Provider<OperateView> {
    private final ProviderModule module;
    private final Provider<SessionHolder> sessionHolderProvider;
    private final Provider<AccountSearchPresenter> accountSearchPresenterProvider;
    private final Provider<BeneficiarySearchPresenter> beneficiarySearchPresenterProvider;
    private final Provider<OrderSearchPresenter> orderSearchPresenterProvider;

    /**
     * Stores the providers without calling them; nothing is obtained until get().
     */
    public OperationFactory(ProviderModule module, Provider<SessionHolder> sessionHolderProvider, Provider<AccountSearchPresenter> accountSearchPresenterProvider, Provider<BeneficiarySearchPresenter> beneficiarySearchPresenterProvider, Provider<OrderSearchPresenter> orderSearchPresenterProvider) {
        this.module = module;
        this.sessionHolderProvider = sessionHolderProvider;
        this.accountSearchPresenterProvider = accountSearchPresenterProvider;
        this.beneficiarySearchPresenterProvider = beneficiarySearchPresenterProvider;
        this.orderSearchPresenterProvider = orderSearchPresenterProvider;
    }

    public static OperationFactory create(ProviderModule module, Provider<SessionHolder> sessionHolderProvider, Provider<AccountSearchPresenter> accountSearchPresenterProvider, Provider<BeneficiarySearchPresenter> beneficiarySearchPresenterProvider, Provider<OrderSearchPresenter> orderSearchPresenterProvider) {
        return new OperationFactory(module, sessionHolderProvider, accountSearchPresenterProvider, beneficiarySearchPresenterProvider, orderSearchPresenterProvider);
    }

    public static OperateView provideOperation(ProviderModule module, SessionHolder sessionHolder, AccountSearchPresenter accountSearchPresenter, BeneficiarySearchPresenter beneficiarySearchPresenter, OrderSearchPresenter orderSearchPresenter) {
        // A null from pickTransferHandler throws NullPointerException with this message. Null
        // arguments are passed to the module unchecked here.
        return (OperateView) Preconditions.checkNotNull(module.pickTransferHandler(sessionHolder, accountSearchPresenter, beneficiarySearchPresenter, orderSearchPresenter), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public OperateView get() {
        // Java evaluates the arguments left to right. On every call the session holder is obtained
        // first, then the account, beneficiary and order presenters, even though the module may
        // return only one of them.
        return provideOperation(module, sessionHolderProvider.get(), accountSearchPresenterProvider.get(), beneficiarySearchPresenterProvider.get(), orderSearchPresenterProvider.get());
    }
}
