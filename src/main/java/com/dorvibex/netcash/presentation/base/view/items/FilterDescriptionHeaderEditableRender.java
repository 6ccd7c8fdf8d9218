/*
 * Renders a search header that lists the active filters, one styled text line per RichText, with
 * an image button that reports taps to a HeaderEditListener. bindItem rebuilds the lines and
 * resets the click handler on every bind. createHeaderView and createHeader both just call
 * bindView.
 */
package com.dorvibex.netcash.presentation.base.view.items;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.base.android.inflation.DualItemViewBinder;
import com.dorvibex.netcash.base.android.ui.ResourceUtils;
import com.dorvibex.netcash.base.widget.CustomTextView;
import com.dorvibex.netcash.presentation.base.text.RichText;

import java.util.List;

import javax.inject.Inject;

public class FilterDescriptionHeaderEditableRender
		extends DualItemViewBinder<List<RichText>, HeaderEditListener> {

	@BindView(R.id.filterLinesLayout)
	LinearLayout filterLinesLayout;
	@BindView(R.id.imageButton)
	ImageButton imageButton;

	@Inject
	public FilterDescriptionHeaderEditableRender(LayoutInflater inflater) {
		super(inflater);
	}

	/**
	 * Only the first line gets a 6dp top margin, and every line gets a 12dp bottom margin. For
	 * three filters that is 6dp above the first and 12dp below each of the three.
	 */
	private void addFilterLine(int line, CharSequence lineText) {
		Context context = getView().getContext();
		TextView lineTextView = new CustomTextView(context);

		lineTextView.setTextAppearance(context, R.style.HeaderSearchTitleStyle);
		LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		if (line == 0) {
			layoutParams.topMargin = ResourceUtils.contextDpToPx(context, 6);
		}

		layoutParams.bottomMargin = ResourceUtils.contextDpToPx(context, 12);

		lineTextView.setLayoutParams(layoutParams);
		lineTextView.setText(lineText);
		filterLinesLayout.addView(lineTextView);
	}

	@Override
	protected void bindItem(List<RichText> item, HeaderEditListener listener) {
		// With a null listener the button still takes taps, but a tap does nothing.
		imageButton.setOnClickListener(lView -> {
			if (listener != null) {
				listener.onEdit();
			}
		});
		// Clears lines from an earlier bind; otherwise a reused view would keep the old filters
		// and add the new ones after them.
		filterLinesLayout.removeAllViews();
		for (int i = 0; i < item.size(); i++) {
			// Each value is parsed as HTML so its markup shows as styled text.
			addFilterLine(i, Html.fromHtml(item.get(i).getValue()));
		}
	}

	@Override
	protected String getViewTag() {
		return "FilterDescriptionHeaderRender";
	}

	@Override
	protected int getLayoutId() {
		return R.layout.item_header_search;
	}

	/** bindView under the names some screens call it. */
	public View createHeaderView(View v, ViewGroup parent, List<RichText> filters, HeaderEditListener listener) {
		return bindView(v, parent, filters, listener);
	}

	public View createHeader(View v, ViewGroup parent, List<RichText> filters, HeaderEditListener listener) {
		return bindView(v, parent, filters, listener);
	}
}
