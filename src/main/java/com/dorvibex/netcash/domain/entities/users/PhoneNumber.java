/*
 * Phone number kept as a country code and a number, keyed by their concatenation, with a display
 * form built by format.
 */
package com.dorvibex.netcash.domain.entities.users;

import com.dorvibex.netcash.infrastructure.collections.Keyed;

import java.util.Locale;

public class PhoneNumber implements Keyed {
    public enum PhoneType {
        mobile, // 0
        fixed,  // 1
        not_informed // 2
    }

    private String countryCode;
    private String number;

    /**
     * Strips leading zeros from both parts; for example code "0034" and number "0612" give "+34
     * 612". Both fields must be non-null or replaceAll throws.
     */
    public String format(){
        return "+" + countryCode.replaceAll("^0+", "") + " "
                + number.replaceAll("^0+", "");
    }

    public PhoneNumber(String englishName, String countryCode, String number, String type) {
        this.countryCode = countryCode;
        this.number = number;
        PhoneType phoneType = PhoneType.not_informed;
        if (type != null){
            switch (type.toUpperCase(Locale.getDefault())) {
                case "M":
                    phoneType = PhoneType.mobile;
                    break;
                case "F":
                    phoneType = PhoneType.fixed;
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Leading zeros are kept here, so "0034"+"612" and "34"+"612" give different keys.
     */
    @Override
    public Object getKey() {
        return countryCode + number;
    }
}
