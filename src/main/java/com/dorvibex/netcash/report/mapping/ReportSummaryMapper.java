/*
 * Builds the list of summary lines shown for a DepositFilter, in a fixed order. The formatted date
 * range comes first, then a lockbox line, a transaction-types line and a name line, each added
 * only when it has something to show. A single lockbox or batch is shown by name, and two or more
 * collapse into the several-selected label.
 */
package com.dorvibex.netcash.report.mapping;

import app.core.resources.ResourceProvider;
import com.dorvibex.netcash.R;
import com.dorvibex.netcash.domain.entities.report.DepositFilter;
import com.dorvibex.netcash.infrastructure.collections.Mapper;
import com.dorvibex.netcash.logging.SilentException;
import com.dorvibex.netcash.presentation.base.text.RichText;
import com.dorvibex.netcash.presentation.base.formatter.DateRangeFormatter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ReportSummaryMapper implements Mapper<DepositFilter, List<RichText>> {
  private final DateRangeFormatter presenter;
  private final ResourceProvider resources;

  @Inject public ReportSummaryMapper(DateRangeFormatter presenter, ResourceProvider resources) {
    this.presenter = presenter;
    this.resources = resources;
  }

  @Override public List<RichText> map(DepositFilter from) {
    List<RichText> result = new ArrayList<>();
    // A SilentException from formatRange just omits the range line; any other exception propagates
    // to the caller.
    try {
      result.add(presenter.formatRange(from));
    } catch (SilentException ignored) { }
    // getDeposits() and getBatches() are used without null checks, so both lists must be non-null.
    // An empty list adds no line.
    int lockboxCount = from.getDeposits().size();
    if (lockboxCount >= 1) {
      String label = resources.getString(R.string.lockbox);
      String value = lockboxCount == 1 ? from.getDeposits().get(0).getLockboxName() : resources.getString(R.string.several_selected);
      RichText.Builder lockBoxTextBuilder = new RichText.Builder(label, value);
      lockBoxTextBuilder.withColon();
      result.add(lockBoxTextBuilder.build());
    }

    int batchCount = from.getBatches().size();
    if (batchCount >= 1) {
      String label = resources.getString(R.string.transaction_types);
      String value = batchCount == 1 ? from.getBatches().get(0).getName() : resources.getString(R.string.several_selected);
      RichText.Builder batchTextBuilder = new RichText.Builder(label, value);
      batchTextBuilder.withColon();
      result.add(batchTextBuilder.build());
    }
    // The name line is added for any name other than the empty string.
    if (!"".equalsIgnoreCase(from.getName())) {
      RichText.Builder nameBuilder = new RichText.Builder(resources.getString(R.string.commons_name), from.getName());
      nameBuilder.withColon();
      result.add(nameBuilder.build());
    }

    return result;
  }
}
