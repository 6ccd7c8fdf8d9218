/*
 * Turns the records held in the session progress into report text for the summary view. On each
 * refreshScreen it reads the item list and the pending list and formats every record into a
 * two-line block through formatItem. It passes each joined text, together with its record count,
 * to the view and then clears the progress. onClose sends the user to the report navigator's home,
 * and prepareBinding does nothing.
 */
package com.dorvibex.netcash.reports.presenter;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.presentation.presenter.BasePresenter;
import com.dorvibex.netcash.presentation.presenter.PresenterHost;
import com.dorvibex.netcash.domain.entities.Money;
import com.dorvibex.netcash.domain.entities.records.Contract;
import com.dorvibex.netcash.domain.entities.session.SessionState;
import com.dorvibex.netcash.navigation2.reports.ReportNavigator;
import com.dorvibex.netcash.presentation.reports.view.ReportSummaryView;
import com.dorvibex.netcash.formatter.date.DateFormatter;
import com.dorvibex.netcash.formatter.number.NumberFormatter;

import app.core.resources.ResourceProvider;

import java.util.List;

import javax.inject.Inject;

public class PositivePayReportPresenter extends BasePresenter<ReportSummaryView>
    implements ReportDismissView {

  /**
   * Holds the progress object whose two lists are read, and then cleared, on each refresh.
   */
  private final SessionState reportRepository;
  private final ResourceProvider resources;

  private final NumberFormatter amountFormatter;
  private final DateFormatter dateFormatter;
  private final ReportNavigator navigator;

  @Inject
  public PositivePayReportPresenter(final PresenterHost presenterHost,
                                    final SessionState reportRepository,
                                    final ResourceProvider resources,
                                    final NumberFormatter amountFormatter,
                                    final DateFormatter dateFormatter,
                                    final ReportNavigator navigator) {
    super(presenterHost);
    this.reportRepository = reportRepository;
    this.resources = resources;
    this.amountFormatter = amountFormatter;
    this.dateFormatter = dateFormatter;
    this.navigator = navigator;
  }

  @Override
  public void prepareBinding() {
    /* Do nothing. */
  }

  @Override
  public void refreshScreen() {
    super.refreshScreen();
    loadPositivePayItems();
  }

  private void loadPositivePayItems() {
    // getProgress() is called again for each use. Both lists are taken before clear() runs at the
    // end of the method.
    final List<Contract> pPayItems = this.reportRepository.getProgress().getItems();
    final List<Contract> pPayPendingItems = this.reportRepository.getProgress().getPendingItems();

    final StringBuilder itemsBuilder = new StringBuilder();
    // A null list skips its view call entirely; it does not show an empty text with a count of
    // zero.
    if (pPayItems != null) {
      for (Contract item: pPayItems) {
        itemsBuilder.append(formatItem(item));
      }
      view.showTotalCount(itemsBuilder.toString(), pPayItems.size());
    }

    if(pPayPendingItems != null){
      final StringBuilder itemsBuilder2 = new StringBuilder();
      for (Contract item: pPayPendingItems) {
        itemsBuilder2.append(formatItem(item));
      }
      view.showRecordCount(itemsBuilder2.toString(), pPayPendingItems.size());

      // The approval-rights message appears only when the pending list is present and the progress
      // is marked reviewed, so a null pending list also suppresses it.
      if(this.reportRepository.getProgress().isReviewed()){
         view.showReportName(resources.getString(R.string.please_contact_your_administrator_for_approval_rights));
      }
    }

    // Runs on every refresh, whichever lists were present, and only after the view has received
    // its text.
    this.reportRepository.getProgress().clear();
  }

  private String formatItem(final Contract domainPositivePayItem) {

    final String positivePayTitle;
    final String statusVnabe;

    // getAlias() must not be null, because a switch on a null String throws NullPointerException.
    // Codes 04 and 05 share one title, and any other code gets the unknown title.
    switch (domainPositivePayItem.getAlias()) {
      case "01":
        positivePayTitle = resources.getString(R.string.regular_positive_pay);
        break;
      case "02":
        positivePayTitle = resources.getString(R.string.payee_positive_pay);
        break;
      case "03":
        positivePayTitle = resources.getString(R.string.reverse_positive_pay);
        break;
      case "04":
      case "05":
        positivePayTitle = resources.getString(R.string.deposit_positive_pay);
        break;
      case "06":
        positivePayTitle = resources.getString(R.string.ach_positive_pay);
        break;
      default:
        positivePayTitle = resources.getString(R.string.unknown);
        break;
    }

    // The amount is given in cents.
    double consolidatAmount = Double.parseDouble(domainPositivePayItem.getContractNumber());
    // The contract number is parsed as a count of cents and divided by 100, so "12345" becomes
    // 123.45 in USD. A non-numeric string throws NumberFormatException.
    final Money money = new Money(consolidatAmount / 100, "USD");

    final String status = domainPositivePayItem.getNickname();
    // A null status and any code other than PA, A or R both leave the status text empty.
    if(status != null) {

      switch (status) {
        case "PA":
          statusVnabe = resources.getString(R.string.pending_approval);
          break;
        case "A":
          statusVnabe = resources.getString(R.string.approved);
          break;
        case "R":
          statusVnabe = resources.getString(R.string.rejected);
          break;

        default:
          statusVnabe = "";
      }
    }
    else{
      statusVnabe = "";
    }

    // Each record yields "title - amount" on one line and "date - status - limit" on the next,
    // followed by a blank line, so joined records stay visibly separated.
    return positivePayTitle + " - " + amountFormatter.formatAmountWithLabel(money) + "\n" +
            dateFormatter.formatDate(domainPositivePayItem.getOpeningDate()) + " - " + statusVnabe  + " - " + domainPositivePayItem.getLimitAmount() + "\n\n";
  }

  @Override
  public void onClose() {
    navigator.home();
  }
}
