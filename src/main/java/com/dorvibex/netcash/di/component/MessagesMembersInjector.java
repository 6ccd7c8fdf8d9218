/*
 * Declares field injection for the messaging screens: two activities, for choosing a destination
 * and sending a message, and four fragments, among them the thread list, thread pager and message
 * detail, one method per type.
 */
package com.dorvibex.netcash.di.component;

import com.dorvibex.netcash.presentation.messages.view.MessageDestinationSelectorActivity;
import com.dorvibex.netcash.presentation.messages.view.MessageDetailFragment;
import com.dorvibex.netcash.presentation.messages.view.MessageThreadDetailPagerFragment;
import com.dorvibex.netcash.presentation.messages.view.MessageThreadListViewFragment;
import com.dorvibex.netcash.presentation.messages.view.MessagesFragment;
import com.dorvibex.netcash.presentation.messages.view.SendMessageActivity;

public interface MessagesMembersInjector {
    void injectMessageDestinationSelectorActivity(MessageDestinationSelectorActivity messageDestinationSelectorActivity);

    void injectMessageDetailFragment(MessageDetailFragment messagesDetailFragment);

    void injectSendMessageActivity(SendMessageActivity sendMessageActivity);

    void injectMessagesFragment(MessagesFragment messagesFragment);

    /**
     * The thread list and thread detail pager fragments are injected separately; injecting one
     * leaves the other's fields unset.
     */
    void injectMessageThreadListViewFragment(MessageThreadListViewFragment messageThreadListViewFragment);
    void injectMessageThreadDetailPagerFragment(MessageThreadDetailPagerFragment messageThreadDetailPagerFragment);
}
