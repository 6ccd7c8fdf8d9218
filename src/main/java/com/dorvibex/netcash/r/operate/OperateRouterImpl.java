/*
 * Routes the operate area. handleDestination turns a destination into a root OperateFragment plus
 * a follow-on screen; for payment flows it also resets and tags the injected payment session and
 * records an analytics custom link. The remaining methods push or swap fragments, or start
 * activities, several for result with fixed request codes. Each private start...Flow helper
 * follows one pattern: pick a tracking string, store it as the owner name on the CustomerDetails
 * object, build a LinkConfig from it and a product code, and send it with createTrackingInfo()
 * through Analytics.trackCustomLink. The injected session and customer objects are held by
 * reference and changed directly by these calls.
 */
package com.dorvibex.netcash.r.operate;

import android.content.Intent;
import android.util.Log;
import android.view.ViewGroup;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.analytics.Analytics;
import com.dorvibex.netcash.analytics.operate.event.LinkConfig;
import com.dorvibex.netcash.analytics.operate.event.MultiContentConfig;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.domain.entities.auth2.CustomerDetails;
import com.dorvibex.netcash.domain.entities.payment.TransferType;
import com.dorvibex.netcash.domain.entities.session4.SessionHolder;
import com.dorvibex.netcash.domain.entities.transaction.TransactionBase.TransactionCategory;
import com.dorvibex.netcash.navigation.ActivityNavigator;
import com.dorvibex.netcash.navigation.FragmentFlowContract;
import com.dorvibex.netcash.navigation2.AbstractNavigator;
import com.dorvibex.netcash.navigation2.Destination;
import com.dorvibex.netcash.presentation.approve_review.view.ApprovePaymentOperationResumeFragment;
import com.dorvibex.netcash.presentation.operate.risk_management.view.CheckInquiryDetailFragment;
import com.dorvibex.netcash.presentation.operate.risk_management.view.CheckInquiryFilterFragment;
import com.dorvibex.netcash.presentation.operate.risk_management.view.CheckInquiryFilterResultFragment;
import com.dorvibex.netcash.presentation.operate.risk_management.view.CheckInquiryPhotocopyActivity;
import com.dorvibex.netcash.presentation.operate.risk_management.view.CreateStopPaymentConfirmationFragment;
import com.dorvibex.netcash.presentation.operate.risk_management.view.MultipleOperationSignContainerActivity;
import com.dorvibex.netcash.presentation.operate.risk_management.view.PlaceStopActivity;
import com.dorvibex.netcash.presentation.operate.risk_management.view.RiskManagementAccountSelectorActivity;
import com.dorvibex.netcash.presentation.operate.risk_management.view.SingleOperationSignContainerActivity;
import com.dorvibex.netcash.presentation.operate.risk_management.view.StopPaymentDetailFragment;
import com.dorvibex.netcash.presentation.operate.risk_management.view.StopPaymentFragment;
import com.dorvibex.netcash.presentation.operate.view.MultiTransferAccountSelectionActivity;
import com.dorvibex.netcash.presentation.operate.view.OperateFragment;
import com.dorvibex.netcash.presentation.operate.view.PaymentActivity;
import com.dorvibex.netcash.presentation.operate.view.PaymentModeSelectionFragment;
import com.dorvibex.netcash.presentation.operate.view.form.SmbEmployeeReimburseFormFragment;
import com.dorvibex.netcash.presentation.operate.view.form.SmbFormFragment;
import com.dorvibex.netcash.presentation.operate.view.sign.PaymentSignFragment;
import com.dorvibex.netcash.presentation.operate.view.summary.PaymentSummaryFragment;
import com.dorvibex.netcash.presentation.pdf.view.PdfViewerActivity;
import app.core.resources.ResourceProvider;
import app.core.email.IntentFactory;

import javax.inject.Inject;

public class OperateRouterImpl extends AbstractNavigator implements OperateRouter {

	/**
	 * Carries the operation and loan status for a payment. handleDestination clears it before the
	 * Transfer, Loan_Transfer, Wire_Transfer and ACH flows.
	 */
	private SessionHolder paymentSession;
	/**
	 * Supplies the pending reference added to every product code, and the two reference hashes
	 * used in createTrackingInfo.
	 */
	private SessionManager productInfo;
	private final ResourceProvider resources;
	private final IntentFactory intentFactory;
	/**
	 * isComplete() chooses the corporate or smb tracking strings for loans and transfers. Its
	 * owner name is overwritten by every start...Flow call.
	 */
	private CustomerDetails analytics;

