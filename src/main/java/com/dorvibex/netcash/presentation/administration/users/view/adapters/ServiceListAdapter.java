/*
 * Adapter for a sortable list of services. SortableItem entries become header rows wired to
 * sortListener, FormField entries become service rows wired to serviceListener, and the marker
 * becomes the no-services message. The marker is not added automatically; callers call
 * showEmptyState when they want it in the list.
 */
package com.dorvibex.netcash.presentation.administration.users.view.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.base.android.adapter.BaseItemAdapter;
import com.dorvibex.netcash.model.resume.FormField;
import com.dorvibex.netcash.presentation.administration.users.view.items.AccountClickListener;
import com.dorvibex.netcash.presentation.administration.users.view.items.ProfileServiceItemRender;
import com.dorvibex.netcash.presentation.base.view.items.EmptyItem;
import com.dorvibex.netcash.presentation.base.view.items.EmptyItemRender;
import com.dorvibex.netcash.presentation.base.view.items.SortListener;
import com.dorvibex.netcash.presentation.base.view.items.SortableHeaderRender;
import com.dorvibex.netcash.presentation.base.view.items.SortableItem;

public class ServiceListAdapter extends BaseItemAdapter {
	// Placeholder item, compared by identity, that renders the empty-state message
	private final static Integer EMPTY_MARKER = 1;

	private final EmptyItemRender emptyRender;
	private final SortableHeaderRender headerRender;
	private final ProfileServiceItemRender profileServiceRender;

	/**
	 * Passed to each header row at bind time.
	 */
	private final SortListener sortListener;
	/**
	 * Passed to each service row at bind time.
	 */
	private final AccountClickListener serviceListener;

	/**
	 * The same EmptyItem instance is bound every time the marker is rendered.
	 */
	private final EmptyItem emptyMessage;

	public ServiceListAdapter(final Context context,
			final EmptyItemRender emptyRender, final SortableHeaderRender headerRender, final SortListener sortListener,
			final ProfileServiceItemRender profileServiceRender, final AccountClickListener serviceListener) {

		super(context);
		this.emptyRender = emptyRender;
		this.headerRender = headerRender;
		this.sortListener = sortListener;
		this.profileServiceRender = profileServiceRender;
		this.serviceListener = serviceListener;
		this.emptyMessage = new EmptyItem(R.string.no_services_found, R.drawable.ico_info_special);
	}

	@Override
	protected View getView(final int position, final Object item, View convertView, final ViewGroup parent) {
		// Headers are checked before service rows and before the marker. Items of any other type
		// return convertView untouched.
		if (item instanceof SortableItem) {
			convertView = headerRender.bindView(convertView, parent, (SortableItem)item, sortListener);
		} else if (item instanceof FormField) {
			convertView = profileServiceRender.bindView(convertView, parent, (FormField)item, serviceListener);
		} else if (item == EMPTY_MARKER) {
			convertView = emptyRender.bindView(convertView, parent, emptyMessage);
		}
		return convertView;
	}

	/**
	 * The marker renders as emptyMessage in getView; callers decide when an empty result warrants
	 * it.
	 */
	public void showEmptyState() {
		addItem(EMPTY_MARKER);
	}

}
