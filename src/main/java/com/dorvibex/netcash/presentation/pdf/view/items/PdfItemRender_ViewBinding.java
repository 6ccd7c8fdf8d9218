/*
 * Connects the view fields of a PdfItemRender to the views of an inflated row and later releases
 * them. The constructor fetches each field by id with findRequiredViewAsType, which fails if a
 * view is absent or has another type. unbind nulls the same four fields and drops its own
 * reference to the target.
 */
package com.dorvibex.netcash.presentation.pdf.view.items;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.base.components.CheckableButton;
import com.dorvibex.netcash.base.widget.CustomTextView;

public class PdfItemRender_ViewBinding implements Unbinder {
  private PdfItemRender target;

  public PdfItemRender_ViewBinding(PdfItemRender target, View source) {
    this.target = target;

    target.selected = Utils.findRequiredViewAsType(source, R.id.pdf_item_check, "field 'selected'", CheckableButton.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.pdf_item_title, "field 'title'", CustomTextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.pdf_item_description, "field 'date'", CustomTextView.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.pdf_item_container, "field 'container'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    PdfItemRender target = this.target;
    // A second unbind finds target already nulled and throws, so a binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.selected = null;
    target.title = null;
    target.date = null;
    target.container = null;
  }
}
