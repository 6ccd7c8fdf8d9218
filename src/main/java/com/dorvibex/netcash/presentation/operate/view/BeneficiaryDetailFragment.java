/*
 * Shows one beneficiary as key/value rows together with an editable amount in a currency. The
 * presenter fills the view through showDialog and showDetails, and through dismiss it marks the
 * amount as invalid. Each edit sends the amount to the presenter, and save clears focus before
 * calling presenter.save. onResume binds the view and adds the text watcher, and onPause removes
 * the watcher before calling presenter.attach, so each resume and pause stay paired.
 */
package com.dorvibex.netcash.presentation.operate.view;

import android.content.res.Resources;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnFocusChange;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.analytics2.ScreenId;
import com.dorvibex.netcash.base.android.BaseFragment;
import com.dorvibex.netcash.base.android.ToolbarBaseActivity;
import com.dorvibex.netcash.base.components.items.rows.ItemBuilder;
import com.dorvibex.netcash.base.widget.CustomButton;
import com.dorvibex.netcash.base.widget.DecimalEditText;
import com.dorvibex.netcash.di.component.AccountsComponent;
import com.dorvibex.netcash.di.component.AppComponentImpl;
import com.dorvibex.netcash.operate.presenter.AmountEditView;

import java.util.Map;

import javax.inject.Inject;

public class BeneficiaryDetailFragment extends BaseFragment implements AccountMapView {

    @BindView(R.id.beneficiary_amount_edit_text)
    DecimalEditText amountEditText;

    @BindView(R.id.infoContainer)
    LinearLayout infoContainer;

    @BindView(R.id.ach_beneficiary_save)
    CustomButton saveButton;

    @Inject
    AmountEditView presenter;

    public static BeneficiaryDetailFragment newInstance() {
        return new BeneficiaryDetailFragment();
    }

    @Override
    public void showDialog(String amount, String currency) {
        amountEditText.setText(amount);
        amountEditText.setCurrency(currency);
    }

    @Override
    public void showDetails(Map<String, String> beneficiary) {
        // Clearing first makes repeated calls replace the rows, and they appear in the map's
        // iteration order.
        infoContainer.removeAllViews();
        for (Map.Entry<String, String> entry : beneficiary.entrySet()) {
            ItemBuilder.addItem(1, getHostActivity(), infoContainer, entry.getKey(), entry.getValue());
        }
    }

    @Override
    public void dismiss() {
        // The amount field is flagged and an empty-amount message is shown; the next keystroke
        // clears the flag again.
        amountEditText.setError(true);
        messagesPresenter.showMessage(null, getString(R.string.payment_amount_cannot_be_empty));
    }

    @Override
    public void popBackStack() {
        // Called by the activity on back: the keyboard is hidden before the presenter closes.
        keyboardController.hideKeyboard();
        presenter.onClose();
    }



    @Override
    public String getSubtitleText(Resources resources) {
        return resources.getString(R.string.beneficiary_information);
    }

    @Override
    public ScreenId getPresenter() {
        return ScreenId.Operate;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_ach_beneficiary_detail;
    }

    @Override
    public String getFragmentTag() {
        return "BeneficiaryDetailFragment";
    }

    @OnClick(R.id.ach_beneficiary_save)
    public void onSaveClicked() {
        // Clearing focus fires the focus-change handler, which hides the keyboard if the field had
        // focus.
        amountEditText.clearFocus();
        presenter.save();
    }

    @Override
    public void onComponentAttached(AccountsComponent component) {
        super.onComponentAttached(component);
        AppComponentImpl.Builder builder = AppComponentImpl.builder();
        builder.setComponent(component);
        builder.build().injectBeneficiaryDetailFragment(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The cast throws ClassCastException if the host is not a ToolbarBaseActivity.
        ToolbarBaseActivity toolbarBaseActivity = ((ToolbarBaseActivity) getHostActivity());
        toolbarBaseActivity.resumeActionBarView();
        presenter.bindView(this);
        // TextView keeps duplicate watchers, so without the matching remove in onPause each resume
        // would add another copy and each edit would reach the presenter several times.
        amountEditText.addTextChangedListener(amountWatcher);

    }

    @Override
    public void onPause() {
        amountEditText.removeTextChangedListener(amountWatcher);
        presenter.attach();
        super.onPause();
    }

    private final TextWatcher amountWatcher = new TextWatcher() {

        @Override
        public void afterTextChanged(Editable s) {
            // Every change sends the full text with the fixed currency code "USD".
            presenter.setAmount(s.toString(), "USD");
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Any keystroke clears the error flag set by dismiss.
            amountEditText.setError(false);
        }
    };

    @OnFocusChange(R.id.beneficiary_amount_edit_text)
    void onBeneficiaryAmountFocusChange(View v, boolean hasFocus) {
        // The keyboard is hidden only when focus is lost.
        if (!hasFocus) {
            keyboardController.hideKeyboard();
        }
    }
}
