/*
 * Connects the five view fields of RatingAppDialogFragment to views found by id under the given
 * root, and clears them again on unbind. The constructor must run before the fragment touches
 * those fields. unbind may run only once, because it nulls target first, so a second call throws.
 */
package com.dorvibex.netcash.presentation.dashboard.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.base.widget.CustomButton;
import com.dorvibex.netcash.base.widget.CustomTextView;

public class RatingAppDialogFragment_ViewBinding implements Unbinder {
  private RatingAppDialogFragment target;

  public RatingAppDialogFragment_ViewBinding(RatingAppDialogFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws with a message naming the field when the id is missing or the
    // view has a different type, so a layout mismatch fails at bind time.
    target.contentTitleTextView = Utils.findRequiredViewAsType(source, R.id.contentTitleTextView, "field 'contentTitleTextView'", CustomTextView.class);
    target.contentTextTextView = Utils.findRequiredViewAsType(source, R.id.contentTextTextView, "field 'contentTextTextView'", CustomTextView.class);
    target.acceptButton = Utils.findRequiredViewAsType(source, R.id.acceptButton, "field 'acceptButton'", CustomButton.class);
    target.noThanksTextView = Utils.findRequiredViewAsType(source, R.id.noThanksTextView, "field 'noThanksTextView'", CustomTextView.class);
    target.dontAskAgainTextView = Utils.findRequiredViewAsType(source, R.id.dontAskAgainTextView, "field 'dontAskAgainTextView'", CustomTextView.class);
  }

  @Override
  public void unbind() {
    RatingAppDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentTitleTextView = null;
    target.contentTextTextView = null;
    target.acceptButton = null;
    target.noThanksTextView = null;
    target.dontAskAgainTextView = null;
  }
}
