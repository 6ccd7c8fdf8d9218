/*
 * Static setters that write the five injected dependencies into PaymentModeSelectionFragment's
 * package-visible fields. The fragment reads these without null checks, so they must be set before
 * its tracking or presenter calls run.
 */
package com.dorvibex.netcash.presentation.operate.view;

import com.dorvibex.netcash.domain.entities.auth2.CustomerDetails;
import com.dorvibex.netcash.domain.entities.session4.SessionHolder;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.operate.presenter.OperateMenuView;
import com.dorvibex.netcash.presentation.consult.view.items.SubMenuItemRender;

public final class PaymentModeSelectionFragmentInjector {

  /**
   * Holds a SessionManager, even though the field is named productInfo.
   */
  public static void setProductInfo(PaymentModeSelectionFragment instance, SessionManager productInfo) {
    instance.productInfo = productInfo;
  }

  public static void setPresenter(PaymentModeSelectionFragment instance, OperateMenuView presenter) {
    instance.presenter = presenter;
  }

  public static void setSubMenuItemRender(PaymentModeSelectionFragment instance,
      SubMenuItemRender subMenuItemRender) {
    instance.subMenuItemRender = subMenuItemRender;
  }

  /**
   * Stores a CustomerDetails, whose isComplete flag drives the corporate or smb labels.
   */
  public static void setOperationContext(PaymentModeSelectionFragment instance, CustomerDetails operationContext) {
    instance.operationContext = operationContext;
  }

  /**
   * Stores the SessionHolder whose getLoanStatus selects the tracked product.
   */
  public static void setOperationTypeProvider(PaymentModeSelectionFragment instance,
      SessionHolder operationTypeProvider) {
    instance.operationTypeProvider = operationTypeProvider;
  }
}
