/*
 * Drives a screen where the user picks between a fax and a mail option and, for fax, enters a
 * value. refreshScreen lists the two option labels, selectContactType stores the chosen label and
 * sets the view state, and submitContact validates the entered text before dispatching a form
 * built from contactStore. Every choice is matched on literal English and Spanish label text. Two
 * event handlers end the flow, each calling dispatchCommand and then eventBus.onDestroy.
 */
package com.dorvibex.netcash.checkinquiry.presenter;

import android.os.Bundle;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.presentation.presenter.BasePresenter;
import com.dorvibex.netcash.presentation.presenter.PresenterHost;
import com.dorvibex.netcash.navigation.ActivityNavigator;
import com.dorvibex.netcash.n.c.o.checks.ResumeAbortAction;
import com.dorvibex.netcash.n.c.o.checks.ResumeFormBuilder;
import com.dorvibex.netcash.n.c.o.checks.ResumeSuccessAction;
import com.dorvibex.netcash.presentation.operate.risk_management.view.CheckInquiryDocumentView;

import app.actions.ActionHandler;
import app.core.resources.ResourceProvider;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ContactDetailsPresenter extends BasePresenter<CheckInquiryDocumentView> implements ContactDetailsView {
    private final ResumeFormBuilder contactStore;
    private final ResourceProvider stringProvider;
    private final ActionHandler eventBus;
    private final ActivityNavigator analytics;
    /**
     * Label of the option chosen in selectContactType. It starts as "" so the switches never meet
     * null before a choice is made, since a switch on a null String throws NullPointerException.
     */
    private String contactValue;
    /**
     * Text entered for that option, stored by submitContact before validation.
     */
    private String contactType;

    @Inject
    public ContactDetailsPresenter(PresenterHost view, ResumeFormBuilder contactStore, ResourceProvider stringProvider, ActionHandler eventBus, ActivityNavigator analytics) {
        super(view);
        this.contactStore = contactStore;
        this.stringProvider = stringProvider;
        this.eventBus = eventBus;
        this.analytics = analytics;
        this.contactValue = "";
        this.contactType = "";
    }

    /**
     * Offers two options, the fax number and mail labels read from string resources, as the list
     * the view shows.
     */
    private void showContactTypes() {
        List<Object> contacts = new ArrayList<>();
        contacts.add(this.stringProvider.getString(R.string.commons_fax_number));
        contacts.add(this.stringProvider.getString(R.string.commons_mail));
        view.showDocuments(contacts);
    }

    // Returns the error to show when no value was entered for the chosen fax or email option, else null.
    private String validateContactValue() {
        String invalidMessage = null;

        // Matching is exact and case-sensitive, which is why two spellings of the fax label
        // appear. A label outside these cases yields null, which submitContact takes as valid.
        switch (this.contactValue) {
            case "Fax Number":
            case "Fax number":
            case "Número de Fax":
                if (this.contactType == null || this.contactType.isEmpty()) {
                    invalidMessage = this.stringProvider.getString(R.string.check_the_fax_format);
                }
                break;

            case "Email":
                if (this.contactType == null || this.contactType.isEmpty()) {
                    invalidMessage = this.stringProvider.getString(R.string.check_the_email_format);
                }
                break;
        }

        return invalidMessage;
    }

    @Override
    public void prepareBinding() {
        setItems(this.contactStore);
    }

    /**
     * Runs dispatchCommand, then eventBus.onDestroy, then finishes through the navigator with a
     * bundle holding fixed text under the "message" key.
     */
    public void onEventMainThread(ResumeAbortAction action) {
        dispatchCommand(action);
        this.eventBus.onDestroy();
        Bundle bundle = new Bundle();
        bundle.putString("message", "Photocopy requested");
        this.analytics.finishWithExtras(bundle);
    }

    public void onEventMainThread(ResumeSuccessAction action) {
        dispatchCommand(action);
        this.eventBus.onDestroy();
        view.showMessage(this.stringProvider.getString(R.string.error_unknown));
    }

    @Override
    public void refreshScreen() {
        super.refreshScreen();
        showContactTypes();
    }

    @Override
    public void submitContact(String contactType) {
        this.contactType = contactType;
        // Example: with label "Fax number" and text "", the fax format message is shown and
        // nothing is sent. With "12345" validation passes, eventBus.onPause runs and
        // withMemo("12345") is dispatched.
        String invalidMessage = validateContactValue();
        if (invalidMessage != null) {
            view.showMessage(invalidMessage);
        } else {
            this.eventBus.onPause();
            switch (this.contactValue) {
                case "Fax Number":
                case "Fax number":
                case "Número de Fax":
                    dispatchItem(this.contactStore.withMemo(contactType));
                    break;
                // Mail labels dispatch withoutMemo, so the entered text is not used.
                case "Mail":
                case "Correo Ordinario":
                    dispatchItem(this.contactStore.withoutMemo());
                    break;
                // An unmatched label passes validation and still triggers eventBus.onPause above,
                // but dispatches nothing.
                default:
                    break;
            }
        }
    }

    @Override
    public void selectContactType(String contactValue) {
        this.contactValue = contactValue;
        switch (contactValue) {
            case "Fax Number":
            case "Fax number":
            case "Número de Fax":
                view.showDocumentsEmpty();
                break;
            case "Mail":
            case "Correo Ordinario":
                view.showDocumentsLoading();
                break;
            default:
                break;
        }
    }
}
