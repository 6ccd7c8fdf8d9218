/*
 * Static setters that write a navigator and a presenter into package-visible fields of a
 * BeneficiariesFormActivity.
 */
package com.dorvibex.netcash.presentation.operate.view;

import com.dorvibex.netcash.navigation.FragmentFlowContract;
import com.dorvibex.netcash.operate.presenter.OperatePlaceholderView;

public final class BeneficiariesFormActivityInjector {

  /**
   * Despite its name, this setter fills the navigator field.
   */
  public static void setFormField(BeneficiariesFormActivity instance,
      FragmentFlowContract navigator) {
    instance.navigator = navigator;
  }

  public static void setFormPresenter(BeneficiariesFormActivity instance,
      OperatePlaceholderView presenter) {
    instance.presenter = presenter;
  }
}
