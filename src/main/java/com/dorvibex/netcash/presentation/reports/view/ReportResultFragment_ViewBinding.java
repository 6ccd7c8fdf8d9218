/*
 * Binds ReportResultFragment's list and swipe-refresh fields to views in the fragment layout by
 * id, failing if either view is missing. unbind nulls both fields and throws if called a second
 * time.
 */
package com.dorvibex.netcash.presentation.reports.view;

import android.view.View;
import android.widget.ListView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvibex.netcash.R;

public class ReportResultFragment_ViewBinding implements Unbinder {
    private ReportResultFragment target;

    public ReportResultFragment_ViewBinding(ReportResultFragment target, View source) {
        this.target = target;
        target.list = Utils.findRequiredViewAsType(source, R.id.reports_result_list, "field 'list'", ListView.class);
        target.swipeToRefresh = Utils.findRequiredViewAsType(source, R.id.report_result_swipe, "field 'swipeToRefresh'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        ReportResultFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target before the fields makes any later unbind call fail.
        this.target = null;
        target.list = null;
        target.swipeToRefresh = null;
    }
}
