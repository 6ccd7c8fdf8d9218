/*
 * Connects ReportHeaderRender's four view fields to the views inside a source layout and releases
 * them later; the constructor does the lookups and unbind undoes them, once.
 */
package com.dorvibex.netcash.presentation.reports.view.items.refactor;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.base.widget.CustomTextView;

public class ReportHeaderRender_ViewBinding implements Unbinder {
  private ReportHeaderRender target;

  public ReportHeaderRender_ViewBinding(ReportHeaderRender target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of another type makes ButterKnife throw,
    // with the quoted field name in the error message.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    target.nameText = Utils.findRequiredViewAsType(source, R.id.textView01, "field 'nameText'", CustomTextView.class);
    target.amountText = Utils.findRequiredViewAsType(source, R.id.textView02, "field 'amountText'", CustomTextView.class);
    target.titleText = Utils.findRequiredViewAsType(source, R.id.textView03, "field 'titleText'", CustomTextView.class);
  }

  @Override
  public void unbind() {
    ReportHeaderRender target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.nameText = null;
    target.amountText = null;
    target.titleText = null;
  }
}
