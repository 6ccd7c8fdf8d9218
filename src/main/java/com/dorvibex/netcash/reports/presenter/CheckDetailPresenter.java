/*
 * Shows the detail of one positive-pay or issue entry taken from the shared SessionState and
 * offers two follow-up loads. The entry's status picks the mapper, the title and whether the
 * loading control is visible, and the mapped row goes to the view. Rows flagged as positive pay
 * also show extra content. reloadDetail and retryDetail start loading with onPause and dispatch a
 * task. The main-thread event handlers end loading with onDestroy and then either store results in
 * SessionState and navigate, or show an error.
 */
package com.dorvibex.netcash.reports.presenter;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.presentation.presenter.BasePresenter;
import com.dorvibex.netcash.presentation.presenter.PresenterHost;
import com.dorvibex.netcash.domain.entities.records.Contract;
import com.dorvibex.netcash.domain.entities.records.DueInvoice;
import com.dorvibex.netcash.domain.entities.records.Entity;
import com.dorvibex.netcash.domain.entities.records.Invoice;
import com.dorvibex.netcash.domain.entities.session.SessionState;
import com.dorvibex.netcash.presentation.reports.view.ReportStatusView;
import com.dorvibex.netcash.navigation2.reports.ReportNavigator;
import com.dorvibex.netcash.tasks2.DataLoadStartEvent;
import com.dorvibex.netcash.tasks2.LoadedItemsListEvent;
import com.dorvibex.netcash.tasks2.RefreshResult;
import com.dorvibex.netcash.tasks2.StatementTask;
import com.dorvibex.netcash.tasks2.StatementsLoadedEvent;
import com.dorvibex.netcash.tasks2.SummaryTask;
import com.dorvibex.netcash.data.transactions.DescriptorItem;
import com.dorvibex.netcash.report.mapping.PaymentReportMapper;
import com.dorvibex.netcash.report.mapping.PositivePayMapper;
import com.dorvibex.netcash.report.mapping.PositivePayReportMapper;
import com.dorvibex.netcash.report.mapping.ReportMapper;
import com.dorvibex.netcash.report.mapping.ReportMapper3;
import com.dorvibex.netcash.report.mapping.VoidedPaymentReportMapper;
import com.dorvibex.netcash.feature.report.model.row.ReportRow;

import app.actions.ActionHandler;
import app.core.resources.ResourceProvider;

import javax.inject.Inject;

public class CheckDetailPresenter extends BasePresenter<ReportStatusView> implements CheckDetailView {
    private final SessionState checkDetailState;
    private final ReportMapper3 defaultDetailMapper;
    private final PositivePayMapper inProcessMapper;
    private final PositivePayReportMapper pendingMapper;
    private final ReportMapper historyMapper;
    private final PaymentReportMapper issuesMapper;
    private final VoidedPaymentReportMapper voidedIssuesMapper;
    private final ActionHandler eventBus;
    private final SummaryTask issuesLoader;
    private final StatementTask detailLoader;
    private final ResourceProvider resources;
    private final ReportNavigator navigator;

    /**
     * The entry last read from checkDetailState; loadDetail, reloadDetail and retryDetail each
     * refresh it before use.
     */
    private Entity selectedEntry;

    @Inject
    public CheckDetailPresenter(PresenterHost host,
            SessionState checkDetailState,
            ReportMapper3 defaultDetailMapper,
            PositivePayMapper inProcessMapper,
            PositivePayReportMapper pendingMapper,
            ReportMapper historyMapper,
            PaymentReportMapper issuesMapper,
            VoidedPaymentReportMapper voidedIssuesMapper,
            SummaryTask issuesLoader,
            StatementTask detailLoader,
            ActionHandler eventBus,
            ReportNavigator navigator,
            ResourceProvider resources) {
        super(host);
        this.checkDetailState = checkDetailState;
        this.defaultDetailMapper = defaultDetailMapper;
        this.inProcessMapper = inProcessMapper;
        this.pendingMapper = pendingMapper;
        this.historyMapper = historyMapper;
        this.issuesMapper = issuesMapper;
        this.voidedIssuesMapper = voidedIssuesMapper;
        this.issuesLoader = issuesLoader;
        this.detailLoader = detailLoader;
        this.eventBus = eventBus;
        this.navigator = navigator;
        this.resources = resources;
    }