	/**
	 * Built by the injector with all collaborators supplied at once.
	 */
	@Inject
	public OperateRouterImpl(ActivityNavigator activityNavigator, FragmentFlowContract fragmentNavigator,
							 SessionHolder paymentSession, SessionManager productInfo, CustomerDetails analytics, ResourceProvider resources, IntentFactory intentFactory )
	{
		super(activityNavigator, fragmentNavigator);
		this.paymentSession = paymentSession;
		this.productInfo = productInfo;
		this.analytics = analytics;
		this.resources = resources;
		this.intentFactory = intentFactory;
	}

	/**
	 * Records the ACH start link. The view is passed straight to trackCustomLink; every call in
	 * this class passes null.
	 */
	private void startAchFlow( ViewGroup paymentModSelectionView )
	{
        // The same string is used as the first and third LinkConfig arguments and as the owner
        // name.
        String picture = "ach:app on click start:initiate ach";
        analytics.setOwnerName( picture );

		// The product code is the ACH product line code joined with the pending reference using +.
		// The last argument reads back the owner name that was just set.
		LinkConfig config = new LinkConfig(picture, "operation:ach", picture, "online", Analytics.ProductLine.ACH.getProductCode() + productInfo.getPendingReference(), analytics.getOwnerName());

		Analytics.trackCustomLink( createTrackingInfo(), paymentModSelectionView, config );
	}

	/**
	 * Records the employees start link with the EMPLOYEES product line, in the same way as
	 * startAchFlow.
	 */
	private void startEmployeesFlow( ViewGroup paymentModSelectionView )
	{
        String picture = "employees:app on click start:employees";
        analytics.setOwnerName( picture );

		LinkConfig config = new LinkConfig(picture, "operation:employees", picture, "online", Analytics.ProductLine.EMPLOYEES.getProductCode() + productInfo.getPendingReference(), analytics.getOwnerName());

		Analytics.trackCustomLink( createTrackingInfo(), paymentModSelectionView, config );
	}

	/**
	 * Picks between two variants. When isComplete() is true, it uses the corporate loan strings
	 * and CORPORATE_LOAN code; otherwise it uses the smb loan strings and SMB_LOAN code.
	 */
	private void startLoanFlow( ViewGroup paymentModSelectionView )
	{
		boolean isCorporate = analytics.isComplete();

		String picture;
		String operation;
		String productCode;
		if ( isCorporate )
		{
			picture = "corporate loan:app on click start:loan transfers";
			operation = "operation:corporate loan";
			productCode = Analytics.ProductLine.CORPORATE_LOAN.getProductCode() + productInfo.getPendingReference();
		}
		else
		{
			picture = "smb loan:app on click start:loan transfers";
			operation = "operation:smb loan";
			productCode = Analytics.ProductLine.SMB_LOAN.getProductCode() + productInfo.getPendingReference();
		}

		// The owner name is set only after the branch, so it holds whichever variant was chosen.
		analytics.setOwnerName( picture );

		LinkConfig config = new LinkConfig(picture, operation, picture, "online", productCode, analytics.getOwnerName());

		Analytics.trackCustomLink( createTrackingInfo(), paymentModSelectionView, config );
	}

	/**
	 * Records the smb payments start link with the SMB_PAYMENTS product line.
	 */
	private void startSmbPaymentsFlow( ViewGroup paymentModSelectionView )
	{
        String picture = "smb payments:app on click start:smb payments";
        analytics.setOwnerName( picture );

		LinkConfig config = new LinkConfig(picture, "operation:smb payments", picture, "online", Analytics.ProductLine.SMB_PAYMENTS.getProductCode() + productInfo.getPendingReference(), analytics.getOwnerName());

		Analytics.trackCustomLink( createTrackingInfo(), paymentModSelectionView, config );
	}

	/**
	 * Uses the same corporate-or-smb choice as startLoanFlow, but with the transfer strings and
	 * the CORPORATE_TRANSFERS or SMB_TRANSFERS codes.
	 */
	private void startTransferFlow( ViewGroup paymentModSelectionView )
	{
		boolean isCorporate = analytics.isComplete();

		String picture;
		String operation;
		String productCode;
		if( isCorporate )
		{
			picture = "corporate transfers:app on click start:transfers";
			operation = "operation:corporate transfers";
			productCode = Analytics.ProductLine.CORPORATE_TRANSFERS.getProductCode() + productInfo.getPendingReference();
		}
		else
		{
			picture = "smb transfers:app on click start:transfers";
			operation = "operation:smb transfers";
			productCode = Analytics.ProductLine.SMB_TRANSFERS.getProductCode() + productInfo.getPendingReference();
		}

		analytics.setOwnerName( picture );

		LinkConfig config = new LinkConfig(picture, operation, picture, "online", productCode, analytics.getOwnerName());

		Analytics.trackCustomLink( createTrackingInfo(), paymentModSelectionView, config );
	}

