/*
 * Presenter with no behaviour of its own: preparing the binding does nothing, and refreshing
 * defers entirely to BasePresenter.
 */
package com.dorvibex.netcash.operate.presenter;

import com.dorvibex.netcash.presentation.base.mvp.PresenterView;
import com.dorvibex.netcash.presentation.presenter.BasePresenter;
import com.dorvibex.netcash.presentation.presenter.PresenterHost;

import javax.inject.Inject;

public class DefaultOperatePresenter extends BasePresenter<PresenterView> implements OperatePlaceholderView {

    @Inject
    public DefaultOperatePresenter(PresenterHost presenterHost) {
        super(presenterHost);
    }

    @Override
    public void prepareBinding() {
    }

    @Override
    public void refreshScreen() {
        // Only the base refresh runs; no items or events are dispatched here.
        super.refreshScreen();
    }

}
