/*
 * Lets the user choose between corporate transfers and corporate payments, and shows payment
 * categories as grouped options. Either choice resets the shared pending-payments and tracking
 * state, stores the mode in ApproveReviewOperativeData and adds a new ApproveReviewFragment
 * through the router. Loading runs through summarySource. It is dispatched plain on refresh and
 * with a category filter from showErrorMessage. The PaymentCategoriesEvent that comes back reaches
 * onEventMainThread, which turns its category map into SettingGroup rows through showGroups.
 */
package com.dorvibex.netcash.approve_review.presenter;

import com.dorvibex.netcash.approve.mapping.ApproveReviewTabMapper;
import com.dorvibex.netcash.approvereview.payments.CategoryFilter;
import com.dorvibex.netcash.approvereview.payments.PaymentCategoriesEvent;
import com.dorvibex.netcash.approvereview.payments.PendingPaymentsView;
import com.dorvibex.netcash.approvereview.payments.TrackingPaymentsLoader;
import com.dorvibex.netcash.domain.entities.approve_review.operative.ApproveReviewOperativeData;
import com.dorvibex.netcash.domain.entities.auth2.CustomerDetails;
import com.dorvibex.netcash.domain.entities.operate.risk_management.operative.OperativeSession;
import com.dorvibex.netcash.navigation.FragmentFlowContract;
import com.dorvibex.netcash.presentation.approve_review.view.ApproveReviewFragment;
import com.dorvibex.netcash.presentation.approve_review.view.PaymentSummaryView;
import com.dorvibex.netcash.presentation.operate.model.accounts.SettingGroup;
import com.dorvibex.netcash.presentation.operate.model.accounts.SettingOption;
import com.dorvibex.netcash.presentation.presenter.BasePresenter;
import com.dorvibex.netcash.presentation.presenter.PresenterHost;

import app.actions.ActionHandler;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class ApproveReviewModePresenter extends BasePresenter<PaymentSummaryView> implements ApproveReviewModeContract {

    private final CategoryFilter summarySource;
    private final ApproveReviewTabMapper paymentTypeMapper;
    private final FragmentFlowContract router;
    private final ApproveReviewOperativeData operativeData;
    private final CustomerDetails analytics;
    private final ActionHandler actionHandler;
    private final OperativeSession riskOperative;
    private final PendingPaymentsView filterState;
    private final TrackingPaymentsLoader rateState;

    @Inject
    public ApproveReviewModePresenter(PresenterHost presenterHost,
                                      CategoryFilter summarySource,
                                      ApproveReviewTabMapper paymentTypeMapper,
                                      FragmentFlowContract router,
                                      ApproveReviewOperativeData operativeData,
                                      CustomerDetails analytics,
                                      ActionHandler actionHandler,
                                      OperativeSession riskOperative,
                                      PendingPaymentsView filterState,
                                      TrackingPaymentsLoader rateState) {
        super(presenterHost);
        this.summarySource = summarySource;
        this.paymentTypeMapper = paymentTypeMapper;
        this.router = router;
        this.operativeData = operativeData;
        this.analytics = analytics;
        this.actionHandler = actionHandler;
        this.riskOperative = riskOperative;
        this.filterState = filterState;
        this.rateState = rateState;
    }

    /**
     * Builds one SettingGroup per map key, in the map's own iteration order, and maps each string
     * in that key's list to a SettingOption. A null list still gives a group, with no options:
     * {"A": ["x", "y"], "B": null} gives group A with two options and group B with none.
     */
    private void showGroups(Map<String, List<String>> data) {
        List<SettingGroup> groups = new ArrayList<>();
        for (String key : data.keySet()) {
            List<String> list = data.get(key);
            List<SettingOption> options = new ArrayList<>();
            if (list != null) {
                for (String item : list) {
                    SettingOption currentOption = paymentTypeMapper.map(item);
                    options.add(currentOption);
                }
            }
            SettingGroup group = new SettingGroup(key, options);
            groups.add(group);
        }
        // Needs an attached view; this method is reached only from the PaymentCategoriesEvent
        // handler below.
        view.showPaymentSummaries(groups);
    }

    @Override
    public void onTransfersSelected() {
        // Clearing comes first, so state left by an earlier choice is reset before the new mode is
        // stored.
        clearState();
        analytics.setEmail("transfers");
        // The mode is written into the shared operative data before the fragment is created and
        // added.
        operativeData.setApproveReviewMode(ApproveReviewOperativeData.ApproveReviewMode.CORPORATE_TRANSFERS);
        router.addFragment(ApproveReviewFragment.newInstance());
    }

    @Override
    public void onPaymentsSelected() {
        clearState();
        analytics.setEmail("payments");
        operativeData.setApproveReviewMode(ApproveReviewOperativeData.ApproveReviewMode.CORPORATE_PAYMENTS);
        router.addFragment(ApproveReviewFragment.newInstance());
    }

    @Override
    public void refreshScreen() {
        super.refreshScreen();
        // Resets the risk operative session before each reload, then dispatches the unfiltered
        // summary source.
        riskOperative.reset();
        dispatchItem(summarySource);
    }

    @Override
    public void showErrorMessage(String message) {
        // The string is passed to summarySource as a category filter and the result is dispatched;
        // nothing is shown on the view here.
        dispatchItem(summarySource.withCategoryFilter(message));
    }

    @Override
    public void prepareBinding() {
        // Binds the same source that refreshScreen and showErrorMessage dispatch.
        setItems(summarySource);
    }

    /**
     * Public, and called by both selection handlers, so the pending-payments view and the tracking
     * loader are always reset together.
     */
    public void clearState() {
        filterState.refresh();
        rateState.clearTracking();
    }

    @SuppressWarnings("unused")
    public void onEventMainThread(PaymentCategoriesEvent paymentCategories) {
        // The action handler is closed and completion is flagged before the event goes to
        // dispatchCommand and the groups are drawn.
        actionHandler.onDestroy();
        analytics.setComplete(true);
        dispatchCommand(paymentCategories);
        showGroups(paymentCategories.getPaymentsByCategory());
    }
}
