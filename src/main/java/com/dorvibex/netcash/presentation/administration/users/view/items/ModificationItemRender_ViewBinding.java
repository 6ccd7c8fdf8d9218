/*
 * Fills ModificationItemRender's modificationsLayout field from an inflated layout and sets it
 * back to null on unbind.
 */
package com.dorvibex.netcash.presentation.administration.users.view.items;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvibex.netcash.R;

public class ModificationItemRender_ViewBinding implements Unbinder {
  private ModificationItemRender target;

  public ModificationItemRender_ViewBinding(ModificationItemRender target, View source) {
    this.target = target;

    // Throws if source has no LinearLayout with this id; the quoted field name appears in that
    // error.
    target.modificationsLayout = Utils.findRequiredViewAsType(source, R.id.modificationsLayout, "field 'modificationsLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ModificationItemRender target = this.target;
    // A repeated unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.modificationsLayout = null;
  }
}
