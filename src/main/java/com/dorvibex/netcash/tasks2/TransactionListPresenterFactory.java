/*
 * Builds a new TransactionListPresenter on each get call from a RequestScheduler, a
 * TransactionRepository and a SessionState drawn from three injected providers. The presenter
 * stores all three and, when run, reads its sort and search parameters from the SessionState. The
 * static newInstance builds one from ready-made values in the same order.
 */
package com.dorvibex.netcash.tasks2;

import javax.inject.Provider;

import com.dorvibex.netcash.scheduling.RequestScheduler;
import com.dorvibex.netcash.transactions.repository.TransactionRepository;
import com.dorvibex.netcash.domain.entities.session.SessionState;

public final class TransactionListPresenterFactory implements Provider<TransactionListPresenter> {
    /**
     * Supplies the RequestScheduler that the presenter sends its results and errors to.
     */
    private final Provider<RequestScheduler> repositoryProvider;

    /**
     * Supplies the TransactionRepository the presenter searches and clears.
     */
    private final Provider<TransactionRepository> statusProvider;

    /**
     * Supplies the SessionState whose current request drives the search and its sort.
     */
    private final Provider<SessionState> configProvider;

    public TransactionListPresenterFactory(Provider<RequestScheduler> repositoryProvider,
                                           Provider<TransactionRepository> statusProvider,
                                           Provider<SessionState> configProvider) {
        this.repositoryProvider = repositoryProvider;
        this.statusProvider = statusProvider;
        this.configProvider = configProvider;
    }

    public static TransactionListPresenterFactory create(Provider<RequestScheduler> repositoryProvider,
                                                         Provider<TransactionRepository> statusProvider,
                                                         Provider<SessionState> configProvider) {
        return new TransactionListPresenterFactory(repositoryProvider, statusProvider, configProvider);
    }

    /**
     * The parameters named dataSource and entity are the transaction repository and session state,
     * passed in constructor order.
     */
    public static TransactionListPresenter newInstance(RequestScheduler repository,
                                                       TransactionRepository dataSource,
                                                       SessionState entity) {
        return new TransactionListPresenter(repository, dataSource, entity);
    }

    @Override
    public TransactionListPresenter get() {
        // Fresh values from each provider on every call mean each presenter gets whatever
        // instances the providers return at that moment.
        return newInstance(
                repositoryProvider.get(), statusProvider.get(), configProvider.get()
        );
    }
}
