/*
 * Declares navigation for user administration and settings: sign, operative and password screens,
 * phone and device lists, sharing files by email, composing messages and clearing fragment
 * history.
 */
package com.dorvibex.netcash.navigation.administration;

import com.dorvibex.netcash.navigation2.Navigator;

public interface AdministrationNavigator extends Navigator {
    void openUserSign();
    void shareFiles(String[] filePaths);
    void showPhones();
    void openOperative();
    void openChangePassword();
    void sendMessage(String recipient, String subject);
    void showSignOperative();
    void openUserSignFromSettings();
    void showDevices();
    void popFragment();
    void openUserSignFromList();
}
