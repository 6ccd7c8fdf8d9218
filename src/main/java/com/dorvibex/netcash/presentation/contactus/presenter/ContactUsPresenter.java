/*
 * Ties the contact-us presenter lifecycle to ContactUsView and declares no methods of its own.
 */
package com.dorvibex.netcash.presentation.contactus.presenter;

import com.dorvibex.netcash.presentation.presenter.PresenterLifecycle;
import com.dorvibex.netcash.presentation.contactus.view.ContactUsView;

public interface ContactUsPresenter extends PresenterLifecycle<ContactUsView> {
}
