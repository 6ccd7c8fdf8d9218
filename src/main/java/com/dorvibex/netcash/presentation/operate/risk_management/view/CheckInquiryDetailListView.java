/*
 * Callbacks for a filterable, sortable check list: a title, progress, SelectableItem lists paired
 * with a SortableItem over CheckFilterState.FilterSortField, empty, no-result and error states,
 * messages, warnings and one check's display options. requestPermission passes a permission name
 * with Dexter single-permission and error listeners, so the view runs the runtime request and
 * reports back through those listeners.
 */
package com.dorvibex.netcash.presentation.operate.risk_management.view;

import com.dorvibex.netcash.presentation.base.mvp.PresenterView;
import com.dorvibex.netcash.domain.entities.checks.CheckDisplayOptions;
import com.dorvibex.netcash.domain.entities.checks.CheckFilterState;
import com.dorvibex.netcash.presentation.base.view.items.SortableItem;
import com.dorvibex.netcash.approve.review.model.SelectableItem;
import com.karumi.dexter.listener.PermissionRequestErrorListener;
import com.karumi.dexter.listener.single.PermissionListener;

import java.util.List;

public interface CheckInquiryDetailListView extends PresenterView {
  void showTitle(String title);

  void hideProgress();

  void showFilters();

  void appendItems(SortableItem<CheckFilterState.FilterSortField> sortItem,
      List<SelectableItem> filteredItems);

  void showEmptyList();

  void showNoResults();

  void showError();

  void showMessage(String origin);

  void showDetail(CheckDisplayOptions option);

  void showItemsPage(SortableItem<CheckFilterState.FilterSortField> sortItem,
      List<SelectableItem> filteredItems);

  void showWarning(String origin);

  void requestPermission(String permission, PermissionListener permissionListener,
      PermissionRequestErrorListener permissionRequestErrorListener);
}
