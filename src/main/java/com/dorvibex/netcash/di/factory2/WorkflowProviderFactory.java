package com.dorvibex.netcash.di.factory2;

import com.dorvibex.netcash.domain.entities.session.SessionState;
import com.dorvibex.netcash.reports.presenter.AccountsPresenter;
import com.dorvibex.netcash.reports.presenter.AccountsReportPresenter;
import com.dorvibex.netcash.reports.presenter.AccountSelectionPresenter;
import com.dorvibex.netcash.reports.presenter.ReportDetailContract;
import com.dorvibex.netcash.reports.presenter.StatementsPresenter;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the ReportDetailContract that PresentationModule.selectReportDetailView picks for the
 * session's product type. For example, ARP yields the AccountsPresenter.
 */
public final class WorkflowProviderFactory implements Provider{
  private final PresentationModule module;
  private final Provider<StatementsPresenter> transactionProvider;
  private final Provider<AccountsPresenter> arpProvider;
  private final Provider<AccountsReportPresenter> issueProvider;
  private final Provider<AccountSelectionPresenter> legacyProvider;
  private final Provider<SessionState> requestProvider;

  public WorkflowProviderFactory(PresentationModule module, Provider<StatementsPresenter> transactionProvider,
      Provider<AccountsPresenter> arpProvider, Provider<AccountsReportPresenter> issueProvider,
      Provider<AccountSelectionPresenter> legacyProvider, Provider<SessionState> requestProvider) {
    this.module = module;
    this.transactionProvider = transactionProvider;
    this.arpProvider = arpProvider;
    this.issueProvider = issueProvider;
    this.legacyProvider = legacyProvider;
    this.requestProvider = requestProvider;
  }

  public static WorkflowProviderFactory create(PresentationModule module, Provider<StatementsPresenter> transactionProvider,
      Provider<AccountsPresenter> arpProvider, Provider<AccountsReportPresenter> issueProvider,
      Provider<AccountSelectionPresenter> legacyProvider,
      Provider<SessionState> requestProvider) {
    return new WorkflowProviderFactory(module, transactionProvider, arpProvider, issueProvider, legacyProvider, requestProvider);
  }

  /**
   * selectReportDetailView always returns one of its presenter arguments. A failing check
   * therefore means the provider for the chosen presenter yielded null.
   */
  public static ReportDetailContract provideReportDetail(PresentationModule instance,
      StatementsPresenter transaction, AccountsPresenter arp,
      AccountsReportPresenter issue, AccountSelectionPresenter legacy, SessionState request) {
    ReportDetailContract result = instance.selectReportDetailView(transaction, arp, issue, legacy, request);
    Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }

  @Override
  public ReportDetailContract get() {
    // All five providers are resolved before the choice, with requestProvider last. Every
    // presenter is therefore built on each get(), not just the one returned.
    ReportDetailContract result = provideReportDetail(module, transactionProvider.get(), arpProvider.get(), issueProvider.get(), legacyProvider.get(), requestProvider.get());
    return result;
  }
}
