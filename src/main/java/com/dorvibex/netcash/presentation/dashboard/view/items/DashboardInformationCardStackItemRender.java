/*
 * Binds an AlertCard into the information card layout by copying its title, date and info into
 * three text views. The two overrides give the base DualItemViewBinder its layout id and tag. The
 * generated view binding fills the view fields, and applyAccessibility switches whether the three
 * texts are exposed to accessibility services.
 */
package com.dorvibex.netcash.presentation.dashboard.view.items;

import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.base.android.inflation.DualItemViewBinder;
import com.dorvibex.netcash.base.widget.CustomTextView;
import com.dorvibex.netcash.presentation.model.AlertCard;

import javax.inject.Inject;

/**
 * Dashboard information card stack item render
 */
public class DashboardInformationCardStackItemRender
    extends DualItemViewBinder<AlertCard, CardActionListener> {

    /**
     * The inflater is passed on to the base class.
     */
    @Inject
    public DashboardInformationCardStackItemRender(LayoutInflater inflater) {
        super(inflater);
    }

    @BindView(R.id.card_title)
    CustomTextView titleView;

    @BindView(R.id.card_date)
    CustomTextView dateView;

    @BindView(R.id.card_info)
    CustomTextView infoView;


    /**
     * On API 16 and above, marks all three texts as important or not important for accessibility.
     * On older versions it does nothing, because setImportantForAccessibility exists only from API
     * 16.
     */
    public void applyAccessibility(boolean accessibility) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            if (accessibility) {
                titleView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
                dateView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
                infoView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
            } else {
                titleView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
                dateView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
                infoView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
            }
        }
    }

    /**
     * A null item leaves the views unchanged, so a reused view keeps its earlier text. This card
     * does not use the listener.
     */
    @Override protected void onBind(final AlertCard item, CardActionListener listener) {
        if (item != null) {
            titleView.setText(item.getTitle());
            dateView.setText(item.getDate());
            infoView.setText(item.getInfo());
        }
    }

    /**
     * The tag is the simple class name.
     */
    @Override protected String getViewTag() {
        return DashboardInformationCardStackItemRender.class.getSimpleName();
    }

    @Override protected int getLayoutId() {
        return R.layout.item_card_information;
    }

}
