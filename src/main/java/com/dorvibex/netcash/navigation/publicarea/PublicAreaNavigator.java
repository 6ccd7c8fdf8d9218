/*
 * Navigation actions from the public area: language selection, restarting the public area, legal
 * terms.
 */
package com.dorvibex.netcash.navigation.publicarea;

import com.dorvibex.netcash.navigation2.Navigator;

public interface PublicAreaNavigator extends Navigator {
    void openLanguageSelection();

    void openPublicArea();

    void openLegalTerms();
}
