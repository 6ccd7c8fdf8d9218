/*
 * Token kinds, hardware, software, SMS or voice OTP, numbered in comments.
 */
package com.dorvibex.netcash.domain.entities.users;

public enum TokenType {
    HARD_TOKEN, // 0
    SOFT_TOKEN, // 1
    OTP_SMS,    // 2
    OTP_VOICE,  // 3
    UNKNOWN     // 4
}
