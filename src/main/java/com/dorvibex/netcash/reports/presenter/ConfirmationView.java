package com.dorvibex.netcash.reports.presenter;

import com.dorvibex.netcash.presentation.presenter.PresenterLifecycle;

/**
 * Presenter contract with an untyped view, exposing closing and loading toggles.
 */
public interface ConfirmationView extends PresenterLifecycle<Object> {
  void onClose();

  void showLoading();

  void hideLoading();
}
