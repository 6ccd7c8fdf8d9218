/*
 * Turns the contact block of the version configuration into the AboutUsItems the about-us screen
 * shows, copying name, email and phone in that order.
 */
package com.dorvibex.netcash.mapper;

import com.dorvibex.netcash.infrastructure.collections.Mapper;
import com.dorvibex.netcash.domain.entities.VersionInfo;
import com.dorvibex.netcash.features.aboutus.model.AboutUsItems;

import javax.inject.Inject;

public class SummaryMapper implements Mapper<VersionInfo.ContactInfo, AboutUsItems> {

    @Inject
    public SummaryMapper()
    {
        super();
    }

    @Override
    public AboutUsItems map(VersionInfo.ContactInfo source) {
        // A null source throws here, which is why AboutUsPresenterImpl checks for null before
        // calling.
        String name = source.getName();
        String emailAddress = source.getEmail();
        String phoneNumber = source.getPhone();

        AboutUsItems newItems = new AboutUsItems(name, emailAddress, phoneNumber);
        return newItems;
    }
}
