package com.dorvibex.netcash.features.aboutus.model;

/**
 * The bank's social-media links shown on the app-info screen. SummaryMapper fills it from the
 * public configuration's contact info, where ConfigParser keeps the Linkedin link as the name,
 * the Twitter link as the e-mail and the Facebook link as the phone.
 */
public class AboutUsItems {

    private final String linkedinUrl;
    private final String twitterUrl;
    private final String facebookUrl;

    public AboutUsItems(String linkedinUrl, String twitterUrl, String facebookUrl) {
        this.linkedinUrl = linkedinUrl;
        this.twitterUrl = twitterUrl;
        this.facebookUrl = facebookUrl;
    }

    public String getLinkedinUrl() {
        return linkedinUrl;
    }

    public String getTwitterUrl() {
        return twitterUrl;
    }

    public String getFacebookUrl() {
        return facebookUrl;
    }
}
