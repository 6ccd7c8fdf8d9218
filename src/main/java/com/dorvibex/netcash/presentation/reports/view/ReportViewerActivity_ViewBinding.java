/*
 * Wires the three ReportViewerActivity buttons (close, email and share) to the activity's click
 * handlers through debouncing listeners, failing at construction if any id is missing from the
 * layout. The activity has no bound view fields, so unbind only removes the listeners and drops
 * the stored references.
 */
package com.dorvibex.netcash.presentation.reports.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvibex.netcash.R;

public class ReportViewerActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind, which makes a second unbind throw.
     */
    private ReportViewerActivity activity;
    private View closeButton;
    private View shareButton;
    private View emailButton;

    public ReportViewerActivity_ViewBinding(final ReportViewerActivity activity, View view) {
        this.activity = activity;
        View view2 = Utils.findRequiredView(view, R.id.report_viewer_close, "method 'onClose'");
        this.closeButton = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p) {
                activity.onClose();
            }
        });
        // The email view is stored in emailButton and the share view in shareButton, so unbind
        // clears each listener from the view it was set on.
        View view3 = Utils.findRequiredView(view, R.id.report_viewer_email, "method 'onEmail'");
        this.emailButton = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p) {
                activity.onEmail();
            }
        });
        View view4 = Utils.findRequiredView(view, R.id.report_viewer_share, "method 'onShare'");
        this.shareButton = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p) {
                activity.onShare();
            }
        });
    }

    @Override
    public void unbind() {
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        activity = null;
        closeButton.setOnClickListener(null);
        this.closeButton = null;
        emailButton.setOnClickListener(null);
        this.emailButton = null;
        shareButton.setOnClickListener(null);
        this.shareButton = null;
    }
}
