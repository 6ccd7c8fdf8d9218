/*
 * Static setters each write one dependency into a distinct, non-private field of a
 * CreateIssueFormActivity, so they can be called in any order.
 */
package com.dorvibex.netcash.presentation.reports.view;

import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.domain.entities.session.SessionState;
import com.dorvibex.netcash.reports.presenter.IssueFormPresenter;

public final class CreateIssueFormActivityInjector {
    public static void setPresenter(CreateIssueFormActivity instance, SessionManager presenter) {
        // The value is stored as given, without a null check, and a later call replaces it.
        instance.issueConfig = presenter;
    }

    public static void setAdapter(CreateIssueFormActivity instance, IssueFormPresenter adapter) {
        instance.presenter = adapter;
    }

    public static void setRouter(CreateIssueFormActivity instance, SessionState router) {
        instance.issueTypeProvider = router;
    }
}
