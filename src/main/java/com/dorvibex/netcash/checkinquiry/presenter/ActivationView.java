package com.dorvibex.netcash.checkinquiry.presenter;

import com.dorvibex.netcash.presentation.presenter.PresenterLifecycle;

/**
 * Activation screen contract; the view type is Object, so nothing typed gets bound.
 */
public interface ActivationView extends PresenterLifecycle<Object> {}
