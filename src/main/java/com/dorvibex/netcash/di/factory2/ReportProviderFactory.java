package com.dorvibex.netcash.di.factory2;

import com.dorvibex.netcash.tasks2.DecisionSortTask;
import com.dorvibex.netcash.tasks2.DecisioningRepository;
import com.dorvibex.netcash.tasks2.DecisioningRepositoryImpl;
import com.dorvibex.netcash.tasks2.EntryListTask;
import com.dorvibex.netcash.tasks2.StatementSortTask;
import com.dorvibex.netcash.tasks2.TransactionListPresenter;
import com.dorvibex.netcash.tasks2.TransactionListTask2;
import com.dorvibex.netcash.domain.entities.session.SessionState;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the DecisioningRepository that NetcashModule.selectPositivePayScreen picks from seven
 * injected dependencies, including the current SessionState.
 */
public final class ReportProviderFactory implements Provider{
  private final NetcashModule module;
  private final Provider<DecisioningRepositoryImpl> headerProvider;
  private final Provider<TransactionListPresenter> bodyProvider;
  private final Provider<DecisionSortTask> footerProvider;
  private final Provider<EntryListTask> filterProvider;
  private final Provider<StatementSortTask> summaryProvider;
  private final Provider<TransactionListTask2> detailProvider;
  private final Provider<SessionState> requestProvider;

  public ReportProviderFactory(NetcashModule module, Provider<DecisioningRepositoryImpl> headerProvider,
      Provider<TransactionListPresenter> bodyProvider, Provider<DecisionSortTask> footerProvider,
      Provider<EntryListTask> filterProvider, Provider<StatementSortTask> summaryProvider,
      Provider<TransactionListTask2> detailProvider, Provider<SessionState> requestProvider) {
    this.module = module;
    this.headerProvider = headerProvider;
    this.bodyProvider = bodyProvider;
    this.footerProvider = footerProvider;
    this.filterProvider = filterProvider;
    this.summaryProvider = summaryProvider;
    this.detailProvider = detailProvider;
    this.requestProvider = requestProvider;
  }

  public static ReportProviderFactory create(NetcashModule module, Provider<DecisioningRepositoryImpl> headerProvider,
      Provider<TransactionListPresenter> bodyProvider, Provider<DecisionSortTask> footerProvider,
      Provider<EntryListTask> filterProvider, Provider<StatementSortTask> summaryProvider,
      Provider<TransactionListTask2> detailProvider, Provider<SessionState> requestProvider) {
    return new ReportProviderFactory(module, headerProvider, bodyProvider, footerProvider, filterProvider, summaryProvider, detailProvider, requestProvider);
  }

  /**
   * Unlike the single-input factories, the returned object comes from the module call. The null
   * check therefore guards the module's choice rather than an input.
   */
  public static DecisioningRepository provideDecisioningRepository(NetcashModule instance,
      DecisioningRepositoryImpl header, TransactionListPresenter body, DecisionSortTask footer,
      EntryListTask filter, StatementSortTask summary, TransactionListTask2 detail,
      SessionState request) {
    DecisioningRepository result = instance.selectPositivePayScreen(header, body, footer, filter, summary, detail, request);
    // A null choice throws a NullPointerException here instead of reaching the injection site.
    Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }

  @Override
  public DecisioningRepository get() {
    // All seven providers are resolved in argument order before the module chooses. Every
    // dependency is therefore built on each get(), whichever one is returned.
    DecisioningRepository result = provideDecisioningRepository(module, headerProvider.get(), bodyProvider.get(), footerProvider.get(), filterProvider.get(), summaryProvider.get(), detailProvider.get(), requestProvider.get());
    return result;
  }
}
