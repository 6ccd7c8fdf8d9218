/*
 * Maps concrete presenters to the view or contract interfaces that other code injects, and for two
 * interfaces chooses a presenter by the ProductType of the current SessionState. Most methods are
 * identity adapters that return their argument typed as an interface; the provider factories in
 * this package call them with an instance fetched from their own provider. selectReportDetailView
 * and selectFilterView are the only methods with logic: each reads request.getStatus() once,
 * branches on it, and returns one of the presenters it was given. The class has no fields, so its
 * methods can be called in any order.
 */
package com.dorvibex.netcash.di.factory2;

import com.dorvibex.netcash.domain.entities.report.ProductType;
import com.dorvibex.netcash.domain.entities.session.SessionState;
import com.dorvibex.netcash.accounts.presenter.AccountSelectionPresenter;
import com.dorvibex.netcash.accounts.presenter.AccountSelectionView;
import com.dorvibex.netcash.reports.presenter.AccountSelectPresenter;
import com.dorvibex.netcash.reports.presenter.AccountSelectPresenterImpl;
import com.dorvibex.netcash.reports.presenter.PositivePayAccountsPresenter;
import com.dorvibex.netcash.reports.presenter.AccountsPresenter;
import com.dorvibex.netcash.reports.presenter.AccountsReportPresenter;
import com.dorvibex.netcash.reports.presenter.AccountsView;
import com.dorvibex.netcash.reports.presenter.ActionHistoryPresenter;
import com.dorvibex.netcash.reports.presenter.ArpReportPresenter;
import com.dorvibex.netcash.reports.presenter.ArpReportView;
import com.dorvibex.netcash.reports.presenter.ArpTypeSelectionPresenter;
import com.dorvibex.netcash.reports.presenter.ArpTypeSelectionView;
import com.dorvibex.netcash.reports.presenter.CheckDetailPresenter;
import com.dorvibex.netcash.reports.presenter.CheckDetailView;
import com.dorvibex.netcash.reports.presenter.CloseableView;
import com.dorvibex.netcash.reports.presenter.ConfirmView;
import com.dorvibex.netcash.reports.presenter.ConfirmationView;
import com.dorvibex.netcash.reports.presenter.DateRangePresenter;
import com.dorvibex.netcash.reports.presenter.EstatementsFilterContract;
import com.dorvibex.netcash.reports.presenter.EstatementsContract;
import com.dorvibex.netcash.reports.presenter.EstatementsPresenter;
import com.dorvibex.netcash.reports.presenter.IssueFormPresenter;
import com.dorvibex.netcash.reports.presenter.IssueFormPresenterImpl;
import com.dorvibex.netcash.reports.presenter.IssuesFilterPresenter;
import com.dorvibex.netcash.reports.presenter.ItemSelectionView;
import com.dorvibex.netcash.reports.presenter.PayeeSelectPresenter;
import com.dorvibex.netcash.reports.presenter.PayeeSelectPresenterImpl;
import com.dorvibex.netcash.reports.presenter.PositivePayPresenter;
import com.dorvibex.netcash.reports.presenter.PositivePayReturnResultPresenter;
import com.dorvibex.netcash.reports.presenter.PositivePayApprovePresenter;
import com.dorvibex.netcash.reports.presenter.PositivePayReportPresenter;
import com.dorvibex.netcash.reports.presenter.PositivePayReportView;
import com.dorvibex.netcash.reports.presenter.PositivePayView;
import com.dorvibex.netcash.reports.presenter.PrintQueuePresenter;
import com.dorvibex.netcash.reports.presenter.LockboxDepositsPresenter;
import com.dorvibex.netcash.reports.presenter.LockboxTransactionsPresenter;
import com.dorvibex.netcash.reports.presenter.ElectronicReportsResultsPresenter;
import com.dorvibex.netcash.reports.presenter.PrintQueueView;
import com.dorvibex.netcash.reports.presenter.ElectronicReportsResultsContract;
import com.dorvibex.netcash.reports.presenter.ReportClosableView;
import com.dorvibex.netcash.reports.presenter.ReportDetailContract;
import com.dorvibex.netcash.reports.presenter.ReportDismissView;
import com.dorvibex.netcash.reports.presenter.ReportFilterPresenter;
import com.dorvibex.netcash.reports.presenter.LockboxFilterPresenter;
import com.dorvibex.netcash.reports.presenter.ElectronicReportsFilterPresenter;
import com.dorvibex.netcash.reports.presenter.ReportFilterView;
import com.dorvibex.netcash.reports.presenter.LockboxFilterContract;
import com.dorvibex.netcash.reports.presenter.ElectronicReportsFilterContract;
import com.dorvibex.netcash.reports.presenter.ReportListView;
import com.dorvibex.netcash.reports.presenter.ActionHistoryContract;
import com.dorvibex.netcash.reports.presenter.ReportMenuPresenter;
import com.dorvibex.netcash.reports.presenter.ReportMenuPresenterImpl;
import com.dorvibex.netcash.reports.presenter.ReportPresenter;
import com.dorvibex.netcash.reports.presenter.ReportPresenterContract;
import com.dorvibex.netcash.reports.presenter.ReportSubmitPresenter;
import com.dorvibex.netcash.reports.presenter.ReportsDocumentListPresenter;
import com.dorvibex.netcash.reports.presenter.ReportsDocumentListView;
import com.dorvibex.netcash.reports.presenter.ReportsPositivePayPresenter;
import com.dorvibex.netcash.reports.presenter.SelectionPresenter;
import com.dorvibex.netcash.reports.presenter.SelectionView;
import com.dorvibex.netcash.reports.presenter.SharePresenter;
import com.dorvibex.netcash.reports.presenter.StatementsPresenter;
import com.dorvibex.netcash.reports.presenter.TransactionPairPresenter;
import com.dorvibex.netcash.reports.presenter.TransactionPairView;

