/*
 * Finds the header and descriptor container in the fragment's layout and assigns them to its
 * fields. unbind sets both to null and may run only once; a second call throws
 * IllegalStateException.
 */
package com.dorvibex.netcash.presentation.approve_review.view;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvibex.netcash.R;

public class RateSummaryFragment_ViewBinding implements Unbinder {
  private RateSummaryFragment target;

  public RateSummaryFragment_ViewBinding(RateSummaryFragment target, View source) {
    this.target = target;

    // The header is taken as a plain View, while the container must be a LinearLayout.
    target.header = Utils.findRequiredView(source, R.id.rate_summary_header, "field 'header'");
    target.descriptorsContainer = Utils.findRequiredViewAsType(source, R.id.rate_summary_descriptors_container, "field 'descriptorsContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    RateSummaryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.header = null;
    target.descriptorsContainer = null;
  }
}
