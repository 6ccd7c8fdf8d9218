/*
 * A single static setter that writes an ActivationView into a
 * MultipleOperationSignContainerActivity's presenter field, with no null check.
 */
package com.dorvibex.netcash.presentation.operate.risk_management.view;

import com.dorvibex.netcash.checkinquiry.presenter.ActivationView;

public final class MultipleOperationSignContainerActivityInjector {
  public static void setSignAdapter(MultipleOperationSignContainerActivity instance,
      ActivationView presenter) {
    instance.presenter = presenter;
  }
}
