/*
 * Writes a ScheduleView into a StopPaymentFormFragment's presenter field by direct assignment.
 */
package com.dorvibex.netcash.presentation.operate.risk_management.view;

import com.dorvibex.netcash.operate.presenter.ScheduleView;

public final class StopPaymentFormFragmentInjector {
  public static void injectPresenter(StopPaymentFormFragment instance, ScheduleView presenter) {
    instance.presenter = presenter;
  }
}
