/*
 * Connects LoginFragment to its inflated layout. The constructor finds each of the 18 widgets the
 * fragment marks with @BindView, stores it in the matching field and wires the six @OnClick
 * methods to click listeners. unbind clears all of that again. The binding holds the fragment
 * until unbind, and the six remembered views let unbind remove exactly the listeners it installed.
 */
package com.dorvibex.netcash.presentation.login.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.base.components.Btn03Component;
import com.dorvibex.netcash.base.widget.CustomButton;
import com.dorvibex.netcash.base.widget.CustomEditText;
import com.dorvibex.netcash.base.widget.CustomSwitch;
import com.dorvibex.netcash.base.widget.CustomTextView;

public class LoginFragment_ViewBinding implements Unbinder {
  /**
   * Set until unbind; a null value marks the bindings as already released.
   */
  private LoginFragment loginFragment;

  /**
   * Views that received click listeners, kept so unbind can detach those same listeners.
   */
  private View enterButtonClickListenerView;
  private View fingerprintButtonClickListenerView;
  private View forgotTextClickListenerView;
  private View changeUserClickListenerView;
  private View autoLoginClickListenerView;
  private View deactivateClickListenerView;

  /**
   * source must contain every id below with the expected type. The first missing or mismatched one
   * throws, leaving the fields assigned before it already set.
   */
  public LoginFragment_ViewBinding(final LoginFragment loginFragment, View source) {
    this.loginFragment = loginFragment;
    loginFragment.companyAccessibilityLabel = Utils.findRequiredViewAsType(source, R.id.companyIdAccessibilityLabel, "field 'companyAccessibilityLabel'", TextView.class);
    loginFragment.userAccessibilityLabel = Utils.findRequiredViewAsType(source, R.id.userAccessibilityLabel, "field 'userAccessibilityLabel'", TextView.class);
    loginFragment.userEditText = Utils.findRequiredViewAsType(source, R.id.userEditText, "field 'userEditText'", CustomEditText.class);
    loginFragment.passEditText = Utils.findRequiredViewAsType(source, R.id.passEditText, "field 'passEditText'", CustomEditText.class);
    // A view with a click handler is fetched untyped first, so the same instance can both receive
    // the listener and be cast into the field.
    View view = Utils.findRequiredView(source, R.id.enterButton, "field 'enterButton' and method 'onLoginClicked'");
    loginFragment.enterButton = Utils.castView(view, R.id.enterButton, "field 'enterButton'", CustomButton.class);
    enterButtonClickListenerView = view;
    // DebouncingOnClickListener drops clicks that follow an accepted one before its posted reset
    // runs, so rapid repeated taps reach onLoginClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {

      @Override
      public void doClick(View p0) {
        loginFragment.onLoginClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.fingerprintButton, "field 'fingerprintButton' and method 'onFingerprintClicked'");
    loginFragment.fingerprintButton = Utils.castView(view, R.id.fingerprintButton, "field 'fingerprintButton'", ImageView.class);
    fingerprintButtonClickListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {

      @Override
      public void doClick(View p0) {
        loginFragment.onFingerprintClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.forgotPasswordTextView, "field 'forgotTextView' and method 'onForgotClicked'");
    loginFragment.forgotTextView = Utils.castView(view, R.id.forgotPasswordTextView, "field 'forgotTextView'", CustomTextView.class);
    forgotTextClickListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {

      @Override
      public void doClick(View p0) {
        loginFragment.onForgotClicked();
      }
    });
    // Views without a click handler are looked up and typed in a single call.
    loginFragment.buttonLaunchWebGroupsComponent = Utils.findRequiredViewAsType(source, R.id.buttonLaunchWebGroupsComponent, "field 'buttonLaunchWebGroupsComponent'", ViewGroup.class);
    view = Utils.findRequiredView(source, R.id.changeUserTextView, "field 'changeUserTextView' and method 'onAnotherUserClicked'");
    loginFragment.changeUserTextView = Utils.castView(view, R.id.changeUserTextView, "field 'changeUserTextView'", CustomTextView.class);
    changeUserClickListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {

      @Override
      public void doClick(View p0) {
        loginFragment.onAnotherUserClicked();
      }
    });
    loginFragment.bannerImageView = Utils.findRequiredViewAsType(source, R.id.bannerImageView, "field 'bannerImageView'", ImageView.class);
    loginFragment.companyEditText = Utils.findRequiredViewAsType(source, R.id.companyEditText, "field 'companyEditText'", CustomEditText.class);
    loginFragment.lastLoggedUserLayout = Utils.findRequiredViewAsType(source, R.id.lastLoggedUserLayout, "field 'lastLoggedUserLayout'", LinearLayout.class);
    loginFragment.lastLoggedCompanyTextView = Utils.findRequiredViewAsType(source, R.id.lastLoggedCompanyTextView, "field 'lastLoggedCompanyTextView'", CustomTextView.class);
    loginFragment.lastLoggedUserTextView = Utils.findRequiredViewAsType(source, R.id.lastLoggedUserTextView, "field 'lastLoggedUserTextView'", CustomTextView.class);
    loginFragment.loginSwitch = Utils.findRequiredViewAsType(source, R.id.login_switch_item, "field 'loginSwitch'", CustomSwitch.class);
    view = Utils.findRequiredView(source, R.id.fragment_login_consultative_submit_btn, "field 'autoLoginButton' and method 'onAutoLoginClicked'");
    loginFragment.autoLoginButton = Utils.castView(view, R.id.fragment_login_consultative_submit_btn, "field 'autoLoginButton'", CustomButton.class);
    autoLoginClickListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {

      @Override
      public void doClick(View p0) {
        loginFragment.onAutoLoginClicked();
      }
    });
    loginFragment.consultativeContainer = Utils.findRequiredViewAsType(source, R.id.fragment_login_consultative_container, "field 'consultativeContainer'", LinearLayout.class);
    // The layout view must be a Btn03Component, or the cast fails.
    view = Utils.findRequiredView(source, R.id.fragment_login_deactivate_consultative_btn, "field 'consultativeDeactivateButton' and method 'onDeactivateConsultativeClicked'");
    loginFragment.consultativeDeactivateButton = Utils.castView(view, R.id.fragment_login_deactivate_consultative_btn, "field 'consultativeDeactivateButton'", Btn03Component.class);
    deactivateClickListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {

      @Override
      public void doClick(View p0) {
        loginFragment.onDeactivateConsultativeClicked();
      }
    });
  }

  /**
   * Releases the widgets and listeners; afterwards, fragment code that touches the bound fields
   * sees null.
   */
  @Override
  public void unbind() {
    LoginFragment target = loginFragment;
    // A second call finds loginFragment already null and throws instead of clearing twice.
    if(target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }

    loginFragment = null;

    // All 18 fields set by the constructor are cleared.
    target.companyAccessibilityLabel = null;
    target.userAccessibilityLabel = null;
    target.userEditText = null;
    target.passEditText = null;
    target.enterButton = null;
    target.fingerprintButton = null;
    target.forgotTextView = null;
    target.buttonLaunchWebGroupsComponent = null;
    target.changeUserTextView = null;
    target.bannerImageView = null;
    target.companyEditText = null;
    target.lastLoggedUserLayout = null;
    target.lastLoggedCompanyTextView = null;
    target.lastLoggedUserTextView = null;
    target.loginSwitch = null;
    target.autoLoginButton = null;
    target.consultativeContainer = null;
    target.consultativeDeactivateButton = null;

    // Listeners are removed through the remembered views, since the fragment's fields were nulled
    // just above.
    enterButtonClickListenerView.setOnClickListener(null);
    enterButtonClickListenerView = null;
    fingerprintButtonClickListenerView.setOnClickListener(null);
    fingerprintButtonClickListenerView = null;
    forgotTextClickListenerView.setOnClickListener(null);
    forgotTextClickListenerView = null;
    changeUserClickListenerView.setOnClickListener(null);
    changeUserClickListenerView = null;
    autoLoginClickListenerView.setOnClickListener(null);
    autoLoginClickListenerView = null;
    deactivateClickListenerView.setOnClickListener(null);
    deactivateClickListenerView = null;
  }
}
