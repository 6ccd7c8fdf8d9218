package com.dorvibex.netcash.base.components.destination;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.base.components.FlowLayoutComponent;
import com.dorvibex.netcash.base.widget.CustomTextView;
import com.dorvibex.netcash.transfer.history.model.Selectable;

import java.util.List;

/**
 * Shows the chosen destinations as chips in a flow layout, or an empty-state text when there are
 * none. Add and remove requests go to a single DestinationListener.
 */
public class MessageDestinationsComponent extends LinearLayout implements SelectedDestinationItem.SelectionListener {
	private DestinationListener listener;

	private CustomTextView emptyText;
	private FlowLayoutComponent destinationsGrid;
	private ImageView addButton;

	public MessageDestinationsComponent(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	/**
	 * Inflating with attachToRoot true makes the layout's views children of this LinearLayout, so
	 * the findViewById calls below search them.
	 */
	private void init(final Context context) {
		LayoutInflater inflater = (LayoutInflater) getContext()
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		inflater.inflate(R.layout.item_layout_message_receivers_component,
				this, true);

		emptyText = (CustomTextView) findViewById(R.id.destinationsTextView);
		destinationsGrid = (FlowLayoutComponent) findViewById(R.id.destinationsGridView);
		
		addButton = (ImageView)findViewById(R.id.addDestinationButton);
		addButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Clicks made before setListener is called are dropped.
				if (listener != null) {
					listener.onAddClicked();
				}
			}
		});
	}

	/**
	 * Handles the event of the request on removing a destination from the textview component
	 */
	@Override
	public void onDestinationRemoved(Selectable destination) {
		// This only reports the removal; the chip stays in the grid until setDestinations runs
		// again.
		if (this.listener != null) {
			listener.onDestinationRemoved(destination);
		}
	}

	/**
	 * Rebuilds every chip on each call. A null or empty list shows the empty text; old chips stay
	 * in the grid, only hidden.
	 */
	public void setDestinations(List<Selectable> destinations, boolean removable) {
		if (destinations != null && destinations.size() > 0) {
			this.emptyText.setVisibility(View.GONE);
			this.destinationsGrid.setVisibility(View.VISIBLE);
			this.destinationsGrid.removeAllViews();

			for (Selectable destination : destinations) {
				SelectedDestinationItem destinationItem = new SelectedDestinationItem(getContext());
				destinationItem.bind(destination, removable);
				destinationItem.setListener(this);
				// Inside a LinearLayout subclass, LayoutParams means LinearLayout.LayoutParams.
				LayoutParams layoutParams = new LayoutParams(
						LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
				this.destinationsGrid.addView(destinationItem, layoutParams);
			}
		} else {
			this.emptyText.setVisibility(View.VISIBLE);
			this.destinationsGrid.setVisibility(View.GONE);
		}

	    // The add button is shown only when the destinations are removable, and hidden
	    // otherwise.
	    addButton.setVisibility(removable ? View.VISIBLE : View.GONE);
	}

	/**
	 * Defines how the parent view must handle the destination actions
	 * 
	 * @param listener
	 *            an object that implements the events to execute
	 */
	public void setListener(DestinationListener listener) {
		this.listener = listener;
	}

	public interface DestinationListener {
		/**
		 * Handles the event when a selectable destination is removed from the
		 * parent view
		 * 
		 * @param destination
		 *            the destination that has been removed
		 */
		void onDestinationRemoved(Selectable destination);

		/**
		 * Handles the event on add destination pressed
		 */
		void onAddClicked();
	}

}
