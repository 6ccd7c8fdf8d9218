/*
 * Looks up the image and the two text views of a stop-payment header by id and assigns them to the
 * render. unbind clears them and can run only once.
 */
package com.dorvibex.netcash.presentation.operate.risk_management.view.items;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.base.widget.CustomTextView;

public class StopPaymentDetailHeaderRender_ViewBinding implements Unbinder {
  private StopPaymentDetailHeaderRender target;

  public StopPaymentDetailHeaderRender_ViewBinding(StopPaymentDetailHeaderRender target,
      View source) {
    this.target = target;

    // Lookups throw, naming the field, if an id is missing or the view has the wrong type.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    target.titleText = Utils.findRequiredViewAsType(source, R.id.textView01, "field 'titleText'", CustomTextView.class);
    target.subtitleText = Utils.findRequiredViewAsType(source, R.id.textView02, "field 'subtitleText'", CustomTextView.class);
  }

  @Override
  public void unbind() {
    StopPaymentDetailHeaderRender target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first is what makes a second unbind call fail.
    this.target = null;

    target.imageView = null;
    target.titleText = null;
    target.subtitleText = null;
  }
}