	/**
	 * Records the wire transfer start link. It has a single variant, whatever isComplete()
	 * returns.
	 */
	private void startWireFlow( ViewGroup paymentModSelectionView )
	{
        String picture = "wire transfers:app on click start:wire transfers";
        analytics.setOwnerName( picture );

		LinkConfig config = new LinkConfig(picture, "operation:wire transfers", picture, "online", Analytics.ProductLine.WIRE_TRANSFERS.getProductCode() + productInfo.getPendingReference(), analytics.getOwnerName());

		Analytics.trackCustomLink( createTrackingInfo(), paymentModSelectionView, config );
	}

	/**
	 * Uses replaceCurrent, like showPaymentSummary and showApproveResume, while the detail, filter
	 * and selection screens use addFragment.
	 */
	@Override
	public void showPaymentSign()
	{
		fragmentNavigator.replaceCurrent( PaymentSignFragment.newInstance() );
	}

	@Override
	public void showPaymentSummary()
	{
		fragmentNavigator.replaceCurrent( PaymentSummaryFragment.newInstance() );
	}

	/**
	 * Builds a send intent from two string resources and the caller's body. It starts the intent
	 * only when something can resolve it, and returns whether it did.
	 */
	@Override
	public boolean openSelectorIntent( final String body )
	{
		String addressee = resources.getString( R.string.select );
		String subject = resources.getString( R.string.checks_inquiry_list );
		boolean opened = false;

		// The second argument is passed as null, so only addressee, subject and body are filled
		// in.
		final Intent emailIntent = intentFactory.createSendIntent(
				addressee, null, subject, body );

		// If nothing can handle the intent, no activity starts and false is returned.
		if ( intentFactory.canResolve( emailIntent ) )
		{
			activityNavigator.startActivityWithIntent( emailIntent );
			opened = true;
		}

		return opened;
	}

	@Override
	public void showPaymentModeSelection()
	{
		fragmentNavigator.addFragment( PaymentModeSelectionFragment.newInstance() );
	}

	@Override
	public void showStopPayment()
	{
		fragmentNavigator.addFragment( StopPaymentFragment.newInstance() );
	}

	/**
	 * Request code 5321 identifies this result for the caller.
	 */
	@Override
	public void openCheckPhotocopy()
	{
		activityNavigator.startActivityForResult( CheckInquiryPhotocopyActivity.class, 5321 );
	}

	/**
	 * Request code 5534 identifies this result for the caller.
	 */
	@Override
	public void openMultipleSignContainer()
	{
		activityNavigator.startActivityForResult( MultipleOperationSignContainerActivity.class, 5534 );
	}

	/**
	 * Marks the session as an SMB operation before PaymentActivity starts for result with code
	 * 342, so the session is set when the activity starts.
	 */
	@Override
	public void openSmbPayment()
	{
		paymentSession.setOperation(TransferType.SMB);
		activityNavigator.startActivityForResult( PaymentActivity.class, 342 );
	}

	/**
	 * The intent is created by the activity navigator but started through the fragment navigator
	 * with code 21313, so the result is delivered through the fragment side.
	 */
	@Override
	public void openPdfViewer()
	{
		Intent intentPdfViwer = activityNavigator.createIntent( PdfViewerActivity.class );
		fragmentNavigator.startActivityForResult( intentPdfViwer, 21313 );
	}

	/**
	 * Builds a new tracking context on every call, using fixed section labels and the current
	 * reference hashes from productInfo.
	 */
	public MultiContentConfig createTrackingInfo() {
		return new MultiContentConfig(
				"general",
				"logged",
				"private",
				"information",
				productInfo.getReferenceHash(),
				productInfo.getUserReferenceHash(),
				"payment management"
		);
	}

