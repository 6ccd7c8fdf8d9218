/*
 * Fills five fields of an ApproveReviewSmbSelectorFragment through static setters, storing each
 * argument unchecked, so a null is kept and a repeat call overwrites. Every setter writes a
 * different field, so they may run in any order.
 */
package com.dorvibex.netcash.presentation.approve_review.view;

import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.approve_review.presenter.ApproveReviewModeView;
import com.dorvibex.netcash.presentation.base.view.items.EmptyItemRender;
import com.dorvibex.netcash.presentation.consult.view.items.SubMenuItemRender;

import app.core.resources.ResourceProvider;

public final class SmbSelectorFragmentInjector {
  public static void setEmptyItemRender(ApproveReviewSmbSelectorFragment instance,
      EmptyItemRender emptyRender) {
    instance.emptyRender = emptyRender;
  }

  /**
   * Stores the SessionManager into session.
   */
  public static void setApproverSelection(ApproveReviewSmbSelectorFragment instance,
      SessionManager session) {
    instance.session = session;
  }

  /**
   * The presenter field takes an ApproveReviewModeView.
   */
  public static void setPresenter(ApproveReviewSmbSelectorFragment instance,
      ApproveReviewModeView presenter) {
    instance.presenter = presenter;
  }

  /**
   * Stores the ResourceProvider into stringResources.
   */
  public static void setNavigator(ApproveReviewSmbSelectorFragment instance,
      ResourceProvider stringResources) {
    instance.stringResources = stringResources;
  }

  public static void setSubMenuItemRender(ApproveReviewSmbSelectorFragment instance,
      SubMenuItemRender subMenuRender) {
    instance.subMenuRender = subMenuRender;
  }
}
