/*
 * Fills NotificationsButtonViewDecorator's notificationsButton from the dashboard_notifications
 * view in the source, throwing if that view is missing or not a BadgeButtonItem. unbind nulls the
 * field and throws if the bindings were already cleared.
 */
package com.dorvibex.netcash.presentation.dashboard.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.base.components.BadgeButtonItem;

public class NotificationsButtonViewDecorator_ViewBinding implements Unbinder {
  private NotificationsButtonViewDecorator target;

  public NotificationsButtonViewDecorator_ViewBinding(NotificationsButtonViewDecorator target, View source) {
    this.target = target;

    target.notificationsButton = Utils.findRequiredViewAsType(source, R.id.dashboard_notifications, "field 'notificationsButton'", BadgeButtonItem.class);
  }

  @Override
  public void unbind() {
    NotificationsButtonViewDecorator target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target before clearing the field makes any later unbind call fail the null check
    // above.
    this.target = null;

    target.notificationsButton = null;
  }
}
