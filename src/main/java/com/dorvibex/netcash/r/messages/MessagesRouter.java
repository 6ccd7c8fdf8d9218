/*
 * Declares moving from messages back to the dashboard.
 */
package com.dorvibex.netcash.r.messages;

import com.dorvibex.netcash.navigation2.Navigator;

public interface MessagesRouter extends Navigator {
    void openDashboard();
    void popToDashboard();
}
