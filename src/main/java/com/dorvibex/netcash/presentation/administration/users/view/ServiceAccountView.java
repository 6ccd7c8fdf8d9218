/*
 * Contract that a service-account screen implements: a title string, plus an account status built
 * from an AccountSummary and the two boolean flags isProcess and isInquiry.
 */
package com.dorvibex.netcash.presentation.administration.users.view;

import com.dorvibex.netcash.presentation.base.mvp.PresenterView;
import com.dorvibex.netcash.model.resume.AccountSummary;

public interface ServiceAccountView extends PresenterView {
    void setTitle(String serviceType);

    void showAccountStatus(boolean isProcess, boolean isInquiry, AccountSummary summaryModel);
}
