/*
 * View contract for listing payment modes as a SettingGroup and setting the screen title.
 */
package com.dorvibex.netcash.presentation.operate.view;

import com.dorvibex.netcash.presentation.base.mvp.PresenterView;
import com.dorvibex.netcash.presentation.operate.model.accounts.SettingGroup;

public interface PaymentModeSelectionView extends PresenterView {

  void showPaymentModes(SettingGroup options);

  /**
   * Sets the screen title from a plain string.
   */
  void setTitle2(String title);

}
