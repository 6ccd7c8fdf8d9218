/*
 * Turns a positive-pay Contract into a ReportRow. map and mapWithFlags run the same steps: format
 * the opening date, take the first participant's number, read the amount from the contract number
 * as cents, pick a title from the two-digit alias, derive the active flag and an in-process
 * reference label, and attach the detail rows built by PositivePayRowMapper2. They differ only in
 * how they guard the participant list and in the flag after active, which map always leaves false.
 */
package com.dorvibex.netcash.report.mapping;

import android.text.Spannable;

import app.core.log.Logger;
import app.core.resources.ResourceProvider;
import com.dorvibex.netcash.R;
import com.dorvibex.netcash.domain.entities.Money;
import com.dorvibex.netcash.domain.entities.records.Contract;
import com.dorvibex.netcash.formatter.date.DateFormatter;
import com.dorvibex.netcash.formatter.number.NumberFormatter;
import com.dorvibex.netcash.infrastructure.collections.Mapper;
import com.dorvibex.netcash.presentation.amountstyle.transaction.TransactionItemAmountStyle;
import com.dorvibex.netcash.presentation.base.text.AccountDisplay;
import com.dorvibex.netcash.feature.report.model.row.ReportRow;

import javax.inject.Inject;

public class PositivePayMapper implements Mapper<Contract, ReportRow> {
  private final DateFormatter valueFormatter;
  private final NumberFormatter amountFormatter;
  private final TransactionItemAmountStyle spanFormatter;
  private final PositivePayRowMapper2 rowMapper;
  private final Logger logger;
  private final ResourceProvider resources;

  @Inject
  public PositivePayMapper(DateFormatter valueFormatter,
                           Logger logger,
                           ResourceProvider resources,
                           NumberFormatter amountFormatter,
                           TransactionItemAmountStyle spanFormatter,
                           PositivePayRowMapper2 rowMapper
                           ) {
    this.valueFormatter = valueFormatter;
    this.logger = logger;
    this.resources = resources;
    this.amountFormatter = amountFormatter;
    this.spanFormatter = spanFormatter;
    this.rowMapper = rowMapper;
  }

  @Override
  public ReportRow map(Contract from) {
    AccountDisplay accountDisplay = new AccountDisplay();
    try {
      // On any exception the empty AccountDisplay set above is kept and the error is logged, so a
      // malformed opening date never blocks the row.
      accountDisplay = valueFormatter.formatDayMonthYear(from.getOpeningDate());
    } catch (Exception e) {
      logger.logError("ReportMapper", e);
    }

    String number = "";
    // getParticipants() must be non-null here because size() is called directly. An empty list
    // leaves the number as an empty string.
    if (from.getParticipants().size(  )>0){
      number = from.getParticipants().get(0).getNumber();
    }

    // The contract number holds the amount in cents: "12345" parses to 12345.0 and becomes 123.45
    // USD. A null or non-numeric value throws from parseDouble, and the exception is not caught.
    Money amount = new Money(Double.parseDouble(from.getContractNumber()) / 100., "USD");

    String title;
    // Codes 04 and 05 share the deposit title, and any code outside 01 to 06 falls back to the
    // unknown title. A null alias throws, since a string switch dereferences its selector.
    switch (from.getAlias()){
      case "01":
        title = resources.getString(R.string.regular_positive_pay);
        break;
      case "02":
        title = resources.getString(R.string.payee_positive_pay);
        break;
      case "03":
        title = resources.getString(R.string.reverse_positive_pay);
        break;
      case "04":
      case "05":
        title = resources.getString(R.string.deposit_positive_pay);
        break;
      case "06":
        title = resources.getString(R.string.ach_positive_pay);
        break;
      default:
        title = resources.getString(R.string.unknown);
        break;
    }

    String formattedAmount = amountFormatter.formatAmountWithLabel(amount);

    Spannable richAmount = spanFormatter.formatAmount(formattedAmount, amount.getAmount());

    // A row is active only when the type has non-whitespace content and the alias is not 06. For
    // example, a type of "  " gives false, and so does alias 06 with any type.
    boolean active = from.getType() != null && from.getType().trim().length() >0 && !"06".equals(from.getAlias());


    // The reference is matched ignoring case. P or p gives the in-process pay label, R or r gives
    // the in-process return label, and null or any other value leaves it empty.
    String reference = "";
    if (from.getReference()!= null){
      if (from.getReference().equalsIgnoreCase("P")){
        reference = resources.getString(R.string.positive_pay_in_process_pay);
      }else if (from.getReference().equalsIgnoreCase("R")){
        reference = resources.getString(R.string.positive_pay_in_process_return);
      }
    }
    boolean lockable = false;
    boolean superExclusive = false;
    return new ReportRow(
        from.getId(),
        title,
        from.getProductName(),
        number,
        accountDisplay,
        richAmount,
        reference,
        active,
        lockable,
        superExclusive,
        rowMapper.map(from));
  }

  /**
   * Does the same mapping as map, with three differences. A null participant list is tolerated,
   * and a failing getNumber() is logged instead of thrown. The cancellable flag follows the two
   * booleans: positive takes precedence and copies isActive(); otherwise verified yields true only
   * when getVerified() is Boolean true and the contract is locked. For example, positive=false,
   * verified=true and getVerified()=null give false, and both booleans false always give false.
   */
  public ReportRow mapWithFlags(Contract from, boolean positive, boolean verified) {
    AccountDisplay accountDisplay = new AccountDisplay();
    try {
      accountDisplay = valueFormatter.formatDayMonthYear(from.getOpeningDate());
    } catch (Exception e) {
      logger.logError("ReportMapper", e);
    }
    String number = "";
    if (from.getParticipants()!=null && from.getParticipants().size(  )>0){
      try {
        number = from.getParticipants().get(0).getNumber();
      } catch (Exception e) {
        logger.logError("ReportMapper", e);
      }

    }

    Money amount = new Money(Double.parseDouble(from.getContractNumber()) / 100., "USD");

    String title = "";
    switch (from.getAlias()){
      case "01":
        title = resources.getString(R.string.regular_positive_pay);
        break;
      case "02":
        title = resources.getString(R.string.payee_positive_pay);
        break;
      case "03":
        title = resources.getString(R.string.reverse_positive_pay);
        break;
      case "04":
      case "05":
        title = resources.getString(R.string.deposit_positive_pay);
        break;
      case "06":
        title = resources.getString(R.string.ach_positive_pay);
        break;
      default:
        title = resources.getString(R.string.unknown);
        break;
    }

    String formattedAmount = amountFormatter.formatAmountWithLabel(amount);

    Spannable richAmount = spanFormatter.formatAmount(formattedAmount, amount.getAmount());

    boolean active = from.getType() != null && from.getType().trim().length() >0 && !"06".equals(from.getAlias());


    String reference = "";
    if (from.getReference()!= null){
      if (from.getReference().equalsIgnoreCase("P")){
        reference = resources.getString(R.string.positive_pay_in_process_pay);
      }else if (from.getReference().equalsIgnoreCase("R")){
        reference = resources.getString(R.string.positive_pay_in_process_return);
      }
    }
    boolean cancellable = false;
    if (positive){
      cancellable = from.isActive();
    }else if (verified){
      if (from.getVerified()!= null && from.getVerified() && from.isLocked()){
        cancellable = true;
      }
    }
    boolean superExclusive = false;
    return new ReportRow(
        from.getId(),
        title,
        from.getProductName(),
        number,
        accountDisplay,
        richAmount,
        reference,
        active,
        cancellable,
        superExclusive,
        rowMapper.map(from));
  }

}
