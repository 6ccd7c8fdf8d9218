/*
 * Routes in the messages area. handleDestination puts a DashboardFragment as root with the
 * messages list over it. For New_Message it also starts SendMessageActivity with an intent marked
 * as a new compose that clears earlier data. openDashboard ends the activity through confirm, and
 * popToDashboard clears the fragment history.
 */
package com.dorvibex.netcash.r.messages;

import android.content.Context;
import android.content.Intent;

import com.dorvibex.netcash.domain.entities.message.ComposeMode;
import com.dorvibex.netcash.navigation.ActivityNavigator;
import com.dorvibex.netcash.navigation.FragmentFlowContract;
import com.dorvibex.netcash.navigation2.AbstractNavigator;
import com.dorvibex.netcash.navigation2.Destination;
import com.dorvibex.netcash.presentation.dashboard.view.DashboardFragment;
import com.dorvibex.netcash.presentation.messages.view.MessagesFragment;
import com.dorvibex.netcash.presentation.messages.view.SendMessageActivity;

public class MessagesRouterImpl extends AbstractNavigator implements MessagesRouter {

    /**
     * Needed only to build the explicit intent for SendMessageActivity.
     */
    private Context context;

    public MessagesRouterImpl(ActivityNavigator activityNavigator, FragmentFlowContract fragmentNavigator, Context context) {
        super(activityNavigator, fragmentNavigator);
        this.context = context;
    }

    /**
     * Builds a fresh intent each time, with ComposeMode.NEW and the clear-previous-data flag set
     * to true, so the compose screen starts empty.
     */
    private Intent createNewMessageIntent() {
        Intent intent = new Intent(context, SendMessageActivity.class);
        intent.putExtra(SendMessageActivity.SEND_MESSAGE_MODE_KEY, ComposeMode.NEW);
        intent.putExtra(SendMessageActivity.CLEAR_PREVIOUS_DATA_KEY, true);
        return intent;
    }

    @Override
    public void openDashboard() {
        activityNavigator.confirm();
    }

    /**
     * Known destinations return true. Null also returns true, but it only replaces the current
     * fragment with MessagesFragment and does not reset the root.
     */
    @Override
    public boolean handleDestination(Destination destination) {
        boolean handled = true;
        if (destination != null) {
            switch (destination) {
                // The dashboard is set as root first, so the messages list is placed over it
                // rather than being the root itself.
                case Messages:
                    fragmentNavigator.setRootFragment(DashboardFragment.newInstance());
                    fragmentNavigator.replaceFragment(MessagesFragment.newInstance());
                    break;
                // Builds the same dashboard-plus-messages stack as Messages, then opens the
                // compose activity on top.
                case New_Message:
                    fragmentNavigator.setRootFragment(DashboardFragment.newInstance());
                    fragmentNavigator.replaceFragment(MessagesFragment.newInstance());
                    Intent intent = createNewMessageIntent();
                    activityNavigator.startActivityWithIntent(intent);
                    break;
                default:
                    handled = false;
                    break;
            }
        } else {
            fragmentNavigator.replaceFragment(MessagesFragment.newInstance());
        }

        return handled;
    }

    /**
     * Clears the fragment history, which leaves the root that handleDestination set, normally the
     * dashboard.
     */
    @Override
    public void popToDashboard() {
        fragmentNavigator.clearHistory();
    }
}
