/*
 * Renders a result page from the positive pay progress held in the session state. refreshReport
 * turns each entry and each pending entry into a text block of title, dollar amount and date. It
 * gives each joined text and its count to the view, then clears the entries. It runs on every
 * screen refresh and after either task event, where reportLoader.onDestroy is called first.
 */
package com.dorvibex.netcash.reports.presenter;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.presentation.presenter.BasePresenter;
import com.dorvibex.netcash.presentation.presenter.PresenterHost;
import com.dorvibex.netcash.domain.entities.Money;
import com.dorvibex.netcash.domain.entities.records.Contract;
import com.dorvibex.netcash.domain.entities.session.SessionState;
import com.dorvibex.netcash.navigation2.reports.ReportNavigator;
import com.dorvibex.netcash.tasks2.EmptyResultTask;
import com.dorvibex.netcash.tasks2.EmptyTask;
import com.dorvibex.netcash.presentation.reports.view.ReportPageView;
import com.dorvibex.netcash.formatter.date.DateFormatter;
import com.dorvibex.netcash.formatter.number.NumberFormatter;
import app.actions.ActionHandler;
import app.core.resources.ResourceProvider;

import java.util.List;

import javax.inject.Inject;

public class PositivePayReturnResultPresenter extends BasePresenter<ReportPageView> implements AccountsView {
  private final SessionState positivePayReport;

  private final ResourceProvider resources;

  private final NumberFormatter currencyFormatter;

  private final DateFormatter dateFormatter;

  private final ReportNavigator navigator;

  private final ActionHandler reportLoader;

  @Inject
  public PositivePayReturnResultPresenter(PresenterHost basePresenter, SessionState positivePayReport,
      ResourceProvider resources, NumberFormatter currencyFormatter, DateFormatter dateFormatter,
      ReportNavigator navigator, ActionHandler reportLoader) {
    super(basePresenter);
    this.positivePayReport = positivePayReport;
    this.resources = resources;
    this.currencyFormatter = currencyFormatter;
    this.dateFormatter = dateFormatter;
    this.navigator = navigator;
    this.reportLoader = reportLoader;
  }

  private void refreshReport() {
    // Both lists come from the same progress object; either may be null, and a null list skips its
    // view call.
    List<Contract> contracts = this.positivePayReport.getProgress().getEntries();
    List<Contract> pendingContracts = this.positivePayReport.getProgress().getPendingEntries();
    StringBuilder content = new StringBuilder();
    if (contracts != null) {
      for (Contract contract : contracts) {
        content.append(formatEntry(contract));
      }
      this.view.showTotalCount(content.toString(), contracts.size());
    }
    if (pendingContracts != null) {
      StringBuilder pendingContent = new StringBuilder();
      for (Contract contract : pendingContracts) {
        pendingContent.append(formatEntry(contract));
      }
      this.view.showPageCount(pendingContent.toString(), pendingContracts.size());
    }
    // Runs even when both lists were null, after the view calls that use them.
    this.positivePayReport.getProgress().clearEntries();
  }

  private String formatEntry(Contract contract) {
    String title;
    // Maps the alias code to a title string: "04" and "05" share the deposit title, and any other
    // code gets the unknown title; a null alias makes the String switch throw
    // NullPointerException.
    switch (contract.getAlias()) {
      case "01":
        title = this.resources.getString(R.string.regular_positive_pay);
        break;
      case "02":
        title = this.resources.getString(R.string.payee_positive_pay);
        break;
      case "03":
        title = this.resources.getString(R.string.reverse_positive_pay);
        break;
      case "04":
      case "05":
        title = this.resources.getString(R.string.deposit_positive_pay);
        break;
      case "06":
        title = this.resources.getString(R.string.ach_positive_pay);
        break;
      default:
        title = this.resources.getString(R.string.unknown);
        break;
    }
    String amountString = contract.getContractNumber();
    // Throws NumberFormatException if the contract number is not numeric; "12345" parses to
    // 12345.0 and becomes 123.45 USD.
    double number = Double.parseDouble(amountString);
    // The amount is given in cents
    Money amount = new Money(Double.valueOf(number / 100.0), "USD");
    String formattedAmount = currencyFormatter.formatAmountWithLabel(amount);
    String date = dateFormatter.formatDate(contract.getOpeningDate());
    // Each block is the title, " - ", the formatted amount, a newline, the date, then a blank
    // line, so joined blocks stay apart.
    String result = title + " - " + formattedAmount + "\n" + date + "\n\n";
    return result;
  }

  @Override
  public void refreshScreen() {
    super.refreshScreen();
    refreshReport();
  }

  @Override
  public void prepareBinding() {
  }

  @Override
  public void onClose() {
    // Closing goes to the report home rather than back.
    navigator.home();
  }

  /**
   * Both task events are handled the same way: the command is dispatched, reportLoader.onDestroy
   * is called, and the page is rebuilt from the current entries.
   */
  public void onEventMainThread(EmptyResultTask task) {
    dispatchCommand(task);
    this.reportLoader.onDestroy();
    refreshReport();
  }

  public void onEventMainThread(EmptyTask task) {
    dispatchCommand(task);
    this.reportLoader.onDestroy();
    refreshReport();
  }
}
