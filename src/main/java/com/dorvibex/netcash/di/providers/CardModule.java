/*
 * Binds the ContactUsPresenter interface to ContactUsPresenterImpl. bindCardRepository returns the
 * given object unchanged and typed as the interface, with no wrapping.
 */
package com.dorvibex.netcash.di.providers;

import com.dorvibex.netcash.presentation.contactus.presenter.ContactUsPresenter;
import com.dorvibex.netcash.presentation.contactus.presenter.ContactUsPresenterImpl;

@SuppressWarnings("unused")
public class CardModule {

    ContactUsPresenter bindCardRepository(ContactUsPresenterImpl cardRepositoryImp) {
        return cardRepositoryImp;
    }

}
