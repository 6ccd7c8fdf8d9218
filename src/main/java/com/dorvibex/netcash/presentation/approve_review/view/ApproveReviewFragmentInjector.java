/*
 * Copies nine collaborators into an ApproveReviewFragment by writing straight into its fields, one
 * static setter per field. Each setter takes the target fragment and one value, stores the value
 * without any check and returns nothing, so a null argument is kept as null and a second call
 * replaces the earlier value. Every setter writes a different field, so they can run in any order,
 * and the fragment is the only state they share. Because another class assigns these fields, the
 * fields cannot be private.
 */
package com.dorvibex.netcash.presentation.approve_review.view;

import com.dorvibex.netcash.domain.entities.auth2.CustomerDetails;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.approve_review.presenter.PaymentStatusFilterPresenter;
import com.dorvibex.netcash.presentation.approve_review.view.items.PaymentItemRender;
import com.dorvibex.netcash.presentation.base.view.items.EmptyItemRender;
import com.dorvibex.netcash.presentation.base.view.items.SortableHeaderRender;
import com.dorvibex.netcash.infrastructure.services.sharing.SharingService;
import com.dorvibex.netcash.tooltip.DialogPresenter;

import app.core.resources.ResourceProvider;

/**
 * Holds no state of its own, since every member is static.
 */
public final class ApproveReviewFragmentInjector {
  public static void setEmptyItemRender(ApproveReviewFragment instance,
      EmptyItemRender emptyItemRender) {
    instance.emptyItemRender = emptyItemRender;
  }

  public static void setSessionInfo(ApproveReviewFragment instance,
      SessionManager sessionInfo) {
    instance.sessionInfo = sessionInfo;
  }

  public static void setPaymentItemRender(ApproveReviewFragment instance,
      PaymentItemRender paymentItemRender) {
    instance.paymentItemRender = paymentItemRender;
  }

  public static void setPresenter(ApproveReviewFragment instance,
      PaymentStatusFilterPresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * The DialogPresenter is stored in the field named contextMenuHelper.
   */
  public static void setContextMenuHelper(ApproveReviewFragment instance,
      DialogPresenter contextMenuHelper) {
    instance.contextMenuHelper = contextMenuHelper;
  }

  public static void setResourceManager(ApproveReviewFragment instance,
      ResourceProvider resourceManager) {
    instance.resourceManager = resourceManager;
  }

  public static void setSharingService(ApproveReviewFragment instance,
      SharingService sharingService) {
    instance.sharingService = sharingService;
  }

  public static void setSortableHeaderRender(ApproveReviewFragment instance,
      SortableHeaderRender sortableHeaderRender) {
    instance.sortableHeaderRender = sortableHeaderRender;
  }

  public static void setCustomerDetails(ApproveReviewFragment instance,
      CustomerDetails customerDetails) {
    instance.customerDetails = customerDetails;
  }
}
