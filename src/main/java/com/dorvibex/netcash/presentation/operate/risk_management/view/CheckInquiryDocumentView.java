/*
 * Callbacks to show a document list as untyped objects, plus loading, empty and message states.
 */
package com.dorvibex.netcash.presentation.operate.risk_management.view;

import com.dorvibex.netcash.presentation.base.mvp.PresenterView;

import java.util.List;

public interface CheckInquiryDocumentView extends PresenterView {
  void showMessage(String origin);

  void showDocumentsLoading();

  void showDocumentsEmpty();

  void showDocuments(List<Object> optionObject);
}
