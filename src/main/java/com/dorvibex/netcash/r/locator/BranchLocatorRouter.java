/*
 * Marks the navigator that opens the branch locator map.
 */
package com.dorvibex.netcash.r.locator;

import com.dorvibex.netcash.navigation2.Navigator;

public interface BranchLocatorRouter extends Navigator {
}
