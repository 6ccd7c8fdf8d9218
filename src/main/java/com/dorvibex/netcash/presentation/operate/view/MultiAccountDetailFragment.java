/*
 * Shows the form for one account in a multi-account transfer, with an amount, comments, a transfer
 * time picked in New York time, and save and delete buttons. User actions go to the injected
 * TemplateView presenter. The presenter calls back through the view methods to fill fields, flag
 * errors, toggle buttons and open an account picker dialog. It is bound in onResume and released
 * through attach in onPause. The amount watcher is added and removed in the same two callbacks.
 */
package com.dorvibex.netcash.presentation.operate.view;

import android.app.TimePickerDialog;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TimePicker;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnFocusChange;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.analytics2.ScreenId;
import com.dorvibex.netcash.base.android.BaseFragment;
import com.dorvibex.netcash.base.android.ToolbarBaseActivity;
import com.dorvibex.netcash.base.widget.CustomButton;
import com.dorvibex.netcash.base.widget.CustomEditText;
import com.dorvibex.netcash.base.widget.CustomTextView;
import com.dorvibex.netcash.base.widget.DecimalEditText;
import com.dorvibex.netcash.di.component.AccountsComponent;
import com.dorvibex.netcash.di.component.AppComponentImpl;
import com.dorvibex.netcash.domain.entities.payment.Beneficiary;
import com.dorvibex.netcash.operate.presenter.TemplateView;

import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

import javax.inject.Inject;

public class MultiAccountDetailFragment extends BaseFragment implements MultiTransferAccountView, ClosableView {
  @BindView(R.id.infoContainer) LinearLayout infoContainer;
  @BindView(R.id.multi_account_label) CustomTextView accountLabel;
  @BindView(R.id.multi_account_text) CustomTextView accountText;
  @BindView(R.id.account_amount_edit_text) DecimalEditText amountEditText;
  @BindView(R.id.form_comments_edit_text) CustomEditText commentsEditText;
  @BindView(R.id.form_time_btn) CustomButton transferTime;
  @BindView(R.id.account_save) CustomButton saveButton;
  @BindView(R.id.account_delete) CustomButton deleteButton;
  @Inject TemplateView presenter;

  public static MultiAccountDetailFragment newInstance() {
    return new MultiAccountDetailFragment();
  }

  // Shows the picked 24-hour time as a 12-hour label with the time zone suffix
  private void updateTransferTime(TimePicker timePicker, int hour, int minute) {
    String amPm = "AM";
    // For example, hour 13 with minute 5 gives 01:05 PM. Hour 12 becomes PM through the second
    // check. Hour 0 stays AM but is shown as 12, giving 12:05 AM.
    if (hour > 12) {
      hour = hour - 12;
      amPm = "PM";
    }
    if (hour == 12) {
      amPm = "PM";
    }
    hour = hour == 0 ? 12 : hour;
    String hourString = String.format("%02d", hour);
    String minuteString = String.format("%02d", minute);

    transferTime.setText(hourString + ":" + minuteString + " " + amPm + " " + getString(R.string.est_time_suffix));
  }

  // Opens the picker preset to the current New York time plus three minutes
  private void showTimePicker(View view) {
    final Calendar calendar = Calendar.getInstance();
    calendar.setTimeZone(TimeZone.getTimeZone("America/New_York"));
    // Adding three minutes can roll the hour and even the day over. Only the hour and minute are
    // read, so 23:58 becomes 00:01.
    calendar.add(Calendar.MINUTE, 3);
    final int hour = calendar.get(Calendar.HOUR_OF_DAY);
    final int minute = calendar.get(Calendar.MINUTE);

    // The final false shows a 12-hour clock, but the callback still receives the hour as 0 to 23,
    // which updateTransferTime converts.
    TimePickerDialog timePickerDialog = new TimePickerDialog(getContext(), TimePickerDialog.THEME_HOLO_LIGHT,
            this::updateTransferTime, hour, minute, false);
    timePickerDialog.show();
  }

  /**
   * Both branches of showValidation use this listener: the picked beneficiary goes to
   * presenter.showTemplates, then the dialog is dismissed.
   */
  private final AccountSelectionDialog.AccountSelectionListener accountSelectionListener = new AccountSelectionDialog.AccountSelectionListener() {
    @Override
    public void onAccountSelected(AccountSelectionDialog dialog, Beneficiary beneficiary) {
      presenter.showTemplates(beneficiary);
      dialog.dismiss();
    }

  };

