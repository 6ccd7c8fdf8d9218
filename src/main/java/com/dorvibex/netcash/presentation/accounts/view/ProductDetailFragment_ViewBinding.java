/*
 * Butter Knife binding that fills ProductDetailFragment's view fields from an inflated layout and
 * clears them again. The constructor looks up each view by id, and unbind sets the fields back to
 * null.
 */
package com.dorvibex.netcash.presentation.accounts.view;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvibex.netcash.R;

public class ProductDetailFragment_ViewBinding implements Unbinder {
  private ProductDetailFragment target;

  public ProductDetailFragment_ViewBinding(ProductDetailFragment target, View source) {
    this.target = target;

    // The required lookups throw if a view is missing or has the wrong type, and the quoted text
    // names the field in that error.
    target.list = Utils.findRequiredViewAsType(source, R.id.product_detail_list, "field 'list'", ListView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.product_detail_swipe, "field 'refresh'", SwipeRefreshLayout.class);
    target.titleHeaderView = Utils.findRequiredView(source, R.id.header_view, "field 'titleHeaderView'");
    target.sortableHeaderStickyView = Utils.findRequiredView(source, R.id.header_sticky, "field 'sortableHeaderStickyView'");
    target.containerSticky = Utils.findRequiredViewAsType(source, R.id.container_sticky, "field 'containerSticky'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    ProductDetailFragment target = this.target;
    // The first unbind clears target, so a second call throws instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.list = null;
    target.refresh = null;
    target.titleHeaderView = null;
    target.sortableHeaderStickyView = null;
    target.containerSticky = null;
  }
}
