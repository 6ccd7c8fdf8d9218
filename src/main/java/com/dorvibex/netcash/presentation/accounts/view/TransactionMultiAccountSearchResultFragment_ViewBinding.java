/*
 * Butter Knife binding for the results fragment: it looks up the required list view by id and
 * casts it, assigns it to the fragment's list field, and clears that field again on unbind.
 */
package com.dorvibex.netcash.presentation.accounts.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.base.components.PullDownListView;

public class TransactionMultiAccountSearchResultFragment_ViewBinding implements Unbinder {
  private TransactionMultiAccountSearchResultFragment target;

  public TransactionMultiAccountSearchResultFragment_ViewBinding(TransactionMultiAccountSearchResultFragment target, View source) {
    this.target = target;

    target.list = Utils.findRequiredViewAsType(source, R.id.accounts_search_results_list, "field 'list'", PullDownListView.class);
  }

  @Override
  public void unbind() {
    TransactionMultiAccountSearchResultFragment target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.list = null;
  }
}
