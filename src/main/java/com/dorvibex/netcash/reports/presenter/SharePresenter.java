/*
 * Handles sharing for an export. prepareBinding registers the export task, and the two loading
 * callbacks each start an outgoing intent through ActivityNavigator instead of showing progress.
 * showLoading builds a plain-text send intent itself, while hideLoading takes one from the
 * injected IntentFactory. Closing calls the navigator's confirm.
 */
package com.dorvibex.netcash.reports.presenter;

import com.dorvibex.netcash.presentation.base.mvp.PresenterView;
import android.content.Intent;

import com.dorvibex.netcash.navigation.ActivityNavigator;
import com.dorvibex.netcash.tasks2.ExportTaskContract;
import com.dorvibex.netcash.tasks2.FileResult;
import com.dorvibex.netcash.presentation.presenter.BasePresenter;
import com.dorvibex.netcash.presentation.presenter.PresenterHost;

import app.core.email.IntentFactory;

import javax.inject.Inject;

public class SharePresenter extends BasePresenter<PresenterView> implements ConfirmationView {

    private final ExportTaskContract exportTask;
    private final ActivityNavigator activityNavigator;
    private final IntentFactory intentFactory;

    @Inject
    public SharePresenter(PresenterHost presenterHost, ExportTaskContract exportTask, ActivityNavigator activityNavigator, IntentFactory intentFactory) {
        super(presenterHost);
        this.exportTask = exportTask;
        this.activityNavigator = activityNavigator;
        this.intentFactory = intentFactory;
    }

    public void onEventMainThread(FileResult event) {
    }

    @Override
    public void prepareBinding() {
        // The export task is the only item registered with the base presenter.
        setItems(exportTask);
    }

    @Override
    public void onClose() {
        activityNavigator.confirm();
    }

    @Override
    public void showLoading() {
        // Type is text/plain and only EXTRA_SUBJECT is set, with no body or stream extra.
        Intent intent = new Intent(android.content.Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, "Subject Here");
        activityNavigator.startActivityWithIntent(intent);
    }

    @Override
    public void hideLoading() {
        // The email intent comes from the factory, with no attachments.
        Intent intent = intentFactory.createEmailIntent(new String[0]);
        activityNavigator.startActivityWithIntent(intent);
    }
}
