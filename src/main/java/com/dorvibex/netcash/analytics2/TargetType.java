/*
 * Destination kinds for a banner, which ActionSelector sorts into primary and service targets.
 */
package com.dorvibex.netcash.analytics2;

public enum TargetType {
    PRODUCT_FAMILY,
    WEB,
    PDF,
    VIDEO,
    APP,
    SERVICE,
    COMMAND,
    IN_APP_SCREEN,
    BROWSER,
    UNKNOWN
}
