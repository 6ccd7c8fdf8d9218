/*
 * Declares the seven server keys that index the host catalogs and endpoint paths, each a
 * LanguageKey with a distinct id from 0 to 6. Declaration order differs from id order.
 */
package com.dorvibex.netcash.config;

import app.i18n.model.LanguageConstants;
import app.i18n.model.LanguageKey;

/**
 * Defines server keys.
 */
public class ServerKeys extends LanguageConstants {

    public static LanguageKey primary = new LanguageKey(0);
    public static LanguageKey mobile = new LanguageKey(1);
    public static LanguageKey demo = new LanguageKey(2);
    public static LanguageKey backupOne = new LanguageKey(3);
    public static LanguageKey backupTwo = new LanguageKey(4);
    public static LanguageKey brs = new LanguageKey(5);
    public static LanguageKey vendor = new LanguageKey(6);
}
