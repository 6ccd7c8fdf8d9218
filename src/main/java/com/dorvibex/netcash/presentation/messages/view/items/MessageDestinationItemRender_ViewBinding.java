/*
 * Looks up the required checkbox and name views by id when constructed, and sets both fields to
 * null on unbind.
 */
package com.dorvibex.netcash.presentation.messages.view.items;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.base.widget.CustomCheckBox;
import com.dorvibex.netcash.base.widget.CustomTextView;

public class MessageDestinationItemRender_ViewBinding implements Unbinder {
  private MessageDestinationItemRender target;

  public MessageDestinationItemRender_ViewBinding(MessageDestinationItemRender target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or its view has a
    // different type, so a layout mismatch fails at bind time.
    target.checkbox = Utils.findRequiredViewAsType(source, R.id.message_destination_item_checkbox, "field 'checkbox'", CustomCheckBox.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.message_destination_item_name, "field 'name'", CustomTextView.class);
  }

  @Override
  public void unbind() {
    MessageDestinationItemRender target = this.target;
    // After a first unbind the target is null, so a second unbind is rejected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.checkbox = null;
    target.name = null;
  }
}
