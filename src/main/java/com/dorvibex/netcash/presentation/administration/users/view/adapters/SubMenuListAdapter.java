/*
 * Adapter that renders SettingOption entries as sub-menu rows, handing each row the shared
 * subMenuListener. It has no empty-state row of its own.
 */
package com.dorvibex.netcash.presentation.administration.users.view.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.dorvibex.netcash.base.android.adapter.BaseItemAdapter;
import com.dorvibex.netcash.presentation.operate.model.accounts.SettingOption;
import com.dorvibex.netcash.presentation.consult.view.items.SubMenuItemListener;
import com.dorvibex.netcash.presentation.consult.view.items.SubMenuItemRender;

public class SubMenuListAdapter extends BaseItemAdapter {
	private final SubMenuItemRender subMenuRender;
	/**
	 * Shared by all rows and set once in the constructor.
	 */
	private final SubMenuItemListener subMenuListener;

	public SubMenuListAdapter(final Context context,
			final SubMenuItemRender subMenuRender, final SubMenuItemListener subMenuListener) {
		super(context);
		this.subMenuRender = subMenuRender;
		this.subMenuListener = subMenuListener;
	}

	@Override
	protected View getView(final int position, final Object item, View convertView,
			final ViewGroup parent) {
		if (item instanceof SettingOption) {
			final SettingOption option = (SettingOption) item;

			// Returns the renderer's view directly. Any item that is not a SettingOption falls
			// through and gets convertView back as passed, possibly null.
			return subMenuRender.bindView(convertView, parent, option, subMenuListener);
		}

		return convertView;
	}
}
