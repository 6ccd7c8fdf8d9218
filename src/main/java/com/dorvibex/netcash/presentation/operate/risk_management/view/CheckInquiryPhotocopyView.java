/*
 * Callbacks to show a photocopy, a front image or a back image, each named by a token and a
 * document id.
 */
package com.dorvibex.netcash.presentation.operate.risk_management.view;

import com.dorvibex.netcash.presentation.base.mvp.PresenterView;

public interface CheckInquiryPhotocopyView extends PresenterView {
  void showPhotocopy(String token, String docId);

  void showFrontImage(String token, String docId);

  void showBackImage(String token, String docId);
}
