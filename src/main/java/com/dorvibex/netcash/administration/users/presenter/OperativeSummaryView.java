/*
 * Presenter contract for a summary screen bound to UserFilterResultView, taking an account view
 * model to show and a continue action.
 */
package com.dorvibex.netcash.administration.users.presenter;

import com.dorvibex.netcash.presentation.presenter.PresenterLifecycle;
import com.dorvibex.netcash.presentation.administration.users.view.UserFilterResultView;
import com.dorvibex.netcash.model.resume.AccountViewModel;

public interface OperativeSummaryView extends PresenterLifecycle<UserFilterResultView> {

  void showSummary(AccountViewModel accountViewModel);

  void onContinue();
}
