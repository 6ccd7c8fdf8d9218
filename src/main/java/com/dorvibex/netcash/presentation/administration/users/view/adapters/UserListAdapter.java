/*
 * Adapter for a list of users, each an AccountViewModel. It shows an empty-state row when addItems
 * receives an empty batch or when showEmptyState is called. Each user row is bound first and then
 * given the click listener for that item.
 */
package com.dorvibex.netcash.presentation.administration.users.view.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.base.android.adapter.BaseItemAdapter;
import com.dorvibex.netcash.model.resume.AccountViewModel;
import com.dorvibex.netcash.presentation.administration.users.view.items.UserItemClickListener;
import com.dorvibex.netcash.presentation.administration.users.view.items.UserItemRender;
import com.dorvibex.netcash.presentation.base.view.items.EmptyItem;
import com.dorvibex.netcash.presentation.base.view.items.EmptyItemRender;

import java.util.Collection;

public class UserListAdapter extends BaseItemAdapter {
	// Placeholder item, compared by identity, that renders the empty-state message
	private final static Integer EMPTY_MARKER = 1;

	private final UserItemRender userRender;
	private final EmptyItemRender emptyRender;
	private final UserItemClickListener userListener;

	private final EmptyItem emptyMessage;

	public UserListAdapter(final Context context,
			final UserItemRender userRender, final EmptyItemRender emptyRender,
			final UserItemClickListener userListener) {
		super(context);
		this.userRender = userRender;
		this.emptyRender = emptyRender;
		this.userListener = userListener;
		this.emptyMessage = new EmptyItem(R.string.no_users_message, R.drawable.ico_info_special);
	}

	@Override
	public void addItems(final Collection list) {
		// An empty batch goes through showEmptyState, so the marker is appended before the empty
		// batch is passed on.
		if (list.size() <= 0) {
			showEmptyState();
		}
		super.addItems(list);
	}

	@Override
	protected View getView(final int position, final Object item, View convertView, final ViewGroup parent) {
		if (item == EMPTY_MARKER) {
			convertView = emptyRender.bindView(convertView, parent, emptyMessage);
		} else if (item instanceof AccountViewModel) {
			convertView = userRender.bindView(convertView, parent, (AccountViewModel) item);
			// Called after bindView with the same item, every time the row is bound.
			userRender.setItemClickListener((AccountViewModel) item, userListener);
		}
		return convertView;
	}

	/**
	 * Public so callers can show the empty message without passing an empty batch.
	 */
	public void showEmptyState() {
		addItem(EMPTY_MARKER);
	}

}
