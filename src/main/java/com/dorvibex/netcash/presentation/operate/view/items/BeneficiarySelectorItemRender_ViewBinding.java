/*
 * Links a BeneficiarySelectorItemRender to its row layout. The constructor looks up the checkbox,
 * two text views and the container under source and stores them in the render. unbind nulls them
 * so the render holds no views afterwards, and any lookup throws if an id is missing or the view
 * has the wrong type.
 */
package com.dorvibex.netcash.presentation.operate.view.items;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.base.widget.CustomCheckBox;
import com.dorvibex.netcash.base.widget.CustomTextView;

public class BeneficiarySelectorItemRender_ViewBinding implements Unbinder {
  private BeneficiarySelectorItemRender target;

  public BeneficiarySelectorItemRender_ViewBinding(BeneficiarySelectorItemRender target,
      View source) {
    this.target = target;

    target.checkbox = Utils.findRequiredViewAsType(source, R.id.beneficiary_item_check, "field 'checkbox'", CustomCheckBox.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.beneficiary_item_title, "field 'title'", CustomTextView.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.beneficiary_item_description, "field 'description'", CustomTextView.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.beneficiary_item_container, "field 'container'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Copying target to a local before nulling the field lets the one allowed unbind clear the
    // fields, while any later call fails the check.
    BeneficiarySelectorItemRender target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.checkbox = null;
    target.title = null;
    target.description = null;
    target.container = null;
  }
}
