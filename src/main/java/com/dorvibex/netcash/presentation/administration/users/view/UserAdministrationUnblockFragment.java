/*
 * Screen for unblocking a user: two checkboxes and two password fields forward every change
 * straight to the injected PasswordView presenter, and the unblock button calls its submit.
 * Checking the password box fades the password fields in, and unchecking it hides them at once.
 * The presenter can push checkbox state back through setButtonsState, which mutes the listeners so
 * its own update is not echoed back to it. Dependencies come from a UserAdministrationComponent
 * built in onComponentAttached; the presenter is bound in onStart and its attach is called in
 * onStop.
 */
package com.dorvibex.netcash.presentation.administration.users.view;

import android.content.res.Resources;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.analytics2.ScreenId;
import com.dorvibex.netcash.base.android.BaseFragment;
import com.dorvibex.netcash.base.widget.CustomCheckBox;
import com.dorvibex.netcash.base.widget.CustomEditText;
import com.dorvibex.netcash.di.component.AccountsComponent;
import com.dorvibex.netcash.di.component.UserAdministrationComponent;
import com.dorvibex.netcash.administration.users.presenter.PasswordView;

import javax.inject.Inject;

public class UserAdministrationUnblockFragment extends BaseFragment implements UnblockView {

    /**
     * View fields are filled by the matching ViewBinding class and set back to null on unbind, so
     * they are only usable while the view exists.
     */
    @BindView(R.id.user_admin_unblock_change_pass)
    CustomCheckBox changePassword;

    @BindView(R.id.user_admin_unblock_change_signature)
    CustomCheckBox changeSignature;

    @BindView(R.id.user_admin_unblock_new_pass_one)
    CustomEditText firstEditText;

    @BindView(R.id.user_admin_unblock_new_pass_two)
    CustomEditText secondEditText;

    @BindView(R.id.user_admin_unblock_new_pass_container)
    LinearLayout editTextContainer;

    @Inject
    PasswordView presenter;

    /**
     * Loaded in onViewCreated; showEditTextContainer must not run before that, because it passes
     * this field to startAnimation.
     */
    private Animation fadeAnimation;

    public static UserAdministrationUnblockFragment newInstance() {
        return new UserAdministrationUnblockFragment();
    }

    /**
     * Sends the whole text of the first field to the presenter after every edit, so the presenter
     * always holds the latest value, also after the field is cleared.
     */
    private final TextWatcher firstTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            presenter.setPassword(editable.toString());
        }
    };

    private final TextWatcher secondTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            presenter.setConfirmation(editable.toString());
        }
    };

    /**
     * A user toggle of the password box shows or hides the fields first, then reports the new
     * state through setBlocked.
     */
    private final CompoundButton.OnCheckedChangeListener changePasswordListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
            if (isChecked) {
                showEditTextContainer();
            } else {
                hideEditTextContainer();
            }
            presenter.setBlocked(isChecked);
        }
    };

    private final CompoundButton.OnCheckedChangeListener changeSignatureListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
            presenter.setLoading(isChecked);
        }
    };

    /**
     * showEditTextContainer only starts the animation, so the container becomes visible here;
     * without this the fade would run on a view left GONE by hideEditTextContainer.
     */
    private final Animation.AnimationListener animationListener = new Animation.AnimationListener() {
        @Override
        public void onAnimationStart(Animation animation) {
            editTextContainer.setVisibility(View.VISIBLE);
        }

        @Override
        public void onAnimationEnd(Animation animation) {
        }

        @Override
        public void onAnimationRepeat(Animation animation) {
        }
    };

    /**
     * Hiding is immediate, with no fade-out.
     */
    private void hideEditTextContainer() {
        editTextContainer.setVisibility(View.GONE);
    }

    private void showEditTextContainer() {
        editTextContainer.startAnimation(fadeAnimation);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_user_administration_ublock;
    }

    @Override
    public String getSubtitleText(Resources resources) {
        return resources.getString(R.string.unblock_user_button_text);
    }

    @OnClick(R.id.user_admin_unblock_btn)
    void onUnlock() {
        presenter.submit();
    }

    @Override
    public String getScreenName() {
        return "UserAdministrationUnblockFragment";
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // One fade-in instance is loaded and reused for every show; the listener attached to it is
        // what makes the container visible.
        fadeAnimation = AnimationUtils.loadAnimation(getHostActivity(), android.R.anim.fade_in);
        fadeAnimation.setAnimationListener(animationListener);

        firstEditText.addTextChangedListener(firstTextWatcher);
        secondEditText.addTextChangedListener(secondTextWatcher);

        changePassword.setOnCheckedChangeListener(changePasswordListener);
        changeSignature.setOnCheckedChangeListener(changeSignatureListener);

    }

    @Override
    public void onComponentAttached(AccountsComponent appComponent) {
        super.onComponentAttached(appComponent);
        UserAdministrationComponent.Builder builder = UserAdministrationComponent.builder();
        builder.setDependencies(appComponent);
        builder.build().injectUnblockFragment(this);
    }

    @Override
    public void showMessage(String message) {
        // messagesPresenter comes from the base class; the message is shown with a null first
        // argument.
        messagesPresenter.showMessage(null, message);
    }

    @Override
    public ScreenId getPresenter() {
        return ScreenId.Unknown;
    }

    @Override
    public void setButtonsState(boolean password, boolean signature) {
        // Listeners are detached while the state is synced so the presenter is not notified
        changePassword.setOnCheckedChangeListener(null);
        changeSignature.setOnCheckedChangeListener(null);

        // With the listeners detached, setChecked triggers no presenter callbacks here, so
        // container visibility is set directly. Example: setButtonsState(true, false) checks the
        // password box, fades the fields in and unchecks the signature box without any setBlocked
        // or setLoading call.
        changePassword.setChecked(password);
        changeSignature.setChecked(signature);
        if (password) {
            showEditTextContainer();
        } else {
            hideEditTextContainer();
        }

        // Reattached so later taps by the user reach the presenter again.
        changePassword.setOnCheckedChangeListener(changePasswordListener);
        changeSignature.setOnCheckedChangeListener(changeSignatureListener);
    }

    public void onClose() {
        presenter.onClose();
    }

    @Override
    public void onStop() {
        // The presenter call runs before super.onStop().
        presenter.attach();
        super.onStop();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Bound on every start, pairing with the attach call in onStop.
        presenter.bindView(this);
    }
}
