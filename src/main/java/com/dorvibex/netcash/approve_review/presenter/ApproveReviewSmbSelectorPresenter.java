/*
 * Presents the approve/review mode choice and the grouped headers for it. refreshScreen resets
 * operativeSession, clears the customerDetails complete flag and dispatches paymentTypeFilter,
 * while loadCustomContent dispatches the filter built with a query. A HeadersResponse reply is
 * turned into SettingGroups for the view. Each open-mode call clears pending and tracking data,
 * stores a mode word in customerDetails and a mode in operativeData, then adds a new
 * ApproveReviewFragment.
 */
package com.dorvibex.netcash.approve_review.presenter;

import com.dorvibex.netcash.approve.mapping.ApproveReviewTabMapper;
import com.dorvibex.netcash.approvereview.payments.HeadersResponse;
import com.dorvibex.netcash.approvereview.payments.PaymentTypeFilter;
import com.dorvibex.netcash.approvereview.payments.PendingPaymentsView;
import com.dorvibex.netcash.approvereview.payments.TrackingPaymentsLoader;
import com.dorvibex.netcash.domain.entities.approve_review.operative.ApproveReviewOperativeData;
import com.dorvibex.netcash.domain.entities.auth2.CustomerDetails;
import com.dorvibex.netcash.domain.entities.operate.risk_management.operative.OperativeSession;
import com.dorvibex.netcash.navigation.FragmentFlowContract;
import com.dorvibex.netcash.presentation.approve_review.view.ApproveReviewFragment;
import com.dorvibex.netcash.presentation.approve_review.view.SmbSelectorView;
import com.dorvibex.netcash.presentation.operate.model.accounts.SettingGroup;
import com.dorvibex.netcash.presentation.operate.model.accounts.SettingOption;
import com.dorvibex.netcash.presentation.presenter.BasePresenter;
import com.dorvibex.netcash.presentation.presenter.PresenterHost;

import app.actions.ActionHandler;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class ApproveReviewSmbSelectorPresenter extends BasePresenter<SmbSelectorView> implements ApproveReviewModeView {

    @Inject
    public ApproveReviewSmbSelectorPresenter( PresenterHost host, PaymentTypeFilter paymentTypeFilter, ApproveReviewTabMapper tabMapper,
                                        FragmentFlowContract flowContract, ApproveReviewOperativeData operativeData,
                                        CustomerDetails customerDetails, ActionHandler actionHandler, OperativeSession operativeSession,
                                        PendingPaymentsView pendingPaymentsView, TrackingPaymentsLoader trackingPaymentsLoader) {
        super( host );
        this.paymentTypeFilter= paymentTypeFilter;
        this.tabMapper= tabMapper;
        this.flowContract= flowContract;
        this.operativeData= operativeData;
        this.customerDetails= customerDetails;
        this.actionHandler = actionHandler;
        this.operativeSession= operativeSession;
        this.pendingPaymentsView= pendingPaymentsView;
        this.trackingPaymentsLoader= trackingPaymentsLoader;
    }

    /**
     * Builds one SettingGroup per map key, mapping each option string through tabMapper, and a
     * null option list gives a group with no options. For {"A": ["x","y"], "B": null} the view
     * gets group A with two options and group B with none, ordered as the map's keySet iterates.
     * An empty map shows an empty list.
     */
    private void showEmployeeGroups( Map<String, List<String>> settings ) {
        List<SettingGroup> summaryGroups = new ArrayList<>();

        for ( String rel : settings.keySet() ) {
            List<String> options = settings.get( rel );
            List<SettingOption> mappedOptions = new ArrayList<>();
            if ( options != null ) {
                for ( String sel : options ) {
                    mappedOptions.add( tabMapper.map( sel ) );
                }
            }
            SettingGroup group = new SettingGroup( rel, mappedOptions );
            summaryGroups.add( group );
        }

        view.showSmbSummaries( summaryGroups );
    }

    @Override
    public void openTransfersMode() {
        // Clearing runs before the mode is stored and the fragment is added; each open-mode method
        // uses this same three-step order.
        resetApproveReviewMode();
        // The string stored here differs per mode: "transfers", "payments" or "employees".
        customerDetails.setEmail( "transfers" );
        operativeData.setApproveReviewMode( ApproveReviewOperativeData.ApproveReviewMode.SMB_TRANSFERS  );
        flowContract.addFragment( ApproveReviewFragment.newInstance());
    }

    @Override
    public void openPaymentsMode() {
        resetApproveReviewMode();
        customerDetails.setEmail( "payments" );
        operativeData.setApproveReviewMode( ApproveReviewOperativeData.ApproveReviewMode.SMB_PAYMENTS  );
        flowContract.addFragment( ApproveReviewFragment.newInstance());
    }

    @Override
    public void refreshScreen() {
        super.refreshScreen();
        operativeSession.reset();
        // The base refresh runs first, then the session and the completion flag are reset before
        // the filter request is sent again.
        customerDetails.setComplete( false );
        dispatchItem( paymentTypeFilter );
    }

    @Override
    public void loadCustomContent( String query ) {
        // Dispatches the filter built for the query instead of the plain paymentTypeFilter that
        // refreshScreen sends.
        dispatchItem( paymentTypeFilter.withQuery( query ) );
    }

    @Override
    public void prepareBinding() {
        setItems( paymentTypeFilter );
    }

    /**
     * Public, and called at the start of every open-mode method to refresh pendingPaymentsView and
     * clear the tracking loader.
     */
    public void resetApproveReviewMode() {
        pendingPaymentsView.refresh();
        trackingPaymentsLoader.clearTracking();
    }

    public void onEventMainThread( HeadersResponse event ) {
        // Unlike the reverse presenter's handlers, this one calls onDestroy before
        // dispatchCommand. The headers map then drives showEmployeeGroups.
        actionHandler.onDestroy();
        dispatchCommand( event );
        showEmployeeGroups( event.getHeaders() );
    }

    @Override
    public void openEmployeesMode() {
        resetApproveReviewMode();
        customerDetails.setEmail( "employees" );
        operativeData.setApproveReviewMode( ApproveReviewOperativeData.ApproveReviewMode.SMB_EMPLOYEES  );
        flowContract.addFragment( ApproveReviewFragment.newInstance());
    }

    private final PaymentTypeFilter paymentTypeFilter;
    private final ApproveReviewTabMapper tabMapper;
    private final FragmentFlowContract flowContract;
    private final ApproveReviewOperativeData operativeData;
    private final ActionHandler actionHandler;
    private final CustomerDetails customerDetails;
    private final OperativeSession operativeSession;
    private final PendingPaymentsView pendingPaymentsView;
    private final TrackingPaymentsLoader trackingPaymentsLoader;

}
