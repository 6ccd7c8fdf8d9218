/*
 * Drives a payment-method picker for the session's selected product. Methods are held as codes,
 * shown as display names through PaymentCodeMapper.toDisplayName, and a picked display name is
 * turned back into a code with toBankCode before being matched against the product's methods.
 * Filtering works on display names, ignoring case. The method list is read from SessionState on
 * every call, and the matched PaymentMethod goes to the listener registered through setListener.
 */
package com.dorvibex.netcash.operate.selection;

import com.dorvibex.netcash.domain.entities.payment.PaymentMethod;
import com.dorvibex.netcash.domain.entities.session4.SessionState;
import com.dorvibex.netcash.format.PaymentCodeMapper;
import com.dorvibex.netcash.presentation.operate.view.smb.PaymentMethodSelectionDialog;
import com.dorvibex.netcash.presentation.presenter.BasePresenter;
import com.dorvibex.netcash.presentation.presenter.PresenterHost;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class PaymentMethodSelectionPresenter extends BasePresenter<com.dorvibex.netcash.presentation.operate.view.smb.PaymentMethodView> implements
        com.dorvibex.netcash.operate.selection.PaymentMethodView {


    private final PaymentCodeMapper formatter;
    private final SessionState sessionState;
    /**
     * Set only by setListener; selectMethodByName dereferences it on a match, so it must be set
     * before selection.
     */
    private PaymentMethodSelectionDialog.PaymentMethodSelectionListener listener;

    @Inject
    public PaymentMethodSelectionPresenter(PresenterHost host, PaymentCodeMapper formatter, SessionState sessionState) {
        super(host);
        this.sessionState = sessionState;
        this.formatter = formatter;
    }

    @Override
    public void prepareBinding() {

    }

    @Override
    public void selectMethodByName(String name) {
        // The name must be a display name that toBankCode maps to a value equal to some method's
        // getCode(); if none matches, the listener is not called.
        String bankCode = formatter.toBankCode(name);
        List<PaymentMethod> allMethods = sessionState.getSelectedProduct().getPaymentMethods();
        for (PaymentMethod paymentMethod : allMethods) {
            // Every matching method calls the listener, so duplicate codes in the product produce
            // repeated callbacks.
            if (paymentMethod.getCode().equals(bankCode)) {
                listener.onPaymentMethodPicked(paymentMethod);
            }
        }
    }

    @Override
    public void setListener(PaymentMethodSelectionDialog.PaymentMethodSelectionListener listener) {
        this.listener = listener;
    }

    @Override
    public void refreshScreen() {
        super.refreshScreen();
        List<PaymentMethod> allMethods = sessionState.getSelectedProduct().getPaymentMethods();
        // Holds one display name per method, in the product's order, with duplicates kept.
        List<String> formattedMethods = new ArrayList<>();
        for (PaymentMethod method : allMethods) {
            formattedMethods.add(formatter.toDisplayName(method.getCode()));
        }

        view.showPaymentMethods(formattedMethods);
    }

    @Override
    public void filterMethods(String filter) {
        List<PaymentMethod> allMethods = sessionState.getSelectedProduct().getPaymentMethods();
        List<String> filtered = new ArrayList<>();
        for (PaymentMethod method : allMethods) {
            // The empty-filter test sits inside the loop, so an empty filter keeps every method;
            // otherwise a method stays when its lowercased display name contains the lowercased
            // filter, e.g. filter CARD keeps a method shown as Debit Card.
            if (formatter.toDisplayName(method.getCode()).toLowerCase().contains(filter.toLowerCase())
                    || filter.equals("")) {
                // toDisplayName is called again here instead of reusing the value tested above, so
                // the list holds the same strings refreshScreen would show.
                filtered.add(formatter.toDisplayName(method.getCode()));
            }

        }
        view.showPaymentMethods(filtered);

    }

    @Override
    public void onClose() {
    }

}
