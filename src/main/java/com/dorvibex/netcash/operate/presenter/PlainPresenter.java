/*
 * A marker type that fixes the lifecycle's view type to PresenterView and adds no members.
 */
package com.dorvibex.netcash.operate.presenter;

import com.dorvibex.netcash.presentation.base.mvp.PresenterView;
import com.dorvibex.netcash.presentation.presenter.PresenterLifecycle;

public interface PlainPresenter
        extends PresenterLifecycle<PresenterView> {

}
