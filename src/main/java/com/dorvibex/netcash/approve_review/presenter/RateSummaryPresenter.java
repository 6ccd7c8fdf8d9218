/*
 * Builds a one-card summary of the selected pending payment and its exchange-rate quote each time
 * the screen refreshes. refreshScreen reads the rate and the selected payment from the shared
 * ApproveReviewOperativeData, uses the payment name and formatted amount as the card header, adds
 * three detail rows, and passes the resulting DetailGroup to the view. prepareBinding and onClose
 * are empty, so refreshing is the only work this presenter does.
 */
package com.dorvibex.netcash.approve_review.presenter;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.approve.review.model.DetailGroup;
import com.dorvibex.netcash.data.transactions.DescriptorItem;
import com.dorvibex.netcash.domain.entities.Money;
import com.dorvibex.netcash.domain.entities.approve_review.ApproveReviewRate;
import com.dorvibex.netcash.domain.entities.approve_review.PendingPayment;
import com.dorvibex.netcash.domain.entities.approve_review.operative.ApproveReviewOperativeData;
import com.dorvibex.netcash.formatter.number.NumberFormatter;
import com.dorvibex.netcash.approve.mapping.DecimalFormatter;
import com.dorvibex.netcash.presentation.approve_review.view.RateSummaryView;
import com.dorvibex.netcash.presentation.presenter.BasePresenter;
import com.dorvibex.netcash.presentation.presenter.PresenterHost;

import app.core.resources.ResourceProvider;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class RateSummaryPresenter extends BasePresenter<RateSummaryView>
		implements RateSummaryContract {
	/**
	 * Formats money with its label: the selected payment's amount and the rate's counter value
	 * both go through it.
	 */
	private final NumberFormatter amountFormatter;
	private final ApproveReviewOperativeData operativeData;
	private final ResourceProvider resources;
	/**
	 * Formats only the exchange rate itself, kept apart from the money formatter used for amounts.
	 */
	private final DecimalFormatter exchangeRateFormatter;

	@Inject
	public RateSummaryPresenter(PresenterHost presenterHost,
									   NumberFormatter amountFormatter,
									   ApproveReviewOperativeData operativeData,
									   ResourceProvider resources, DecimalFormatter exchangeRateFormatter) {
		super(presenterHost);
		this.operativeData = operativeData;
		this.amountFormatter = amountFormatter;
		this.resources = resources;
		this.exchangeRateFormatter = exchangeRateFormatter;

	}

	@Override
	public void prepareBinding() {

	}

	@Override
	public void onClose() {

	}

	@Override
	public void refreshScreen() {
		super.refreshScreen();
		ApproveReviewRate approveReviewRate = operativeData.getApproveReviewRate();
		PendingPayment selectedPayments = operativeData.getSelectedPayment();
		// A null or empty payment name both become "", so the card header always gets a non-null
		// concept string.
		String concept = selectedPayments.getPaymentName() == null
				 || selectedPayments.getPaymentName().isEmpty() ? "" : selectedPayments.getPaymentName();
		String amount = amountFormatter.formatAmountWithLabel(selectedPayments.getAmount());
		List<DescriptorItem> descriptorItems = new ArrayList<>();
		descriptorItems.add(new DescriptorItem(resources.getString(R.string.exchange_rate),
				  exchangeRateFormatter.format(approveReviewRate.getExchangeRate())
		));
		// The comparison ignores case, so "C" and "c" both give a credit row; any other flag value
		// gives a debit row, and exactly one amount row is added either way.
		if(approveReviewRate.getEnteredAmountFlag().equalsIgnoreCase("C")){
			descriptorItems.add(new DescriptorItem(resources.getString(R.string.credit_amount),
					 amountFormatter.formatAmountWithLabel(new Money(Double.valueOf(approveReviewRate.getCounterValue()), ""))
			));
		}else{
			descriptorItems.add(new DescriptorItem(resources.getString(R.string.debit_amount),
					 amountFormatter.formatAmountWithLabel(new Money(Double.valueOf(approveReviewRate.getCounterValue()), ""))
			));
		}

		// The contract id is shown as returned, with no formatter, as the last row.
		descriptorItems.add(new DescriptorItem(resources.getString(R.string.contract_id),approveReviewRate.getContractId()));
		// Rows keep the order they were added: exchange rate, then credit or debit amount, then
		// contract id.
		DetailGroup detailGroup = new DetailGroup(R.drawable.wiretransfers, concept, amount, descriptorItems);
		view.showRateSummary(detailGroup);
	}
}
