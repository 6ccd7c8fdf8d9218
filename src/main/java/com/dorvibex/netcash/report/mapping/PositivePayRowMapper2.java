/*
 * Extends the base detail rows of a Contract for positive pay. A return-reason row taken from
 * getCurrency() is appended, then the approval percentage row is removed, then an approved-by row
 * taken from getSubtype() is appended last.
 */
package com.dorvibex.netcash.report.mapping;

import app.core.resources.ResourceProvider;
import com.dorvibex.netcash.R;
import com.dorvibex.netcash.data.transactions.DescriptorItem;
import com.dorvibex.netcash.domain.entities.records.Contract;
import com.dorvibex.netcash.formatter.date.DateFormatter;
import com.dorvibex.netcash.formatter.number.NumberFormatter;

import java.util.List;

import javax.inject.Inject;

public class PositivePayRowMapper2 extends PaymentDetailMapper {

  @Inject
  public PositivePayRowMapper2(DateFormatter dateFormatter, ResourceProvider resources, NumberFormatter amountFormatter) {
    super(dateFormatter, resources, amountFormatter);
  }

  @Override
  public List<DescriptorItem> map(Contract contract) {
    // The list from super.map is modified in place, so the base mapper must return a mutable list.
    List<DescriptorItem> items = super.map(contract);
    if (contract.getCurrency() != null) {
      DescriptorItem decison = new DescriptorItem(resources.getString(R.string.positive_pay_in_process_return_reason), contract.getCurrency());
      items.add(decison);
    }
    // drop the last approval percentage row, if there is one
    int indext = -1;
    // Each match overwrites indext, so only the final matching label is removed and earlier
    // duplicates remain. The label comparison ignores case.
    for (int i = 0; i < items.size(); i++) {
      if (items.get(i).getLabel().equalsIgnoreCase(resources.getString(R.string.approval_percentage))) {
        indext = i;
      }
    }
    if (indext >= 0) {
      items.remove(indext);
    }
    // This row is appended after the removal step, so it is never removed even if its label
    // matched.
    if (contract.getSubtype() != null) {
      DescriptorItem decison = new DescriptorItem(resources.getString(R.string.approved_by), contract.getSubtype());
      items.add(decison);
    }
    return items;
  }
}
