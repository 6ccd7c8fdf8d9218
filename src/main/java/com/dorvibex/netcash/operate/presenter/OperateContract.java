package com.dorvibex.netcash.operate.presenter;

import com.dorvibex.netcash.presentation.operate.model.LabeledItem;
import com.dorvibex.netcash.presentation.operate.view.TemplateView;
import com.dorvibex.netcash.presentation.presenter.PresenterLifecycle;

/**
 * Calls made by the template list screen. showMessage reloads the templates filtered by the text,
 * showEmpty reloads them with the current filter, and showOrders opens the tapped template.
 */
public interface OperateContract extends PresenterLifecycle<TemplateView> {

    void showMessage(String message);

    void showEmpty();

    void showOrders(LabeledItem active);
}
