/*
 * Binds the flip button and image layout fields of CheckImageActivity. It routes clicks on the
 * flip, close, share and email views to the activity's handler methods through ButterKnife's
 * debouncing listeners. Each clicked view is kept so unbind can detach its listener. unbind works
 * only once, and it nulls the activity fields and these references.
 */
package com.dorvibex.netcash.presentation.accounts.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvibex.netcash.R;

public class CheckImageActivity_ViewBinding implements Unbinder {
  private CheckImageActivity target;

  private View imageButtonView;

  private View closeButtonView;

  private View shareButtonView;

  private View emailButtonView;

  public CheckImageActivity_ViewBinding(final CheckImageActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.imageButton, "field 'flipImageButton' and method 'onImageButtonClick'");
    // The image button is both a bound field and a click source, so it is looked up once and then
    // cast to ImageView.
    target.flipImageButton = Utils.castView(view, R.id.imageButton, "field 'flipImageButton'", ImageView.class);
    imageButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onImageButtonClick();
      }
    });
    target.imageViewLayout = Utils.findRequiredViewAsType(source, R.id.imageViewLayout, "field 'imageViewLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.closeButton, "method 'onCloseButtonClick'");
    closeButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onCloseButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.shareButton, "method 'onShareButtonClick'");
    shareButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onShareButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.emailButton, "method 'onEmailButtonClick'");
    emailButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onEmailButtonClick();
      }
    });
  }

  @Override
  public void unbind() {
    CheckImageActivity target = this.target;
    // Throws on a second unbind, before any view reference is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flipImageButton = null;
    target.imageViewLayout = null;

    // Clearing the listeners stops the views from calling into the activity after unbinding.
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
