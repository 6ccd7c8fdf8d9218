/*
 * Looks up all eight detail views by id and casts each to its field type, then sets them all back
 * to null on unbind.
 */
package com.dorvibex.netcash.presentation.messages.view.items;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.base.widget.CustomTextView;

public class MessageDetailViewDecorator_ViewBinding implements Unbinder {
  private MessageDetailViewDecorator target;

  /**
   * Any id missing from the source layout, or a view of an unexpected type, makes the constructor
   * throw. The fields that were assigned before the failure stay set.
   */
  public MessageDetailViewDecorator_ViewBinding(MessageDetailViewDecorator target, View source) {
    this.target = target;

    target.originThumbnail = Utils.findRequiredViewAsType(source, R.id.message_item_origin_thumbnail, "field 'originThumbnail'", ImageView.class);
    target.destinationThumbnail = Utils.findRequiredViewAsType(source, R.id.message_item_destination_thumbnail, "field 'destinationThumbnail'", ImageView.class);
    target.origin = Utils.findRequiredViewAsType(source, R.id.message_item_origin, "field 'origin'", CustomTextView.class);
    target.destination = Utils.findRequiredViewAsType(source, R.id.message_item_destination, "field 'destination'", CustomTextView.class);
    target.multipleDestinations = Utils.findRequiredViewAsType(source, R.id.message_item_multiple_destinations, "field 'multipleDestinations'", ImageView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.message_item_date, "field 'date'", CustomTextView.class);
    target.subject = Utils.findRequiredViewAsType(source, R.id.message_item_subject, "field 'subject'", CustomTextView.class);
    target.messageDescriptionWebView = Utils.findRequiredViewAsType(source, R.id.message_item_message_web_view, "field 'messageDescriptionWebView'", WebView.class);
  }

  @Override
  public void unbind() {
    // Clears target first, so a second unbind throws instead of clearing fields again. The
    // decorator then cannot use any view until it is bound again.
    MessageDetailViewDecorator target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.originThumbnail = null;
    target.destinationThumbnail = null;
    target.origin = null;
    target.destination = null;
    target.multipleDestinations = null;
    target.date = null;
    target.subject = null;
    target.messageDescriptionWebView = null;
  }
}
