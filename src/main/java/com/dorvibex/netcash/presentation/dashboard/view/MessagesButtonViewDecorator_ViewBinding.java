/*
 * Fills MessagesButtonViewDecorator's messagesBadge from the dashboard_messages view in the
 * source, throwing if that view is missing or not a BadgeButtonItem. unbind nulls the field and
 * throws if the bindings were already cleared.
 */
package com.dorvibex.netcash.presentation.dashboard.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.base.components.BadgeButtonItem;

public class MessagesButtonViewDecorator_ViewBinding implements Unbinder {
  private MessagesButtonViewDecorator target;

  public MessagesButtonViewDecorator_ViewBinding(MessagesButtonViewDecorator target, View source) {
    this.target = target;

    target.messagesBadge = Utils.findRequiredViewAsType(source, R.id.dashboard_messages, "field 'messagesBadge'", BadgeButtonItem.class);
  }

  @Override
  public void unbind() {
    MessagesButtonViewDecorator target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target before clearing the field makes any later unbind call fail the check
    // above.
    this.target = null;

    target.messagesBadge = null;
  }
}
