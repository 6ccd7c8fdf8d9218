/*
 * Contract for the payment confirmation screen: it shows origin and destination accounts, a header
 * item, detail rows, a title and plain messages, plus a warning dialog built around an error text.
 */
package com.dorvibex.netcash.presentation.operate.view.confirmation;

import com.dorvibex.netcash.presentation.base.mvp.PresenterView;
import com.dorvibex.netcash.model.resume.AccountDetailRow;
import com.dorvibex.netcash.presentation.operate.model.RichDetailItem;

import java.util.List;

public interface PaymentConfirmationView extends PresenterView {
    void showWarningDialog(String errorMsg);

    void showDestinationAccount(String destinationAccount);

    void showMessage(String msg);

    void showOriginAccount(String originAccount);

    void showDetailInfo(List<AccountDetailRow> details);

    void showHeader(RichDetailItem item);

    void showTitle(String title);
}
