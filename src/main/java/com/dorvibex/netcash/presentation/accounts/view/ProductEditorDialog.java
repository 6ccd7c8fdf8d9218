/*
 * Dialog that shows one product's account value and name and lets the user switch to an alias edit
 * form and submit a new alias. Dependencies are injected in onComponentReady, and views are bound
 * with ButterKnife in onCreateDialog against the base class's contentLayout. At the end of
 * onCreateDialog the injected productEditorPresenter is handed this view so it can call
 * showProduct and close. The edit button swaps the read-only info container for the edit container
 * with a fade pair. Saving, from the save button or the keyboard's Done action, passes the typed
 * text to showAccountDetail.
 */
package com.dorvibex.netcash.presentation.accounts.view;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.base.components.BaseDialogFragment;
import com.dorvibex.netcash.base.widget.CustomEditText;
import com.dorvibex.netcash.base.widget.CustomTextView;
import com.dorvibex.netcash.di.component.AccountsComponent;
import com.dorvibex.netcash.di.component.AccountsComponentImpl;
import com.dorvibex.netcash.data.transactions.DetailItem;
import com.dorvibex.netcash.accounts.presenter.AccountSummaryView;

import javax.inject.Inject;

public class ProductEditorDialog extends BaseDialogFragment implements AccountDialogView {

    /**
     * Set by injectProductEditor in onComponentReady; onCreateDialog dereferences it, so injection
     * has to happen before the dialog is created.
     */
    @Inject
    AccountSummaryView productEditorPresenter;

    @BindView(R.id.product_editor_alias_label)
    CustomTextView alias;

    @BindView(R.id.product_editor_alias_info_container)
    LinearLayout infoContainer;

    @BindView(R.id.product_editor_alias_new_field)
    CustomEditText aliasNew;

    @BindView(R.id.clearSearchButton)
    ImageButton clearSearchButton;

    @BindView(R.id.product_editor_alias_edit_container)
    LinearLayout editContainer;

    @BindView(R.id.product_editor_account)
    CustomTextView account;

    @BindView(R.id.product_editor_alias_edit_btn)
    ImageButton editAliasButton;

    @BindView(R.id.product_editor_close)
    ImageView productEditorClose;

    @BindView(R.id.product_editor_account_container)
    LinearLayout accountContainer;

    /**
     * Returned by ButterKnife.bind in onCreateDialog; unbinding it in onDestroyView nulls every
     * bound view field of this dialog.
     */
    private Unbinder unbinder;

    /**
     * Both are loaded in onCreateDialog from the platform fade resources, so onEdit relies on
     * onCreateDialog having run first.
     */
    private Animation fadeInAnimation;
    private Animation fadeOutAnimation;

    @Override
    public void onComponentReady(AccountsComponent component) {
        AccountsComponentImpl.AccountsComponentBuilder builder = AccountsComponentImpl.builder();
        builder.component(component);
        builder.build().injectProductEditor(this);
    }

    @OnClick(R.id.product_editor_close)
    void onClose() {
        dismiss();
    }

    @OnClick(R.id.product_editor_alias_edit_btn)
    void onEdit() {
        // The two animations start together, with the info row fading out while the edit row fades
        // in. The fade-out's listener makes the edit row visible when the animation starts,
        // because it is GONE from onCreateDialog. When the animation ends, the listener drops the
        // info row, focuses the alias field and shows the keyboard.
        infoContainer.startAnimation(fadeOutAnimation);
        editContainer.startAnimation(fadeInAnimation);
        fadeOutAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation anim) {
                editContainer.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation anim) {
                // GONE rather than INVISIBLE, so the info row gives up its space to the edit row.
                infoContainer.setVisibility(View.GONE);
                aliasNew.requestFocus();
                sessionHelper.showKeyboard();
            }

            @Override
            public void onAnimationRepeat(Animation animation) { /* Unused */ }
        });

    }

    @OnClick(R.id.product_editor_copy_account)
    void onCopyAccount() {
        // Opens the share dialog through productEditorPresenter and posts the account-copied text
        // through the inherited presenter with no title. Then it closes this dialog.
        productEditorPresenter.showShareDialog();
        presenter.show(null, getString(R.string.account_number_copied));
        dismiss();
    }

    @OnClick(R.id.product_editor_alias_save)
    void onSave() {
        try {
            // The field's current text is passed unchanged; an empty field sends an empty string.
            Editable text = aliasNew.getText();
            assert text != null;
            productEditorPresenter.showAccountDetail(text.toString());
        } catch (Exception e) {
        }
    }


    public static ProductEditorDialog newInstance() {
        return new ProductEditorDialog();
    }


    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // The layout must be inflated before binding, because every ButterKnife lookup is required
        // and throws when a view id is missing.
        LayoutInflater.from(getActivity()).inflate(R.layout.dialog_product_editor, contentLayout);
        unbinder = ButterKnife.bind(this, contentLayout);
        Window window = dialog.getWindow();
        int px = getResources().getDimensionPixelSize(R.dimen.margin_contextual_options);
        // The dialog width is the screen width minus four margins. For example, a 1080 px screen
        // with a 24 px margin gives 1080 - 96 = 984 px, and the height wraps the content.
        int width = getResources().getDisplayMetrics().widthPixels - px * 4;

        // getWindow may return null, and in that case the default dialog size is kept.
        if (window != null) {
            window.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT);
        }

        fadeInAnimation = AnimationUtils.loadAnimation(getContext(), android.R.anim.fade_in);
        fadeOutAnimation = AnimationUtils.loadAnimation(getContext(), android.R.anim.fade_out);

        // The dialog opens in read-only mode; onEdit is what reveals this container.
        editContainer.setVisibility(View.GONE);
        aliasNew.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Show the clear button only while the field has text
                if (s.length() > 0) {
                    clearSearchButton.setVisibility(View.VISIBLE);
                } else {
                    clearSearchButton.setVisibility(View.GONE);
                }

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // The keyboard's Done action saves the alias the same way as the save button.
        aliasNew.setOnEditorActionListener((v, actionId, event) -> handleEditorAction(v, actionId, event));
        // Clearing the text also hides this button through the watcher above, because the new
        // length is 0.
        clearSearchButton.setOnClickListener(v -> clearAliasText(v));
        // Gives the icon-only edit button a spoken label made of the two strings joined by a
        // space.
        editAliasButton.setContentDescription(getString(R.string.edit) + " " + getString(R.string.account_nickname));
        // Registered last, once all views are bound, so that showProduct or close calls from the
        // presenter find their views set.
        productEditorPresenter.bindView(this);
        return dialog;
    }


    @Override
    public void onDestroyView() {
        // Null if onCreateDialog never ran. The binding's unbind throws when the bindings are
        // already cleared, so this is the only place it is called.
        if (unbinder != null) {
            unbinder.unbind();
        }

        super.onDestroyView();
    }


    @Override
    public void onPause() {
        productEditorPresenter.attach();
        super.onPause();
    }

    @Override
    public void showProduct(DetailItem product) {
        account.setText(product.getValue());
        alias.setText(product.getName());
    }

    @Override
    public void close() {
        dismiss();
    }

    /**
     * Returns true only for IME_ACTION_DONE, which consumes that action. Any other action returns
     * false, so the default editor handling still runs.
     */
    private boolean handleEditorAction(TextView v, int actionId, KeyEvent event) {

        boolean handled = false;

        if (actionId == EditorInfo.IME_ACTION_DONE) {
            onSave();
            handled = true;
        }

        return handled;
    }

    private void clearAliasText(View v) {
        aliasNew.setText("");
    }

}
