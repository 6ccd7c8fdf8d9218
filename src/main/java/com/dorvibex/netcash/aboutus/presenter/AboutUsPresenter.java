/*
 * Declares the actions an about-us screen can ask of its presenter, on top of the lifecycle it
 * inherits, plus unbindView so the presenter can drop its view.
 */
package com.dorvibex.netcash.aboutus.presenter;

import com.dorvibex.netcash.presentation.presenter.PresenterLifecycle;
import com.dorvibex.netcash.presentation.aboutus.view.AboutUsView;

public interface AboutUsPresenter extends PresenterLifecycle<AboutUsView> {

    void openWalkthrough();
    void shareApp();
    void showContactInfo();
    void showFaq();
    void showLegalTerms();
    void showPrivacyPolicy();
    void showSecurity();
    void unbindView();


}
