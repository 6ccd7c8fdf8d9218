/*
 * Contract for a view that shows either an error text or a list of untyped items.
 */
package com.dorvibex.netcash.presentation.operate.view;

import com.dorvibex.netcash.presentation.base.mvp.PresenterView;
import com.dorvibex.netcash.domain.entities.payment.Beneficiary;

import java.util.List;

public interface AccountSelectionView extends PresenterView {

  void showError(String error);

  void showAccounts(List<Object> items);

  /**
   * Callback that receives the Beneficiary the user chose.
   */
  interface Listener {
    void onAccountSelected(Beneficiary payeeAccount);
  }
}
