/*
 * Translates device type codes into TokenType values through a fixed static table.
 */
package com.dorvibex.netcash.device.mapping;

import java.util.HashMap;

import javax.inject.Inject;

import com.dorvibex.netcash.domain.entities.users.TokenType;

public class DeviceTypeMapper {
    /**
     * Several codes share a value: TS and 03 both give SOFT_TOKEN, and eight codes (TH, TK, T1 to
     * T6) give HARD_TOKEN.
     */
    protected static HashMap<String, TokenType> typeByCode;

    static {
        typeByCode = new HashMap<>();
        typeByCode.put("TS", TokenType.SOFT_TOKEN);
        typeByCode.put("03", TokenType.SOFT_TOKEN);
        typeByCode.put("TV", TokenType.OTP_VOICE);
        typeByCode.put("TX", TokenType.OTP_SMS);
        typeByCode.put("TH", TokenType.HARD_TOKEN);
        typeByCode.put("TK", TokenType.HARD_TOKEN);
        typeByCode.put("T1", TokenType.HARD_TOKEN);
        typeByCode.put("T2", TokenType.HARD_TOKEN);
        typeByCode.put("T3", TokenType.HARD_TOKEN);
        typeByCode.put("T4", TokenType.HARD_TOKEN);
        typeByCode.put("T5", TokenType.HARD_TOKEN);
        typeByCode.put("T6", TokenType.HARD_TOKEN);
    }

    @Inject
    public DeviceTypeMapper(){

    }

    public TokenType mapType(String typeKey) {
        // Codes outside the table, and null, give UNKNOWN; matching is exact, so "ts" gives
        // UNKNOWN.
        return typeByCode.containsKey(typeKey) ? typeByCode.get(typeKey) : TokenType.UNKNOWN;
    }
}
