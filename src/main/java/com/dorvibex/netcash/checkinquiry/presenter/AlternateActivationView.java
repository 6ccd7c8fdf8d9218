package com.dorvibex.netcash.checkinquiry.presenter;

import com.dorvibex.netcash.presentation.base.mvp.PresenterView;
import com.dorvibex.netcash.presentation.presenter.PresenterLifecycle;

/**
 * Alternate activation screen contract; the view is any PresenterView, here the sign container activity.
 */
public interface AlternateActivationView extends PresenterLifecycle<PresenterView> {}
