/*
 * Fills a report header view from a ReportRow: the row's name and formatted amount go into two
 * text views, the third text view is hidden, and the image always gets the same fixed icon.
 */
package com.dorvibex.netcash.presentation.reports.view.items.refactor;

import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.base.widget.CustomTextView;
import com.dorvibex.netcash.feature.report.model.row.ReportRow;

import javax.inject.Inject;

public class ReportHeaderRender {

    @BindView(R.id.imageView)
    ImageView imageView;
    @BindView(R.id.textView01)
    CustomTextView nameText;
    @BindView(R.id.textView02)
    CustomTextView amountText;
    @BindView(R.id.textView03)
    CustomTextView titleText;

    @Inject
    public ReportHeaderRender() {

    }

    public void bindHeader(View view, ReportRow row) {
        // Binding again on every call points the fields at the view passed now, so one instance
        // can fill different header views in turn.
        ButterKnife.bind(this, view);
        nameText.setText(row.getName());
        amountText.setText(row.getFormattedAmount());
        titleText.setVisibility(View.GONE);
        imageView.setImageResource(R.drawable.icon_positive_pay);
    }
}
