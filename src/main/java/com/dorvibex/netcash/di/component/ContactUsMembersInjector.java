/*
 * Declares the single injection method for the contact-us fragment's fields.
 */
package com.dorvibex.netcash.di.component;

import com.dorvibex.netcash.presentation.contactus.view.ContactUsFragment;

public interface ContactUsMembersInjector {
    void injectContactUsFragment(ContactUsFragment contactUsFragment);
}
