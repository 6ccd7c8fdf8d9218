/*
 * Supplies a DecisioningRepository chosen by NetcashModule.selectPositivePayScreen from six
 * candidates plus the current SessionState. Each get() resolves all seven providers in field
 * order, with sessionStateProvider last, then passes the results to provideDecisioningRepository,
 * which delegates the choice to the module and null-checks it. Unlike the single-input factories
 * in this package, the object returned is the module method's result, not an input passed through
 * unchanged.
 */
package com.dorvibex.netcash.di.factory2;

import com.dorvibex.netcash.tasks2.DecisionSortTask;
import com.dorvibex.netcash.tasks2.DecisioningRepository;
import com.dorvibex.netcash.tasks2.DecisioningRepositoryImpl;
import com.dorvibex.netcash.tasks2.EntryListTask;
import com.dorvibex.netcash.tasks2.StatementSortTask;
import com.dorvibex.netcash.tasks2.TransactionListPresenter;
import com.dorvibex.netcash.tasks2.DueInvoiceListTask;
import com.dorvibex.netcash.domain.entities.session.SessionState;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReportProviderFactory implements Provider{
  private final NetcashModule module;
  private final Provider<DecisioningRepositoryImpl> decisioningRepositoryImplProvider;
  private final Provider<TransactionListPresenter> transactionListPresenterProvider;
  private final Provider<DecisionSortTask> decisionSortTaskProvider;
  private final Provider<EntryListTask> entryListTaskProvider;
  private final Provider<StatementSortTask> statementSortTaskProvider;
  private final Provider<DueInvoiceListTask> dueInvoiceListTaskProvider;
  private final Provider<SessionState> sessionStateProvider;

  /**
   * Only stores the module and providers without calling any of them; nothing is resolved until
   * get().
   */
  public ReportProviderFactory(NetcashModule module, Provider<DecisioningRepositoryImpl> decisioningRepositoryImplProvider,
      Provider<TransactionListPresenter> transactionListPresenterProvider, Provider<DecisionSortTask> decisionSortTaskProvider,
      Provider<EntryListTask> entryListTaskProvider, Provider<StatementSortTask> statementSortTaskProvider,
      Provider<DueInvoiceListTask> dueInvoiceListTaskProvider, Provider<SessionState> sessionStateProvider) {
    this.module = module;
    this.decisioningRepositoryImplProvider = decisioningRepositoryImplProvider;
    this.transactionListPresenterProvider = transactionListPresenterProvider;
    this.decisionSortTaskProvider = decisionSortTaskProvider;
    this.entryListTaskProvider = entryListTaskProvider;
    this.statementSortTaskProvider = statementSortTaskProvider;
    this.dueInvoiceListTaskProvider = dueInvoiceListTaskProvider;
    this.sessionStateProvider = sessionStateProvider;
  }

  /**
   * Takes the same arguments in the same order as the constructor and only forwards them to it.
   */
  public static ReportProviderFactory create(NetcashModule module, Provider<DecisioningRepositoryImpl> decisioningRepositoryImplProvider,
      Provider<TransactionListPresenter> transactionListPresenterProvider, Provider<DecisionSortTask> decisionSortTaskProvider,
      Provider<EntryListTask> entryListTaskProvider, Provider<StatementSortTask> statementSortTaskProvider,
      Provider<DueInvoiceListTask> dueInvoiceListTaskProvider, Provider<SessionState> sessionStateProvider) {
    return new ReportProviderFactory(module, decisioningRepositoryImplProvider, transactionListPresenterProvider, decisionSortTaskProvider, entryListTaskProvider, statementSortTaskProvider, dueInvoiceListTaskProvider, sessionStateProvider);
  }

  public static DecisioningRepository provideDecisioningRepository(NetcashModule instance,
      DecisioningRepositoryImpl decisioningRepositoryImpl, TransactionListPresenter transactionListPresenter, DecisionSortTask decisionSortTask,
      EntryListTask entryListTask, StatementSortTask statementSortTask, DueInvoiceListTask dueInvoiceListTask,
      SessionState sessionState) {
    // Which object comes back is decided entirely by selectPositivePayScreen; nothing in this
    // class inspects sessionState.
    DecisioningRepository result = instance.selectPositivePayScreen(decisioningRepositoryImpl, transactionListPresenter, decisionSortTask, entryListTask, statementSortTask, dueInvoiceListTask, sessionState);
    // A null result from the module is not passed on: checkNotNull throws NullPointerException
    // with this message.
    Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }

  @Override
  public DecisioningRepository get() {
    // Every provider is called on each get(), so all six candidates are built before the module
    // sees any of them, and any cost or side effect of building them is paid on every call.
    DecisioningRepository result = provideDecisioningRepository(module, decisioningRepositoryImplProvider.get(), transactionListPresenterProvider.get(), decisionSortTaskProvider.get(), entryListTaskProvider.get(), statementSortTaskProvider.get(), dueInvoiceListTaskProvider.get(), sessionStateProvider.get());
    return result;
  }
}
