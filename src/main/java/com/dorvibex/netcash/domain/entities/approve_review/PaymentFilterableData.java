/*
 * Supplies SortableItem with the sort options for payment lists: which PaymentsFilter criteria are
 * offered and the localized label for each. Both methods override protected hooks of SortableItem.
 */
package com.dorvibex.netcash.domain.entities.approve_review;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.domain.entities.message.SortCriteria;
import com.dorvibex.netcash.presentation.base.view.items.SortableItem;

import app.core.resources.ResourceProvider;

import java.util.Arrays;
import java.util.List;

public class PaymentFilterableData extends SortableItem<PaymentsFilter.Criteria> {

  public PaymentFilterableData(SortCriteria<PaymentsFilter.Criteria> filterCriteria,
      ResourceProvider resourceProvider) {
    super(filterCriteria, resourceProvider);
  }

  @Override protected List<PaymentsFilter.Criteria> getAvailableFilterCriteria() {
    // Offers date, amount, status and payment id in that order; Arrays.asList returns a fixed-size
    // list, so adding to it fails.
    return Arrays.asList(PaymentsFilter.Criteria.DATE, PaymentsFilter.Criteria.AMOUNT,
        PaymentsFilter.Criteria.STATUS, PaymentsFilter.Criteria.IDPAYMENT);
  }

  @Override
  protected String getFilterCriteriaLabel(PaymentsFilter.Criteria criteria, ResourceProvider resourceProvider) {
    // Each offered criterion maps to a string resource; any other Criteria value falls out of the
    // switch and gets null.
    switch (criteria) {
      case DATE:
        return resourceProvider.getString(R.string.commons_date);
      case AMOUNT:
        return resourceProvider.getString(R.string.commons_amount);
      case STATUS:
        return resourceProvider.getString(R.string.commons_status);
      case IDPAYMENT:
        return resourceProvider.getString(R.string.id_payment);
    }
    return null;
  }
}
