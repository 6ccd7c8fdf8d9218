/*
 * Declares what a filter-result screen must offer: a top menu, the result data and an error
 * message.
 */
package com.dorvibex.netcash.presentation.approve_review.view;

import com.dorvibex.netcash.presentation.base.mvp.PresenterView;
import com.dorvibex.netcash.domain.entities.approve_review.PaymentFilterResultMenuSetup;
import com.dorvibex.netcash.domain.entities.approve_review.PaymentsFilter;
import com.dorvibex.netcash.approve.review.model.SelectableItem;
import com.dorvibex.netcash.presentation.base.text.RichText;
import com.dorvibex.netcash.presentation.base.view.items.SortableItem;

import java.util.List;

/**
 * Extends PresenterView, so implementations also meet that base contract. The result data arrive
 * as rich-text lines, one SortableItem keyed by PaymentsFilter.Criteria and a list of selectable
 * items.
 */
public interface FilterResultView extends PresenterView {

  // Top menu display.
  void showResultMenu(PaymentFilterResultMenuSetup menuSetup);

  // Data displays.
  void showFilterResults(List<RichText> richList,
      SortableItem<PaymentsFilter.Criteria> sortableList, List<SelectableItem> selectableList);

  // Error displays.
  void showErrorMessage(String errorMessage);
}
