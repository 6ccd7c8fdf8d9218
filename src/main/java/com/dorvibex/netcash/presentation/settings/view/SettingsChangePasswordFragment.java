/*
 * Collects the current, new and confirmation passwords and hands them to the change-password
 * presenter, which reports back through the view methods. Every edit in any of the three fields
 * clears all error marks and re-sends all three values, so the presenter holds the latest input
 * when the continue button calls changePassword. The presenter flags single fields through
 * onPasswordChanged, showLanguageList and hideLanguageList, and shows a bubble message through
 * showSelectedLanguage. A left action-bar item shows that bubble again with a fade-in.
 */
package com.dorvibex.netcash.presentation.settings.view;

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

import butterknife.BindView;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.analytics.PageInfoProvider;
import com.dorvibex.netcash.analytics.operate.event.MultiContentConfig;
import com.dorvibex.netcash.analytics2.ScreenId;
import com.dorvibex.netcash.base.android.BaseFragment;
import com.dorvibex.netcash.base.android.ui.NotificationBubbles;
import com.dorvibex.netcash.base.android.ui.ResourceUtils;
import com.dorvibex.netcash.base.components.NotificationBubbleComponent;
import com.dorvibex.netcash.base.components.tooltip.MenuBuilder;
import com.dorvibex.netcash.base.components.tooltip.MenuItem2;
import com.dorvibex.netcash.base.widget.CustomEditText;
import com.dorvibex.netcash.di.component.AccountsComponent;
import com.dorvibex.netcash.di.component.DaggerSettingsComponent;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.q.s.automaticaccess.PasswordChangeContract;

import javax.inject.Inject;

public class SettingsChangePasswordFragment extends BaseFragment implements TextWatcher,
        ChangeLanguageView, PageInfoProvider {
    @BindView(R.id.settings_change_password_bubble)
    NotificationBubbleComponent notificationBubble;
    @BindView(R.id.continueButton)
    Button continueButton;
    @Inject
    PasswordChangeContract presenter;
    @BindView(R.id.oldPasswordEditText)
    CustomEditText oldPasswordEditText;
    @BindView(R.id.newPasswordEditText)
    CustomEditText newPasswordEditText;
    @BindView(R.id.newPasswordConfirmationEditText)
    CustomEditText newPasswordConfirmationEditText;

    @Inject
    SessionManager userSession;
    /**
     * Fade-in animation loaded in showSelectedLanguage and reused by showNotificationBubble.
     */
    private Animation bubbleAnimation;

    @Override
    public MultiContentConfig getPageInfo() {
        // Built from fixed labels plus the session's two reference hashes; userSession must
        // already be injected.
        return new MultiContentConfig(
          "general",
          "logged",
          "private",
          "information",
          userSession.getReferenceHash(),
          userSession.getUserReferenceHash(),
          "profile and settings",
          "modify password");
    }

    /**
     * @return a new instance of {@link SettingsChangePasswordFragment}
     */
    public static SettingsChangePasswordFragment newInstance() {
        return new SettingsChangePasswordFragment();
    }

    @Override
    public String getScreenName() {
        return "NewPasswordFragment";
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_settings_change_password;
    }

    @Override
    public void onComponentAttached(AccountsComponent appComponent) {
        super.onComponentAttached(appComponent);
        // Builds a settings component over the attached one and injects the presenter and the
        // session.
        DaggerSettingsComponent.builder()
                               .setAppComponent(appComponent)
                               .build()
                               .injectSettingsChangePasswordFragment(this);
    }

    @Override
    public String getSubtitleText(Resources resources) {
        return resources.getString(R.string.change_password);
    }

    @Override
    public String getTitleText(Resources resources) {
        return null;
    }

    /**
     * Entry point for the host activity's close item; the presenter decides what closing does.
     */
    public void onClose() {
        presenter.onClose();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        // Calls presenter.attach before the base class teardown, pairing with bindView in
        // onViewCreated.
        presenter.attach();
        super.onDestroy();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The presenter is bound before the text watchers are added, so it is in place for the
        // first afterTextChanged.
        presenter.bindView(this);

        // One watcher serves all three fields, which is why afterTextChanged reads every field
        // rather than only the edited one.
        oldPasswordEditText.addTextChangedListener(this);
        newPasswordEditText.addTextChangedListener(this);
        newPasswordConfirmationEditText.addTextChangedListener(this);

        continueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                presenter.changePassword();
            }
        });
    }

    @Override
    public void showMessage(String message) {
        messagesPresenter.showWarning(null, message);
    }

    @Override
    public ScreenId getPresenter() {
        return ScreenId.Settings;
    }

    @Override
    public MenuBuilder getLeftItemsProvider() {
        // Group id -6931 links this item to onItemClicked, and sort order 0 puts it first.
        final MenuBuilder builder = new MenuBuilder();
        // -6931: more info menu item
        final MenuItem2 moreInfo = builder.addItem(-6931);
        moreInfo.setLabel(getString(R.string.tap_to_view_more_info_hint));
        moreInfo.setSortOrder(0);
        moreInfo.setIcon(R.drawable.icn_t_iconlib_d06_k3_left_margin);
        return builder;
    }

    @Override
    public void onItemClicked(final MenuItem2 item) {

        // A null item is ignored, and any group id other than -6931 falls through the switch.
        if (item != null) {
            switch (item.getGroupId()) {
                case -6931:
                    showNotificationBubble();

                    break;
            }
        }
    }

    public void showNotificationBubble() {

        // Makes the bubble visible, animates it and sends a focus accessibility event so that
        // accessibility services announce it.
        notificationBubble.setVisibility(View.VISIBLE);
        notificationBubble.startAnimation(bubbleAnimation);
        notificationBubble.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);

    }

    @Override
    public void onPasswordChanged() {
        // Marks only the new-password field as in error; afterTextChanged clears the mark on the
        // next edit.
        newPasswordEditText.setError(true);
    }

    @Override
    public void showLanguageList() {
        // Marks only the current-password field as in error until the next edit.
        oldPasswordEditText.setError(true);
    }

    @Override
    public void hideLanguageList() {
        // Marks only the confirmation field as in error until the next edit.
        newPasswordConfirmationEditText.setError(true);
    }

    @Override
    public void showSelectedLanguage(String language) {

        // The fade-in is loaded here, so showNotificationBubble uses the animation from the most
        // recent call.
        bubbleAnimation = AnimationUtils
                .loadAnimation(getHostActivity(), android.R.anim.fade_in);

        Drawable profilePictureRound = ResourceUtils.getDrawable(getResources(), R.drawable
                .icn_t_iconlib_b27_b1);
        // The bubble shows the language argument as its text next to a fixed drawable.
        NotificationBubbles.showBubbleWithDrawable(notificationBubble,
                profilePictureRound, language, true, 1, null, true);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Clearing all three marks first means a flag set by the presenter lasts only until the
        // next keystroke in any field.
        oldPasswordEditText.setError(false);
        newPasswordEditText.setError(false);
        newPasswordConfirmationEditText.setError(false);

        String currentPassword = oldPasswordEditText.getText().toString();
        String newPassword = newPasswordEditText.getText().toString();
        String newPasswordConfirmation = newPasswordConfirmationEditText.getText().toString();

        // All three values are pushed on every edit; for example, typing in the confirmation field
        // still re-sends the unchanged current and new passwords.
        presenter.setCurrentPassword(currentPassword);
        presenter.setNewPassword(newPassword);
        presenter.setConfirmPassword(newPasswordConfirmation);
    }
}
