/*
 * Navigation actions for the consultative session: fingerprint setup, password entry, closing the
 * screen, and session startup.
 */
package com.dorvibex.netcash.navigation.consultative;

import com.dorvibex.netcash.navigation2.Navigator;

public interface ConsultativeNavigator extends Navigator {
    void openFingerprintSetup();

    void openConsultativePassword();

    void closeScreen();

    void openSessionStartup();
}
