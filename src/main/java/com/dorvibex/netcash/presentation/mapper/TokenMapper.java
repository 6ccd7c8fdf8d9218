/*
 * Converts a Device into an AuthMethod. The token type chooses the method type, and the display
 * code is a fixed prefix plus the last four characters of the device name.
 */
package com.dorvibex.netcash.presentation.mapper;

import com.dorvibex.netcash.domain.entities.AuthMethod;
import com.dorvibex.netcash.domain.entities.users.Device;
import com.dorvibex.netcash.domain.entities.users.TokenType;
import com.dorvibex.netcash.infrastructure.collections.Mapper;

import javax.inject.Inject;

public class TokenMapper implements Mapper<Device, AuthMethod> {

    @Inject
    public TokenMapper() {
    }

    // Appends the last four characters of the value to the prefix
    public String maskSuffix(String nemonic, String value) {
        // value must have at least four characters, otherwise substring throws
        // StringIndexOutOfBoundsException. For example, ("HARDTOKEN", "AB123456") gives
        // "HARDTOKEN3456".
        String suffix = value.substring(value.length() - 4);
        return nemonic + suffix;
    }

    @Override
    public AuthMethod map(Device t) {
        String idVal = t.getId();
        String serialVal = t.getName();
        String modelVal = t.getModel();
        String codeVal = "";
        AuthMethod.AuthMethodType typeVal;
        TokenType tokenType = t.getTokenType();
        String labelVal = t.getAlias();
        if (tokenType == TokenType.HARD_TOKEN) {
            typeVal = AuthMethod.AuthMethodType.HARDWARE_TOKEN;
            codeVal = maskSuffix("HARDTOKEN", serialVal);
        } else if (tokenType == TokenType.OTP_SMS) {
            typeVal = AuthMethod.AuthMethodType.SMS_OTP;
            codeVal = maskSuffix("SMSxxxxx", serialVal);
        } else if (tokenType == TokenType.OTP_VOICE) {
            typeVal = AuthMethod.AuthMethodType.VOICE_OTP;
            codeVal = maskSuffix("VOICExxxxx", serialVal);
        } else if (tokenType == TokenType.SOFT_TOKEN) {
            typeVal = AuthMethod.AuthMethodType.SOFTWARE_TOKEN;
            codeVal = maskSuffix("SOFTOKEN", serialVal);
        } else {
            typeVal = AuthMethod.AuthMethodType.UNKNOWN;
            codeVal = "UNKNOWN";
        }
        // The device id must be a decimal integer string, because Integer.parseInt throws
        // NumberFormatException otherwise, null included.
        return new AuthMethod(Integer.parseInt(idVal), codeVal, modelVal, typeVal, labelVal);
    }
}
