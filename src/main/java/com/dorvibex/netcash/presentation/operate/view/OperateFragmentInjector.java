/*
 * Static setters that hand OperateFragment its empty-state and sub-menu renderers, presenter,
 * session manager, resource provider and customer details, each by assigning one field directly
 * and without null checks, so the fragment's fields must stay visible within this package.
 */
package com.dorvibex.netcash.presentation.operate.view;

import com.dorvibex.netcash.domain.entities.auth2.CustomerDetails;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.operate.presenter.PaymentModeView;
import com.dorvibex.netcash.presentation.base.view.items.EmptyItemRender;
import com.dorvibex.netcash.presentation.consult.view.items.SubMenuItemRender;

public final class OperateFragmentInjector {
    public static void setEmptyRender(OperateFragment fragment, EmptyItemRender emptyRender) {
        fragment.emptyRender = emptyRender;
    }

    /**
     * The SessionManager lands in the field userSession.
     */
    public static void setUserSession(OperateFragment fragment, SessionManager sessionManager) {
        fragment.userSession = sessionManager;
    }

    /**
     * The presenter is stored in operatePresenter, not in a field called presenter.
     */
    public static void setPresenter(OperateFragment fragment, PaymentModeView presenter) {
        fragment.operatePresenter = presenter;
    }

    /**
     * Fills resourceProvider with the app.core.resources.ResourceProvider instance.
     */
    public static void setResourceProvider(OperateFragment fragment, app.core.resources.ResourceProvider resourceProvider) {
        fragment.resourceProvider = resourceProvider;
    }

    public static void setItemRender(OperateFragment fragment, SubMenuItemRender itemRender) {
        fragment.subMenuRender = itemRender;
    }

    /**
     * The CustomerDetails passed here lands in accountSettings, not in a field called
     * transferData.
     */
    public static void setTransferData(OperateFragment fragment, CustomerDetails customerDetails) {
        fragment.accountSettings = customerDetails;
    }
}
