/*
 * Shows an exchange-rate quote for the payment selected in ApproveReviewOperativeData and lets the
 * user confirm it. refreshScreen reads the stored rate and payment, builds four labelled detail
 * rows and passes them, with the quote expiry, to the view. confirmUpdate sends the rate's tnum
 * and the payment's update count through transactionService. The outcome arrives as an
 * ApproveReviewRateEvent, which stores the new rate and opens the rate summary, or as a
 * NoRateEvent, which shows an error.
 */
package com.dorvibex.netcash.approve_review.presenter;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.approvereview.payments.ApproveReviewRateEvent;
import com.dorvibex.netcash.approvereview.payments.NoRateEvent;
import com.dorvibex.netcash.approvereview.payments.ReviewFieldSetter;
import com.dorvibex.netcash.approve.review.model.DetailGroup;
import com.dorvibex.netcash.data.transactions.DescriptorItem;
import com.dorvibex.netcash.domain.entities.Money;
import com.dorvibex.netcash.domain.entities.approve_review.ApproveReviewRate;
import com.dorvibex.netcash.domain.entities.approve_review.Payment;
import com.dorvibex.netcash.domain.entities.approve_review.PendingPayment;
import com.dorvibex.netcash.domain.entities.approve_review.operative.ApproveReviewOperativeData;
import com.dorvibex.netcash.formatter.number.NumberFormatter;
import com.dorvibex.netcash.approve.mapping.DecimalFormatter;
import com.dorvibex.netcash.presentation.approve_review.view.RateItemView;
import com.dorvibex.netcash.presentation.presenter.BasePresenter;
import com.dorvibex.netcash.presentation.presenter.PresenterHost;
import com.dorvibex.netcash.navigation2.approve_review.PaymentNavigator;

import app.actions.ActionHandler;
import app.core.resources.ResourceProvider;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ApproveReviewRatePresenter extends BasePresenter<RateItemView> implements ApproveReviewRateContract {

    private final ApproveReviewOperativeData operativeData;
    private final NumberFormatter currencyFormatter;
    private final ResourceProvider strings;
    private final ActionHandler progressView;
    private final ReviewFieldSetter transactionService;
    private final PaymentNavigator tracker;
    private final DecimalFormatter rateFormatter;
    /**
     * Cached by refreshScreen from the operative data and null until then, so confirmUpdate must
     * not run before a refresh.
     */
    private ApproveReviewRate rate;

    @Inject
    public ApproveReviewRatePresenter(PresenterHost presenterHost,
                                      NumberFormatter currencyFormatter,
                                      ApproveReviewOperativeData operativeData,
                                      ReviewFieldSetter transactionService,
                                      ActionHandler progressView,
                                      PaymentNavigator tracker,
                                      ResourceProvider strings,
                                      DecimalFormatter rateFormatter) {
        super(presenterHost);
        this.operativeData = operativeData;
        this.currencyFormatter = currencyFormatter;
        this.progressView = progressView;
        this.strings = strings;
        this.transactionService = transactionService;
        this.tracker = tracker;
        this.rateFormatter = rateFormatter;
    }

    @Override
    public void refreshScreen() {
        super.refreshScreen();
        rate = operativeData.getApproveReviewRate();
        PendingPayment selectedPayment = operativeData.getSelectedPayment();
        // A missing payment name and an empty one both fall back to an empty title.
        String paymentName = "";
        if (selectedPayment.getPaymentName() != null
                && !selectedPayment.getPaymentName().isEmpty()) {
            paymentName = selectedPayment.getPaymentName();
        }
        String paymentAmount = currencyFormatter.formatAmountWithLabel(selectedPayment.getAmount());

        List<DescriptorItem> items = new ArrayList<>();
        // Rows come in a fixed order: exchange rate, then credit or debit amount, then quote id,
        // then quote expiry.
        items.add(new DescriptorItem(strings.getString(R.string.exchange_rate),
                rateFormatter.format(rate.getExchangeRate())));
        // "C": the entered amount is the debit side, so the counter value is the credited amount
        if(rate.getEnteredAmountFlag().equalsIgnoreCase("C")){
            // The counter value is turned into a double and wrapped in Money with an empty label
            // before formatting; the debit branch does the same.
            items.add(new DescriptorItem(strings.getString(R.string.credit_amount),
                    currencyFormatter.formatAmountWithLabel(new Money(Double.valueOf(rate.getCounterValue()), ""))));
        } else {
            // Any flag other than "C" or "c", including an empty one, takes the debit label; a
            // null flag throws at the test above.
            items.add(new DescriptorItem(strings.getString(R.string.debit_amount),
                    currencyFormatter.formatAmountWithLabel(new Money(Double.valueOf(rate.getCounterValue()), ""))));
        }
        items.add(new DescriptorItem(strings.getString(R.string.fx_exchange_rate_quote_id),
                rate.getQuoteId()));
        items.add(new DescriptorItem(strings.getString(R.string.fx_exchange_rate_quote_expiration_time),
                rate.getQuoteExpirationTime()));
        DetailGroup group = new DetailGroup(R.drawable.wiretransfers, paymentName, paymentAmount, items);
        // The expiry string is shown as a row and also parsed to an int for the view: "300" gives
        // 300, and a non-numeric value throws NumberFormatException after the rows are built.
        view.showRateItem(group, Integer.parseInt(rate.getQuoteExpirationTime()));
    }

    @Override
    public void prepareBinding() {
        // Binds the review-field setter, the same service that confirmUpdate dispatches through.
        setItems(transactionService);
    }

    @SuppressWarnings("unused")
    public void onEventMainThread(ApproveReviewRateEvent event) {
        // The new rate is saved before navigating, so the shared operative data already holds it
        // when the rate summary opens; this presenter's refreshScreen reads the rate from there.
        dispatchCommand(event);
        progressView.onDestroy();
        operativeData.setApproveReviewRate(event.getRate());
        tracker.openRateSummary();
    }

    @Override
    public void confirmUpdate() {
        // Uses the rate cached by the last refreshScreen, not a fresh read from the operative
        // data.
        Payment selectedPayment = operativeData.getSelectedPayment();

        // The progress indicator is started before the request is dispatched, so a fast reply
        // cannot close it before it opens.
        progressView.onPause();
        // onPause here is paired with onDestroy in both the rate event handler and the
        // NoRateEvent handler.
        dispatchItem(transactionService.setField(rate.getTnum(), selectedPayment.getUpdateCount()));
    }

    @SuppressWarnings("unused")
    public void onEventMainThread(NoRateEvent messageEvent) {
        dispatchCommand(messageEvent);
        progressView.onDestroy();
        // Only a null message is replaced by the generic unknown-error text; an empty string is
        // shown as it is.
        String message = messageEvent.getMessage() != null
                ? messageEvent.getMessage() : strings.getString(R.string.error_unknown);
        view.showErrorMessage(message);
    }
}
