/*
 * Drives the reversal of the currently selected pending payment as a chain of dispatched requests
 * and event replies. A non-empty reason given to showSearchResults starts an account-details
 * request. The AccountSelectCommand reply turns the account's attributes into the
 * reverseParameters map and asks for a reversal type, and later replies dispatch
 * bulkUpdateRequest, criteriaBuilder or paymentResumeView. The handlers share state through
 * operativeData, paymentState and sessionHolder. The parameters only exist after
 * AccountSelectCommand has run, because the handlers that send or store them read the field as it
 * stands.
 */
package com.dorvibex.netcash.approve_review.presenter;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.approve.mapping.PendingPaymentSummaryMapper;
import com.dorvibex.netcash.approvereview.payments.CustomContentResult;
import com.dorvibex.netcash.approvereview.payments.PaymentResumeView;
import com.dorvibex.netcash.approvereview.payments.VoidResult;
import com.dorvibex.netcash.domain.entities.approve_review.CustomContentResponse;
import com.dorvibex.netcash.domain.entities.approve_review.PendingPayment;
import com.dorvibex.netcash.domain.entities.approve_review.operative.ApproveReviewOperativeData;
import com.dorvibex.netcash.domain.entities.session4.SessionHolder;
import com.dorvibex.netcash.domain.entities.transaction.TransactionBase;
import com.dorvibex.netcash.domain.entities.users.ValidationAction;
import com.dorvibex.netcash.domain.entities.payment2.PaymentState;
import com.dorvibex.netcash.navigation.FragmentFlowContract;
import com.dorvibex.netcash.payment.resume.AccountDetailsRequest;
import com.dorvibex.netcash.payment.resume.AccountSelectCommand;
import com.dorvibex.netcash.payment.resume.BulkUpdateRequest;
import com.dorvibex.netcash.payment.resume.CriteriaBuilder;
import com.dorvibex.netcash.payment.resume.PaymentResumeError;
import com.dorvibex.netcash.payment.resume.PaymentResumeEvent;
import com.dorvibex.netcash.payment.resume.ReversalCancelled;
import com.dorvibex.netcash.payment.resume.ReversalMessage;
import com.dorvibex.netcash.payment.resume.ReversalTypeSelector;
import com.dorvibex.netcash.payment.resume.SimpleRequest;
import com.dorvibex.netcash.presentation.approve_review.view.ReverseReasonView;
import com.dorvibex.netcash.presentation.presenter.BasePresenter;
import com.dorvibex.netcash.presentation.presenter.PresenterHost;
import com.dorvibex.netcash.navigation2.approve_review.PaymentNavigator;

import app.actions.ActionHandler;

import app.core.resources.ResourceProvider;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import static com.dorvibex.netcash.domain.entities.transaction.TransactionBase.TransactionType.*;

/**
 * Through QueueSearchPresenter, the search text passed to showSearchResults is used as the
 * reversal reason, and clearSearch pops the back stack.
 */
public class ApproveReviewReversePresenter extends BasePresenter<ReverseReasonView> implements QueueSearchPresenter {

    /**
     * Only stores collaborators. reverseParameters starts as an empty map, so a handler that reads
     * it before AccountSelectCommand arrives passes on no parameters.
     */
    @Inject
    public ApproveReviewReversePresenter( PresenterHost host, FragmentFlowContract flowContract,
                                          ResourceProvider resourceProvider, ApproveReviewOperativeData operativeData,
                                          PaymentState paymentState, ActionHandler actionHandler,
                                          AccountDetailsRequest accountRequest, BulkUpdateRequest bulkUpdateRequest,
                                          ReversalTypeSelector reversalTypeSelector, CriteriaBuilder criteriaBuilder,
                                          SessionHolder sessionHolder, PaymentResumeView paymentResumeView,
                                          PendingPaymentSummaryMapper summaryMapper, PaymentNavigator paymentNavigator ) {
        super( host );
        this.actionHandler = actionHandler;
        this.operativeData = operativeData;
        this.paymentState = paymentState;
        this.accountDetailsRequest = accountRequest;
        this.criteriaBuilder = criteriaBuilder;
        this.bulkUpdateRequest = bulkUpdateRequest;
        this.reversalTypeSelector= reversalTypeSelector;
        this.paymentNavigator= paymentNavigator;
        this.sessionHolder= sessionHolder;
        this.paymentResumeView= paymentResumeView;
        reverseReason= "";
        this.flowContract= flowContract;
        this.summaryMapper= summaryMapper;
        this.resourceProvider= resourceProvider;
        reverseParameters = new HashMap<>();
    }

