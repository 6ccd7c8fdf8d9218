/*
 * Fills six fields of an ApproveReviewCorporateSelectorFragment through static setters, one value
 * per field, storing each argument unchecked so a null is kept and a repeat call overwrites. The
 * setters share nothing but the target fragment and may run in any order.
 */
package com.dorvibex.netcash.presentation.approve_review.view;

import com.dorvibex.netcash.domain.entities.auth2.CustomerDetails;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.approve_review.presenter.ApproveReviewModeContract;
import com.dorvibex.netcash.presentation.base.view.items.EmptyItemRender;
import com.dorvibex.netcash.presentation.consult.view.items.SubMenuItemRender;

import app.core.resources.ResourceProvider;

public final class CorporateSelectorFragmentInjector {
  public static void setEmptyItemRender(ApproveReviewCorporateSelectorFragment instance,
      EmptyItemRender emptyRender) {
    instance.emptyRender = emptyRender;
  }

  /**
   * Writes the SessionManager into companyRepository.
   */
  public static void setApproverSelection(ApproveReviewCorporateSelectorFragment instance,
      SessionManager companyRepository) {
    instance.companyRepository = companyRepository;
  }

  /**
   * Stores the ApproveReviewModeContract as the fragment's presenter.
   */
  public static void setPresenter(ApproveReviewCorporateSelectorFragment instance,
      ApproveReviewModeContract presenter) {
    instance.presenter = presenter;
  }

  /**
   * Writes the ResourceProvider into stringProvider.
   */
  public static void setNavigator(ApproveReviewCorporateSelectorFragment instance,
      ResourceProvider stringProvider) {
    instance.stringProvider = stringProvider;
  }

  public static void setSubMenuItemRender(ApproveReviewCorporateSelectorFragment instance,
      SubMenuItemRender subMenuRender) {
    instance.subMenuRender = subMenuRender;
  }

  /**
   * Writes the CustomerDetails into accountRepository.
   */
  public static void setPaymentSelection(ApproveReviewCorporateSelectorFragment instance,
      CustomerDetails accountRepository) {
    instance.accountRepository = accountRepository;
  }
}
