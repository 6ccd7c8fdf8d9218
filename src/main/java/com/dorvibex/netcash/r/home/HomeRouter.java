/*
 * Declares the two home actions: open home and open the main menu.
 */
package com.dorvibex.netcash.r.home;

import com.dorvibex.netcash.navigation2.Navigator;

public interface HomeRouter extends Navigator {

	void openHome();

	void openMainMenu();

}
