/*
 * Lists the session's payee names, tracks the chosen position, and on confirm or edit reports the
 * name at that position to the view.
 */
package com.dorvibex.netcash.reports.presenter;

import com.dorvibex.netcash.presentation.presenter.BasePresenter;
import com.dorvibex.netcash.presentation.presenter.PresenterHost;
import com.dorvibex.netcash.domain.entities.report.Party;
import com.dorvibex.netcash.domain.entities.session.SessionState;
import com.dorvibex.netcash.presentation.reports.view.ReportOptionsView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class PayeeSelectPresenterImpl extends BasePresenter<ReportOptionsView> implements
		PayeeSelectPresenter {

	/**
	 * The entries are read again from here on every call, so an index applies to the list as it
	 * stands at that moment.
	 */
	private final SessionState payeeStore;

	private int selectedIndex;

	@SuppressWarnings("WeakerAccess")
	@Inject
	public PayeeSelectPresenterImpl(PresenterHost presenterHost, SessionState payeeStore) {
		super(presenterHost);

		this.payeeStore = payeeStore;
	}

	@Override
	public void setSelectedIndex(int selectedIndex) {
		// Stored as given. confirmPayee and editSelectedPayee throw IndexOutOfBoundsException when
		// the index falls outside the current list, including an empty one.
		this.selectedIndex = selectedIndex;
	}

	@Override
	public void refreshScreen() {
		super.refreshScreen();
		// Each refresh starts at the first payee. The options are the images (each entry's name) in list order, so
		// an index from the view is a position in getEntries.
		selectedIndex = 0;
		List<Party> payees = payeeStore.getEntries();
		List<String> items = new ArrayList<>();
		for (Party payee : payees) {
			items.add(payee.getName());
		}
		view.showOptions(items);
	}

	@Override
	public void reloadScreen() {
		super.reloadScreen();
	}

	@Override
	public void confirmPayee() {
		List<Party> payees = payeeStore.getEntries();
		// Shows the name of the payee at the chosen position.
		view.showMessage(payees.get(selectedIndex).getName());
	}

	@Override
	public void editSelectedPayee() {
		List<Party> payees = payeeStore.getEntries();
		view.showError(payees.get(selectedIndex).getName());
	}

	@Override
	public void prepareBinding() {
	}
}
