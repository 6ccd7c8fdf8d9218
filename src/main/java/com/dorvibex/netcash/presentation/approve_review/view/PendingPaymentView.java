/*
 * Lists everything a pending-payment screen must handle: a menu, feedback and error messages,
 * filter options, an empty state, the end of progress and of filter loading, a permission request,
 * a confirm dialog, a download path and going back.
 */
package com.dorvibex.netcash.presentation.approve_review.view;

import com.dorvibex.netcash.presentation.base.mvp.PresenterView;
import com.dorvibex.netcash.domain.entities.approve_review.PaymentsFilter;
import com.dorvibex.netcash.domain.entities.approve_review.PendingPaymentMenuSetup;
import com.dorvibex.netcash.approve.review.model.SelectableItem;
import com.dorvibex.netcash.presentation.base.view.items.SortableItem;
import com.karumi.dexter.listener.PermissionRequestErrorListener;
import com.karumi.dexter.listener.single.PermissionListener;

import java.util.List;

/**
 * The permission request returns nothing, so its outcome reaches the Dexter PermissionListener and
 * PermissionRequestErrorListener passed in.
 */
public interface PendingPaymentView extends PresenterView {
  // Menu display.
  void showPendingMenu(PendingPaymentMenuSetup menuSetup);

  // String displays.
  void showSuccessMessage(String message);

  void showWarningMessage(String message);

  void showInfoMessage(String message);

  // Data displays.
  void showFilterOptions(SortableItem<PaymentsFilter.Criteria> sortableList,
      List<SelectableItem> selectableList);

  void showEmptyState();

  /**
   * Takes the same SortableItem keyed by PaymentsFilter.Criteria and the same selectable list as
   * showFilterOptions.
   */
  void showFilterChoices(SortableItem<PaymentsFilter.Criteria> sortableList,
      List<SelectableItem> selectableList);

  // Progress display.
  void hideProgress();

  // Error displays.
  void showErrorMessage(String errorMessage);

  // Permission request.
  void requestPermission(String requestMessage, PermissionListener listener,
      PermissionRequestErrorListener errorListener);

  void showConfirmDialog();

  void showDownloadPath(String filePath);

  // Filter loading.
  void hideFilterLoading();

  void navigateBack();
}
