/*
 * A presenter with no screen logic of its own: refresh defers entirely to BasePresenter, and
 * binding preparation does nothing.
 */
package com.dorvibex.netcash.operate.presenter;

import com.dorvibex.netcash.presentation.base.mvp.PresenterView;
import com.dorvibex.netcash.presentation.presenter.BasePresenter;
import com.dorvibex.netcash.presentation.presenter.PresenterHost;

import javax.inject.Inject;

public class EmptyAccountPresenter
		extends BasePresenter<PresenterView>
		implements PlainPresenter {

	@Inject
	public EmptyAccountPresenter(
			PresenterHost context) {
		super(context);
	}

	//
	// SCREEN
	//

	@Override
	public void refreshScreen() {
		super.refreshScreen();
	}

	/**
	 * Left empty, so no view binding is prepared.
	 */
	@Override
	public void prepareBinding() {

	}

}
