/*
 * Static setters that store a navigator in PaymentActivity's fragmentNavigator and an
 * OperateDialogView in its paymentPresenter field, overwriting any earlier value.
 */
package com.dorvibex.netcash.presentation.operate.view;

import com.dorvibex.netcash.navigation.FragmentFlowContract;
import com.dorvibex.netcash.operate.presenter.OperateDialogView;

public final class PaymentActivityInjector {
    public static void setNavigator(PaymentActivity activity, FragmentFlowContract navigator) {
        activity.fragmentNavigator = navigator;
    }

    public static void setPresenter(PaymentActivity activity, OperateDialogView presenter) {
        activity.paymentPresenter = presenter;
    }
}
