package com.dorvibex.netcash.reports.presenter;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.approve.review.model.DetailSection;
import com.dorvibex.netcash.data.transactions.DescriptorItem;
import com.dorvibex.netcash.domain.entities.records.AccountDetails;
import com.dorvibex.netcash.domain.entities.session.SessionState;
import com.dorvibex.netcash.formatter.date.DateFormatter;
import com.dorvibex.netcash.presentation.presenter.BasePresenter;
import com.dorvibex.netcash.presentation.presenter.PresenterHost;
import com.dorvibex.netcash.presentation.reports.view.ReportSearchView;

import app.core.resources.ResourceProvider;

import java.util.ArrayList;
import java.util.List;

/**
 * Approval history of one Positive Pay exception (PositivePayApprovalHistoryFragment). It starts no
 * task: CheckDetailPresenter stores the loaded history entries in the session
 * (SessionState.setAccounts) before it opens this screen. ApprovalHistoryItemParser fills each
 * entry as action, instruction, reason, percent, user and date.
 */
public class ActionHistoryPresenter extends BasePresenter<ReportSearchView> implements ActionHistoryContract {

    private final SessionState sessionState;
    private final ResourceProvider resources;
    private final DateFormatter dateFormatter;

    public ActionHistoryPresenter(PresenterHost host, SessionState sessionState, ResourceProvider resources,
            DateFormatter dateFormatter) {
        super(host);
        this.sessionState = sessionState;
        this.resources = resources;
        this.dateFormatter = dateFormatter;
    }

    @Override
    public void refreshScreen() {
        super.refreshScreen();
        view.showMessage(resources.getString(R.string.exception_actions_history_title));
        view.showSearchResults(toSections(sessionState.getAccounts()));
    }

    @Override
    public void prepareBinding() {
        setItems();
    }

    /**
     * One section per history entry, titled with its action. Empty fields are left out.
     */
    private List<DetailSection> toSections(List<AccountDetails> entries) {
        List<DetailSection> sections = new ArrayList<>();
        if (entries == null) {
            return sections;
        }
        for (AccountDetails entry : entries) {
            List<DescriptorItem> items = new ArrayList<>();
            addItem(items, R.string.positive_pay_in_process_instruction, entry.getHolderName());
            addItem(items, R.string.exception_reason, entry.getBranchCode());
            addItem(items, R.string.approval_percentage, entry.getProductType());
            addItem(items, R.string.approved_by, entry.getCurrency());
            addItem(items, R.string.approval_date, entry.getAlias());
            sections.add(new DetailSection(entry.getAccountNumber(), items));
        }
        return sections;
    }

    private void addItem(List<DescriptorItem> items, int label, String value) {
        if (value != null && !value.isEmpty()) {
            items.add(new DescriptorItem(resources.getString(label), value));
        }
    }
}
