/*
 * Backs the payment-operation menu shown on a SelectionListView. Each start method resets some
 * shared session objects, such as clearing SessionHolder or blanking the CustomerDetails
 * reference, and sets the transaction category where the operation has one. It then opens the next
 * screen through the fragment navigator or OperateRouter and, in most cases, reports a Destination
 * to DestinationObserver. refreshScreen clears pending and product state and resets risk data
 * before dispatching the grid filter, and search dispatches again with a new grid name. A
 * HeaderFlagAction event delivers the header map that onEventMainThread turns into groups for the
 * view.
 */
package com.dorvibex.netcash.operate.presenter;

import com.dorvibex.netcash.navigation.FragmentFlowContract;
import com.dorvibex.netcash.presentation.presenter.BasePresenter;
import com.dorvibex.netcash.presentation.presenter.PresenterHost;
import com.dorvibex.netcash.payment.resume.GridNameSetter;
import com.dorvibex.netcash.payment.resume.HeaderFlagAction;
import com.dorvibex.netcash.domain.entities.auth2.CustomerDetails;
import com.dorvibex.netcash.domain.entities.operate.risk_management.operative.CheckInquiryOperativeData;
import com.dorvibex.netcash.domain.entities.operate.risk_management.operative.OperativeSession;
import com.dorvibex.netcash.domain.entities.session4.SessionHolder;
import com.dorvibex.netcash.domain.entities.session4.SessionState;
import com.dorvibex.netcash.domain.entities.transaction.TransactionBase;
import com.dorvibex.netcash.mapper2.OperationMenuItemMapper;
import com.dorvibex.netcash.presentation.operate.model.accounts.SettingGroup;
import com.dorvibex.netcash.presentation.operate.model.accounts.SettingOption;
import com.dorvibex.netcash.menu.DestinationObserver;
import com.dorvibex.netcash.presentation.operate.view.PaymentModeSelectionFragment;
import com.dorvibex.netcash.presentation.operate.view.SelectionListView;
import com.dorvibex.netcash.navigation2.Destination;
import com.dorvibex.netcash.presentation.reports.view.PositivePayMenuFragment;
import com.dorvibex.netcash.r.operate.OperateRouter;

