/*
 * Looks up each view that a TransactionDetailFragment needs inside a source view and stores it
 * straight into the fragment's fields, casting where a concrete widget type is expected. The
 * constructor does all lookups at once, and unbind() later sets the same fields back to null. Both
 * work on the one target held in the target field.
 */
package com.dorvibex.netcash.presentation.accounts.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.base.components.ClearEditTextLayout;
import com.dorvibex.netcash.base.widget.CustomTextView;

public class TransactionDetailFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment between binding and unbind(); null means the bindings were already cleared.
   */
  private TransactionDetailFragment target;

  public TransactionDetailFragment_ViewBinding(TransactionDetailFragment target, View source) {
    this.target = target;

    // The message view uses the platform's android.R.id.message, not an id from the app's own R
    // class.
    target.message = Utils.findRequiredViewAsType(source, android.R.id.message, "field 'message'", CustomTextView.class);
    target.mssg03RightIcon = Utils.findRequiredViewAsType(source, R.id.mssg03RightIcon, "field 'mssg03RightIcon'", ImageView.class);
    // header, commentsContainer and advice are stored as plain View without a cast, so any widget
    // type with that id is accepted.
    target.header = Utils.findRequiredView(source, R.id.transaction_detail_view_header, "field 'header'");
    target.descriptorsContainer = Utils.findRequiredViewAsType(source, R.id.transaction_detail_view_descriptors, "field 'descriptorsContainer'", LinearLayout.class);
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.titleTextView, "field 'titleTextView'", CustomTextView.class);
    target.infoTextView = Utils.findRequiredViewAsType(source, R.id.infoTextView, "field 'infoTextView'", CustomTextView.class);
    target.copyTextView = Utils.findRequiredViewAsType(source, R.id.copyTextView, "field 'copyTextView'", CustomTextView.class);
    target.commentsContainer = Utils.findRequiredView(source, R.id.transaction_detail_view_comments, "field 'commentsContainer'");
    target.advice = Utils.findRequiredView(source, R.id.transaction_detail_view_attachment_advice, "field 'advice'");
    target.searchField = Utils.findRequiredViewAsType(source, R.id.accounts_view_search, "field 'searchField'", ClearEditTextLayout.class);
    target.buttonShowPDFGroupsComponent = Utils.findRequiredViewAsType(source, R.id.buttonShowPDFGroupsComponent, "field 'buttonShowPDFGroupsComponent'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    TransactionDetailFragment target = this.target;
    // unbind() may run only once per binding; a second call throws instead of silently nulling
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so the null check above also guards against any
    // later call.
    this.target = null;

    target.message = null;
    target.mssg03RightIcon = null;
    target.header = null;
    target.descriptorsContainer = null;
    target.titleTextView = null;
    target.infoTextView = null;
    target.copyTextView = null;
    target.commentsContainer = null;
    target.advice = null;
    target.searchField = null;
    target.buttonShowPDFGroupsComponent = null;
  }
}
