/*
 * Renders the read-only form of the filter header. It uses the same layout as the editable header,
 * hides the edit button and shows one HTML-styled text line per RichText filter. createHeaderView
 * just calls bindView.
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
import com.dorvibex.netcash.base.android.inflation.ItemViewBinder;
import com.dorvibex.netcash.base.android.ui.ResourceUtils;
import com.dorvibex.netcash.base.widget.CustomTextView;
import com.dorvibex.netcash.presentation.base.text.RichText;

import java.util.List;

import javax.inject.Inject;

public class FilterDescriptionHeaderRender extends ItemViewBinder<List<RichText>> {

  @BindView(R.id.filterLinesLayout)
  LinearLayout filterLinesLayout;
  @BindView(R.id.imageButton)
  ImageButton imageButton;

  @Inject public FilterDescriptionHeaderRender(LayoutInflater inflater) {
    super(inflater);
  }

  /**
   * Only the first line gets a 6dp top margin, and every line gets a 12dp bottom margin, so two
   * filters give 6dp above the first and 12dp below each.
   */
  private void addFilterLine(int line, CharSequence lineText) {
    Context context = getView().getContext();
    TextView lineTextView = new CustomTextView(context);

    lineTextView.setTextAppearance(context, R.style.HeaderSearchTitleStyle);
    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    if (line == 0) {
      layoutParams.topMargin = ResourceUtils.contextDpToPx(context, 6);
    }

    layoutParams.bottomMargin = ResourceUtils.contextDpToPx(context, 12);

    lineTextView.setLayoutParams(layoutParams);
    lineTextView.setText(lineText);
    filterLinesLayout.addView(lineTextView);
  }

  @Override
  protected void bindItem(final List<RichText> item) {
    // The layout contains the edit button, so it is hidden on every bind because this header takes
    // no listener.
    imageButton.setVisibility(View.GONE);
    // Removes lines from an earlier bind so a reused view shows only the current filters.
    filterLinesLayout.removeAllViews();
    for (int i = 0; i < item.size(); i++) {
      // Html.fromHtml turns each value's markup into styled text.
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

  /** bindView under the name some screens call it. */
  public View createHeaderView(View v, ViewGroup container, List<RichText> filters) {
    return bindView(v, container, filters);
  }
}