public class PresentationModule {
	// Picks the detail presenter for the product of the current session; statements are the fallback.
	ReportDetailContract selectReportDetailView(StatementsPresenter transactionPresenter,
			AccountsPresenter arpPresenter,
			AccountsReportPresenter issuePresenter,
			com.dorvibex.netcash.reports.presenter.AccountSelectionPresenter legacyPresenter,
			SessionState request)
	{
		// A null request throws NullPointerException on this call.
		ProductType type = request.getStatus();
		// Each test calls equals on the constant, so a null status fails all of them and reaches
		// the fallback rather than throwing.
		if ( ProductType.ARP.equals(type)) {
			return arpPresenter;
		}
		else if ( ProductType.STATEMENTS.equals(type)){
			return transactionPresenter;
		}
		else if ( ProductType.LEGACY.equals(type)){
			// legacyPresenter is the reports.presenter AccountSelectionPresenter. It is written
			// fully qualified because the imported simple name refers to the accounts.presenter
			// type used by asPayment.
			return legacyPresenter;
		}
		else if ( ProductType.CREATE_ISSUE.equals(type)){
			// The four issue statuses, CREATE_ISSUE, CREATE_VOIDED_ISSUE, VIEW_ISSUES and
			// VIEW_VOIDED_ISSUES, all return issuePresenter. A new issue status needs its own
			// branch, or it falls through to the statements default.
			return issuePresenter;
		}
		else if ( ProductType.CREATE_VOIDED_ISSUE.equals(type)){
			return issuePresenter;
		}
		else if ( ProductType.VIEW_ISSUES.equals(type)){
			return issuePresenter;
		}
		else if ( ProductType.VIEW_VOIDED_ISSUES.equals(type)){
			return issuePresenter;
		}
		// Any status that matches no branch ends here. For example, POSITIVE_PAY gets
		// transactionPresenter, the same object the STATEMENTS branch returns.
		return transactionPresenter;
	}

	// Positive pay products get their own filter presenter; every other product uses the issues filter.
	public PositivePayReportView selectFilterView(SessionState request,
			IssuesFilterPresenter presenterPPA,
			ReportFilterPresenter presenterPP)
	{
		// Unlike selectReportDetailView, this method does not accept a null status: switching on a
		// null enum value throws NullPointerException.
		ProductType type = request.getStatus();
		switch (type) {
			case POSITIVE_PAY:
			case POSITIVE_PAY_PENDING:
			case POSITIVE_PAY_IN_PROCESS:
			case POSITIVE_PAY_HISTORY:
				// Example: POSITIVE_PAY_HISTORY returns presenterPP, the ReportFilterPresenter.
				// The parameters list presenterPPA before presenterPP.
				return presenterPP;
			default:
				// Any other status, such as ARP or STATEMENTS, returns presenterPPA, the
				// IssuesFilterPresenter. A new positive pay status needs its own case label to
				// avoid landing here.
				return presenterPPA;
		}
	}

