/*
 * Builds a VersionInfo from an app configuration JSON object. parseResponse reads the response
 * text as a JSON array, takes its first object and passes it through parseConfigs and
 * parseConfigList to parseConfig, so the returned list holds at most one entry. parseConfig takes
 * the current version from AppConfig.appVersion and fills the remaining fields from the first
 * element of several named arrays, handing the banner, contacts, social media, terms and opinion
 * sections to the helper methods, which read values through the injected JsonParserHelper.
 */
package com.dorvibex.netcash.mapping;

import java.util.ArrayList;
import java.util.Date;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.dorvibex.netcash.config2.AppConfig;
import com.dorvibex.netcash.data.json.support.JsonParserHelper;
import com.dorvibex.netcash.domain.entities.VersionInfo;
import com.dorvibex.netcash.domain.entities.Version;

import app.net.response.Response;

public class ConfigParser {

    private final JsonParserHelper connector;

    @Inject
    public ConfigParser(JsonParserHelper connector) {
        this.connector = connector;
    }

    /**
     * An absent banner yields an empty CodeName rather than null, unlike parseOpinion and
     * parseTerms, which return null for missing input.
     */
    public VersionInfo.CodeName parseBanner(JSONObject hBanner) {
        VersionInfo.CodeName banner = new VersionInfo.CodeName();
        if(hBanner != null) {
            String imageUrl = connector.optString(hBanner, "bannerUrl");
            String linkUrl = connector.optString(hBanner, "bannerLink");
            banner = new VersionInfo.CodeName(imageUrl, linkUrl);
        }

        return banner;
    }

    /**
     * Entries that are not JSON objects are skipped and a null array gives an empty list, so the
     * list may be shorter than the input; regionName feeds the second constructor argument and
     * email the fourth.
     */
    public ArrayList<VersionInfo.Address2> parseContacts(JSONArray addresses) {
        ArrayList<VersionInfo.Address2> regionContacts = new ArrayList<>();
        if(addresses != null) {
            for (int i = 0; i < addresses.length(); i++) {
                JSONObject hAddress = addresses.optJSONObject(i);
                if (hAddress != null) {
                    String phone = connector.optString(hAddress, "phoneNumber");
                    String companyName = connector.optString(hAddress, "regionName");
                    String address = connector.optString(hAddress, "additionalInfo");
                    String service = connector.optString(hAddress, "email");
                    VersionInfo.Address2 regionContact = new VersionInfo.Address2(phone, companyName, address, service);
                    regionContacts.add(regionContact);
                }
            }
        }
        return regionContacts;
    }


    public VersionInfo.Tag parseOpinion(JSONObject hOpinion) {
        VersionInfo.Tag tag = null;
        if(hOpinion != null) {
            String description = connector.optString(hOpinion, "titulo");
            String urlLink = connector.optString(hOpinion, "urlDanosTuOpinion");
            tag = new VersionInfo.Tag(description, urlLink);
        }

        return tag;
    }

    /**
     * Wraps parseConfig's single result in a list, which is empty when the input is null.
     */
    public ArrayList<VersionInfo> parseConfigList(JSONObject hAppVersion) {
        ArrayList<VersionInfo> versions = new ArrayList<>();

        if(hAppVersion != null) {
            VersionInfo version = parseConfig(hAppVersion);
            if(version != null) {
                versions.add(version);
            }
        }
        return versions;
    }

    /**
     * Only index 0 is read; optJSONObject returns null for an empty array or a non-object first
     * element, and the method then returns null.
     */
    public VersionInfo.DatedNote parseTerms(JSONArray termsAndData) {
        VersionInfo.DatedNote note = null;
        JSONObject hTermns = termsAndData.optJSONObject(0);

        if(hTermns != null) {
            Date date = connector.optDateMillis(hTermns, "modificationDate");
            String termns = connector.optString(hTermns, "termsAndConditional");
            note = new VersionInfo.DatedNote(date, termns);
        }

        return note;
    }

