/*
 * Shows the first two notes from the session progress as a pair. refreshScreen sends them to
 * showRange, and the primary and secondary actions send the same pair to showSummary and
 * showPeriod. A null list, or one with fewer than two notes, shows nothing.
 */
package com.dorvibex.netcash.reports.presenter;

import com.dorvibex.netcash.presentation.presenter.BasePresenter;
import com.dorvibex.netcash.presentation.presenter.PresenterHost;
import com.dorvibex.netcash.domain.entities.report.Note;
import com.dorvibex.netcash.domain.entities.session.SessionState;
import com.dorvibex.netcash.presentation.reports.view.ReportPeriodView;

import java.util.List;

import javax.inject.Inject;

public class TransactionPairPresenter extends BasePresenter<ReportPeriodView> implements TransactionPairView {
    private final SessionState reportState;

    @Inject
    public TransactionPairPresenter(PresenterHost parentView, SessionState reportState) {
        super(parentView);
        this.reportState = reportState;
    }

    @Override
    public void prepareBinding() {
    }

    @Override
    public void refreshScreen() {
        super.refreshScreen();
        List<Note> range = reportState.getProgress().getNotes();
        // Only indexes 0 and 1 are read and any further notes are ignored; for example, notes "A",
        // "B", "C" show "A" and "B".
        if (range != null && range.size() >= 2) {
            view.showRange(range.get(0).getText(), range.get(1).getText());
        }
    }

    @Override
    public void reloadScreen() {
        // Defers entirely to BasePresenter.
        super.reloadScreen();
    }

    @Override
    public void onPrimaryAction() {
        // The notes are read again on each action, so a change made to the session after
        // refreshScreen is picked up here.
        List<Note> range = reportState.getProgress().getNotes();
        if (range != null && range.size() >= 2) {
            view.showSummary(range.get(0).getText(), range.get(1).getText());
        }
    }

    @Override
    public void onSecondaryAction() {
        List<Note> range = reportState.getProgress().getNotes();
        if (range != null && range.size() >= 2) {
            view.showPeriod(range.get(0).getText(), range.get(1).getText());
        }
    }
}
