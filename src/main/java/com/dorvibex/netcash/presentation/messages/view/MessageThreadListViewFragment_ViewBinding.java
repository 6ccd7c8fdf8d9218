/*
 * Connects a MessageThreadListViewFragment to its layout. The constructor finds the subject label,
 * the count label and the list in the given root view and writes them into the fragment's fields,
 * and unbind clears them. Each lookup throws if the id is missing or the view has another type.
 */
package com.dorvibex.netcash.presentation.messages.view;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.base.widget.CustomTextView;

public class MessageThreadListViewFragment_ViewBinding implements Unbinder {
  private MessageThreadListViewFragment target;

  public MessageThreadListViewFragment_ViewBinding(MessageThreadListViewFragment target, View source) {
    this.target = target;

    target.subject = Utils.findRequiredViewAsType(source, R.id.message_tread_view_subject, "field 'subject'", CustomTextView.class);
    target.number = Utils.findRequiredViewAsType(source, R.id.message_tread_view_message_number, "field 'number'", CustomTextView.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.message_tread_view_list, "field 'list'", ListView.class);
  }

  @Override
  public void unbind() {
    MessageThreadListViewFragment target = this.target;
    // Calling unbind twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.subject = null;
    target.number = null;
    target.list = null;
  }
}
