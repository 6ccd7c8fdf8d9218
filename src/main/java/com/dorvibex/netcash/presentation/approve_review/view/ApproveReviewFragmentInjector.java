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
 * Field injector for ApproveReviewFragment. Every setter assigns directly with no null check, so
 * fields must stay package-visible and a later call replaces an earlier value.
 */
public final class ApproveReviewFragmentInjector {
  public static void setEmptyItemRender(ApproveReviewFragment instance,
      EmptyItemRender emptyItemRender) {
    instance.emptyItemRender = emptyItemRender;
  }

  /**
   * Stores the SessionManager as sessionInfo.
   */
  public static void setApproverSelection(ApproveReviewFragment instance,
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
   * Stores the DialogPresenter as contextMenuHelper.
   */
  public static void setSortOptions(ApproveReviewFragment instance,
      DialogPresenter contextMenuHelper) {
    instance.contextMenuHelper = contextMenuHelper;
  }

  /**
   * Stores the ResourceProvider as resourceManager.
   */
  public static void setNavigator(ApproveReviewFragment instance,
      ResourceProvider resourceManager) {
    instance.resourceManager = resourceManager;
  }

  /**
   * Stores the SharingService as externalLauncher.
   */
  public static void setStatusOptions(ApproveReviewFragment instance,
      SharingService externalLauncher) {
    instance.externalLauncher = externalLauncher;
  }

  public static void setSortableHeaderRender(ApproveReviewFragment instance,
      SortableHeaderRender sortableHeaderRender) {
    instance.sortableHeaderRender = sortableHeaderRender;
  }

  /**
   * Stores the CustomerDetails as analyticsTracker.
   */
  public static void setPaymentFilter(ApproveReviewFragment instance,
      CustomerDetails analyticsTracker) {
    instance.analyticsTracker = analyticsTracker;
  }
}
