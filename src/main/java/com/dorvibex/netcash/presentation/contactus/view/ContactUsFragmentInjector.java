/*
 * Static setters that write each dependency of ContactUsFragment directly into its package-visible
 * fields. Each call sets one field, the calls do not depend on one another, and no argument is
 * checked, so a null leaves that field null.
 */
package com.dorvibex.netcash.presentation.contactus.view;

import app.core.context.DeviceIdentity;
import app.core.email.IntentFactory;
import app.core.log.Logger;
import app.core.resources.ResourceProvider;

import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.presentation.contactus.presenter.ContactUsPresenter;
import com.dorvibex.netcash.presentation.consult.view.items.SubMenuItemRender;

public final class ContactUsFragmentInjector {
    public static void injectDeviceIdentity(ContactUsFragment fragment,
            DeviceIdentity deviceIdentity) {
        fragment.deviceIdentity = deviceIdentity;
    }

    public static void injectEmailIntentFactory(ContactUsFragment fragment,
            IntentFactory emailIntentFactory) {
        fragment.emailIntentFactory = emailIntentFactory;
    }

    public static void injectErrorLogger(ContactUsFragment fragment, Logger errorLogger) {
        fragment.errorLogger = errorLogger;
    }

    /**
     * userSession is the field getPageInfo reads to choose between the logged-in and anonymous
     * analytics values.
     */
    public static void injectUserSession(ContactUsFragment fragment, SessionManager userSession) {
        fragment.userSession = userSession;
    }

    public static void injectContactUsPresenter(ContactUsFragment fragment,
            ContactUsPresenter contactUsPresenter) {
        // contactUsPresenter is bound in onResume and attached in onPause, so it has to be set
        // before the fragment resumes.
        fragment.contactUsPresenter = contactUsPresenter;
    }

    public static void injectResourceProvider(ContactUsFragment fragment,
            ResourceProvider resourceProvider) {
        fragment.resourceProvider = resourceProvider;
    }

    public static void injectSubMenuItemRender(ContactUsFragment fragment,
            SubMenuItemRender subMenuItemRender) {
        fragment.subMenuItemRender = subMenuItemRender;
    }
}
