/*
 * Manages a multi-select list of payment types backed by a temporary copy of the payments filter.
 * The temporary filter and the temporary type selection are each created on first use from the
 * current ones. Ticks change only the temporary selection. onSelect commits it into the temporary
 * filter, and both onSelect and onClose then invalidate the temporary selection and confirm
 * through the navigator.
 */
package com.dorvibex.netcash.approve_review.presenter;

import com.dorvibex.netcash.approvereview.payments.PaymentTypesEvent;
import com.dorvibex.netcash.approvereview.payments.TypeFilter;
import com.dorvibex.netcash.approve.mapping.PaymentTypeSource;
import com.dorvibex.netcash.approve.review.model.PaymentTypeOption;
import com.dorvibex.netcash.domain.entities.approve_review.PaymentsFilter;
import com.dorvibex.netcash.domain.entities.approve_review.PaymentsType;
import com.dorvibex.netcash.domain.entities.approve_review.operative.ApproveReviewOperativeData;
import com.dorvibex.netcash.infrastructure.collections.KeyedList;
import com.dorvibex.netcash.logging.SilentException;
import com.dorvibex.netcash.navigation.ActivityNavigator;
import com.dorvibex.netcash.presentation.approve_review.view.PaymentTypeSelectorView;
import com.dorvibex.netcash.presentation.presenter.BasePresenter;
import com.dorvibex.netcash.presentation.presenter.PresenterHost;

import app.actions.ActionHandler;

import java.util.List;

import javax.inject.Inject;

public class PaymentTypesPresenter extends BasePresenter<PaymentTypeSelectorView> implements ApproveReviewSelectionView {

    private final ApproveReviewOperativeData operativeData;
    /**
     * Set from each PaymentTypesEvent to the event's full type list; it is null before the first
     * event, so showSelection must not run earlier.
     */
    private KeyedList<PaymentsType> selectedPaymentTypes;
    private final PaymentTypeSource listBuilder;
    private final TypeFilter paymentTypesSource;
    private final ActionHandler actionHandler;
    private final ActivityNavigator navigator;

    @Inject
    public PaymentTypesPresenter(PresenterHost presenterHost,
                                 TypeFilter paymentTypesSource,
                                 ApproveReviewOperativeData operativeData,
                                 ActionHandler actionHandler,
                                 ActivityNavigator navigator,
                                 PaymentTypeSource listBuilder) {
        super(presenterHost);
        this.paymentTypesSource = paymentTypesSource;
        this.operativeData = operativeData;
        this.actionHandler = actionHandler;
        this.navigator = navigator;
        this.listBuilder = listBuilder;
    }

    /**
     * Invalidation goes through getOrCreateTemporalFilter, so it also creates a temporary filter
     * if none exists yet.
     */
    private void resetTemporaryFilter() {
        getOrCreateTemporalFilter().invalidateTemporalSelectedPaymentTypes(); //reset
        navigator.confirm();
    }

    /**
     * A SilentException from the getter means no temporary filter exists yet; one is then seeded
     * from the current filter, and the value returned by the setter is used.
     */
    private PaymentsFilter getOrCreateTemporalFilter() {
        PaymentsFilter filter;
        try {
            filter = operativeData.getTemporalPaymentsFilter();
        } catch (SilentException exception) {
            // No temporal filter yet: start one from the current filter
            PaymentsFilter currentFilter = operativeData.getPaymentsFilter();
            filter = operativeData.setTemporalPaymentsFilter(currentFilter);
        }
        return filter;
    }

    private KeyedList<PaymentsType> getOrCreateTemporalPaymentTypes() {
        KeyedList<PaymentsType> temporalTypes;
        try {
            // If no temporary selection exists yet, it is seeded from the temporary filter's
            // committed selection.
            temporalTypes = getOrCreateTemporalFilter().getTemporalSelectedPaymentTypes();
        } catch (SilentException exception) {
            // No temporal selection yet: start one from the current selection
            KeyedList<PaymentsType> currentPaymentTypes = getOrCreateTemporalFilter().getSelectedPaymentTypes();
            temporalTypes = getOrCreateTemporalFilter().setTemporalSelectedPaymentTypes(currentPaymentTypes);
        }
        return temporalTypes;
    }

    @Override
    public void refreshScreen() {
        super.refreshScreen();
        // The onPause here is paired with the onDestroy in the PaymentTypesEvent handler.
        actionHandler.onPause();
        dispatchItem(paymentTypesSource);
    }

    @Override
    public void showMessage(String message) {
        // The string is passed to paymentTypesSource as a type filter and the result is
        // dispatched; nothing is shown to the user here.
        dispatchItem(paymentTypesSource.withTypeFilter(message));
    }

    @Override
    public void prepareBinding() {
        setItems(paymentTypesSource);
    }

    @Override
    public void onClose() {
        // Closing throws away pending ticks, because nothing is committed before the reset.
        resetTemporaryFilter();
    }

    @SuppressWarnings("unused")
    public void onEventMainThread(PaymentTypesEvent event) {
        dispatchCommand(event);
        actionHandler.onDestroy();
        selectedPaymentTypes = event.getPaymentTypes();
        KeyedList<PaymentsType> selectedTypes = getOrCreateTemporalPaymentTypes();
        // Pairs the full type list with the temporary selection, which may already hold ticks made
        // before this load.
        List<PaymentTypeOption> list = listBuilder.mapMatched(selectedPaymentTypes, selectedTypes);

        // An empty list calls onPaymentTypesEmpty, and any other list calls
        // displayPaymentTypesLoading; showPaymentTypes runs in both cases.
        if (list.isEmpty()) {
            view.onPaymentTypesEmpty();
        } else {
            view.displayPaymentTypesLoading();
        }
        view.showPaymentTypes(list);
    }

    @Override
    public void onSelect() {
        // The temporary selection is read and committed before resetTemporaryFilter invalidates
        // it.
        getOrCreateTemporalFilter().setSelectedPaymentTypes(getOrCreateTemporalPaymentTypes());
        resetTemporaryFilter();
    }

    @Override
    public void showSelection(PaymentTypeOption option, boolean isSelected) {
        // Option ids are looked up in the last event's list; an unknown id changes nothing, but
        // the list is still redrawn.
        PaymentsType selectedType = selectedPaymentTypes.getByKey(option.getId());
        if (selectedType != null) {
            if (isSelected) {
                getOrCreateTemporalPaymentTypes().add(selectedType);
            } else {
                getOrCreateTemporalPaymentTypes().removeItem(selectedType);
            }
        }
        List<PaymentTypeOption> list = listBuilder.mapMatched(selectedPaymentTypes, getOrCreateTemporalPaymentTypes());
        view.showPaymentTypes(list);
    }

}