import app.actions.ActionHandler;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class PaymentModePresenter extends BasePresenter<SelectionListView> implements PaymentModeView {
    /**
     * Receives the Destination each operation reports; openInquiry and startPositivePay send none.
     */
    private final DestinationObserver session;
    /**
     * Grid filter handed to dispatchItem and setItems; search sets a grid name on it before
     * dispatching.
     */
    private final GridNameSetter filter;
    private final OperationMenuItemMapper paymentModeMapper;
    private final CustomerDetails paymentState;
    private final FragmentFlowContract fragmentNavigator;
    /**
     * The transfer, wire, ACH, loan and pay-employees starts clear it and then store their
     * category through setLoanStatus; refreshScreen clears its pending and product parts.
     */
    private final SessionHolder accountState;
    private final OperateRouter operativeRouter;
    private final ActionHandler eventBus;
    private final CheckInquiryOperativeData checkInquiryData;
    private final OperativeSession riskManagement;
    /**
     * Cleared only by startSmbPayment and startAch.
     */
    private final SessionState accountSelection;

    @Inject
    public PaymentModePresenter(PresenterHost host, DestinationObserver session, GridNameSetter filter, CustomerDetails paymentState, OperationMenuItemMapper paymentModeMapper, FragmentFlowContract fragmentNavigator, SessionHolder accountState, OperateRouter operativeRouter, ActionHandler eventBus, CheckInquiryOperativeData checkInquiryData, OperativeSession riskManagement, SessionState accountSelection) {
        super(host);
        this.session = session;
        this.filter = filter;
        this.paymentModeMapper = paymentModeMapper;
        this.paymentState = paymentState;
        this.fragmentNavigator = fragmentNavigator;
        this.accountState = accountState;
        this.operativeRouter = operativeRouter;
        this.eventBus = eventBus;
        this.checkInquiryData = checkInquiryData;
        this.riskManagement = riskManagement;
        this.accountSelection = accountSelection;
    }

    @Override
    public void onDetach() {

    }

    // Builds one group per key, mapping each payment mode name to a menu option
    private void showPaymentModes(Map<String, List<String>> paymentModes) {
        List<SettingGroup> groups = new ArrayList<>();
        String groupName;
        // Groups are added in the map's key iteration order, so the order the view shows depends
        // on the map type the event carries.
        Iterator<String> groupIterator = paymentModes.keySet().iterator();

        while(groupIterator.hasNext()) {
            groupName = groupIterator.next();
            List<String> options = paymentModes.get(groupName);
            List<SettingOption> model = new ArrayList<>();
            // A key whose list is null still yields a group, just with no options: {A=[x, y],
            // B=null} gives group A with two mapped options and an empty group B.
            if (options != null) {
                Iterator<String> optionIterator = options.iterator();

                while(optionIterator.hasNext()) {
                    String option = optionIterator.next();
                    model.add(this.paymentModeMapper.map(option));
                }
            }

            groups.add(new SettingGroup(groupName, model));
        }

        ((SelectionListView)this.view).showAccounts(groups);
    }

    @Override
    public void startTransfer() {
        // clear() runs first, so the category written by setLoanStatus below is the last write to
        // the holder.
        this.accountState.clear();
        this.paymentState.setReference("");
        this.paymentState.setKind(TransactionBase.TransactionCategory.TRANSFER);
        // Kind and loan status get the same category; startWire, startAch and startLoan repeat
        // this pattern with their own category, fragment and Destination.
        this.accountState.setLoanStatus(TransactionBase.TransactionCategory.TRANSFER);
        this.fragmentNavigator.addFragment(PaymentModeSelectionFragment.newInstance());
        this.session.onDestinationChanged(Destination.Transfer);
    }

    @Override
    public void startSmbPayment() {
        // Unlike the fragment-based starts, SessionHolder is not cleared and no loan status is
        // set, and the branch is blanked as well as the reference before the router opens the SMB
        // screen.
        this.accountSelection.clear();
        this.paymentState.setReference("");
        this.paymentState.setBranch("");
        this.paymentState.setKind(TransactionBase.TransactionCategory.SMB_PAYMENT);
        this.operativeRouter.openSmbPayment();
        this.session.onDestinationChanged(Destination.Smb_Payments);
    }

    @Override
    public void openInquiry() {
        // Reset happens before the filter screen opens, so it starts from reset inquiry data; the
        // reference and destination stay as they were.
        this.checkInquiryData.reset();
        this.operativeRouter.showCheckInquiryFilter();
    }

    @Override
    public void startWire() {
        this.accountState.clear();
        this.paymentState.setReference("");
        this.paymentState.setKind(TransactionBase.TransactionCategory.WIRE);
        this.accountState.setLoanStatus(TransactionBase.TransactionCategory.WIRE);
        this.fragmentNavigator.addFragment(PaymentModeSelectionFragment.newInstance());
        this.session.onDestinationChanged(Destination.Wire_Transfer);
    }

    @Override
    public void startStopPayments() {
        // Only the reference is reset; the category and SessionHolder keep whatever the previous
        // operation set.
        this.paymentState.setReference("");
        this.operativeRouter.showStopPayment();
        this.session.onDestinationChanged(Destination.Stop_Payments);
    }

    /**
     * Positive pay lives in the reports area: the menu of its lists opens on top of this one.
     */
    @Override
    public void startPositivePay() {
        this.paymentState.setReference("");
        // No Destination is reported here, unlike most start methods.
        this.fragmentNavigator.addFragment(PositivePayMenuFragment.newInstance());
    }

    @Override
    public void startAch() {
        this.accountState.clear();
        // The only fragment-based start that also clears SessionState.
        this.accountSelection.clear();
        this.paymentState.setReference("");
        this.paymentState.setKind(TransactionBase.TransactionCategory.ACH);
        this.accountState.setLoanStatus(TransactionBase.TransactionCategory.ACH);
        this.fragmentNavigator.addFragment(PaymentModeSelectionFragment.newInstance());
        this.session.onDestinationChanged(Destination.ACH);
    }

    @Override
    public void refreshScreen() {
        super.refreshScreen();
        // Runs after the base refresh: on every refreshScreen call pending and product are cleared
        // and risk data is reset, then the current filter is dispatched.
        this.accountState.clearPending();
        this.accountState.clearProduct();
        this.riskManagement.reset();
        this.dispatchItem(this.filter);
    }

    @Override
    public void search(String query) {
        // Dispatches whatever setGridName returns for the query, not the filter field itself.
        this.dispatchItem(this.filter.setGridName(query));
    }

    @Override
    public void prepareBinding() {
        // Binds items through the same filter object that refreshScreen dispatches.
        this.setItems(this.filter);
    }

    @Override
    public void startLoan() {
        this.accountState.clear();
        this.paymentState.setReference("");
        this.paymentState.setKind(TransactionBase.TransactionCategory.LOAN);
        this.accountState.setLoanStatus(TransactionBase.TransactionCategory.LOAN);
        this.fragmentNavigator.addFragment(PaymentModeSelectionFragment.newInstance());
        this.session.onDestinationChanged(Destination.Loan_Transfer);
    }

    /**
     * The event is handled before state is updated. getHeaders() must not be null; an empty
     * map shows no groups.
     */
    public void onEventMainThread(HeaderFlagAction event) {
        this.eventBus.onDestroy();
        this.dispatchCommand(event);
        // The event's warning flag becomes the complete flag on CustomerDetails before the groups
        // are rebuilt.
        this.paymentState.setComplete(event.isSaveWithWarning());
        this.showPaymentModes(event.getHeaders());
    }

    @Override
    public void startPayEmployees() {
        this.paymentState.setReference("");
        // Same resets as the transfer-style starts, but the reference is blanked first and the
        // next screen comes from OperateRouter instead of a pushed fragment.
        this.accountState.clear();
        this.accountState.setLoanStatus(TransactionBase.TransactionCategory.SMB_EMPLOYEE);
        this.paymentState.setKind(TransactionBase.TransactionCategory.SMB_EMPLOYEE);
        this.operativeRouter.showPaymentModeSelection();
        this.session.onDestinationChanged(Destination.Pay_Employees);
    }
}
