/*
 * Connects the image screen's views to CheckInquiryImageActivity. The constructor finds the image
 * container and the flip button, stores them in the activity's fields, and attaches click
 * listeners that call the activity's flip, close, share and email handlers. unbind undoes all of
 * this and may run only once.
 */
package com.dorvibex.netcash.presentation.operate.risk_management.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvibex.netcash.R;

public class CheckInquiryImageActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private CheckInquiryImageActivity target;

  /**
   * The clickable views are kept so that unbind can remove their listeners.
   */
  private View imageButtonView;

  private View closeButtonView;

  private View shareButtonView;

  private View emailButtonView;

  public CheckInquiryImageActivity_ViewBinding(final CheckInquiryImageActivity target,
      View source) {
    this.target = target;

    View view;
    // Required lookups throw when the id is missing from the layout or names a view of another
    // type, so a layout mismatch fails here at binding.
    target.imageViewLayout = Utils.findRequiredViewAsType(source, R.id.imageViewLayout, "field 'imageViewLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.imageButton, "field 'flipImageButton' and method 'onImageButtonClick'");
    target.flipImageButton = Utils.castView(view, R.id.imageButton, "field 'flipImageButton'", ImageView.class);
    imageButtonView = view;
    // Clicks go through ButterKnife's debouncing listener, which ignores clicks that arrive before
    // an earlier one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onImageButtonClick();
      }
    });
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
    CheckInquiryImageActivity target = this.target;
    // A second call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageViewLayout = null;
    target.flipImageButton = null;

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