  @Override protected int getLayoutResId() {
    return R.layout.fragment_transfer_multi_accounts_detail;
  }

  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    // The hint carries the same time zone suffix that updateTransferTime appends, so an unset
    // button still names the zone.
    transferTime.setHint(getString(R.string.transfer_time_placeholder) + " (" + getString(R.string.est_time_suffix) + ")");
    transferTime.setOnClickListener(this::showTimePicker);
  }

  @OnFocusChange(R.id.account_amount_edit_text)
  void onAmountFocusChange(View view, boolean value) {
    if (!value) {
      keyboardController.hideKeyboard();
    }
  }

  @OnClick(R.id.form_multi_first_button) void onAccountButtonClicked() {
    presenter.dismiss();
  }

  @OnClick(R.id.multi_account_text) void onAccountLabelClicked() {
    presenter.dismiss();
  }

  @OnClick(R.id.account_save) public void onSaveClicked() {
    // If the amount field had focus, clearing it fires onAmountFocusChange with false, which hides
    // the keyboard before the presenter is called.
    amountEditText.clearFocus();
    presenter.showDetails(amountEditText.getText().toString(), amountEditText.getCurrency());
    presenter.showTitle(commentsEditText.getText().toString());
    String time = "";
    // The suffix appended by updateTransferTime is stripped, so the presenter gets text like 01:05
    // PM. An untouched button yields an empty string.
    if (!transferTime.getText().toString().isEmpty()) {
      time = transferTime.getText().toString().replace(" " + getString(R.string.est_time_suffix), "");
    }

    presenter.showMessage(time);
    presenter.hideLoading();
  }

  @OnClick(R.id.account_delete) public void onDeleteClicked() {
    presenter.showLoading();
  }

  @Override public void onPause() {
    // The watcher is removed before the presenter is released, so text changes while paused no
    // longer reach showDetails.
    amountEditText.removeTextChangedListener(amountWatcher);
    presenter.attach();
    super.onPause();
  }

  @Override public void onResume() {
    super.onResume();
    ((ToolbarBaseActivity)getHostActivity()).resumeActionBarView();

    presenter.bindView(this);
    // The watcher is re-added on every resume to match its removal in onPause; without that
    // removal each change would call showDetails twice.
    amountEditText.addTextChangedListener(amountWatcher);
  }

  private final TextWatcher amountWatcher = new TextWatcher() {
    @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      // do nothing
    }

    // Any edit clears the error state that dismiss sets on the amount field.
    @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
      amountEditText.setError(false);
    }

    @Override public void afterTextChanged(Editable s) {
      // This runs after every change, including setText from showDialog while resumed, so the
      // presenter sees each amount as it is typed.
      presenter.showDetails(s.toString(), amountEditText.getCurrency());
    }
  };

  @Override
  public void onComponentAttached(AccountsComponent appComponent) {
    super.onComponentAttached(appComponent);
    AppComponentImpl.builder()
            .setComponent(appComponent)
            .build()
            .inject(this);
  }

  @Override
  public void onClose() {
    keyboardController.hideKeyboard();
    presenter.onClose();
  }

  @Override public String getSubtitleText(Resources resources) {
    return null;
  }

  @Override
  public void popBackStack() {
    keyboardController.hideKeyboard();
    presenter.onClose();
  }

  @Override
  public void showNotice(String message) {
    accountText.setBackgroundResource(R.drawable.txtf01_bkg_i);
    accountText.setHint(message);
  }

  /**
   * Flags the account text as in error and shows the select_account message through the inherited
   * messagesPresenter.
   */
  @Override
  public void clearFields() {
    accountText.setError(true);
    messagesPresenter.showError(null, getString(R.string.select_account));
  }

  @Override
  public void showAlert(String message) {
    accountLabel.setText(message);
  }

  @Override
  public ScreenId getPresenter() {
    return ScreenId.Operate;
  }

  /**
   * Locks the three inputs, and hideProgress re-enables the same three; the save and delete
   * buttons are not touched.
   */
  @Override public void showProgress() {
    amountEditText.setEnabled(false);
    commentsEditText.setEnabled(false);
    transferTime.setEnabled(false);
  }

  @Override
  public void showDialog(String value, String currency){
    amountEditText.setText(value);
    amountEditText.setCurrency(currency);
  }

  @Override public void hideProgress() {
    amountEditText.setEnabled(true);
    commentsEditText.setEnabled(true);
    transferTime.setEnabled(true);
  }

  @Override public void setSubmitEnabled(boolean enabled) {
    if (enabled) {
      deleteButton.setVisibility(View.VISIBLE);
    } else {
      deleteButton.setVisibility(View.GONE);
    }
  }

  @Override
  public void showValidation(boolean isFrom, String filter, List<String> accounts) {
    if (isFrom) {
      AccountSelectionDialog dialog = AccountSelectionDialog.newInstance(getString(R.string.account_selection_from));

      dialog.setBeneficiaryFilter(filter);
      dialog.setAccountList(accounts);
      dialog.setListener(accountSelectionListener);
      if (getFragmentManager() != null) {
        dialog.show(getFragmentManager(), "AccountSelectionFragment");
      }
    } else {
      AccountSelectionDialog dialog = AccountSelectionDialog.newInstance(getString(R.string.account_selection_to));

      dialog.setAccountFilter(filter);
      dialog.setAccountList(accounts);
      dialog.setListener(accountSelectionListener);
      if (getFragmentManager() != null) {
        dialog.show(getFragmentManager(), "AccountSelectionFragment");
      }
    }
  }


  @Override public void setButtonEnabled(boolean enabled) {
    if (enabled) {
      saveButton.setVisibility(View.VISIBLE);
    } else {
      saveButton.setVisibility(View.GONE);
    }
  }

  @Override
  public void dismiss() {
    amountEditText.setError(true);
    messagesPresenter.showError(null, getString(R.string.payment_amount_cannot_be_empty));
  }

  /**
   * The message replaces the transfer time label, and onSaveClicked later reads that label back as
   * the time.
   */
  @Override public void showSnackbar(String message) {
    transferTime.setText(message);
  }

  @Override public void showAlias(String message) {
    commentsEditText.setText(message);
  }

  @Override public String getScreenName() {
    return "MultiAccountDetailFragment";
  }
}