	/**
	 * Null and any switch case return true. Unknown destinations, and any Throwable raised while
	 * navigating, return false.
	 */
	@Override
	public boolean handleDestination( Destination destination )
	{
		// handled is true for the null branch and for every destination routed by the switch.
		boolean handled = false;
		if ( destination != null )
		{
			try
			{
				// Set before the switch so the default branch and the catch block only need to
				// reset it.
				handled = true;
				switch ( destination )
				{
					// Order for the four transfer-style cases: set the root, clear the session,
					// set its loan status, record the link, then show mode selection over the
					// root.
					case Transfer:
						fragmentNavigator.setRootFragment( OperateFragment.newInstance() );
						paymentSession.clear();
						paymentSession.setLoanStatus( TransactionCategory.TRANSFER );
						startTransferFlow( null );
						fragmentNavigator.replaceFragment( PaymentModeSelectionFragment.newInstance() );
						break;
					case Loan_Transfer:
						fragmentNavigator.setRootFragment( OperateFragment.newInstance() );
						paymentSession.clear();
						paymentSession.setLoanStatus( TransactionCategory.LOAN );
						startLoanFlow(null);
						fragmentNavigator.replaceFragment( PaymentModeSelectionFragment.newInstance() );
						break;
					case Wire_Transfer:
						fragmentNavigator.setRootFragment( OperateFragment.newInstance() );
						paymentSession.clear();
						paymentSession.setLoanStatus( TransactionCategory.WIRE );
						startWireFlow(null);
						fragmentNavigator.replaceFragment( PaymentModeSelectionFragment.newInstance() );
						break;
					case ACH:
						fragmentNavigator.setRootFragment( OperateFragment.newInstance() );
						paymentSession.clear();
						paymentSession.setLoanStatus( TransactionCategory.ACH );
						startAchFlow( null );
						fragmentNavigator.replaceFragment( PaymentModeSelectionFragment.newInstance() );
						break;
					// Only navigates: no session change and no analytics.
					case Stop_Payments:
						fragmentNavigator.setRootFragment( OperateFragment.newInstance() );
						fragmentNavigator.replaceFragment( StopPaymentFragment.newInstance() );
						break;
					// The link is recorded before navigating, and the session is tagged without
					// being cleared first, so any earlier session state stays. Smb_Payments below
					// follows the same order.
					case Pay_Employees:
						startEmployeesFlow( null );
						paymentSession.setLoanStatus( TransactionCategory.SMB_EMPLOYEE );
						fragmentNavigator.setRootFragment( OperateFragment.newInstance() );
						fragmentNavigator.replaceFragment( SmbEmployeeReimburseFormFragment.newInstance() );
						break;
					case Smb_Payments:
						startSmbPaymentsFlow( null );
						paymentSession.setLoanStatus( TransactionCategory.SMB_PAYMENT );
						fragmentNavigator.setRootFragment( OperateFragment.newInstance() );
						fragmentNavigator.replaceFragment( SmbFormFragment.newInstance() );
						break;
					default:
						handled = false;
						break;
				}
			}
			catch ( Throwable ignored )
			{
				// failures while navigating are logged and reported as not handled
				handled = false;
				// The destination is included in the message so the log shows which value failed.
				Log.e( "OperateRouterImpl", "Failed to route destination " + destination, ignored );
			}

		}
		else
		{
			// With no destination, only the operate root is shown. The session and analytics are
			// untouched.
			handled = true;
			fragmentNavigator.setRootFragment( OperateFragment.newInstance() );
		}

		return handled;
	}

	/**
	 * Started without a request code, so no result comes back through this router;
	 * openMultiTransferAccounts is the same.
	 */
	@Override
	public void openRiskAccountSelector()
	{
		activityNavigator.startActivity( RiskManagementAccountSelectorActivity.class );
	}

	@Override
	public void showCheckInquiryDetail()
	{
		fragmentNavigator.addFragment( CheckInquiryDetailFragment.newInstance() );
	}

	@Override
	public void showApproveResume()
	{
		fragmentNavigator.replaceCurrent( ApprovePaymentOperationResumeFragment.newInstance() );
	}

	@Override
	public void showStopPaymentDetail()
	{
		fragmentNavigator.addFragment( StopPaymentDetailFragment.newInstance() );
	}

	/**
	 * Request code 7785 identifies this result for the caller.
	 */
	@Override
	public void openPlaceStop()
	{
		activityNavigator.startActivityForResult( PlaceStopActivity.class, 7785 );
	}

	@Override
	public void showCheckInquiryFilter()
	{
		fragmentNavigator.addFragment( CheckInquiryFilterFragment.newInstance() );
	}

	@Override
	public void showStopConfirmation()
	{
		fragmentNavigator.addFragment( CreateStopPaymentConfirmationFragment.newInstance() );
	}

	@Override
	public void showCheckInquiryResults()
	{
		fragmentNavigator.addFragment( CheckInquiryFilterResultFragment.newInstance() );
	}

	@Override
	public void openMultiTransferAccounts()
	{
		activityNavigator.startActivity( MultiTransferAccountSelectionActivity.class );
	}

	/**
	 * Request code 1266 identifies this result for the caller.
	 */
	@Override
	public void openSingleSignContainer()
	{
		activityNavigator.startActivityForResult( SingleOperationSignContainerActivity.class, 1266 );
	}
}
