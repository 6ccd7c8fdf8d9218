package com.dorvibex.netcash.features.util.country;

import android.telephony.PhoneNumberUtils;
import android.text.TextUtils;

/**
 * Country-specific formatting of the bank's contact data. The bank is in the United States, so
 * phone numbers are formatted by US rules.
 */
public final class CountryUtil {

    private static final String COUNTRY_ISO = "US";

    private CountryUtil() {
    }

    /**
     * Formats a phone number from the configuration for display and dialling, for example
     * "8005551234" as "(800) 555-1234". A number that cannot be formatted is returned unchanged.
     */
    public static String formatPhone(String phone) {
        if (TextUtils.isEmpty(phone)) {
            return phone;
        }
        String formatted = PhoneNumberUtils.formatNumber(phone, COUNTRY_ISO);
        return formatted != null ? formatted : phone;
    }
}
