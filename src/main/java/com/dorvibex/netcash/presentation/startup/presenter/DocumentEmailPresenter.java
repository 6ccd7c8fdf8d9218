/*
 * Presents a legal document screen. entityTask is dispatched on refresh and by
 * loadDocumentVersion, and an EntityResult event keeps the entity text in email and shows it on
 * the view. loadTerms dispatches tokenTask, and a DatedTask event saves its date in
 * LegalTermsPreferences before the navigator confirms. sendEmail turns the kept text plus the
 * current time into a message body shown with view.showWarning.
 */
package com.dorvibex.netcash.presentation.startup.presenter;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.domain.entities.legal.preferences.LegalTermsPreferences;
import com.dorvibex.netcash.formatter.date.DateFormatter;
import com.dorvibex.netcash.navigation.ActivityNavigator;
import com.dorvibex.netcash.presentation.presenter.BasePresenter;
import com.dorvibex.netcash.presentation.presenter.PresenterHost;
import com.dorvibex.netcash.presentation.startup.view.StartupMessageView;
import com.dorvibex.netcash.startup.tasks.DatedTask;
import com.dorvibex.netcash.startup.tasks.EntityResult;
import com.dorvibex.netcash.startup.tasks.EntityTask;
import com.dorvibex.netcash.startup.tasks.TokenTask;
import app.core.resources.ResourceProvider;
import app.date.DateHelper;

import javax.inject.Inject;

public class DocumentEmailPresenter extends BasePresenter<StartupMessageView> implements DocumentPresenterContract {
  private final DateFormatter dateFormatter;

  private final DateHelper dateHelper;

  private final ResourceProvider resourceProvider;

  private final ActivityNavigator activityNavigator;

  private final EntityTask entityTask;

  private final TokenTask tokenTask;

  /**
   * Holds the empty string until the first EntityResult arrives, and sendEmail checks for that
   * empty value.
   */
  private String email;

  private final LegalTermsPreferences legalTermsPreferences;

  @Inject
  public DocumentEmailPresenter(PresenterHost presenterHost, DateFormatter dateFormatter,
      DateHelper dateHelper, ResourceProvider rp, ActivityNavigator navigator,
      LegalTermsPreferences legalTerms, EntityTask entityTask, TokenTask tokenTask) {
    super(presenterHost);
    this.dateFormatter = dateFormatter;
    this.dateHelper = dateHelper;
    resourceProvider = rp;
    activityNavigator = navigator;
    this.entityTask = entityTask;
    this.tokenTask = tokenTask;
    legalTermsPreferences = legalTerms;
    email = "";
  }

  /**
   * Joins four parts: the body string formatted with email, two newlines, the version label
   * followed by one space, and the current time without milliseconds as formatted by
   * dateFormatter.
   */
  private String buildEmailBody() {
    return resourceProvider.getFormattedString(R.string.disclaimer_email_body, email) +
        "\n\n" +
        resourceProvider.getString(R.string.email_document_version) +
        " " +
        dateFormatter.formatDate(dateHelper.getNowWithoutMillis());
  }

  @Override
  public void sendEmail() {
    // Skips the warning while email is still the empty string, that is, before any EntityResult or
    // after one whose text was empty.
    if (!"".equalsIgnoreCase(email)) {
      view.showWarning(buildEmailBody());
    }
  }

  @Override
  public void refreshScreen() {
    super.refreshScreen();
    dispatchItem(entityTask);
  }

  @Override
  public void prepareBinding() {
    setItems(entityTask, tokenTask);
  }

  @Override
  public void loadDocumentVersion() {
    // Same dispatch as a refresh but without the base refreshScreen step.
    dispatchItem(entityTask);
  }

  @SuppressWarnings("unused")
  public void onEventMainThread(EntityResult entityResult) {
    dispatchCommand(entityResult);
    // The terms text is remembered for the e-mail body and also shown on the view.
    email = entityResult.getEntity().getText();
    view.showError(entityResult.getEntity().getText());
  }

  @Override
  public void loadTerms() {
    dispatchItem(tokenTask);
  }

  @SuppressWarnings("unused")
  public void onEventMainThread(DatedTask datedTask) {
    dispatchCommand(datedTask);
    // The date is saved before confirm is called, so the stored acceptance date is already updated
    // when navigation proceeds.
    legalTermsPreferences.setLastLegalTermsDate(datedTask.getDate());
    activityNavigator.confirm();
  }
}