    @Override
    public void showSearchResults(String filter) {
        // Only the exact empty string is rejected, and any other text, including blanks, becomes
        // the reason. A null filter would throw here.
        if (filter.equalsIgnoreCase("")) {
            view.showErrorMessage( resourceProvider.getString( R.string.reverse_ACH_enter_reason ) );
        } else {
            reverseReason = filter;
            PendingPayment pendingPayment = operativeData.getSelectedPayment();
            TransactionBase.TransactionType paymentType = mapPaymentType( pendingPayment );
            actionHandler.onPause();
            // The batch read takes the batch (TNUM and type) from the session's product.
            sessionHolder.setProduct( new TransactionBase( pendingPayment.getId(), "", "", TransactionBase.TransactionCategory.UNKNOWN, paymentType ) );
            // Nothing is returned here; the next step happens in whichever onEventMainThread
            // handler receives the reply.
            dispatchItem( accountDetailsRequest.setAccountInput( pendingPayment.getId(), paymentType ) );
        }
    }

    @Override
    public void refreshScreen() {
        super.refreshScreen();
        // Runs after the base refresh, so the summary mapped from the selected payment is shown
        // again on every refresh.
        view.showReverseReason( summaryMapper.map( operativeData.getSelectedPayment() ) );
    }

    @Override
    public void prepareBinding() {
        // Registers the four collaborators that later go to dispatchItem. paymentResumeView is
        // dispatched as-is in the SimpleRequest handler, and the other three are dispatched
        // through their builder calls.
        setItems( accountDetailsRequest, criteriaBuilder, reversalTypeSelector, paymentResumeView );
    }

    @Override
    public void clearSearch() {
        // Pops the whole back stack instead of clearing text, so reverseReason keeps its last
        // value.
        flowContract.clearBackStack();
    }

