/*
 * Shows the activity_opinator layout with no root fragment and no title, and hands its lifecycle
 * to an injected WebViewCloseListener presenter. Injection comes from a DashboardComponent built
 * in onInjectorReady. The presenter gets this view through bindView on each start and has attach
 * called on each stop, and the close action is forwarded to it. Back presses finish the activity
 * directly instead of going through onClose.
 */
package com.dorvibex.netcash.presentation.dashboard.view;

import android.os.Bundle;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.base.android.BaseFragment;
import com.dorvibex.netcash.base.android.LegacyCloseActivity;
import com.dorvibex.netcash.presentation.base.mvp.PresenterView;
import com.dorvibex.netcash.di.component.AccountsComponent;
import com.dorvibex.netcash.di.component.DashboardComponent;
import com.dorvibex.netcash.dashboard.daterange.WebViewCloseListener;

import javax.inject.Inject;

public class OpinatorActivity extends LegacyCloseActivity
		implements PresenterView {

	@Inject
	WebViewCloseListener presenter;

	@Override
	public int getLayoutId() {
		return R.layout.activity_opinator;
	}

	@Override
	public BaseFragment getRootFragment() {
		return null;
	}

	@Override
	public int getContainerId() {
		return R.id.activity_opinator_root;
	}

	@Override
	protected int getNavigationIconRes() {
		return R.drawable.icon_nav01_icn1_w;
	}

	@Override
	public void onInjectorReady(AccountsComponent appComponent) {
		super.onInjectorReady(appComponent);
		DashboardComponent.DashboardComponentBuilder builder = DashboardComponent.builder();
		builder.appComponent(appComponent);
		builder.build().injectOpinatorActivity(this);
	}

	/**
	 * Back skips onClose and the presenter and finishes the activity straight away.
	 */
	@Override
	public void onBackPressed() {
		finish();
	}

	@Override
	public void onClose() {
		presenter.onClose();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Passing null leaves the screen without title text.
		setTitle(null);
	}

	@Override
	protected void onStart() {
		super.onStart();
		presenter.bindView(this);
	}

	/**
	 * attach is called before super.onStop, so the presenter acts while the activity is still in
	 * its started state.
	 */
	@Override
	public void onStop() {
		presenter.attach();
		super.onStop();
	}


}
