package com.dorvibex.netcash.reports.presenter;

import com.dorvibex.netcash.presentation.base.mvp.PresenterView;
import com.dorvibex.netcash.presentation.presenter.PresenterLifecycle;

/**
 * Presenter contract with a plain PresenterView, exposing closing and loading toggles.
 */
public interface ConfirmationView extends PresenterLifecycle<PresenterView> {
  void onClose();

  void showLoading();

  void hideLoading();
}
