/*
 * Renders a placeholder row whose label shows an EmptyItem's message with its icon drawn above the
 * text.
 */
package com.dorvibex.netcash.presentation.base.view.items;

import android.view.LayoutInflater;

import butterknife.BindView;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.base.android.inflation.ItemViewBinder;
import com.dorvibex.netcash.base.widget.CustomTextView;

import app.core.resources.ResourceProvider;

import javax.inject.Inject;

public class EmptyItemRender extends ItemViewBinder<EmptyItem> {

	@BindView(R.id.emptyAdapterLabel)
	CustomTextView emptyAdapterLabel;
	private final ResourceProvider resourcesUtils;

	@Inject
	public EmptyItemRender(LayoutInflater inflater, ResourceProvider resourcesUtils) {
		super(inflater);

		this.resourcesUtils = resourcesUtils;
	}

	@Override
	protected void bindItem(EmptyItem item) {
		// The text is resolved through ResourceProvider from the item's string resource id.
		emptyAdapterLabel.setText(resourcesUtils.getString(item.getMessageRes()));
		// The icon goes in the top slot; 0 for left, right and bottom means no drawable there.
		emptyAdapterLabel.setCompoundDrawablesWithIntrinsicBounds(0, item.getIconRes(), 0, 0);
	}

	@Override
	protected String getViewTag() {
		return "UserEmptyItem";
	}

	@Override
	protected int getLayoutId() {
		return R.layout.mdl14_empty;
	}
}
