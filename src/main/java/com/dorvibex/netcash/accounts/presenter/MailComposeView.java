/*
 * Declares a presenter's operations for sending a mail: start and end dates with a picker,
 * subject, recipient, format code and send, plus hiding progress and reporting no accounts, beside
 * AmountRangePresenter and the TransactionMultiAccountSearchView lifecycle.
 */
package com.dorvibex.netcash.accounts.presenter;

import com.dorvibex.netcash.presentation.presenter.PresenterLifecycle;
import com.dorvibex.netcash.presentation.accounts.view.TransactionMultiAccountSearchView;
import com.dorvibex.netcash.presentation.base.presenter.AmountRangePresenter;

import java.util.Date;

public interface MailComposeView extends AmountRangePresenter, PresenterLifecycle<TransactionMultiAccountSearchView> {
    void showNoAccounts();

    void setStartDate(Date startDate);

    void showDatePicker();

    void setEndDate(Date date);

    void setSubject(String subject);

    void hideProgress();

    void onClose();

    void setFormat(int formatType);

    void sendMail();

    void setRecipient(String email);
}
