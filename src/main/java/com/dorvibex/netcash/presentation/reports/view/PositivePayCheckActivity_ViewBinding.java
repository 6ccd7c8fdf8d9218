/*
 * Generated ButterKnife binding that looks up the check screen's views by id, stores the flip
 * button and image layout into the activity's fields, and wires four buttons to the activity's
 * click methods. Every lookup is required and fails when an id is missing from the layout, so it
 * must run after the content view is set. unbind undoes all of this, once.
 */
package com.dorvibex.netcash.presentation.reports.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvibex.netcash.R;

public class PositivePayCheckActivity_ViewBinding implements Unbinder {
  private PositivePayCheckActivity target;

  private View closeButtonView;

  private View emailButtonView;

  private View imageButtonView;

  private View shareButtonView;

  public PositivePayCheckActivity_ViewBinding(final PositivePayCheckActivity target, View source) {
    this.target = target;

    View view;
    // The flip button needs both a field and a click handler, so this one lookup serves both and
    // the view is kept for unbind.
    view = Utils.findRequiredView(source, R.id.imageButton, "field 'flipImageButton' and method 'onImageButtonClick'");
    target.flipImageButton = Utils.castView(view, R.id.imageButton, "field 'flipImageButton'", ImageView.class);
    imageButtonView = view;
    // DebouncingOnClickListener drops clicks that arrive before its re-enable step, posted to the
    // main thread, has run, so a quick double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onImageButtonClick();
      }
    });
    target.imageViewLayout = Utils.findRequiredViewAsType(source, R.id.imageViewLayout, "field 'imageViewLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.closeButton, "method 'onCloseButtonClick'");
    closeButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCloseButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.shareButton, "method 'onShareButtonClick'");
    shareButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onShareButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.emailButton, "method 'onEmailButtonClick'");
    emailButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onEmailButtonClick();
      }
    });
  }

  @Override
  public void unbind() {
    PositivePayCheckActivity target = this.target;
    // A second unbind throws rather than clearing references that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flipImageButton = null;
    target.imageViewLayout = null;

    // Removing the listeners drops the anonymous classes' references to the activity.
    imageButtonView.setOnClickListener(null);
    imageButtonView = null;
    closeButtonView.setOnClickListener(null);
    closeButtonView = null;
    shareButtonView.setOnClickListener(null);
    shareButtonView = null;
    emailButtonView.setOnClickListener(null);
    emailButtonView = null;
  }
}
