/*
 * Shows the password-change form and relays it to an injected presenter. Every edit in any of the
 * three password fields clears their error flags and pushes all three current values to the
 * presenter, and Continue asks the presenter to submit them. The presenter calls back through the
 * view methods to flag single fields in error, show text or a message, and supply the user name
 * shown in a notification bubble. The info item on the left of the action bar reveals that bubble.
 * Injection happens in onComponentAttached, and the presenter is bound in onViewCreated before the
 * text listeners are added.
 */
package com.dorvibex.netcash.presentation.login.view;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.analytics2.ScreenId;
import com.dorvibex.netcash.base.android.BaseFragment;
import com.dorvibex.netcash.base.android.ui.NotificationBubbles;
import com.dorvibex.netcash.base.android.ui.ResourceUtils;
import com.dorvibex.netcash.base.components.NotificationBubbleComponent;
import com.dorvibex.netcash.base.components.tooltip.MenuBuilder;
import com.dorvibex.netcash.base.components.tooltip.MenuItem2;
import com.dorvibex.netcash.base.widget.CustomEditText;
import com.dorvibex.netcash.login.presenter.ChangePasswordView;
import com.dorvibex.netcash.di.component.AccountsComponent;
import com.dorvibex.netcash.di.component.NetcashComponentImpl;

import javax.inject.Inject;

public class ChangePasswordInLoginFragment extends BaseFragment implements TextWatcher, ChangePasswordInLoginView {
    @Inject
    ChangePasswordView presenter;

    @BindView(R.id.login_change_password_bubble)
    NotificationBubbleComponent notificationBubble;

    @BindView(R.id.continueButton)
    Button continueButton;

    @BindView(R.id.oldPasswordEditText)
    CustomEditText oldPasswordEditText;

    @BindView(R.id.newPasswordEditText)
    CustomEditText newPasswordEditText;

    @BindView(R.id.newPasswordConfirmationEditText)
    CustomEditText newPasswordConfirmationEditText;

    @BindView(R.id.userTextView)
    TextView userTextView;

    /**
     * Assigned only in showUserName and started by showNotificationBubble, so the bubble's fade-in
     * depends on showUserName having run first.
     */
    private Animation fadeInAnimation;

    public static ChangePasswordInLoginFragment newInstance() {
        return new ChangePasswordInLoginFragment();
    }

    private void onContinueClicked(View v) {
        presenter.submit();
    }

    @Override
    public void showLoginForm() {
        // Presenter callback that only flags the confirmation field; the flag lasts until the next
        // edit in any field, when afterTextChanged clears all three.
        newPasswordConfirmationEditText.setError(true);
    }

    @Override
    public void showLoading() {
        // Flags the new-password field; cleared the same way on the next edit.
        newPasswordEditText.setError(true);
    }

    @Override
    public void showLoginError(final String message) {
        userTextView.setText(message);
    }

    @Override
    public void hideLoading() {
        // Flags the current-password field; cleared on the next edit.
        oldPasswordEditText.setError(true);
    }

    public void showNotificationBubble() {
        notificationBubble.setVisibility(View.VISIBLE);
        notificationBubble.startAnimation(fadeInAnimation);
        // Sends a focus event so accessibility services notice the bubble once it is shown.
        notificationBubble.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
    }

    @Override
    public void showMessage(String message) {
        messagesPresenter.showInfo(null, message);
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Errors are cleared first, so any flag set by the presenter stays only until the user
        // types again.
        oldPasswordEditText.setError(false);
        newPasswordEditText.setError(false);
        newPasswordConfirmationEditText.setError(false);
        // All three values are sent on every change, whichever field changed. Any exception is
        // swallowed; if one is thrown part-way, the setters already called (new, then current,
        // then confirm) keep their values.
        try{
            String currentPass = oldPasswordEditText.getText().toString();
            String newPass =  newPasswordEditText.getText().toString();
            String confirmPass =  newPasswordConfirmationEditText.getText().toString();
            presenter.setNewPassword(newPass);
            presenter.setCurrentPassword(currentPass);
            presenter.setConfirmPassword(confirmPass);
        }catch (Exception e){
        }
    }

    @Override
    public String getTitleText(Resources resources) {
        // No title; only a subtitle is supplied.
        return null;
    }

    @Override
    public String getSubtitleText(Resources resources) {
        return resources.getString(R.string.change_password);
    }

    @Override
    public void showUserName(final String userName) {
        fadeInAnimation = AnimationUtils.loadAnimation(getHostActivity(), android.R.anim.fade_in);
        Drawable drawableIcon = ResourceUtils.getDrawable(getResources(), R.drawable.icn_t_iconlib_b27_b1);
        NotificationBubbles.showBubbleWithDrawable(notificationBubble, drawableIcon, userName, true, 0, null, true);
    }

    @Override
    public ScreenId getPresenter() {
        return ScreenId.Settings;
    }

    public void onClose() {
        presenter.onClose();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        presenter.attach();
        super.onDestroy();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);
        // Binding comes before the listeners are added, so the first afterTextChanged already
        // reaches a bound presenter.
        presenter.bindView(this);
        // The fragment itself is the watcher for all three fields, so they share one
        // afterTextChanged.
        oldPasswordEditText.addTextChangedListener(this);
        newPasswordEditText.addTextChangedListener(this);
        newPasswordConfirmationEditText.addTextChangedListener(this);

        continueButton.setOnClickListener(view1 -> {
            onContinueClicked(view1);

        });
    }

    @Override
    public void onComponentAttached(final AccountsComponent component) {
        super.onComponentAttached(component);
        // The presenter is only assigned here; onViewCreated and every presenter callback use it.
        NetcashComponentImpl.create().componentDependency(component).build().injectChangePasswordInLoginFragment(this);
    }

    @Override
    public boolean hasLeftItems() {
        return true;
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    public MenuBuilder getLeftItemsProvider() {
        MenuBuilder menuBuilder = new MenuBuilder();
        // info item
        MenuItem2 iconInfo = menuBuilder.addItem(-6931);
        iconInfo.setLabel(getString(R.string.tap_to_view_more_info_hint));
        // Sort order 0 places it ahead of items with a higher order.
        iconInfo.setSortOrder(0);
        iconInfo.setIcon(R.drawable.icn_t_iconlib_d06_w_left_margin);
        return menuBuilder;
    }

    @Override
    public void onItemClicked(final MenuItem2 item) {
        // Null-safe; items other than info are ignored here and not passed to the base class.
        if (item != null && item.getGroupId() == -6931) {
            showNotificationBubble();
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_login_change_password;
    }

    @Override
    public String getScreenName() {
        return "NewPasswordFragment";
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {}
}
