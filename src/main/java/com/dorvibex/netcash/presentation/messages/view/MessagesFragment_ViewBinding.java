/*
 * Butter Knife view binding for MessagesFragment. The constructor looks up seven views in the
 * inflated layout and writes each into the fragment's matching field: the root layout, the type
 * tabs, the search box, and a list plus a swipe-refresh container for received messages and
 * another pair for sent messages. unbind reverses this by nulling the same seven fields. It works
 * only once per binding.
 */
package com.dorvibex.netcash.presentation.messages.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.base.components.ClearEditTextLayout;
import com.google.android.material.tabs.TabLayout;

public class MessagesFragment_ViewBinding implements Unbinder {
    private MessagesFragment target;

    /**
     * The source argument is the root view that the lookups search. The target is remembered so
     * that unbind can clear the fields later.
     */
    public MessagesFragment_ViewBinding(MessagesFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws an IllegalStateException quoting the given description
        // when the id is missing or the view has another type. A layout lacking any of these ids
        // therefore fails at bind time rather than later with a null field.
        target.fragmentMessagesRoot = Utils.findRequiredViewAsType(source, R.id.fragment_messages_root, "field 'fragmentMessagesRoot'", LinearLayout.class);
        target.typeGroup = Utils.findRequiredViewAsType(source, R.id.messages_view_type_group, "field 'typeGroup'", TabLayout.class);
        target.search = Utils.findRequiredViewAsType(source, R.id.messages_view_search, "field 'search'", ClearEditTextLayout.class);
        target.receivedList = Utils.findRequiredViewAsType(source, R.id.messages_received_view_list, "field 'receivedList'", ListView.class);
        target.receivedSwipe = Utils.findRequiredViewAsType(source, R.id.messages_received_view_swipe, "field 'receivedSwipe'", SwipeRefreshLayout.class);
        target.sentSwipe = Utils.findRequiredViewAsType(source, R.id.messages_sent_view_swipe, "field 'sentSwipe'", SwipeRefreshLayout.class);
        target.sentList = Utils.findRequiredViewAsType(source, R.id.messages_sent_view_list, "field 'sentList'", ListView.class);
    }

    @Override
    public void unbind() {
        MessagesFragment boundTarget = target;

        // A second call finds target already null and throws, so a double unbind is reported
        // rather than ignored.
        if(boundTarget == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields, so even if a later line failed, the binding would
        // still count as released.
        target = null;

        boundTarget.fragmentMessagesRoot = null;
        boundTarget.typeGroup = null;
        boundTarget.search = null;
        boundTarget.receivedList = null;
        boundTarget.receivedSwipe = null;
        boundTarget.sentSwipe = null;
        boundTarget.sentList = null;
    }
}
