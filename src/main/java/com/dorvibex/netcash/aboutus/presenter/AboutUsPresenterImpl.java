/*
 * Drives the about-us screen: each user action either starts an activity through the navigator,
 * adds a fragment through the router, or shows text on the bound view. Texts, titles, links and
 * contact data come from the VersionInfo that the legal-terms preferences return at the moment of
 * each call, so nothing is cached here. refreshScreen maps the contact block to AboutUsItems
 * through the mapper and hands them to the view. The view field comes from BasePresenter and
 * unbindView clears it, so methods that touch the view must not run after it.
 */
package com.dorvibex.netcash.aboutus.presenter;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.presentation.presenter.BasePresenter;
import com.dorvibex.netcash.presentation.presenter.PresenterHost;
import com.dorvibex.netcash.navigation.ActivityNavigator;
import com.dorvibex.netcash.navigation.FragmentFlowContract;
import com.dorvibex.netcash.domain.entities.VersionInfo;
import com.dorvibex.netcash.domain.entities.legal.preferences.LegalTermsPreferences;
import com.dorvibex.netcash.mapper.SummaryMapper;
import com.dorvibex.netcash.features.aboutus.model.AboutUsItems;
import com.dorvibex.netcash.presentation.aboutus.view.AboutUsView;
import com.dorvibex.netcash.presentation.aboutus.view.ShareAppActivity;
import com.dorvibex.netcash.presentation.contactus.view.AboutUsWebFragment;
import com.dorvibex.netcash.presentation.contactus.view.PrivacyPolicyFragment;
import com.dorvibex.netcash.presentation.contactus.view.SecurityFragment;
import com.dorvibex.netcash.presentation.startup.view.LegalTermsFragment;
import com.dorvibex.netcash.presentation.startup.view.WalkthroughActivity;

import app.core.resources.ResourceProvider;

import javax.inject.Inject;

public class AboutUsPresenterImpl extends BasePresenter<AboutUsView> implements AboutUsPresenter {

    private final LegalTermsPreferences session;
    private final ActivityNavigator navigator;
    private final FragmentFlowContract router;
    private final ResourceProvider resources;
    private final SummaryMapper mapper;

    @Inject
    public AboutUsPresenterImpl(
        PresenterHost presenterHost,
        LegalTermsPreferences session,
        ActivityNavigator navigator,
        FragmentFlowContract router,
        ResourceProvider resources,
        SummaryMapper mapper
    ) {
        super(presenterHost);

        this.session = session;
        this.navigator = navigator;
        this.router = router;
        this.resources = resources;
        this.mapper = mapper;
    }

    @Override
    public void prepareBinding() {

    }

    @Override
    public void openWalkthrough() {
        navigator.startActivity(WalkthroughActivity.class);
    }

    @Override
    public void shareApp() {
        navigator.startActivity(ShareAppActivity.class);
    }

    @Override
    public void showFaq() {

        // Neither the configuration nor its tag is checked, so a null at either step throws a
        // NullPointerException here.
        VersionInfo version = session.getVersionConfiguration();
        String body = version.getTag().getValue();

        // Needs a bound view; after unbindView this throws a NullPointerException.
        view.showMessage(body);
    }

    @Override
    public void showContactInfo() {

        VersionInfo version = session.getVersionConfiguration();
        String title = version.getTitle();
        // The toolbar title comes from app resources, while the page content comes from the
        // version configuration.
        String titleToolbar = resources.getString(R.string.about_title);

        // newInstance takes the toolbar title first and the configuration title second.
        AboutUsWebFragment contactFragment = AboutUsWebFragment.newInstance(titleToolbar, title);

        router.addFragment(contactFragment);
    }

    @Override
    public void showSecurity() {

        VersionInfo version = session.getVersionConfiguration();
        String message = version.getSummary();
        String tittleToolbar = resources.getString(R.string.security);

        // Same pattern as showContactInfo, but the fragment body is the configuration summary
        // under the security toolbar title.
        SecurityFragment securityFragment = SecurityFragment.newInstance(tittleToolbar, message);

        router.addFragment(securityFragment);

    }

    @Override
    public void showPrivacyPolicy() {

        VersionInfo version = session.getVersionConfiguration();
        String url = version.getLink();
        String title = resources.getString(R.string.privacy_policy);

        // The configuration link is passed as the second argument, after the privacy-policy title
        // from resources.
        PrivacyPolicyFragment privacyPolicyFragment = PrivacyPolicyFragment.newInstance(title, url);

        router.addFragment(privacyPolicyFragment);

    }

    /**
     * Drops the view, so that events arriving after the fragment is destroyed reach no screen.
     */
    @Override
    public void unbindView() {
        view = null;
    }

    @Override
    public void showLegalTerms() {
        // Unlike the other fragments here, the legal-terms fragment takes no arguments from the
        // configuration.
        router.addFragment(LegalTermsFragment.newInstance());
    }

    @Override
    public void refreshScreen() {

        // Runs the base refresh before reading the configuration.
        super.refreshScreen();

        VersionInfo version = session.getVersionConfiguration();
        VersionInfo.ContactInfo info = version.getContact();

        // A missing contact block leaves the view's items as they were instead of clearing them.
        if(info != null) {
            AboutUsItems items = mapper.map(info);

            // Needs a bound view, like showFaq.
            view.showItems(items);
        }
    }
}
