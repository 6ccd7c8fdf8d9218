/*
 * Binds the shared collapsible group into a form fragment and clears it on unbind; subclasses call
 * this constructor first and this unbind last.
 */
package com.dorvibex.netcash.presentation.operate.view.form;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.base.components.collapsible.CollapsibleGroup;

public class FormFragment_ViewBinding implements Unbinder {
  private FormFragment target;

  public FormFragment_ViewBinding(FormFragment target, View source) {
    this.target = target;

    target.collapsibleGroup = Utils.findRequiredViewAsType(source, R.id.form_collapsible_group, "field 'collapsibleGroup'", CollapsibleGroup.class);
  }

  @Override
  public void unbind() {
    FormFragment target = this.target;
    // A second unbind fails here, because target was cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.collapsibleGroup = null;
  }
}
