/*
 * Contract the PDF queue presenter uses to drive its screen: show the item list and messages,
 * request a runtime permission with Dexter listeners, show the go-to-settings dialog and take an
 * exported file path.
 */
package com.dorvibex.netcash.presentation.pdf.view;

import com.dorvibex.netcash.presentation.base.mvp.PresenterView;
import com.dorvibex.netcash.presentation.pdf.entities.UiBasePdfListItem;
import com.karumi.dexter.listener.PermissionRequestErrorListener;
import com.karumi.dexter.listener.single.PermissionListener;

import java.util.List;

public interface PdfViewerView extends PresenterView {
  void showItems(List<UiBasePdfListItem> items);

  void showMessage(String message);

  void requestPermission(String permission, PermissionListener permissionListener,
      PermissionRequestErrorListener permissionRequestErrorListener);

  void showSettingsDialog();

  void openPdf(String absolutePath);
}
