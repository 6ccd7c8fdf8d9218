/*
 * Declares callbacks that toggle a loading indicator and show resume entries, pending entries, a
 * message or an error on a resume screen.
 */
package com.dorvibex.netcash.presentation.approve_review.view;

import com.dorvibex.netcash.presentation.base.mvp.PresenterView;
import com.dorvibex.netcash.approve.review.model.SelectionSummary;

import java.util.List;

public interface ResumeView extends PresenterView {
  // Loading displays.
  void showResumeLoading();

  void hideResumeLoading();

  // Resume displays.
  void showResumeList(List<SelectionSummary> resumeList);

  /**
   * Takes the same SelectionSummary element type as showResumeList.
   */
  void showPendingResumes(List<SelectionSummary> pendingResumeList);

  void showResumeMessage(String message);

  // Error display.
  void showResumeError(String errorMessage);
}
