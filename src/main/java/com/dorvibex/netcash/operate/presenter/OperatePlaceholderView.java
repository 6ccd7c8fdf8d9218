/*
 * Lifecycle contract over a plain PresenterView that adds no methods; DefaultOperatePresenter
 * implements it.
 */
package com.dorvibex.netcash.operate.presenter;

import com.dorvibex.netcash.presentation.base.mvp.PresenterView;
import com.dorvibex.netcash.presentation.presenter.PresenterLifecycle;

public interface OperatePlaceholderView extends PresenterLifecycle<PresenterView> {
}
