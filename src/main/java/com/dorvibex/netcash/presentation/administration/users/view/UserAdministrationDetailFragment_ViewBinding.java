/*
 * Resolves each of the detail fragment's nine view fields from the source view by id; unbind nulls
 * the same nine fields.
 */
package com.dorvibex.netcash.presentation.administration.users.view;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.base.widget.CustomTextView;

public class UserAdministrationDetailFragment_ViewBinding implements Unbinder {
  private UserAdministrationDetailFragment target;

  public UserAdministrationDetailFragment_ViewBinding(
      UserAdministrationDetailFragment target, View source) {
    this.target = target;

    // A plain lookup, since this field is declared as View; the other eight fields are looked up
    // with a check against their declared types.
    target.pendingOperativeGraph = Utils.findRequiredView(source, R.id.user_admin_detail_info_pending_opt_graph, "field 'pendingOperativeGraph'");
    // A missing id or a view of the wrong type throws IllegalStateException naming the field, so
    // every id must exist in the layout the fragment inflates.
    target.percent = Utils.findRequiredViewAsType(source, R.id.srcTextView, "field 'percent'", CustomTextView.class);
    target.operativeTitle = Utils.findRequiredViewAsType(source, R.id.centeredTextView, "field 'operativeTitle'", CustomTextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.textView02, "field 'name'", CustomTextView.class);
    target.identifier = Utils.findRequiredViewAsType(source, R.id.textView03, "field 'identifier'", CustomTextView.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.textView04, "field 'status'", CustomTextView.class);
    target.userDetailContainer = Utils.findRequiredViewAsType(source, R.id.user_admin_detail_info_container, "field 'userDetailContainer'", LinearLayout.class);
    target.operativeContainer = Utils.findRequiredViewAsType(source, R.id.user_admin_detail_operative_container, "field 'operativeContainer'", LinearLayout.class);
    target.actionsContainer = Utils.findRequiredViewAsType(source, R.id.user_admin_detail_actions_container, "field 'actionsContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    UserAdministrationDetailFragment target = this.target;
    // Unbinding twice throws; after the first call the binding no longer refers to the fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // No click listeners are bound here, so unbind only clears the fields.
    target.pendingOperativeGraph = null;
    target.percent = null;
    target.operativeTitle = null;
    target.name = null;
    target.identifier = null;
    target.status = null;
    target.userDetailContainer = null;
    target.operativeContainer = null;
    target.actionsContainer = null;
  }
}
