/*
 * Drives a status-type selection screen for payment filters, keeping edits in a temporary filter
 * held by ApproveReviewOperativeData. The available status types come in through
 * onEventMainThread, and each check toggle updates the temporary selection and redraws the options
 * with filterStore.mapMatched. getTemporalFilter and getTemporalStatusTypes create the temporary
 * filter and selection when they are missing, seeding them from the applied values. onSelect
 * writes the temporary selection into the filter's selected types; onSelect and onClose then drop
 * the temporary selection and call tracker.confirm().
 */
package com.dorvibex.netcash.approve_review.presenter;

import com.dorvibex.netcash.approvereview.payments.PaymentStatusEvent;
import com.dorvibex.netcash.approvereview.payments.WireDetailBuilder;
import com.dorvibex.netcash.approve.mapping.PaymentStatusMapWrapper;
import com.dorvibex.netcash.approve.review.model.PaymentOption;
import com.dorvibex.netcash.domain.entities.approve_review.PaymentStatusType;
import com.dorvibex.netcash.domain.entities.approve_review.PaymentsFilter;
import com.dorvibex.netcash.domain.entities.approve_review.operative.ApproveReviewOperativeData;
import com.dorvibex.netcash.infrastructure.collections.KeyedList;
import com.dorvibex.netcash.logging.SilentException;
import com.dorvibex.netcash.navigation.ActivityNavigator;
import com.dorvibex.netcash.presentation.approve_review.view.StatusTypeSelectorView;
import com.dorvibex.netcash.presentation.presenter.BasePresenter;
import com.dorvibex.netcash.presentation.presenter.PresenterHost;

import app.actions.ActionHandler;

import java.util.List;

import javax.inject.Inject;

public class ApproveReviewPresenter extends BasePresenter<StatusTypeSelectorView> implements StatusTypeSelectorContract {

    private final WireDetailBuilder paymentsRepository;
    private final ApproveReviewOperativeData operativeData;
    private final ActionHandler loadingIndicator;
    private final ActivityNavigator tracker;
    private final PaymentStatusMapWrapper filterStore;

    /**
     * Assigned only in onEventMainThread, so setPaymentChecked needs an event to have arrived
     * first, because it reads this list right away.
     */
    private KeyedList<PaymentStatusType> selectedStatusTypes;

    @Inject
    public ApproveReviewPresenter(PresenterHost host,
                                  WireDetailBuilder paymentsRepository,
                                  ApproveReviewOperativeData operativeData,
                                  ActionHandler loadingIndicator,
                                  ActivityNavigator tracker,
                                  PaymentStatusMapWrapper filterStore) {
        super(host);
        this.paymentsRepository = paymentsRepository;
        this.operativeData = operativeData;
        this.loadingIndicator = loadingIndicator;
        this.tracker = tracker;
        this.filterStore = filterStore;
    }

    @Override
    public void onClose() {
        resetTemporaryState();
    }

    @Override
    public void onSelect() {
        // The temporary selection is read before resetTemporaryState invalidates it; if the two
        // steps were reversed, the value written would be a freshly seeded selection instead of
        // the user's edits.
        getTemporalFilter().setSelectedPaymentStatusTypes(getTemporalStatusTypes());
        resetTemporaryState();
    }

    @Override
    public void refreshScreen() {
        super.refreshScreen();
        loadingIndicator.onPause();
        dispatchItem(paymentsRepository);
    }

    @Override
    public void showMessage(String title) {
        WireDetailBuilder request = this.paymentsRepository.withTitle(title);
        dispatchItem(request);
    }

    @Override
    public void prepareBinding() {
        setItems(this.paymentsRepository);
    }

    private void resetTemporaryState() {
        getTemporalFilter().invalidateTemporalSelectedPaymentStatusTypes();
        this.tracker.confirm();
    }

    /**
     * Nothing is cached here: each call asks operativeData again, so the temporary filter lives
     * only in operativeData.
     */
    private PaymentsFilter getTemporalFilter() {
        try {
            return operativeData.getTemporalPaymentsFilter();
        } catch (SilentException e) {
            // No temporal filter yet: start one from the applied filter
            PaymentsFilter paymentsFilter = operativeData.getPaymentsFilter();
            return operativeData.setTemporalPaymentsFilter(paymentsFilter);
        }
    }

    @Override
    public void setPaymentChecked(PaymentOption paymentOption, boolean isChecked) {
        // An option id with no matching type leaves the selection unchanged, but the list below is
        // still rebuilt and shown.
        PaymentStatusType type = selectedStatusTypes.getByKey(paymentOption.getId());

        if (type != null) {
            if (isChecked) {
                getTemporalStatusTypes().add(type);
            } else {
                getTemporalStatusTypes().removeItem(type);
            }
        }

        List<PaymentOption> statusTypes = filterStore.mapMatched(selectedStatusTypes, getTemporalStatusTypes());

        // An empty result shows the empty state, otherwise the loading state is hidden; in both
        // cases the list, even if empty, is passed to showStatusTypes.
        if (statusTypes.isEmpty()) {
            view.onStatusTypesEmpty();
        } else {
            view.hideStatusTypesLoading();
        }

        view.showStatusTypes(statusTypes);
    }

    public void onEventMainThread(PaymentStatusEvent event) {
        // dispatchCommand and the loadingIndicator call both run before the new status list
        // replaces selectedStatusTypes.
        dispatchCommand(event);
        loadingIndicator.onDestroy();

        selectedStatusTypes = event.getStatus();
        KeyedList<PaymentStatusType> statuses = getTemporalStatusTypes();
        List<PaymentOption> statusTypes = filterStore.mapMatched(selectedStatusTypes, statuses);

        if (statusTypes.isEmpty()) {
            view.onStatusTypesEmpty();
        } else {
            view.hideStatusTypesLoading();
        }

        view.showStatusTypes(statusTypes);
    }

    /**
     * A temporary selection created here is seeded from the applied one, so toggles made before
     * onSelect reach the applied selection only through onSelect.
     */
    private KeyedList<PaymentStatusType> getTemporalStatusTypes() {
        try {
            return getTemporalFilter().getTemporalSelectedPaymentStatusTypes();
        } catch (SilentException e) {
            // No temporal selection yet: start one from the applied selection
            KeyedList<PaymentStatusType> selectedPaymentStatusTypes = getTemporalFilter().getSelectedPaymentStatusTypes();
            return getTemporalFilter().setTemporalSelectedPaymentStatusTypes(selectedPaymentStatusTypes);
        }
    }
}
