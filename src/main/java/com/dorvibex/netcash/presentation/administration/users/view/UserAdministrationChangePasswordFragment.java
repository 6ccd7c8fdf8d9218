/*
 * Collects a new password and its confirmation for a user and passes them to
 * ChangePasswordPresenter. Each edit of either field sends the full current text, and the continue
 * button asks the presenter to submit. The presenter is bound in onStart, has attach called in
 * onStop, and calls back through showError and showSearchResult. A left action-bar info item
 * reveals a notification bubble that showSearchResult fills. The hosting activity's close item
 * reaches the presenter through onClose.
 */
package com.dorvibex.netcash.presentation.administration.users.view;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.administration.users.presenter.ChangePasswordPresenter;
import com.dorvibex.netcash.base.android.BaseFragment;
import com.dorvibex.netcash.base.android.ui.NotificationBubbles;
import com.dorvibex.netcash.base.android.ui.ResourceUtils;
import com.dorvibex.netcash.base.components.NotificationBubbleComponent;
import com.dorvibex.netcash.base.components.tooltip.MenuBuilder;
import com.dorvibex.netcash.base.components.tooltip.MenuItem2;
import com.dorvibex.netcash.base.widget.CustomEditText;
import com.dorvibex.netcash.di.component.AccountsComponent;
import com.dorvibex.netcash.di.component.UserAdministrationComponent;
import com.dorvibex.netcash.analytics2.ScreenId;

import javax.inject.Inject;

public class UserAdministrationChangePasswordFragment extends BaseFragment
        implements UserSearchView {

    @Inject
    ChangePasswordPresenter presenter;
    @BindView(R.id.user_administration_change_password_first_password_field)
    CustomEditText firstPasswordField;
    @BindView(R.id.user_administration_change_password_second_password_field)
    CustomEditText secondPasswordField;
    @BindView(R.id.user_administration_change_password_bubble)
    NotificationBubbleComponent notificationBubble;
    /**
     * Loaded in showSearchResult and played by showBubble, so the bubble can fade in only after
     * showSearchResult has run.
     */
    private Animation fadeAnimation;

    private final TextWatcher firstPasswordWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // afterTextChanged sends the whole field text on every edit, so the presenter always
            // holds the latest value, including after the field is cleared.
            presenter.setPassword(s.toString());
        }
    };

    private final TextWatcher secondPasswordWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // This watcher feeds the confirmation value; this fragment itself never compares the
            // two fields.
            presenter.setConfirmPassword(s.toString());
        }
    };

    /**
     * *************************************************************
     * STATIC
     * **************************************************************
     */

    public static UserAdministrationChangePasswordFragment newInstance() {
        return new UserAdministrationChangePasswordFragment();
    }

    /**
     * *************************************************************
     * PRIVATE
     * **************************************************************
     */

    private void addPasswordWatchers() {
        // Both watchers are final fields, so the same instances are attached to each newly created
        // view.
        firstPasswordField.addTextChangedListener(firstPasswordWatcher);
        secondPasswordField.addTextChangedListener(secondPasswordWatcher);
    }

    private void showBubble() {
        notificationBubble.setVisibility(View.VISIBLE);
        // Uses the animation loaded in showSearchResult.
        notificationBubble.startAnimation(fadeAnimation);
        // A focus accessibility event lets accessibility services announce the bubble as soon as
        // it appears.
        notificationBubble.sendAccessibilityEvent(
                AccessibilityEvent.TYPE_VIEW_FOCUSED);
    }

    /**
     * *************************************************************
     * TITLE INTERFACE
     * **************************************************************
     */

    @Override
    public String getSubtitleText(Resources res) {
        return res.getString(R.string.change_password);
    }

    /**
     * *************************************************************
     * USER OPERATIVE VIEW
     * **************************************************************
     */

    @Override
    public void showSearchResult(String searchHint) {
        // Loads the fade-in that showBubble plays later, then fills the bubble with the icon and
        // the hint text through NotificationBubbles.
        fadeAnimation = AnimationUtils.loadAnimation(getHostActivity(), android.R.anim.fade_in);
        Drawable specialIcon = ResourceUtils.getDrawable(getResources(),
                R.drawable.icn_t_iconlib_b27_b1);
        NotificationBubbles.showBubbleWithDrawable(notificationBubble, specialIcon, searchHint,
                true, 0, null, true);
    }

    @Override
    public void onComponentAttached(AccountsComponent component) {
        super.onComponentAttached(component);

        UserAdministrationComponent.Builder builder = UserAdministrationComponent.builder();
        builder.setDependencies(component);
        // The fragment's presenter comes from this component, which is built on the attached
        // accounts component.
        builder.build().injectChangePasswordFragment(this);
    }

    @Override
    public void showError(String message) {
        // The alert is shown with a null title through the base class's messagesPresenter.
        messagesPresenter.showAlert(null, message);
    }

    /**
     * *************************************************************
     * CONTEXTUAL ACTION BAR
     * **************************************************************
     */

    @Override
    public MenuBuilder getLeftItemsProvider() {
        MenuBuilder log = new MenuBuilder();
        // Group id -6931 must match the check in onItemClicked, or the info tap is ignored.
        MenuItem2 item = log.addItem(-6931);
        item.setLabel(getString(R.string.tap_to_view_more_info_hint));
        item.setSortOrder(0);
        item.setIcon(R.drawable.icn_t_iconlib_d06_w_left_margin);
        return log;
    }

    @Override
    public void onItemClicked(MenuItem2 item) {
        // Null items and any other group id are ignored; unlike the activity, nothing is passed on
        // to a base handler.
        if (item != null && item.getGroupId() == -6931) {
            showBubble();
        }
    }

    /**
     * *************************************************************
     * LOG
     * **************************************************************
     */

    @Override
    public String getScreenName() {
        return "UserAdministrationChangePasswordFragment";
    }

    @Override
    public ScreenId getPresenter() {
        return ScreenId.Unknown;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_user_administration_change_password;
    }

    /**
     * *************************************************************
     * IMPLEMENTATIONS
     * **************************************************************
     */

    void onClose() {
        // The activity calls this when its close item is tapped and this fragment is current.
        presenter.onClose();
    }

    @OnClick(R.id.user_administration_change_password_continue)
    void onContinue() {
        presenter.submit();
    }

    /**
     * *************************************************************
     * LIFECYCLE
     * **************************************************************
     */

    @Override
    public void onStop() {
        // Counterpart of bindView in onStart; it runs before the base class stops.
        presenter.attach();
        super.onStop();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The presenter is bound after the base start, so its callbacks reach a started fragment.
        presenter.bindView(this);
    }

    @Override
    public boolean hasLeftItems() {
        return true;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The text watchers are added once per created view, after the base view setup has run.
        addPasswordWatchers();
    }

}
