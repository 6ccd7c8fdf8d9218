/*
 * Inflates and binds alert message rows: the text is set first, then an icon and a background
 * drawable are picked from the alert type. View lookups are done once per row and cached as a
 * holder in the root view's tag, replacing whatever tag the view had before.
 */
package com.dorvibex.netcash.base.components.items;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.base.android.TaggedViewFactory;
import com.dorvibex.netcash.base.widget.CustomTextView;

public final class MessageItem extends TaggedViewFactory {

  private static MessageHolder getViewHolder(View rootView) {
    MessageHolder holder;
    if (!(rootView.getTag() instanceof MessageItem.MessageHolder)) {
      holder = new MessageItem.MessageHolder();
      holder.messageText = (CustomTextView) rootView.findViewById(R.id.mssgItemTextView);
      holder.alertIcon = (ImageView) rootView.findViewById(R.id.alrtIcon);
      // The root view itself must be a LinearLayout, because its background is changed for each
      // alert type.
      holder.root = (LinearLayout) rootView;

      rootView.setTag(holder);
    } else {
      holder = (MessageItem.MessageHolder) rootView.getTag();
    }
    return holder;
  }


  public static View inflate2(Context context, ViewGroup viewGroup) {
    return createTaggedView(
        context,
        viewGroup,
        "com.dorvibex.netcash.commons.ui.components.items.MssgItem",
        R.layout.item_mssg);
  }


  public static void bindAlert(View rootView, String warningMessage, AlertType type) {
    MessageHolder holder = getViewHolder(rootView);
    holder.messageText.setText(warningMessage);
    // The message text is set even when this check fails; only the icon and the background depend
    // on it.
    if (rootView.getResources() != null)
      switch (type) {
        case OK:
          holder.alertIcon.setImageResource(R.drawable.icn_success);
          holder.root.setBackgroundResource(R.drawable.alrt02_bkg);
          break;
        case INFO:
          holder.alertIcon.setImageResource(R.drawable.icn_info_b1);
          holder.root.setBackgroundResource(R.drawable.alrt04_bkg);
          break;
        // ADVISE shares INFO's icon but uses a different background.
        case ADVISE:
          holder.alertIcon.setImageResource(R.drawable.icn_info_b1);
          holder.root.setBackgroundResource(R.drawable.alrt03_bkg);
          break;
        // ERROR and WARNING look identical.
        case ERROR:
        case WARNING:
          holder.alertIcon.setImageResource(R.drawable.icn_error);
          holder.root.setBackgroundResource(R.drawable.alrt01_bkg);
          break;
        default:
          break;
      }
  }

  /**
   * The Class MessageHolder.
   */
  private static class MessageHolder {

    /**
     * The message text.
     */
    CustomTextView messageText;

    LinearLayout root;

    ImageView alertIcon;

  }

  public enum AlertType {
    OK, INFO, ADVISE, ERROR, WARNING
  }
}
