package com.dorvibex.netcash.checkinquiry.presenter;

import com.dorvibex.netcash.presentation.presenter.PresenterLifecycle;

/**
 * Alternate activation screen contract; the view type is Object, so nothing typed gets bound.
 */
public interface AlternateActivationView extends PresenterLifecycle<Object> {}
