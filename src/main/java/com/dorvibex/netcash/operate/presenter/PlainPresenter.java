package com.dorvibex.netcash.operate.presenter;

import com.dorvibex.netcash.presentation.presenter.PresenterLifecycle;

/**
 * Lifecycle contract for presenters whose view type is Object.
 */
public interface PlainPresenter
        extends PresenterLifecycle<Object> {

}
