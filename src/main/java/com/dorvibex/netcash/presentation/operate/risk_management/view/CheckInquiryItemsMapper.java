/*
 * Turns a CheckFilter into labeled RichText lines that summarise it, in a fixed order: check type,
 * account, serial number range, amount range and date range. A part is added only when the filter
 * holds a value for it. An unset value shows up either as a SilentException from its getter or as
 * NaN, and both cases drop the line. Labels come from ResourceProvider strings and dates pass
 * through the injected DateFormatter, so a filter with none of these set maps to an empty list.
 */
package com.dorvibex.netcash.presentation.operate.risk_management.view;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.infrastructure.collections.Mapper;
import com.dorvibex.netcash.logging.SilentException;
import com.dorvibex.netcash.domain.entities.operate.risk_management.operative.CheckInquiryOperativeData;
import com.dorvibex.netcash.domain.entities.checks.CheckFilter;
import com.dorvibex.netcash.presentation.base.text.RichText;
import com.dorvibex.netcash.formatter.date.DateFormatter;

import app.core.resources.ResourceProvider;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

/**
 * CheckInquiry item description.
 */
public class CheckInquiryItemsMapper implements Mapper<CheckFilter, List<RichText>> {
  private final DateFormatter itemFormatter;
  private final ResourceProvider resources;

  @Inject
  public CheckInquiryItemsMapper(DateFormatter itemFormatter, ResourceProvider resources) {
    this.itemFormatter = itemFormatter;
    this.resources = resources;
  }

  @Override public List<RichText> map(CheckFilter checkFilter) {
    final List<RichText> description = new ArrayList<>();

    final String typeLabel = resources.getString(R.string.type);
    // Starts empty, so a type other than PAID or STOPPED, including null, adds no type line.
    String typeItem = "";
    if (checkFilter.getCheckType() == CheckInquiryOperativeData.CheckType.PAID) {
      typeItem = resources.getString(R.string.checks_paid_inquiry);
    } else if (checkFilter.getCheckType() == CheckInquiryOperativeData.CheckType.STOPPED) {
      typeItem = resources.getString(R.string.checks_stopped_inquiry);
    }
    if (!typeItem.isEmpty()) {
      final RichText.Builder builder = new RichText.Builder(typeLabel, typeItem);
      builder.withColon();
      description.add(builder.build());
    }

    // Fields that are not set throw SilentException and are left out of the description.
    try {
      final String accountItem = checkFilter.getAccount().getName();
      final String accountLabel = resources.getString(R.string.account);
      final RichText.Builder builder = new RichText.Builder(accountLabel, accountItem);
      builder.withColon();
      description.add(builder.build());
    } catch (SilentException e) {
    }

    // These two getters are read outside any try, so an unset bound is detected only as NaN; they
    // fill the serial number line.
    final Double numberInit = checkFilter.getMinAmount();
    final Double numberEnd = checkFilter.getMaxAmount();

    // Double.compareTo treats NaN as equal to NaN, so compareTo(Double.NaN) != 0 means the bound
    // holds a real number. The line is written if either bound is set.
    if (numberInit.compareTo(Double.NaN) != 0 || numberEnd.compareTo(Double.NaN) != 0) {
      final String seNoLabel = resources.getString(R.string.serial_number);
      final StringBuilder seNoItem = new StringBuilder();
      // Example: min 100.0 and max 500.0 give "100.0 - 500.0", min 100.0 alone gives "100.0 - ",
      // and max 500.0 alone gives "500.0". Values print through Double.toString.
      if (numberInit.compareTo(Double.NaN) != 0) {
        seNoItem.append(numberInit).append(" - ");
      }
      if (numberEnd.compareTo(Double.NaN) != 0) {
        seNoItem.append(numberEnd);
      }
      final RichText.Builder builder = new RichText.Builder(seNoLabel, seNoItem.toString());
      builder.withColon();
      description.add(builder.build());
    }

    // Defaults to NaN, so a getter that throws SilentException leaves its bound unset and the NaN
    // check below skips it.
    Double amountInit = Double.NaN;
    Double amountEnd = Double.NaN;
    try {
      amountInit = checkFilter.getStartAmount();
    } catch (SilentException e) {
    }
    try {
      amountEnd = checkFilter.getEndAmount();
    } catch (SilentException e) {
    }
    // Uses the same formatting as the serial number range; for example, a start of 20.5 alone
    // gives "20.5 - ".
    if (amountInit.compareTo(Double.NaN) != 0 || amountEnd.compareTo(Double.NaN) != 0) {
      final String amountLabel = resources.getString(R.string.commons_amount);
      final StringBuilder amountItem = new StringBuilder();
      if (amountInit.compareTo(Double.NaN) != 0) {
        amountItem.append(amountInit).append(" - ");
      }
      if (amountEnd.compareTo(Double.NaN) != 0) {
        amountItem.append(amountEnd);
      }
      final RichText.Builder builder = new RichText.Builder(amountLabel, amountItem.toString());
      builder.withColon();
      description.add(builder.build());
    }

    String dateInit;
    String dateEnd;
    final String dateInitLabel = resources.getString(R.string.from);
    // Becomes true if at least one date is present, so the line is dropped only when both getters
    // throw.
    boolean hasDate = false;
    try {
      final Date init = checkFilter.getStart();
      dateInit = itemFormatter.formatDate(init);
      hasDate = true;
    } catch (SilentException e) {
      // A missing bound shows as "...", so an open-ended range still reads as a from/to pair.
      dateInit = "...";
    }
    final String dateEndLabel = resources.getString(R.string.to);
    try {
      final Date end = checkFilter.getEnd();
      dateEnd = itemFormatter.formatDate(end);
      hasDate = true;
    } catch (SilentException e) {
      dateEnd = "...";
    }
    // Built with the from label and start date as main text and the to label and end date as
    // detail, without withColon. For example, a start date alone yields a line whose to part is
    // "...".
    if (hasDate) {
      final RichText.Builder builder = new RichText.Builder(dateInitLabel, dateInit);
      builder.withDetail(dateEndLabel, dateEnd);
      description.add(builder.build());
    }
    return description;
  }
}
