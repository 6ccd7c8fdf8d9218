/*
 * Fills a stop-payment detail header with the model's title and subtitle and a fixed icon. The
 * three fields are bound from the passed view on each call.
 */
package com.dorvibex.netcash.presentation.operate.risk_management.view.items;

import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.base.widget.CustomTextView;
import com.dorvibex.netcash.q.o.d.model.StopPaymentDetailModel;

import javax.inject.Inject;

public class StopPaymentDetailHeaderRender {

    @BindView(R.id.imageView) ImageView imageView;
    @BindView(R.id.textView01) CustomTextView titleText;
    @BindView(R.id.textView02) CustomTextView subtitleText;

    @Inject
    public StopPaymentDetailHeaderRender() {
    }

    public void bindHeader(View view, StopPaymentDetailModel model) {
        // Must run first, because it fills the fields the next lines write to. It repeats on every
        // call, so a different view can be passed each time.
        ButterKnife.bind(this, view);
        titleText.setText(model.getTitle());
        subtitleText.setText(model.getSubtitle());
        imageView.setImageResource(R.drawable.icn_t_iconlib_l11k);
    }
}
