/*
 * Presents the contact-us screen as groups of options built from the version configuration's
 * address list. Each refreshScreen runs the base refresh and then loadContacts, which reads the
 * configuration from LegalTermsPreferences and builds one SettingGroup per non-null address,
 * headed by the address city. A group may hold a call option, present when the street value is
 * non-empty, and an email option, present when the country value is non-empty. The finished list
 * goes to the view in a single showLocations call.
 */
package com.dorvibex.netcash.presentation.contactus.presenter;

import android.text.TextUtils;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.domain.entities.VersionInfo;
import com.dorvibex.netcash.domain.entities.legal.preferences.LegalTermsPreferences;
import com.dorvibex.netcash.presentation.operate.model.accounts.SettingGroup;
import com.dorvibex.netcash.presentation.operate.model.accounts.SettingOption;
import com.dorvibex.netcash.features.util.country.CountryUtil;
import com.dorvibex.netcash.presentation.presenter.BasePresenter;
import com.dorvibex.netcash.presentation.presenter.PresenterHost;
import com.dorvibex.netcash.presentation.contactus.view.ContactUsView;

import app.core.resources.ResourceProvider;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ContactUsPresenterImpl extends BasePresenter<ContactUsView> implements ContactUsPresenter {

    /**
     * Despite its name, this is the legal-terms preferences source from which the version
     * configuration is read.
     */
    private final LegalTermsPreferences accountRepository;
    private final ResourceProvider contactRepository;

    @Inject
    public ContactUsPresenterImpl(
            final PresenterHost presenterHost,
            final LegalTermsPreferences accountRepository,
            final ResourceProvider contactRepository) {
        super(presenterHost);
        this.accountRepository = accountRepository;
        this.contactRepository = contactRepository;
    }


    @Override
    public void prepareBinding() {

    }

    private void loadContacts() {
        final List<SettingGroup> settings = new ArrayList<>();
        // With no configuration the method returns without calling the view, so whatever the view
        // last showed stays in place.
        final VersionInfo versionInfo = accountRepository.getVersionConfiguration();
        if (versionInfo != null) {
            final ArrayList<VersionInfo.Address2> addresses = versionInfo.getAddresses();
            // A null or empty address list still reaches showLocations below, as an empty list.
            if (addresses != null && addresses.size() > 0) {
                for (final VersionInfo.Address2 address : addresses) {
                    if (address != null) {
                        // Each option stays null when its source field is empty and is still
                        // passed to addOption.
                        SettingOption callOption = null;
                        SettingOption emailOption = null;
                        if (!TextUtils.isEmpty(address.getStreet())) {
                            final SettingOption.Builder callBuilder = new SettingOption.Builder(R.id.callButton);
                            callBuilder.setSortOrder(3);
                            // The call title is the call string formatted with the street value,
                            // and the description is that same value run through
                            // CountryUtil.formatPhone.
                            callBuilder.setTitle(contactRepository.getFormattedString(R.string.call, address.getStreet()));
                            callBuilder.setSubtitle(address.getZip());
                            callBuilder.setDescription(CountryUtil.formatPhone(address.getStreet()));
                            callBuilder.setIconResId(R.drawable.icn_t_iconlib_d02_b1);
                            callOption = callBuilder.build();
                        }
                        if (!TextUtils.isEmpty(address.getCountry())) {
                            final SettingOption.Builder emailBuilder = new SettingOption.Builder(R.id.sendEmailButton);
                            emailBuilder.setSortOrder(3);
                            emailBuilder.setTitle(contactRepository.getString(R.string.send_email));
                            emailBuilder.setSubtitle(address.getCountry());
                            emailBuilder.setIconResId(R.drawable.icn_t_iconlib_m06_b1);
                            emailOption = emailBuilder.build();
                        }
                        // Every non-null address adds a group, even when both of its options are
                        // null.
                        final SettingGroup.Builder builder = new SettingGroup.Builder(address.getCity());
                        builder.addOption(callOption);
                        builder.addOption(emailOption);
                        settings.add(builder.build());
                    }
                }
            }
            view.showLocations(settings);
        }
    }

    @Override
    public void refreshScreen() {
        super.refreshScreen();
        loadContacts();
    }

}
