/*
 * Lifecycle contract over OperateMenuView that adds a single call to show a confirmation.
 */
package com.dorvibex.netcash.operate.presenter;

import com.dorvibex.netcash.presentation.presenter.PresenterLifecycle;
import com.dorvibex.netcash.presentation.operate.view.OperateMenuView;

public interface OperateDialogView extends PresenterLifecycle<OperateMenuView> {

    void showConfirmation();

}
