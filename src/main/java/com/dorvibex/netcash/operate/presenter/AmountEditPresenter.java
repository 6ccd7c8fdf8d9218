/*
 * Edits the amount of the last installment in the session's pending account details. refreshScreen
 * picks that installment, shows its mapped details and a dialog, and keeps its current Money in
 * amount. setAmount replaces amount from typed text. save checks amount, writes it into the
 * installment and clears the router history. refreshScreen must run before save, because save
 * looks up selectedItem in the pending list.
 */
package com.dorvibex.netcash.operate.presenter;

import com.dorvibex.netcash.logging.SilentException;
import com.dorvibex.netcash.navigation.FragmentFlowContract;
import com.dorvibex.netcash.presentation.presenter.BasePresenter;
import com.dorvibex.netcash.presentation.presenter.PresenterHost;
import com.dorvibex.netcash.domain.entities.Money;
import com.dorvibex.netcash.domain.entities.statement.AccountDetails;
import com.dorvibex.netcash.domain.entities.transaction.TransactionItem;
import com.dorvibex.netcash.domain.entities.session4.SessionHolder;
import com.dorvibex.netcash.presentation.operate.view.AccountMapView;
import com.dorvibex.netcash.mapper2.TransactionDetailMapper;
import com.dorvibex.netcash.presentation.operate.model.DetailBundle;

import javax.inject.Inject;

public class AmountEditPresenter extends BasePresenter<AccountMapView> implements AmountEditView {
    private final FragmentFlowContract router;
    private TransactionItem selectedItem;
    private final SessionHolder transferSession;
    private Money amount;
    private final TransactionDetailMapper viewModelMapper;

    @Inject
    public AmountEditPresenter(PresenterHost context,
                               FragmentFlowContract router,
                               SessionHolder transferSession,
                               TransactionDetailMapper viewModelMapper) {
        super(context);
        this.transferSession = transferSession;
        this.router = router;
        this.viewModelMapper = viewModelMapper;
    }

    @Override
    public void prepareBinding() { }


    @Override
    public void refreshScreen() {
        super.refreshScreen();
        try {
            AccountDetails accounts = transferSession.getPending();
            // Fixes which installment save will later look up and overwrite.
            this.selectedItem = accounts.getLastInstallment();
            DetailBundle model = viewModelMapper.map(selectedItem);
            view.showDetails(model.getValues());
            // Seeds amount with the installment's existing value, so save has an amount even if
            // setAmount is never called.
            amount = selectedItem.getAccount();
            this.view.showDialog(model.getTitle(), "USD");
        } catch (SilentException e) {
        }
    }


    /**
     * Rejects null, NaN, zero and negative amounts such as 0.0 or -5.0, and every rejection also
     * dismisses the view.
     */
    public boolean isAmountValid() {
        if (amount == null || amount.getAmount() == null ||
                amount.getAmount().isNaN() ||
                amount.getAmount() <= 0.0) {
            view.dismiss();
            return false;
        } else {
            return true;
        }
    }

    @Override
    public void setAmount(String value, String currency) {
        try {
            // Text that isn't a number, such as "12,50" or "abc", throws here and leaves the
            // previous amount unchanged.
            double amountValue = Double.parseDouble(value);
            amount = new Money(amountValue, currency);
        } catch (NumberFormatException e) {
        }
    }

    @Override
    public void save() {
        try {
            if (isAmountValid()) {
                // indexOf finds the item by equals; -1 means it is no longer in the pending list,
                // so nothing is written.
                int position = transferSession.getPending().getPendingInstallments().indexOf(selectedItem);
                if (position < 0) {
                    view.dismiss();
                    return;
                }
                selectedItem.setAccount(amount);
                this.transferSession.getPending().getPendingInstallments().set(position, selectedItem);
                router.clearHistory();
            }
        } catch (Exception ex) {
        }
    }

    @Override
    public void onClose() {
        router.clearHistory();
    }
}