    /**
     * Each handler first hands its event to dispatchCommand and then acts on it. Here the selected
     * account's attributes become the reversal parameters, the session is pointed at that account
     * with the VALIDATE filter, and a reversal type is requested for the payment's type.
     */
    public void onEventMainThread( AccountSelectCommand event ) {
        dispatchCommand( event );
        // The field now refers to the map returned by getAttributes. No copy is made here, so the
        // puts and removes below edit that map, and any map held before is dropped.
        reverseParameters= event.getAccount().getAttributes();

        // Turn the selected payment's fields into reversal request parameters
        reverseParameters.put( "REVERSEREASON", reverseReason );
        // REVERSEREASON holds the text from the last accepted showSearchResults call, or the empty
        // string if there was none. The selection is always sent as "All".
        reverseParameters.put( "REVERSESELECTION", "All" );
        // Removing a key the attributes lack is a no-op, so the list can name keys that a given
        // payment does not carry.
        reverseParameters.remove( "CUTOFF_INFO" );
        reverseParameters.remove( "CONTACTHASBEENUPDATED" );
        reverseParameters.remove( "POSSIBLEDUPLICATEFLAG_DESCRIPTION" );
        reverseParameters.remove( "Approved_TimeStamp" );
        reverseParameters.remove( "AuditTab_Customer_Reference" );
        reverseParameters.remove( "AuditTab_Description" );
        reverseParameters.remove( "AuditTab_Status_Description" );
        reverseParameters.remove( "AuditTab_TNum" );
        reverseParameters.remove( "AuditTab_Template_Code" );
        reverseParameters.remove( "Errors" );
        reverseParameters.remove( "LastPayDate" );
        reverseParameters.remove( "Printed_TimeStamp" );
        reverseParameters.remove( "Rate_Traded_TimeStamp" );
        reverseParameters.remove( "Release_Date" );
        reverseParameters.remove( "TemplateDesc" );
        reverseParameters.remove( "UserDefinedAmountField_1_Def" );
        reverseParameters.remove( "UserDefinedAmountField_2_Def" );
        reverseParameters.remove( "UserDefinedAmountField_3_Def" );
        reverseParameters.remove( "UserDefinedAmountField_4_Def" );
        reverseParameters.remove( "UserDefinedAmountField_5_Def" );
        reverseParameters.remove( "UserDefinedFieldProperties" );
        reverseParameters.remove( "UserDefinedNumberField_1_Def" );
        reverseParameters.remove( "UserDefinedNumberField_2_Def" );
        reverseParameters.remove( "UserDefinedNumberField_3_Def" );
        reverseParameters.remove( "UserDefinedNumberField_4_Def" );
        reverseParameters.remove( "UserDefinedNumberField_5_Def" );
        reverseParameters.remove( "UserDefinedTextField_10_Def" );
        reverseParameters.remove( "UserDefinedTextField_1_Def" );
        reverseParameters.remove( "UserDefinedTextField_2_Def" );
        reverseParameters.remove( "UserDefinedTextField_3_Def" );
        reverseParameters.remove( "UserDefinedTextField_4_Def" );
        reverseParameters.remove( "UserDefinedTextField_5_Def" );
        reverseParameters.remove( "UserDefinedTextField_6_Def" );
        reverseParameters.remove( "UserDefinedTextField_7_Def" );
        reverseParameters.remove( "UserDefinedTextField_8_Def" );
        reverseParameters.remove( "UserDefinedTextField_9_Def" );
        // These defaults are put after the removals and overwrite any attribute with the same
        // name. For example, an attribute SAVEASTEMPLATE of "1" ends up as "0".
        reverseParameters.put( "GRIDPLACEHOLDER", "" );
        reverseParameters.put( "PRENOTEDATE", "" );
        reverseParameters.put( "SAVEASTEMPLATE", "0" );
        reverseParameters.put( "RESTRICTTEMPLATE_FLAG", "0" );
        reverseParameters.put( "SUMMARYSECTION", "" );
        reverseParameters.put( "AUDITSECTION", "" );

        ApproveReviewOperativeData.ApproveReviewMode approveReviewMode = operativeData.getApproveReviewMode();
        actionHandler.onPause();
        // Replaces the placeholder TransactionBase set in showSearchResults with the account
        // carried by the event.
        sessionHolder.setProduct( event.getAccount() );
        sessionHolder.setFilter( ValidationAction.VALIDATE );
        TransactionBase.TransactionType paymentType = mapPaymentType( operativeData.getSelectedPayment() );
        // The type is remapped from the selected payment rather than cached, so it matches
        // whatever operativeData holds at this moment.
        dispatchItem( reversalTypeSelector.selectType( paymentType ) );
    }

    /**
     * The reply message becomes the selected action and is passed to bulkUpdateRequest together
     * with the payment type.
     */
    public void onEventMainThread( ReversalMessage event ) {
        dispatchCommand( event );
        String selectedAction = event.getMessage();
        TransactionBase.TransactionType paymentType = mapPaymentType( operativeData.getSelectedPayment() );
        dispatchItem( bulkUpdateRequest.withRequestType( paymentType, selectedAction ) );
    }

    /**
     * A cancelled reversal only calls onDestroy and leaves the parameters and the payment state as
     * they are.
     */
    public void onEventMainThread( ReversalCancelled event ) {
        dispatchCommand( event );
        actionHandler.onDestroy();
    }

    /**
     * On this error the built reverseParameters go through criteriaBuilder with the payment type.
     * If AccountSelectCommand has not run, this is the empty map from the constructor.
     */
    public void onEventMainThread( PaymentResumeError event ) {
        dispatchCommand( event );
        TransactionBase.TransactionType paymentType = mapPaymentType( operativeData.getSelectedPayment() );
        dispatchItem( criteriaBuilder.withFilters( paymentType, reverseParameters ) );
    }

    /**
     * Clears the processing flag, sets the action to REVERSE, and stores the response, the payment
     * and the parameters before the sign container opens.
     */
    public void onEventMainThread( PaymentResumeEvent event ) {
        dispatchCommand( event );
        actionHandler.onDestroy();
        paymentState.setProcessing( false );
        paymentState.setAction( PaymentState.Action.REVERSE );
        // A fresh one-element list is built on each call, so paymentState holds just the selected
        // payment.
        List<PendingPayment> payments = new ArrayList<>();
        payments.add( operativeData.getSelectedPayment() );
        paymentState.setResumeResponse( event.getResponse() );
        paymentState.setPayments( payments );
        operativeData.setReverseParameters( reverseParameters );
        paymentNavigator.openSignContainer();
    }

