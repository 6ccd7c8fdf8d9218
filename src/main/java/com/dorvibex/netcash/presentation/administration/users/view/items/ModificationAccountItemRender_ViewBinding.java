/*
 * Fills ModificationAccountItemRender's modificationsLayout field from an inflated layout and
 * clears it again on unbind.
 */
package com.dorvibex.netcash.presentation.administration.users.view.items;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvibex.netcash.R;

public class ModificationAccountItemRender_ViewBinding implements Unbinder {
  private ModificationAccountItemRender target;

  public ModificationAccountItemRender_ViewBinding(ModificationAccountItemRender target,
      View source) {
    this.target = target;

    // Throws if source has no LinearLayout with this id; the quoted field name appears in that
    // error.
    target.modificationsLayout = Utils.findRequiredViewAsType(source, R.id.modificationsLayout, "field 'modificationsLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ModificationAccountItemRender target = this.target;
    // Calling unbind a second time throws, since the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.modificationsLayout = null;
  }
}