    /**
     * Throws JSONException when the response text is not a JSON array or its first element is not
     * an object.
     */
    public ArrayList<VersionInfo> parseResponse(Response response) throws JSONException {
        ArrayList<VersionInfo> versions = parseConfigs( new JSONArray(response.getText()).getJSONObject(0));
        return versions;
    }

    public ArrayList<VersionInfo> parseConfigs(JSONObject hAppVersion) {
        ArrayList<VersionInfo> versions = parseConfigList(hAppVersion);
        return versions;
    }

    public VersionInfo.ContactInfo parseSocialMedia(JSONArray hSocialMedia) {
        VersionInfo.ContactInfo contactInfo = new VersionInfo.ContactInfo();
        if(hSocialMedia != null) {
            for (int i = 0; i < hSocialMedia.length(); i++) {
                JSONObject hMedia = hSocialMedia.optJSONObject(i);
                if (hMedia != null) {
                    String info = connector.optString(hMedia, "linkUrl");
                    String media = connector.optString(hMedia, "title");

                    // Titles are matched exactly and case-sensitively: the Facebook link goes to
                    // setPhone, Twitter to setEmail and Linkedin to setName. Other titles are
                    // ignored, and a repeated title lets the later entry overwrite the earlier
                    // one.
                    switch(media) {
                        case "Facebook":
                            contactInfo.setPhone(info);
                            break;
                        case "Twitter":
                            contactInfo.setEmail(info);
                            break;
                        case "Linkedin":
                            contactInfo.setName(info);
                            break;
                    }
                }
            }
        }

        return contactInfo;
    }

    public VersionInfo parseConfig(JSONObject hAppVersion) {
        VersionInfo version = null;
        if(hAppVersion != null) {
            version = new VersionInfo();
            // The version comes from AppConfig.appVersion, not from the JSON; when that is null,
            // the VersionInfo version stays null.
            String versionName = AppConfig.appVersion;
            Version v = null;
            if(versionName != null) {
                v = Version.parse(versionName);
            }
            version.setVersion(v);

            JSONArray hAboutUs = hAppVersion.optJSONArray("listAboutUs");
            // Of each list below, only the first element is read; here its aboutUsUrl is stored as
            // the title.
            String description = hAboutUs.optJSONObject(0).optString("aboutUsUrl");
            version.setTitle(description);

            JSONArray hBanner = hAppVersion.optJSONArray("listBanner");

            if(hBanner != null) {
                // getJSONObject throws on an empty array or a non-object first element; catching
                // it leaves the banner unset instead of failing the whole parse.
                try {
                    JSONObject jsonBanner = hBanner.getJSONObject(0);
                    VersionInfo.CodeName banner = parseBanner(jsonBanner);
                    version.setCodeName(banner);
                } catch(JSONException e) {
                    // the banner is optional
                }
            }


            JSONArray hPrivacy = hAppVersion.optJSONArray("listPrivacyPolicy");
            String urlLink = hPrivacy.optJSONObject(0).optString("privacyUrl");
            version.setLink(urlLink);

            JSONArray hRegionContacts = hAppVersion.optJSONArray("listRegionContatcs");
            ArrayList<VersionInfo.Address2> regionContacts = parseContacts(hRegionContacts);
            version.setAddresses(regionContacts);

            JSONArray hSecurity = hAppVersion.optJSONArray("listSecurityPolicy");
            // The first security policy entry's urlLink is stored as the summary.
            String urlSys = hSecurity.optJSONObject(0).optString("urlLink");
            version.setSummary(urlSys);

            JSONArray hSocialMedia = hAppVersion.optJSONArray("listSocialMedia");
            VersionInfo.ContactInfo contactInfo = parseSocialMedia(hSocialMedia);
            version.setContact(contactInfo);

            JSONArray hTermns = hAppVersion.optJSONArray("listTermsAndConditional");
            VersionInfo.DatedNote note = parseTerms(hTermns);
            version.setNote(note);

            JSONObject hOpinion = hAppVersion.optJSONObject("danosTuOpinion");
            VersionInfo.Tag tag = parseOpinion(hOpinion);
            version.setTag(tag);
        }
        return version;
    }
}
