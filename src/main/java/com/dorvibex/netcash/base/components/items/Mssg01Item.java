package com.dorvibex.netcash.base.components.items;

import android.view.View;
import android.widget.ImageView;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.base.android.TaggedViewFactory;
import com.dorvibex.netcash.base.widget.CustomTextView;

/**
 * Widget factory for the component that represents an element to show 
 * endpoint to user messages.
 *
 */
public final class Mssg01Item extends TaggedViewFactory {

	/**
	 * ViewHolder implementation optimized for text views.
	 */
	static class Mssg01Holder {
		
		CustomTextView messageView;
		ImageView iconView;
	}
	
	/**
	 * Looks up the message and icon views once and caches them in the tag. A view already tagged
	 * with anything else has its tag replaced.
	 */
	private static Mssg01Holder getHolder(final View view) {
		Mssg01Holder holder;
		
		if (view.getTag() instanceof Mssg01Holder)
			holder = (Mssg01Holder) view.getTag();
		else {
			holder = new Mssg01Holder();
			holder.messageView = (CustomTextView) view.findViewById(android.R.id.message);
			holder.iconView =(ImageView) view.findViewById(R.id.mssg01Icon);
			
			view.setTag(holder);
		}
		
		return holder;
	}
	
	/**
	 * Binds a message item to display.
	 * 
	 * @param view view to be bound with the new information.
	 * @param message text to display on the message item.
	 */
	public static void bindMessage(final View view, final String message) {
		// This form always shows the icon.
		bindMessageWithIcon(view, message, true);
	}
	
	public static void bindMessageWithIcon(final View view, final String message, boolean visible) {
		Mssg01Holder holder = getHolder(view);

		// The text is set as is, with no HTML parsing, unlike Mssg01HtmlItem. Null shows as empty
		// text.
		holder.messageView.setText(message);
		holder.iconView.setVisibility(visible ? View.VISIBLE : View.GONE);
	}

}
