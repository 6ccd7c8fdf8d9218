/*
 * Connects the fourteen view fields of a ProductDetailHeaderRender to views in the source by id,
 * and clears them again on unbind. Typed lookups require the declared class, so the layout must
 * hold ImageViews, LinearLayouts, a RelativeLayout and CustomTextViews under the matching ids;
 * dotLine accepts any view. The injected resourceProvider is neither set nor cleared here. unbind
 * works once, and a second call throws IllegalStateException.
 */
package com.dorvibex.netcash.presentation.accounts.view.items;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.base.widget.CustomTextView;

public class ProductDetailHeaderRender_ViewBinding implements Unbinder {
  private ProductDetailHeaderRender target;

  public ProductDetailHeaderRender_ViewBinding(ProductDetailHeaderRender target, View source) {
    this.target = target;

    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    target.zoomView = Utils.findRequiredViewAsType(source, R.id.zoomView, "field 'zoomView'", ImageView.class);
    target.panTextView = Utils.findRequiredViewAsType(source, R.id.panTextView, "field 'panTextView'", CustomTextView.class);
    target.inactiveViewGroup = Utils.findRequiredViewAsType(source, R.id.inactiveViewGroup, "field 'inactiveViewGroup'", LinearLayout.class);
    target.lockedViewGroup = Utils.findRequiredViewAsType(source, R.id.lockedViewGroup, "field 'lockedViewGroup'", LinearLayout.class);
    // imageViewGroup must be a RelativeLayout; the renderer attaches its click listener and
    // accessibility delegate to this view.
    target.imageViewGroup = Utils.findRequiredViewAsType(source, R.id.imageViewGroup, "field 'imageViewGroup'", RelativeLayout.class);
    target.title01TextView = Utils.findRequiredViewAsType(source, R.id.title01TextView, "field 'title01TextView'", CustomTextView.class);
    target.amount01TextView = Utils.findRequiredViewAsType(source, R.id.amount01TextView, "field 'amount01TextView'", CustomTextView.class);
    target.title02TextView = Utils.findRequiredViewAsType(source, R.id.title02TextView, "field 'title02TextView'", CustomTextView.class);
    target.amount02TextView = Utils.findRequiredViewAsType(source, R.id.amount02TextView, "field 'amount02TextView'", CustomTextView.class);
    target.title03TextView = Utils.findRequiredViewAsType(source, R.id.title03TextView, "field 'title03TextView'", CustomTextView.class);
    target.amount03TextView = Utils.findRequiredViewAsType(source, R.id.amount03TextView, "field 'amount03TextView'", CustomTextView.class);
    target.linesContainerLayout = Utils.findRequiredViewAsType(source, R.id.linesContainerLayout, "field 'linesContainerLayout'", LinearLayout.class);
    // dot_line is looked up untyped because the renderer only toggles its visibility.
    target.dotLine = Utils.findRequiredView(source, R.id.dot_line, "field 'dotLine'");
  }

  @Override
  public void unbind() {
    ProductDetailHeaderRender target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references lets the views be released even while the renderer object is still
    // in use.
    target.imageView = null;
    target.zoomView = null;
    target.panTextView = null;
    target.inactiveViewGroup = null;
    target.lockedViewGroup = null;
    target.imageViewGroup = null;
    target.title01TextView = null;
    target.amount01TextView = null;
    target.title02TextView = null;
    target.amount02TextView = null;
    target.title03TextView = null;
    target.amount03TextView = null;
    target.linesContainerLayout = null;
    target.dotLine = null;
  }
}
