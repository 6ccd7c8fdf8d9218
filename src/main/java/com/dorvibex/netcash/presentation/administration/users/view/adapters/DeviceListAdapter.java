/*
 * Adapter for a list of device rows, each a ProfileViewModel, that shows a placeholder message row
 * when it receives an empty batch. getView chooses a renderer by item: the marker goes to the
 * empty renderer, and profiles go to the device renderer, which also gets the current selection
 * listener. setSelection swaps that listener and makes the visible rows rebind so they pick it up.
 */
package com.dorvibex.netcash.presentation.administration.users.view.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.base.android.adapter.BaseItemAdapter;
import com.dorvibex.netcash.presentation.administration.users.view.items.DeviceItemRender;
import com.dorvibex.netcash.presentation.administration.users.view.items.UserCheckChangeListener;
import com.dorvibex.netcash.presentation.base.view.items.EmptyItem;
import com.dorvibex.netcash.presentation.base.view.items.EmptyItemRender;
import com.dorvibex.netcash.model.resume.ProfileViewModel;

import java.util.Collection;

public class DeviceListAdapter extends BaseItemAdapter {
	// Placeholder item, compared by identity, that renders the empty-state message
	private final static Integer EMPTY_MARKER = 1;

	private final DeviceItemRender deviceRender;
	private final EmptyItemRender emptyRender;

	private final EmptyItem emptyMessage;
	/**
	 * Not final because setSelection replaces it; it is read every time a device row is bound.
	 */
	private UserCheckChangeListener selection;

	public DeviceListAdapter(final Context context, final DeviceItemRender deviceRender, final EmptyItemRender emptyRender, final UserCheckChangeListener selection) {
		super(context);
		this.deviceRender = deviceRender;
		this.emptyRender = emptyRender;
		this.selection = selection;
		this.emptyMessage = new EmptyItem(R.string.no_devices_message, R.drawable.ico_info_special);
	}

	@Override
	public void addItems(final Collection list) {
		// An empty batch appends the marker, so the list then shows the empty-state row. A
		// non-empty batch adds no marker.
		if (list.size() <= 0) {
			addItem(EMPTY_MARKER);
		}
		super.addItems(list);
	}

	@Override
	protected View getView(final int position, final Object item, View convertView, final ViewGroup parent) {
		if (item == EMPTY_MARKER) {
			convertView = emptyRender.bindView(convertView, parent, emptyMessage);
		} else if (item instanceof ProfileViewModel) {
			ProfileViewModel userItem = (ProfileViewModel)item;
			// The listener is cleared before binding and set again afterwards, so bindView runs on
			// a recycled view with no listener attached.
			deviceRender.setStatusChangeListener(null, userItem);
			convertView = deviceRender.bindView(convertView, parent, userItem);
			deviceRender.setStatusChangeListener(selection, userItem);
		}
		return convertView;
	}

	/**
	 * After the swap, notifyDataSetChanged makes visible rows go through getView again, which is
	 * where the new listener is attached.
	 */
	public void setSelection(UserCheckChangeListener selection) {
		this.selection = selection;
		notifyDataSetChanged();
	}
}
