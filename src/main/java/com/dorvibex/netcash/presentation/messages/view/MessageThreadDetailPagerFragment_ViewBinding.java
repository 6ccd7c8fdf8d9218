/*
 * Connects a MessageThreadDetailPagerFragment to its layout. The constructor finds the pager and
 * its page indicator in the given root view and writes them into the fragment's fields, and unbind
 * clears those fields again. Each lookup throws at once if the id is missing or the view has
 * another type.
 */
package com.dorvibex.netcash.presentation.messages.view;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.base.widget.CirclePageIndicator;

public class MessageThreadDetailPagerFragment_ViewBinding implements Unbinder {
  private MessageThreadDetailPagerFragment target;

  public MessageThreadDetailPagerFragment_ViewBinding(MessageThreadDetailPagerFragment target,
      View source) {
    this.target = target;

    target.pager = Utils.findRequiredViewAsType(source, R.id.message_thread_detail_pager, "field 'pager'", ViewPager.class);
    target.circleIndicator = Utils.findRequiredViewAsType(source, R.id.message_thread_detail_pager_indicator, "field 'circleIndicator'", CirclePageIndicator.class);
  }

  @Override
  public void unbind() {
    MessageThreadDetailPagerFragment target = this.target;
    // A second unbind throws here, because the first unbind already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pager = null;
    target.circleIndicator = null;
  }
}
