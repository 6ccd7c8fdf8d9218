/*
 * Shows one Selectable's name as an item with an unselect button. A tap on that button fades the
 * item out. When the fade ends, the item clears the destination's matched flag and reports it to
 * the listener, which owns the actual removal. bind and setListener must both run before a tap,
 * because the end callback uses the destination and listener fields as they are at that moment.
 */
package com.dorvibex.netcash.base.components.destination;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.transfer.history.model.Selectable;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.core.view.ViewCompat;

public class SelectedDestinationItem extends LinearLayout {
	protected SelectionListener listener;
	protected Selectable destination;
	protected TextView nameText;
	protected Button unselectButton;

	private LinearLayout itemLayout;
	
	public SelectedDestinationItem(Context context) {
		super(context);
		init(context);
	}

	private void init(final Context context) {
		LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		inflater.inflate(R.layout.item_selected_destination, this, true);

		itemLayout = (LinearLayout) findViewById(R.id.item_layout);

	    // Loaded once per item and reused by every tap, so the single listener below handles every
	    // fade.
	    final Animation fadeOut = AnimationUtils.loadAnimation(context, android.R.anim.fade_out);
		fadeOut.setAnimationListener(new Animation.AnimationListener() {
			@Override
			public void onAnimationStart(Animation animation) {
			}

			@Override
			public void onAnimationRepeat(Animation animation) {
			}

			@Override
			public void onAnimationEnd(Animation animation) {
				// Runs only after the fade finishes, using whatever destination and listener the
				// fields hold then, not at the time of the tap.
				destination.setMatched(false);
                listener.onDestinationRemoved(destination);
			}
		});

		nameText = (TextView) findViewById(R.id.nameTextView);
		unselectButton = (Button) findViewById(R.id.unselectContactButton);

		unselectButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Without a listener, a tap does nothing: no fade, no flag change and no callback.
				if (listener != null) {
					itemLayout.startAnimation(fadeOut);
				}
			}
		});

        // Gives the click action a spoken label built from the no_selected string, so screen
        // readers announce what the button does instead of a bare "click".
        ViewCompat.setAccessibilityDelegate(unselectButton, new AccessibilityDelegateCompat() {
            @Override
            public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
                super.onInitializeAccessibilityNodeInfo(host, info);
                final String no_contact_selected = SelectedDestinationItem.this.getRootView().getContext().getString(R.string.no_selected);
                info.addAction(new AccessibilityNodeInfoCompat.AccessibilityActionCompat(AccessibilityNodeInfo.ACTION_CLICK, no_contact_selected));
            }
        });
	}

	public void bind(Selectable destination, boolean removable) {
        this.destination = destination;
		// A null destination leaves the previous name and content description in place, but the
		// button visibility below is still updated.
		if (destination != null) {
			nameText.setText(destination.getName());
            // Content description is no_selected, a space, the name, then " contact", for example
            // "<no_selected> Ana contact".
            unselectButton.setContentDescription(getRootView().getContext().getString(R.string.no_selected) + " " + destination.getName() + " contact");
		}

		// When removable is false the button is hidden, so the item cannot start the fade and
		// removal.
		int visibility = removable ? View.VISIBLE : View.GONE;
		unselectButton.setVisibility(visibility);
	}

	public void setListener(SelectionListener listener) {
		this.listener = listener;
	}

	public interface SelectionListener {
		void onDestinationRemoved(Selectable destination);
	}
}
