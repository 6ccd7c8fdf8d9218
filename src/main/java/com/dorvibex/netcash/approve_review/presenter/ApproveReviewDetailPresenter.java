/*
 * Drives a detail screen whose content depends on the ACH type stored in the shared
 * ApproveReviewOperativeData. For ACH, refreshScreen and showAchChildren call
 * actionHandler.onPause and then dispatch the WireDetailView, configured with the children id and
 * template type. The entries come back as a ReviewEntriesEvent, which is mapped with
 * AccountDetailsMapper and shown. For PASSTROUGH, the detail list already held in the operative
 * data is shown directly, with no load. Both event handlers call actionHandler.onDestroy after
 * forwarding the event, pairing it with the onPause issued before the load.
 */
package com.dorvibex.netcash.approve_review.presenter;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.domain.entities.approve_review.operative.ApproveReviewOperativeData;
import com.dorvibex.netcash.presentation.presenter.BasePresenter;
import com.dorvibex.netcash.presentation.presenter.PresenterHost;
import com.dorvibex.netcash.presentation.approve_review.view.PaymentMoreDetailsView;
import com.dorvibex.netcash.approvereview.payments.ReviewEntriesEvent;
import com.dorvibex.netcash.approvereview.payments.WireDetailView;
import com.dorvibex.netcash.approve.mapping.AccountDetailsMapper;
import com.dorvibex.netcash.interactor.tasks.common.BaseAction;

import app.actions.ActionHandler;
import app.core.resources.ResourceProvider;

import javax.inject.Inject;

public class ApproveReviewDetailPresenter extends BasePresenter<PaymentMoreDetailsView> implements ApproveReviewDetailView {
    private final ApproveReviewOperativeData operativeData;
    private final ResourceProvider strings;
    private final ActionHandler actionHandler;
    private final WireDetailView childrenLoader;
    private final AccountDetailsMapper resumeMapper;

    @Inject
    public ApproveReviewDetailPresenter(PresenterHost host, ApproveReviewOperativeData operativeData, WireDetailView childrenLoader, ActionHandler actionHandler, AccountDetailsMapper resumeMapper, ResourceProvider strings) {
        super(host);
        this.operativeData = operativeData;
        this.strings = strings;
        this.actionHandler = actionHandler;
        this.childrenLoader = childrenLoader;
        this.resumeMapper = resumeMapper;
    }

    @Override
    public void refreshScreen() {
        super.refreshScreen();
        switch (operativeData.getAchType()) {
            case ACH:
                this.view.showTitle(strings.getString(R.string.beneficiaries));
                // onPause runs before the loader is dispatched; the matching onDestroy call is
                // made in the onEventMainThread handlers when a result event arrives.
                this.actionHandler.onPause();
                dispatchItem(this.childrenLoader.withRecipientType(operativeData.getAchChildrenId(), operativeData.getAchChildrenTemplateType()));
                return;
            // No request is made in this branch: the list comes straight from
            // operativeData.getPaymentMoreDetailList().
            case PASSTROUGH:
                this.view.showTitle(strings.getString(R.string.ach_passthru_summary));
                ((PaymentMoreDetailsView) this.view).showMoreDetails(operativeData.getPaymentMoreDetailList());
                return;
            // Any other ACH type leaves the screen as super.refreshScreen() left it, with no title
            // set.
            default:
                return;
        }
    }

    /**
     * Repeats the ACH branch of refreshScreen without setting the title, but enables the loader
     * with setEnabled(true) before dispatching it; for every other ACH type it does nothing.
     */
    @Override
    public void showAchChildren() {
        switch (operativeData.getAchType()) {
            case ACH:
                this.actionHandler.onPause();
                dispatchItem(this.childrenLoader.withRecipientType(operativeData.getAchChildrenId(), operativeData.getAchChildrenTemplateType()).setEnabled(true));
                return;
            default:
                return;
        }
    }

    /**
     * Registers the same WireDetailView instance that refreshScreen and showAchChildren later
     * dispatch, through the base presenter's setItems.
     */
    @Override
    public void prepareBinding() {
        setItems(this.childrenLoader);
    }

    /**
     * Handles loaded entries in three steps: the event is forwarded, onDestroy is called, and the
     * entries are mapped by AccountDetailsMapper into the list the view shows.
     */
    public void onEventMainThread(ReviewEntriesEvent event) {
        dispatchCommand(event);
        this.actionHandler.onDestroy();
        ((PaymentMoreDetailsView) this.view).showMoreDetails(this.resumeMapper.map(event.getEntries()));
    }

    /**
     * Handles any other BaseAction the same way as the entries event but leaves the view
     * unchanged.
     */
    public void onEventMainThread(BaseAction action) {
        dispatchCommand(action);
        this.actionHandler.onDestroy();
    }
}
