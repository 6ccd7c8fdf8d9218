/*
 * Static field injectors for CheckInquiryFilterResultFragment. They cover its list renderers
 * (item, empty, filter description header and sortable header), its session, result presenter,
 * dialog presenter, sharing service and user profile. Each method writes one field directly, with
 * no null check or order rule, so the fragment must expose these fields to this package and a
 * repeat call replaces the earlier value.
 */
package com.dorvibex.netcash.presentation.operate.risk_management.view;

import com.dorvibex.netcash.tooltip.DialogPresenter;
import com.dorvibex.netcash.infrastructure.services.sharing.SharingService;
import com.dorvibex.netcash.domain.entities.auth2.CustomerDetails;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.presentation.base.view.items.EmptyItemRender;
import com.dorvibex.netcash.presentation.base.view.items.FilterDescriptionHeaderRender;
import com.dorvibex.netcash.presentation.base.view.items.SortableHeaderRender;
import com.dorvibex.netcash.presentation.operate.risk_management.view.items.CheckInquiryItemRender;
import com.dorvibex.netcash.checkinquiry.presenter.CheckInquiryFilterResultPresenter;

public final class CheckInquiryFilterResultFragmentInjector {
  public static void setItemRender(CheckInquiryFilterResultFragment instance,
      CheckInquiryItemRender itemRender) {
    instance.itemRender = itemRender;
  }

  public static void setEmptyItemRender(CheckInquiryFilterResultFragment instance,
      EmptyItemRender emptyItemRender) {
    instance.emptyItemRender = emptyItemRender;
  }

  public static void setFilterHeaderRender(CheckInquiryFilterResultFragment instance,
      FilterDescriptionHeaderRender filterHeaderRender) {
    instance.filterHeaderRender = filterHeaderRender;
  }

  /**
   * Stores the SessionManager, not a presenter, in session.
   */
  public static void setResultPresenter(CheckInquiryFilterResultFragment instance,
      SessionManager session) {
    instance.session = session;
  }

  /**
   * The CheckInquiryFilterResultPresenter goes into the presenter field.
   */
  public static void setResultAdapter(CheckInquiryFilterResultFragment instance,
      CheckInquiryFilterResultPresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * The DialogPresenter is kept as menuDisplayer.
   */
  public static void setResultNavigator(CheckInquiryFilterResultFragment instance,
      DialogPresenter menuDisplayer) {
    instance.menuDisplayer = menuDisplayer;
  }

  /**
   * The SharingService is kept as intentHelper.
   */
  public static void setResultDialogHelper(CheckInquiryFilterResultFragment instance,
      SharingService intentHelper) {
    instance.intentHelper = intentHelper;
  }

  public static void setResultSortHeader(CheckInquiryFilterResultFragment instance,
      SortableHeaderRender sortableHeaderRender) {
    instance.sortableHeaderRender = sortableHeaderRender;
  }

  /**
   * The CustomerDetails goes into userProfile.
   */
  public static void setResultListener(CheckInquiryFilterResultFragment instance,
      CustomerDetails userProfile) {
    instance.userProfile = userProfile;
  }
}