	/**
	 * From here on, each method returns its argument unchanged, widened to the interface in its
	 * return type, so the parameter type must be a subtype of that interface for the class to
	 * compile. FilterProviderFactory calls this one but returns its own input instead of the
	 * result.
	 */
	CheckDetailView asFilter(CheckDetailPresenter view) 
	{
		return view;
	}

	/**
	 * Used by RequestProviderFactory, which likewise returns its input, not this value.
	 */
	PayeeSelectPresenter asRequest(PayeeSelectPresenterImpl view) 
	{
		return view;
	}

	/**
	 * The method names do not follow the types they adapt, so find an adapter by its parameter and
	 * return types, not by its name.
	 */
	public ReportsDocumentListView asRequestKind(ReportsDocumentListPresenter view) 
	{
		return view;
	}

	public ConfirmationView asRequestType(SharePresenter view) 
	{
		return view;
	}

	/**
	 * Called by ItemProviderFactory; ChannelProviderFactory uses asChannel, the next method, in
	 * the same way.
	 */
	ArpReportView asItem(ArpReportPresenter view) 
	{
		return view;
	}

	ReportFilterView asChannel(PrintQueuePresenter view) 
	{
		return view;
	}

	public ArpTypeSelectionView asPaymentChannel(ArpTypeSelectionPresenter view) 
	{
		return view;
	}

	public IssueFormPresenter asPaymentItem(IssueFormPresenterImpl view) 
	{
		return view;
	}

	public EstatementsFilterContract asClient(DateRangePresenter view) 
	{
		return view;
	}

	public EstatementsContract asClientItem(EstatementsPresenter view) 
	{
		return view;
	}

	public ElectronicReportsFilterContract asNotice(ElectronicReportsFilterPresenter view) 
	{
		return view;
	}

	public ElectronicReportsResultsContract asReport(ElectronicReportsResultsPresenter view) 
	{
		return view;
	}

	public SelectionView asHistory(SelectionPresenter view) 
	{
		return view;
	}

	public LockboxFilterContract asBatch(LockboxFilterPresenter view) 
	{
		return view;
	}

	public PrintQueueView asBatchItem(LockboxDepositsPresenter view) 
	{
		return view;
	}

	public AccountSelectPresenter asLimit(AccountSelectPresenterImpl view) 
	{
		return view;
	}

	public ItemSelectionView asLimitItem(ReportPresenter view) 
	{
		return view;
	}

	ReportListView asLimitKind(LockboxTransactionsPresenter view) 
	{
		return view;
	}

	PositivePayView asStatement(PositivePayAccountsPresenter view) 
	{
		return view;
	}

	ActionHistoryContract asStatementItem(ActionHistoryPresenter view) 
	{
		return view;
	}

	CloseableView asStatementKind(PositivePayApprovePresenter view) 
	{
		return view;
	}

	ReportDismissView asTransfer(PositivePayReportPresenter view) 
	{
		return view;
	}

	TransactionPairView asTransferItem(TransactionPairPresenter view) 
	{
		return view;
	}

	ReportMenuPresenter asTransferKind(ReportMenuPresenterImpl view) 
	{
		return view;
	}

	ConfirmView asVoid(ReportsPositivePayPresenter view) 
	{
		return view;
	}

	ReportClosableView asVoidItem(PositivePayPresenter view) 
	{
		return view;
	}

	ReportPresenterContract asVoidKind(ReportSubmitPresenter view) 
	{
		return view;
	}

	/**
	 * Called by TransactionProviderFactory for the AccountsView binding.
	 */
	AccountsView asTransaction(PositivePayReturnResultPresenter view) 
	{
		return view;
	}

	/**
	 * The parameter is accounts.presenter.AccountSelectionPresenter, per the import;
	 * PaymentProviderFactory calls this.
	 */
	AccountSelectionView asPayment(AccountSelectionPresenter view) 
	{
		return view;
	}

}
