/*
 * Callbacks for a check image list: loading and progress, filter description lines shown with a
 * SortableItem over CheckFilter.CheckSortField and TransactionListItem rows, warnings, messages
 * and one check's options. requestPermission hands the view a permission name and Dexter listeners
 * so it can run the request.
 */
package com.dorvibex.netcash.presentation.operate.risk_management.view;

import com.dorvibex.netcash.presentation.base.mvp.PresenterView;
import com.dorvibex.netcash.domain.entities.checks.CheckFilter;
import com.dorvibex.netcash.domain.entities.checks.CheckOptions;
import com.dorvibex.netcash.presentation.base.text.RichText;
import com.dorvibex.netcash.presentation.base.view.items.SortableItem;
import com.dorvibex.netcash.q.o.d.model.TransactionListItem;
import com.karumi.dexter.listener.PermissionRequestErrorListener;
import com.karumi.dexter.listener.single.PermissionListener;

import java.util.List;

public interface CheckInquiryImageView extends PresenterView {
  void showLoading();

  /**
   * itemDescription has the List<RichText> shape that CheckInquiryItemsMapper builds from a
   * CheckFilter.
   */
  void showImageItems(List<RichText> itemDescription,
      SortableItem<CheckFilter.CheckSortField> sortItem, List<TransactionListItem> filteredItems);

  void hideProgress();

  void requestPermission(String permission, PermissionListener permissionListener,
      PermissionRequestErrorListener permissionRequestErrorListener);

  void showWarning(String origin);

  void showMessage(String origin);

  void showImage(CheckOptions option);
}
