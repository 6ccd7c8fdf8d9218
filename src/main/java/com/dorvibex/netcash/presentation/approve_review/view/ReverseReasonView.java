/*
 * Declares callbacks that show a reverse reason, given as one DetailGroup, or an error message.
 */
package com.dorvibex.netcash.presentation.approve_review.view;

import com.dorvibex.netcash.presentation.base.mvp.PresenterView;
import com.dorvibex.netcash.approve.review.model.DetailGroup;

public interface ReverseReasonView extends PresenterView {
  // Data displays.
  void showReverseReason(DetailGroup reverseReason);

  // Error displays.
  void showErrorMessage(String message);
}
