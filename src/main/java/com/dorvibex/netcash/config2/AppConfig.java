/*
 * Holds static app settings: the three build-type values are computed once, when the class
 * initializes, by comparing SharedConfig.currentKey with ServerKeys.mobile by reference, and every
 * other field is a fixed default.
 */
package com.dorvibex.netcash.config2;

import com.dorvibex.netcash.SharedConfig;
import com.dorvibex.netcash.config.ServerKeys;

public class AppConfig {
    // The release app id is used only when the current key is the release key.
    public static final String environmentName = SharedConfig.currentKey == ServerKeys.mobile ? "com.example.app" : "com.example.app.dev";
    /**
     * Later changes to SharedConfig.currentKey do not update these fields, because they are
     * evaluated only when the class loads.
     */
    public static boolean isNotReleaseBuild = SharedConfig.currentKey != ServerKeys.mobile;
    public static final boolean isReleaseBuild = SharedConfig.currentKey == ServerKeys.mobile;
    public static String appVersion = "2.1.1";
    public static String apiVersion = "1.0";
    public static boolean mockEnabled = false;
    public static boolean analyticsEnabled = true;
    public static boolean loggingEnabled = true;
    public static boolean strictModeEnabled = false;
    public static boolean cacheEnabled = false;
    public static boolean pushEnabled = true;
    public static boolean testModeEnabled = false;

    public static String getDefaultCurrency() {
       return "USD";
    }
    public static String getCurrencyCode() {
        return "USD";
    }
}