    /**
     * Marks processing as started before dispatching paymentResumeView; the PaymentResumeEvent
     * handler is the one that sets the flag back to false.
     */
    public void onEventMainThread( SimpleRequest event ) {
        dispatchCommand( event );
        paymentState.setProcessing( true );
        paymentState.setAction( PaymentState.Action.REVERSE );
        List<PendingPayment> payments = new ArrayList<>();
        payments.add( operativeData.getSelectedPayment() );
        paymentState.setPayments( payments );
        operativeData.setReverseParameters( reverseParameters );
        dispatchItem( paymentResumeView );
        paymentNavigator.noOp();
    }

    /**
     * The widget id from the custom content response becomes the paymentState message before the
     * sign container opens.
     */
    public void onEventMainThread( CustomContentResult event ) {
        dispatchCommand( event );
        actionHandler.onDestroy();
        CustomContentResponse response = event.getResponse();
        paymentState.setMessage( response.getWidgetId() );
        paymentNavigator.openSignContainer();
    }

    public void onEventMainThread( VoidResult event ) {
        dispatchCommand( event );
        actionHandler.onDestroy();
        view.showErrorMessage( "Error get custom content!" );
    }

    /**
     * Maps the payment's type code by exact, case-sensitive match. "FEDWIRE" gives DOMESTIC_WIRE
     * and "INTL" gives INTERNATIONAL_WIRE. Each listed BDACH code gives the constant of the same
     * name, and anything else, such as "fedwire", gives UNKNOWN_TYPE. A null code throws
     * NullPointerException from the string switch.
     */
    private TransactionBase.TransactionType mapPaymentType( PendingPayment pendingPayment ) {
        TransactionBase.TransactionType paymentType;
        switch( pendingPayment.getTypeCode() ) {
            case "FEDWIRE":
                paymentType = DOMESTIC_WIRE;
                break;
            case "INTL":
                paymentType = INTERNATIONAL_WIRE;
                break;
            case "BDACHCC":
                paymentType = BDACHCC;
                break;
            case "BDACHCRC":
                paymentType = BDACHCRC;
                break;
            case "BDACHCD":
                paymentType = BDACHCD;
                break;
            case "BDACHCTX":
                paymentType = BDACHCTX;
                break;
            case "BDACHCEC":
                paymentType = BDACHCEC;
                break;
            case "BDACHTIC":
                paymentType = BDACHTIC;
                break;
            case "BDACHCCD":
                paymentType = BDACHCCD;
                break;
            case "BDACHCCP":
                paymentType = BDACHCCP;
                break;
            case "BDACHCSP":
                paymentType = BDACHCSP;
                break;
            case "BDACHCVP":
                paymentType = BDACHCVP;
                break;
            case "BDACHIIC":
                paymentType = BDACHIIC;
                break;
            case "BDACHP":
                paymentType = BDACHP;
                break;
            case "BDACHCP":
                paymentType = BDACHCP;
                break;
            default:
                paymentType = UNKNOWN_TYPE;
        }
        return paymentType;
    }

    private final ActionHandler actionHandler;
    private final ApproveReviewOperativeData operativeData;
    private final PaymentState paymentState;
    private final AccountDetailsRequest accountDetailsRequest;
    private final CriteriaBuilder criteriaBuilder;
    private final BulkUpdateRequest bulkUpdateRequest;
    private final ReversalTypeSelector reversalTypeSelector;
    private final PaymentNavigator paymentNavigator;
    private final SessionHolder sessionHolder;
    private final PaymentResumeView paymentResumeView;
    /**
     * Changed only by a non-empty showSearchResults call.
     */
    private String reverseReason = "";
    private final FragmentFlowContract flowContract;
    private final PendingPaymentSummaryMapper summaryMapper;
    private final ResourceProvider resourceProvider;
    /**
     * Package-private and replaced wholesale by the AccountSelectCommand handler. It is read when
     * parameters go through criteriaBuilder or are handed to operativeData.
     */
    HashMap<String, String> reverseParameters;
}
