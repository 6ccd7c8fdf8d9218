/*
 * Drives a payee picker over the BeneficiaryDetails list that SessionState.getProducts() returns:
 * refreshScreen shows the whole list, filterPayeeNames narrows it by a case-insensitive name
 * match, and selectPayee passes matching payees to the listener registered through setListener.
 * The list is fetched from the session on every call, so nothing is kept between filtering and
 * selection.
 */
package com.dorvibex.netcash.operate.selection;

import com.dorvibex.netcash.domain.entities.payment.BeneficiaryDetails;
import com.dorvibex.netcash.domain.entities.session4.SessionState;
import com.dorvibex.netcash.presentation.operate.model.CurrencyItem;
import com.dorvibex.netcash.presentation.operate.view.smb.PayeeNameSelectionDialog;
import com.dorvibex.netcash.presentation.presenter.BasePresenter;
import com.dorvibex.netcash.presentation.presenter.PresenterHost;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class PayeeNameSelectionPresenter extends BasePresenter<com.dorvibex.netcash.presentation.operate.view.smb.PayeeNameView> implements PayeeNameView {


    private final SessionState repository;
    /**
     * Set only by setListener; selectPayee dereferences it whenever a payee matches, so it must be
     * set before selection.
     */
    private PayeeNameSelectionDialog.PayeeSelectionListener listener;

    @Inject
    public PayeeNameSelectionPresenter(PresenterHost host, SessionState repository) {
        super(host);
        this.repository = repository;
    }

    @Override
    public void prepareBinding() {

    }

    @Override
    public void setListener(PayeeNameSelectionDialog.PayeeSelectionListener listener) {
        this.listener = listener;
    }

    @Override
    public void refreshScreen() {
        super.refreshScreen();
        view.showPayees(repository.getProducts());

    }

    @Override
    public void filterPayeeNames(String filter) {
        List<BeneficiaryDetails> payeeNames = repository.getProducts();
        List<BeneficiaryDetails> newNamesList = new ArrayList<>();
        // An empty filter leaves the full list; otherwise, with payees Rent Account and Water
        // Bill, the filter RENT lowercases to rent and keeps only Rent Account. The filter must
        // not be null.
        if (!filter.equals("")) {
            for (BeneficiaryDetails payeeName : payeeNames) {
                if (payeeName.getName().toLowerCase().contains(filter.toLowerCase())) {
                    newNamesList.add(payeeName);
                }
            }
            payeeNames = newNamesList;
        }
        view.showPayees(payeeNames);

    }

    @Override
    public void onClose() {
        // do nothing
    }

    @Override
    public void selectPayee(CurrencyItem currencyItem) {

        // A payee matches when its name equals the item's getCurrencyCode() value exactly, case
        // included. Each match calls the listener, so two payees with the same name trigger two
        // callbacks, and no match triggers none.
        for (BeneficiaryDetails payee : repository.getProducts()) {
            if (payee.getName().equals(currencyItem.getCurrencyCode())) {
                listener.onPayeeSelected(payee);
            }
        }
    }


}
