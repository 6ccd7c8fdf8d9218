package com.dorvibex.netcash.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Map;

import okhttp3.mockwebserver.MockResponse;

/**
 * Stand-in for the bank's backend: public configuration. The public site's version document
 * (version policy and outage notice, JSON) and the content portal's mobility content (about us,
 * legal terms, contacts, social media; a JSON array, one entry, per language).
 */
public class ConfigurationHandler extends AreaHandler {

    static final String VERSION_DOCUMENTS = "/content/dam/examplebank/usa/en/data/mobile-app/";
    static final String MOBILITY_CONTENT =
            "/SUSNCLR/api/jsonws/AdditionalServices-portlet.userarticle/get-mobility-content/structure-key/33719/language/";

    public ConfigurationHandler(BankState bank) {
        super(bank);
        on(VERSION_DOCUMENTS + "netcashmobile.json", this::versionDocument);
        on(VERSION_DOCUMENTS + "netcashmobileTest.json", this::versionDocument);
        on(VERSION_DOCUMENTS + "netcashmobileDemo.json", this::versionDocument);
        under(MOBILITY_CONTENT, this::mobilityContent);
    }

    private MockResponse versionDocument(StubRequest request) {
        BankState.PublicSite site = bank.publicSite;
        JsonObject reply = new JsonObject();
        JsonObject version = new JsonObject();
        version.addProperty("vMin_Android", site.minAndroidVersion);
        version.addProperty("vMax_Android", site.maxAndroidVersion);
        version.addProperty("active_Android", String.valueOf(site.versionCheckActive));
        version.addProperty("android_Store_Link", site.storeLink);
        reply.add("AppVersion", version);
        JsonObject outage = new JsonObject();
        outage.addProperty("active", site.outageActive ? "Y" : "N");
        outage.add("english", text(site.outageTextEnglish));
        outage.add("spanish", text(site.outageTextSpanish));
        reply.add("systemOutage", outage);
        return Replies.json(reply);
    }

    private static JsonObject text(String value) {
        JsonObject o = new JsonObject();
        o.addProperty("text", value == null ? "" : value);
        return o;
    }

    /** Path end: {language}/version/{version}; unknown languages get the en_US content. */
    private MockResponse mobilityContent(StubRequest request) {
        String[] rest = request.path.substring(MOBILITY_CONTENT.length()).split("/");
        if (rest.length != 3 || !"version".equals(rest[1])) return Replies.notFound(request.path);
        BankState.PublicContent content = bank.publicContent.get(rest[0]);
        if (content == null) content = bank.publicContent.get("en_US");
        JsonObject entry = new JsonObject();
        entry.add("listAboutUs", list(one("aboutUsUrl", content.aboutUsUrl)));
        JsonObject banner = one("bannerUrl", content.bannerUrl);
        banner.addProperty("bannerLink", content.bannerLink);
        entry.add("listBanner", list(banner));
        entry.add("listPrivacyPolicy", list(one("privacyUrl", content.privacyUrl)));
        JsonArray contacts = new JsonArray();
        for (BankState.RegionContact c : content.regionContacts) {
            JsonObject contact = one("regionName", c.region);
            contact.addProperty("phoneNumber", c.phone);
            contact.addProperty("email", c.email);
            contact.addProperty("additionalInfo", c.info);
            contacts.add(contact);
        }
        entry.add("listRegionContatcs", contacts);
        entry.add("listSecurityPolicy", list(one("urlLink", content.securityUrl)));
        JsonArray social = new JsonArray();
        for (Map.Entry<String, String> e : content.socialMedia.entrySet()) {
            JsonObject media = one("title", e.getKey());
            media.addProperty("linkUrl", e.getValue());
            social.add(media);
        }
        entry.add("listSocialMedia", social);
        JsonObject terms = one("modificationDate", String.valueOf(content.termsModified));
        terms.addProperty("termsAndConditional", content.termsText);
        entry.add("listTermsAndConditional", list(terms));
        JsonObject opinion = one("titulo", content.opinionTitle);
        opinion.addProperty("urlDanosTuOpinion", content.opinionUrl);
        entry.add("danosTuOpinion", opinion);
        return Replies.json(list(entry));
    }

    private static JsonObject one(String key, String value) {
        JsonObject o = new JsonObject();
        o.addProperty(key, value);
        return o;
    }

    private static JsonArray list(JsonObject element) {
        JsonArray a = new JsonArray();
        a.add(element);
        return a;
    }
}
