/*
 * Edits one line of a multi-account transfer held in a statement snapshot. refreshScreen loads the
 * snapshot's current line, if there is one, into the view and the fields, and the show* setters
 * collect the account, amount, description and reference. hideLoading checks these with canSubmit,
 * then either appends a new line or replaces the current one in the snapshot's entries.
 * showLoading removes the current line, onClose clears the whole snapshot, and dismiss asks the
 * view to pick an account while excluding those already used. hideLoading and showLoading both
 * clear the current line before navigating back.
 */
package com.dorvibex.netcash.operate.presenter;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.domain.entities.Money;
import com.dorvibex.netcash.domain.entities.payment.Beneficiary;
import com.dorvibex.netcash.domain.entities.payment.TransferType;
import com.dorvibex.netcash.domain.entities.session4.SessionHolder;
import com.dorvibex.netcash.domain.entities.statement.StatementSnapshot;
import com.dorvibex.netcash.domain.entities.transaction.TransactionLine;
import com.dorvibex.netcash.formatter.number.NumberFormatter;
import com.dorvibex.netcash.navigation.ActivityNavigator;
import com.dorvibex.netcash.navigation.FragmentFlowContract;
import com.dorvibex.netcash.presentation.operate.view.MultiTransferAccountView;
import com.dorvibex.netcash.presentation.presenter.BasePresenter;
import com.dorvibex.netcash.presentation.presenter.PresenterHost;
import app.core.resources.ResourceProvider;
import app.keyboard.KeyboardController;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class AccountSelectPresenter
		extends BasePresenter<MultiTransferAccountView>
		implements TemplateView {

	private final FragmentFlowContract flowNavigator;
	private final ResourceProvider resources;
	private final NumberFormatter accountCache;
	private final ActivityNavigator accountStore;
	/**
	 * Its operation chooses the one-to-many wording and the picker flag, and its product's payee
	 * controls submit and account picking. Both are read at call time.
	 */
	private final SessionHolder transferFlow;
	private final KeyboardController eventBus;
	/**
	 * Taken from transferFlow once, in the constructor. Every read and write of the current line
	 * and the entries goes through this reference.
	 */
	private final StatementSnapshot transferSession;

	/**
	 * Set by showTemplates or, on refresh, from the current line's party. Null makes canSubmit
	 * fail.
	 */
	private Beneficiary selectedAccount;
	private Money amount;
	private String description;
	private String reference;

	@Inject
	public AccountSelectPresenter(
			PresenterHost context,
			FragmentFlowContract flowNavigator,
			ResourceProvider resources,
			NumberFormatter accountCache,
			ActivityNavigator accountStore,
			SessionHolder transferFlow,
			KeyboardController eventBus) {
		super(context);
		this.transferFlow = transferFlow;
		this.accountStore = accountStore;
		this.flowNavigator = flowNavigator;
		this.resources = resources;
		this.accountCache = accountCache;
		this.transferSession = transferFlow.getSnapshot();
		this.eventBus = eventBus;
		// Null means no amount yet. refreshScreen fills it from the current line only while it is
		// still null, so an amount entered through showDetails wins over the stored one.
		amount = null;
	}

	private boolean isTransferOneToMany() {
		return transferFlow.getOperation() == TransferType.TRANSFER_ONE_TO_MANY;
	}

	//
	// OPERATION
	//

	@Override
	public void showTemplates(Beneficiary party) {
		selectedAccount = party;

		String accountPlain = selectedAccount.getAccountNumber();
		String accountName = selectedAccount.getName();

		if (accountPlain.length() != 0) {
			// Example: "12345678" gives "*5678" and the notice "Name - *5678"; "123" gives an
			// empty suffix, so "Name - "; an empty number shows no notice.
			String accountPartial = accountPlain.length() >= 4 ?
					"*" + accountPlain.substring(accountPlain.length() - 4)
					: "";

			view.showNotice(accountName + " - " + accountPartial);
		}

		// Shows an amount that was already entered again, so picking an account does not clear it.
		if (amount != null)
			view.showDialog(amount.getAmount().toString(), amount.getCurrency());
	}

	//
	// SCREEN
	//

	@Override
	public void refreshScreen() {
		super.refreshScreen();

		if (isTransferOneToMany()) {
			view.setTitle(resources.getString(R.string.to_accounts));
			view.showAlert(resources.getString(R.string.to_account));
		} else {
			view.setTitle(resources.getString(R.string.from_accounts));
			view.showAlert(resources.getString(R.string.from_account));
		}

		TransactionLine line = transferSession.getCurrent();
		if (line != null) {
			selectedAccount = line.getParty();
			// Submit is enabled only when the product has no payee.
			if (transferFlow.getProduct().getPayee() == null)
				view.setSubmitEnabled(true);
			else
				view.setSubmitEnabled(false);
			// While the snapshot is active the button is disabled and progress is shown; otherwise
			// the button is enabled and progress is hidden.
			if (transferSession.isActive())
				view.setButtonEnabled(false);
			else
				view.setButtonEnabled(true);

			if (transferSession.isActive())
				view.showProgress();
			else
				view.hideProgress();

			String accountPlain = line.getParty().getAccountNumber();
			String accountName = line.getParty().getName();

			if (accountPlain.length() != 0) {
				String accountPartial = accountPlain.length() >= 4 ?
						"*" + accountPlain.substring(accountPlain.length() - 4)
						: "";

				view.showNotice(accountName + " - " + accountPartial);
			}

			// The field is loaded from the line unless showDetails already parsed an amount, and
			// that value is what canSubmit checks.
			if (amount == null)
				amount = line.getAccount();

			// A NaN amount is kept in the field but not displayed. String.valueOf renders 25.0 as
			// "25.0".
			if (amount != null && !amount.getAmount().isNaN()) {
				String formattedAmount = String.valueOf(amount.getAmount());
				view.showDialog(formattedAmount, amount.getCurrency());
			}

			view.showAlias(line.getDisplayName());
			view.showSnackbar(line.getReference());
		} else {
			// With no current line a new entry is being made, so submit starts disabled.
			view.setSubmitEnabled(false);
			if (amount != null) {
				String formattedAmount = String.valueOf(amount.getAmount());
				view.showDialog(formattedAmount, amount.getCurrency());
			}
		}
	}

	//
	// FLOW
	//

	public boolean canSubmit() {
		// The account is checked first, so when both are missing only clearFields is called. An
		// amount passes only if it is present, not NaN and above zero; 0 or -5 call view.dismiss
		// and return false.
		boolean result = true;

		if (selectedAccount == null) {
			view.clearFields();
			result = false;
		} else if (amount == null || amount.getAmount() == null || amount.getAmount().isNaN() || amount.getAmount() <= 0) {
			view.dismiss();
			result = false;
		}

		return result;
	}

	@Override
	public void showLoading() {
		// Expects both a current line and an entries list. Every entry except the one whose party
		// id equals the current line's key is copied into a new list, which replaces the old one.
		TransactionLine line = transferSession.getCurrent();

		List<TransactionLine> list = new ArrayList<>();

		for (TransactionLine entry : transferSession.getEntries())
			if (!entry.getParty().getId().equals(line.getKey()))
				list.add(entry);

		transferSession.setEntries(list);
		transferSession.setCurrent(null);

		eventBus.hideKeyboard();

		flowNavigator.clearHistory();
	}

	@Override
	public void showDetails(String amount, String currency) {
		try {
			// Example: "12.5" with "EUR" stores 12.5 EUR. "abc" throws, and the previous amount is
			// kept. "NaN" parses to NaN, which canSubmit rejects.
			Double qty = Double.parseDouble(amount);
			this.amount = new Money(qty, currency);
		} catch (NumberFormatException ignore) {
		}
	}

	@Override
	public void showMessage(String value) {
		// Stored for hideLoading. If it is null there when an existing line is saved, the line's
		// own reference is kept.
		this.reference = value;
	}

	@Override
	public void showTitle(String value) {
		// Stored for hideLoading. If it is null there when an existing line is saved, the line's
		// display name is kept.
		this.description = value;
	}

	//
	// NAVIGATION
	//

	@Override
	public void onClose() {
		// Clears the whole session, not just the current line, before confirm.
		transferSession.setCurrent(null);
		transferSession.setEntries(null);

		eventBus.hideKeyboard();

		accountStore.confirm();
	}

	@Override
	public void showEmptyState() {
		// Leaves the session untouched, unlike showLoading and hideLoading.
		flowNavigator.clearHistory();
		eventBus.hideKeyboard();
	}

	@Override
	public void hideLoading() {
		try {
			if (canSubmit()) {
				TransactionLine line = transferSession.getCurrent();
				// No current line means a new entry, and the entries list is created on first use.
				if (line == null) {
					TransactionLine ticket = new TransactionLine(selectedAccount,
							amount,
							description,
							reference);

					if (transferSession.getEntries() == null)
						transferSession.setEntries(new ArrayList<>());

					transferSession.getEntries().add(ticket);
				} else {
					List<TransactionLine> entries = new ArrayList<>();

					for (TransactionLine entry : transferSession.getEntries()) {
						// The replacement keeps the current line's party, so selectedAccount only
						// matters for new entries. A null description or reference falls back to
						// the line's own value.
						if (entry.getParty().getId().equals(transferSession.getCurrent().getKey()))
							entries.add(new TransactionLine(line.getParty(),
									amount,
									description != null ? description : line.getDisplayName(),
									reference != null ? reference : line.getReference()));
						else
							entries.add(entry);
					}

					transferSession.setEntries(entries);
				}

				// Reached only after a successful add or replace. If anything throws, the
				// exception is swallowed, and the current line stays set with no navigation.
				transferSession.setCurrent(null);

				eventBus.hideKeyboard();

				flowNavigator.clearHistory();
			}
		} catch (Exception ignore) {
		}
	}

	@Override
	public void dismiss() {
		// Account picking runs only when the product has no payee. Ids from all entries plus the
		// origin account are passed as exceptions so the picker can exclude them. The origin name
		// stays empty when the snapshot has no account, and the first flag is true unless the
		// transfer is one-to-many.
		if (transferFlow.getProduct().getPayee() == null) {
			String originVal = "";
			List<String> exceptions = new ArrayList<>();

			if (transferSession.getEntries() != null)
				for (TransactionLine entry : transferSession.getEntries())
					exceptions.add(entry.getParty().getId());

			if (transferSession.getAccount() != null) {
				exceptions.add(transferSession.getAccount().getId());
				originVal = transferSession.getAccount().getName();
			}

			view.showValidation(!isTransferOneToMany(), originVal, exceptions);
		}
	}

	@Override
	public void prepareBinding() {

	}

}
