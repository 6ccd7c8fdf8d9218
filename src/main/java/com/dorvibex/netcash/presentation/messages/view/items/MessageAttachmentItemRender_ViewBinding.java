/*
 * Fills the name field from the given view by id, and clears it again on unbind.
 */
package com.dorvibex.netcash.presentation.messages.view.items;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.base.widget.CustomTextView;

public class MessageAttachmentItemRender_ViewBinding implements Unbinder {
  private MessageAttachmentItemRender target;

  public MessageAttachmentItemRender_ViewBinding(MessageAttachmentItemRender target, View source) {
    this.target = target;

    target.name = Utils.findRequiredViewAsType(source, R.id.message_attachment_item_name, "field 'name'", CustomTextView.class);
  }

  @Override
  public void unbind() {
    MessageAttachmentItemRender target = this.target;
    // Calling unbind a second time throws, because target is set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
  }
}
