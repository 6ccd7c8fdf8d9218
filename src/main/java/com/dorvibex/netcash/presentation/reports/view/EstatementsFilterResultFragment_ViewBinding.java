/*
 * Copies the required list and swipe-refresh views from the inflated layout into
 * EstatementsFilterResultFragment, failing if either id is missing or has another type. unbind
 * nulls both fields once and throws if called again.
 */
package com.dorvibex.netcash.presentation.reports.view;

import android.view.View;
import android.widget.ListView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvibex.netcash.R;

public class EstatementsFilterResultFragment_ViewBinding implements Unbinder {

    private EstatementsFilterResultFragment fragment;

    public EstatementsFilterResultFragment_ViewBinding(EstatementsFilterResultFragment fragment, View source) {
        this.fragment = fragment;
        fragment.list = Utils.findRequiredViewAsType(source, R.id.report_account_result_list, "field 'list'", ListView.class);
        fragment.swipeToRefresh = Utils.findRequiredViewAsType(source, R.id.report_account_result_swipe, "field 'swipeToRefresh'", SwipeRefreshLayout.class);
    }

    /**
     * Because these fields are nulled, the fragment's showEmpty checks swipeToRefresh for null.
     */
    @Override
    public void unbind() {
        EstatementsFilterResultFragment fragment = this.fragment;
        if (fragment == null) throw new IllegalStateException("Bindings already cleared.");

        this.fragment = null;
        fragment.list = null;
        fragment.swipeToRefresh = null;
    }
}