    private ReportRow resolveDetail(Entity entity) {
        // Each status casts the entity to the type its mapper takes, so an entity of another type
        // throws ClassCastException. The three positive-pay cases differ only in mapper and their
        // two flags: true/false, false/true and false/false.
        switch (checkDetailState.getStatus()) {
            case POSITIVE_PAY_IN_PROCESS: {
                view.setTitle(resources.getString(R.string.exception_detail));
                view.setLoadingVisible(true);
                return inProcessMapper.mapWithFlags((Contract) entity, true, false);
            }
            case POSITIVE_PAY_PENDING: {
                view.setTitle(resources.getString(R.string.exception_detail));
                view.setLoadingVisible(true);
                return pendingMapper.mapWithFlags((Contract) entity, false, true);
            }
            case POSITIVE_PAY_HISTORY: {
                view.setTitle(resources.getString(R.string.exception_detail));
                view.setLoadingVisible(true);
                return historyMapper.mapWithFlags((Contract) entity, false, false);
            }
            // Issue statuses hide the loading control and use plain map without flags.
            case VIEW_ISSUES: {
                view.setTitle(resources.getString(R.string.issue_detail));
                view.setLoadingVisible(false);
                return issuesMapper.map((Invoice) entity);
            }
            case VIEW_VOIDED_ISSUES: {
                view.setTitle(resources.getString(R.string.voided_issue_detail));
                view.setLoadingVisible(false);
                return voidedIssuesMapper.map((DueInvoice) entity);
            }
            default:
                break;
        }
        // Any status the switch does not list falls through to the default mapper.
        view.setTitle(resources.getString(R.string.exception_detail));
        view.setLoadingVisible(true);
        ReportRow row = defaultDetailMapper.mapWithFlags((Contract) entity, true, false);
        // drop the approval status entry from the detail list
        int removeIndex = -1;
        for (int i = 0; i < row.getDetails().size(); i++)
            if (((DescriptorItem) row.getDetails().get(i)).getLabel().equalsIgnoreCase(resources.getString(R.string.approval_status)))
                removeIndex = i;
        row.getDetails().remove(removeIndex);
        return row;
    }

    private void loadDetail() {
        // The entry is read from the progress object each time, so a refresh shows what
        // SessionState currently holds.
        this.selectedEntry = checkDetailState.getProgress().getBank();
        ReportRow row = resolveDetail(selectedEntry);
        view.showReportItem(row);
        // isPositivePay on the mapped row, not the status, decides whether the extra content is
        // shown.
        if (row.isPositivePay()) {
            view.showContent();
        } else {
            view.hideContent();
        }
    }

    @Override
    public void refreshScreen() {
        super.refreshScreen();
        loadDetail();
    }

    @Override
    public void reloadDetail() {
        selectedEntry = checkDetailState.getProgress().getBank();
        // onPause starts the loading state before the dispatch; the matching onDestroy runs in the
        // event handler that receives the result.
        eventBus.onPause();
        dispatchItem(detailLoader);
    }

    @Override
    public void prepareBinding() {
        // Registers both loaders that dispatchItem is later given.
        setItems(issuesLoader, detailLoader);
    }

    public void onEventMainThread(StatementsLoadedEvent event) {
        dispatchCommand(event);
        eventBus.onDestroy();
        // Statements are stored in SessionState before the approval history screen is opened.
        checkDetailState.setAccounts(event.getStatements());
        navigator.openPositivePayApprovalHistory();
    }

    @Override
    public void retryDetail() {
        selectedEntry = checkDetailState.getProgress().getBank();
        // resolveDetail runs again only to read isPositivePay, but it also resets the title and
        // loading visibility. The row itself is not shown.
        ReportRow row = resolveDetail(selectedEntry);
        if (row.isPositivePay()) {
            eventBus.onPause();
            dispatchItem(issuesLoader);
        }
    }

    public void onEventMainThread(DataLoadStartEvent event) {
        // Only ends the loading state; nothing is shown or stored.
        dispatchCommand(event);
        eventBus.onDestroy();
    }

    public void onEventMainThread(LoadedItemsListEvent event) {
        dispatchCommand(event);
        eventBus.onDestroy();
        // A non-empty list is stored on the progress object and opens the check screen; an empty
        // list keeps this screen and shows an error.
        if (event.getItems().size() > 0) {
            checkDetailState.getProgress().setCheckList(event.getItems());
            navigator.openPositivePayCheck();
        } else {
            view.showError(resources.getString(R.string.positive_pay_check_error));
        }
    }

    public void onEventMainThread(RefreshResult event) {
        // Every RefreshResult is shown as the generic unknown error once loading ends.
        dispatchCommand(event);
        eventBus.onDestroy();
        view.showError(resources.getString(R.string.error_unknown));
    }
}
