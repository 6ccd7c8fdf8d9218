/*
 * Marks the navigator that opens the contact-us screen.
 */
package com.dorvibex.netcash.r.contactus;

import com.dorvibex.netcash.navigation2.Navigator;

public interface ContactUsRouter extends Navigator {
}
