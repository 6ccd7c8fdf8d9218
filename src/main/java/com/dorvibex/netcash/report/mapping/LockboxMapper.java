/*
 * Converts one Deposit into a ReportRow for the lockbox report. The date becomes a day-month-year
 * display, and the bank account's amount becomes a labelled, styled span. The batch number and
 * batch name go into two DescriptorItem detail rows. If the date cannot be formatted, the error is
 * logged and an empty display is used, so the mapping still completes.
 */
package com.dorvibex.netcash.report.mapping;

import android.text.Spannable;

import app.core.log.Logger;
import com.dorvibex.netcash.data.transactions.DescriptorItem;
import com.dorvibex.netcash.domain.entities.report.Deposit;
import com.dorvibex.netcash.domain.entities.report.IndexedName;
import com.dorvibex.netcash.formatter.date.DateFormatter;
import com.dorvibex.netcash.formatter.number.NumberFormatter;
import com.dorvibex.netcash.infrastructure.collections.Mapper;
import com.dorvibex.netcash.presentation.amountstyle.AvailableBalanceStyle;
import com.dorvibex.netcash.presentation.base.text.AccountDisplay;
import com.dorvibex.netcash.feature.report.model.row.ReportRow;

import java.util.ArrayList;

import javax.inject.Inject;

public class LockboxMapper implements Mapper<Deposit, ReportRow> {
  private final DateFormatter valueFormatter;
  private final NumberFormatter amountFormatter;
  private final AvailableBalanceStyle spanFormatter;
  private final Logger logger;

  @Inject public LockboxMapper(DateFormatter valueFormatter,
                               NumberFormatter amountFormatter,
                               AvailableBalanceStyle spanFormatter,
                               Logger logger) {
    this.valueFormatter = valueFormatter;
    this.amountFormatter = amountFormatter;
    this.spanFormatter = spanFormatter;
    this.logger = logger;
  }

  @Override
  public ReportRow map(Deposit from) {
    // Stays an empty AccountDisplay when formatDayMonthYear throws, so a bad date still yields a
    // row; the error is logged under the LockboxMapper tag.
    AccountDisplay accountDisplay = new AccountDisplay();
    try {
      accountDisplay = valueFormatter.formatDayMonthYear(from.getDate());
    } catch (Exception e) {
      logger.logError("LockboxMapper", e);
    }
    // getBankAccount() is dereferenced without a check, so each Deposit needs a bank account. The
    // raw amount drives the span style, while the formatted text is what gets shown.
    Double modelAmount = from.getBankAccount().getAmount();
    String formattedAmount = amountFormatter.formatAmountWithLabel(from.getBankAccount());

    Spannable richAmount = spanFormatter.formatAmount(formattedAmount, modelAmount);
    IndexedName batch = from.getBatch();
    String batchName = batch!=null ? batch.getName() : "";
    // The match is exact and case-sensitive: only "Y" marks the row active, while "y", null or any
    // other flag leaves it inactive.
    boolean active = "Y".equals(from.getFlag());
    String id = String.valueOf(from.getId());
    String title = from.getLockboxName();
    String subtitle = from.getSubtitle();
    String reference = "";

    ArrayList<DescriptorItem> paymentInfo = new ArrayList<>();
    paymentInfo.add(new DescriptorItem("batchId",String.valueOf(from.getNumber())));
    paymentInfo.add(new DescriptorItem("transactionType", batchName));

    // The empty reference is passed fourth and an empty string seventh. Both booleans after active
    // are false, and the two-item detail list comes last.
    return new ReportRow(id, title, subtitle, reference, accountDisplay, richAmount, "", active, false, false, paymentInfo);
  }
}
