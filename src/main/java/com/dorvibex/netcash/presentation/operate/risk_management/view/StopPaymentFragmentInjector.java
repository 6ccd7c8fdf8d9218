/*
 * Static setters that fill a StopPaymentFragment's fields directly: its empty, payment and
 * sortable header renderers, a SessionManager, a CheckListPresenter, a DialogPresenter, a
 * SharingService and CustomerDetails. Each method sets one field and checks nothing, so the
 * fragment must expose these fields to this package and a repeat call replaces the earlier value.
 */
package com.dorvibex.netcash.presentation.operate.risk_management.view;

import com.dorvibex.netcash.tooltip.DialogPresenter;
import com.dorvibex.netcash.infrastructure.services.sharing.SharingService;
import com.dorvibex.netcash.domain.entities.auth2.CustomerDetails;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.presentation.approve_review.view.items.PaymentItemRender;
import com.dorvibex.netcash.presentation.base.view.items.EmptyItemRender;
import com.dorvibex.netcash.presentation.base.view.items.SortableHeaderRender;
import com.dorvibex.netcash.checkinquiry.presenter.CheckListPresenter;

public final class StopPaymentFragmentInjector {
  public static void setEmptyItemRender(StopPaymentFragment instance,
      EmptyItemRender emptyItemRender) {
    instance.emptyItemRender = emptyItemRender;
  }

  /**
   * The SessionManager is stored as dateRangeProvider.
   */
  public static void setStopPaymentPresenter(StopPaymentFragment instance,
      SessionManager dateRangeProvider) {
    instance.dateRangeProvider = dateRangeProvider;
  }

  public static void setPaymentItemRender(StopPaymentFragment instance,
      PaymentItemRender paymentItemRender) {
    instance.paymentItemRender = paymentItemRender;
  }

  public static void setStopPaymentAdapter(StopPaymentFragment instance,
      CheckListPresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * The DialogPresenter is stored as bottomSheetLauncher.
   */
  public static void setNavigator(StopPaymentFragment instance,
      DialogPresenter bottomSheetLauncher) {
    instance.bottomSheetLauncher = bottomSheetLauncher;
  }

  /**
   * The SharingService is stored as urlOpener.
   */
  public static void setDialogHelper(StopPaymentFragment instance, SharingService urlOpener) {
    instance.urlOpener = urlOpener;
  }

  public static void setSortableHeaderRender(StopPaymentFragment instance,
      SortableHeaderRender sortableHeaderRender) {
    instance.sortableHeaderRender = sortableHeaderRender;
  }

  /**
   * The CustomerDetails is stored as userProfile.
   */
  public static void setStopPaymentListener(StopPaymentFragment instance,
      CustomerDetails userProfile) {
    instance.userProfile = userProfile;
  }
}
