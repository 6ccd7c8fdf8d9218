/*
 * Static setters that inject a KeyboardController, a ResultView presenter and a
 * TransferHeaderItemRender into a CreateStopPaymentConfirmationFragment by assigning its fields
 * directly. Each call sets one field with no null check, and setConfirmationAdapter is the one
 * that fills presenter.
 */
package com.dorvibex.netcash.presentation.operate.risk_management.view;

import com.dorvibex.netcash.presentation.operate.view.items.TransferHeaderItemRender;
import com.dorvibex.netcash.checkinquiry.presenter.ResultView;

import app.keyboard.KeyboardController;

public final class CreateStopPaymentConfirmationFragmentInjector {
  public static void setKeyboardController(CreateStopPaymentConfirmationFragment instance,
      KeyboardController keyboardController) {
    instance.keyboardController = keyboardController;
  }

  public static void setConfirmationAdapter(CreateStopPaymentConfirmationFragment instance,
      ResultView presenter) {
    instance.presenter = presenter;
  }

  public static void setConfirmationHeader(CreateStopPaymentConfirmationFragment instance,
      TransferHeaderItemRender transferHeaderRender) {
    instance.transferHeaderRender = transferHeaderRender;
  }
}
