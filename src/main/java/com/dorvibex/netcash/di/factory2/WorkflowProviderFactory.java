/*
 * Supplies the ReportDetailContract for the current session by passing four candidate presenters
 * and the SessionState to PresentationModule.selectReportDetailView. get() gathers the inputs, and
 * the static provideReportDetail makes the module call, null-checks the chosen presenter and
 * returns it. No state is kept between calls apart from the module and providers fixed at
 * construction.
 */
package com.dorvibex.netcash.di.factory2;

import com.dorvibex.netcash.domain.entities.session.SessionState;
import com.dorvibex.netcash.reports.presenter.AccountsPresenter;
import com.dorvibex.netcash.reports.presenter.AccountsReportPresenter;
import com.dorvibex.netcash.reports.presenter.AccountSelectionPresenter;
import com.dorvibex.netcash.reports.presenter.ReportDetailContract;
import com.dorvibex.netcash.reports.presenter.StatementsPresenter;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WorkflowProviderFactory implements Provider{
  private final PresentationModule module;
  private final Provider<StatementsPresenter> statementsPresenterProvider;
  private final Provider<AccountsPresenter> accountsPresenterProvider;
  private final Provider<AccountsReportPresenter> accountsReportPresenterProvider;
  /**
   * This is the reports.presenter AccountSelectionPresenter, matching the fully qualified
   * parameter of selectReportDetailView, not the accounts.presenter type used by
   * PaymentProviderFactory.
   */
  private final Provider<AccountSelectionPresenter> accountSelectionPresenterProvider;
  private final Provider<SessionState> sessionStateProvider;

  public WorkflowProviderFactory(PresentationModule module, Provider<StatementsPresenter> statementsPresenterProvider,
      Provider<AccountsPresenter> accountsPresenterProvider, Provider<AccountsReportPresenter> accountsReportPresenterProvider,
      Provider<AccountSelectionPresenter> accountSelectionPresenterProvider, Provider<SessionState> sessionStateProvider) {
    this.module = module;
    this.statementsPresenterProvider = statementsPresenterProvider;
    this.accountsPresenterProvider = accountsPresenterProvider;
    this.accountsReportPresenterProvider = accountsReportPresenterProvider;
    this.accountSelectionPresenterProvider = accountSelectionPresenterProvider;
    this.sessionStateProvider = sessionStateProvider;
  }

  public static WorkflowProviderFactory create(PresentationModule module, Provider<StatementsPresenter> statementsPresenterProvider,
      Provider<AccountsPresenter> accountsPresenterProvider, Provider<AccountsReportPresenter> accountsReportPresenterProvider,
      Provider<AccountSelectionPresenter> accountSelectionPresenterProvider,
      Provider<SessionState> sessionStateProvider) {
    return new WorkflowProviderFactory(module, statementsPresenterProvider, accountsPresenterProvider, accountsReportPresenterProvider, accountSelectionPresenterProvider, sessionStateProvider);
  }

  /**
   * Example: a session whose status is CREATE_VOIDED_ISSUE yields issue, ARP yields arp, LEGACY
   * yields legacy, and any other status, null included, yields transaction. The parameter order
   * here (transaction, arp, issue, legacy, request) matches the module method.
   */
  public static ReportDetailContract provideReportDetail(PresentationModule instance,
      StatementsPresenter transaction, AccountsPresenter arp,
      AccountsReportPresenter issue, AccountSelectionPresenter legacy, SessionState request) {
    ReportDetailContract result = instance.selectReportDetailView(transaction, arp, issue, legacy, request);
    // selectReportDetailView always returns one of its presenter arguments, so this check fails
    // only when the chosen presenter itself is null. A null request fails earlier, inside the
    // module, on getStatus().
    Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }

  @Override
  public ReportDetailContract get() {
    // All five providers are resolved before the choice, with sessionStateProvider last. Every
    // presenter is therefore built on each get(), not just the one returned.
    ReportDetailContract result = provideReportDetail(module, statementsPresenterProvider.get(), accountsPresenterProvider.get(), accountsReportPresenterProvider.get(), accountSelectionPresenterProvider.get(), sessionStateProvider.get());
    return result;
  }
}
