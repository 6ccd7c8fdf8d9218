/*
 * Feeds two decimal fields into an AmountRangePresenter as the start and end of an amount range,
 * and lets the presenter write values back. bindViews wires the fields, registers this view with
 * the presenter and attaches a text watcher to each field. Every edit sends the parsed number to
 * the presenter, or NaN when the field gives no decimal. Messages from the presenter are shown as
 * errors through the MessagePresenter.
 */
package com.dorvibex.netcash.presentation.base.form;

import android.text.Editable;
import android.text.TextWatcher;

import com.dorvibex.netcash.base.widget.DecimalEditText;
import com.dorvibex.netcash.core.alert.MessagePresenter;
import com.dorvibex.netcash.presentation.base.presenter.AmountRangePresenter;

import javax.inject.Inject;

public class DecimalInputView implements DecimalView {

	private MessagePresenter notifier;
	private AmountRangePresenter presenter;
	private DecimalEditText firstField;
	private DecimalEditText secondField;

	@Inject
	public DecimalInputView() {

	}

	/**
	 * Must run before the presenter calls setFirstAmount or setSecondAmount, since both write to
	 * fields that stay null until here.
	 */
	public void bindViews(AmountRangePresenter presenter, MessagePresenter notifier, DecimalEditText firstEditText,
			DecimalEditText secondEditText) {
		// All fields are set before presenter.setView, so the view is fully wired when it is
		// handed over.
		secondField = secondEditText;
		this.notifier = notifier;
		this.presenter = presenter;
		firstField = firstEditText;
		presenter.setView(this);

		firstEditText.addTextChangedListener(firstWatcher);
		secondEditText.addTextChangedListener(secondWatcher);
	}

	private final TextWatcher firstWatcher = new TextWatcher() {

		@Override
		public void afterTextChanged(Editable s) {
			// A null from getDecimal is sent as Double.NaN, so the presenter still learns the
			// field holds no usable amount.
			Double amount = firstField.getDecimal();
			if (amount != null) {
				presenter.setStartAmount(amount);
			} else {
				presenter.setStartAmount(Double.NaN);
			}

		}

		@Override
		public void beforeTextChanged(CharSequence s, int start, int c, int a) {
		}

		@Override
		public void onTextChanged(CharSequence s, int start, int c, int b) {
		}
	};

	private final TextWatcher secondWatcher = new TextWatcher() {

		@Override
		public void afterTextChanged(Editable s) {
			Double amount = secondField.getDecimal();
			if (amount != null) {
				presenter.setEndAmount(amount);
			} else {
				presenter.setEndAmount(Double.NaN);
			}
		}

		@Override
		public void beforeTextChanged(CharSequence s, int start, int c, int a) {
		}

		@Override
		public void onTextChanged(CharSequence s, int start, int c, int b) {
		}
	};

	@Override
	public void showMessage(String message) {
		notifier.showError("", message);
	}

	@Override
	public void setSecondAmount(double secondAmount, String message) {
		// The watcher is detached during setText so the presenter's own value isn't treated as a
		// user edit and sent back through setEndAmount.
		secondField.removeTextChangedListener(secondWatcher);
		secondField.setText(secondAmount);
		secondField.addTextChangedListener(secondWatcher);
	}

	@Override
	public void setFirstAmount(double starAmount, String s1) {
		firstField.removeTextChangedListener(firstWatcher);
		firstField.setText(starAmount);
		firstField.addTextChangedListener(firstWatcher);
	}

	/** bindViews under the names some screens call it. */
	public void bind(AmountRangePresenter presenter, MessagePresenter notifier, DecimalEditText first,
			DecimalEditText second) {
		bindViews(presenter, notifier, first, second);
	}

	/**
	 * Another name for bindViews.
	 */
	public void init(AmountRangePresenter presenter, MessagePresenter notifier, DecimalEditText first,
			DecimalEditText second) {
		bindViews(presenter, notifier, first, second);
	}
}
