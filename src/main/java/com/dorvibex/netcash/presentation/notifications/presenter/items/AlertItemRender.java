package com.dorvibex.netcash.presentation.notifications.presenter.items;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.base.android.inflation.DualItemViewBinder;
import com.dorvibex.netcash.base.widget.CustomCheckBox;
import com.dorvibex.netcash.base.widget.CustomTextView;
import com.dorvibex.netcash.features.alerts.model.NotificationItem;

import app.core.resources.ResourceProvider;

import javax.inject.Inject;

/**
 * One alert row: the category icon, the date, the event title and its text, and a check box that
 * selects the alert. An alert the server has not marked read is shown in bold.
 */
public class AlertItemRender extends DualItemViewBinder<NotificationItem, AlertItemListener> {

    @BindView(R.id.alert_item_container)
    LinearLayout container;

    @BindView(R.id.alert_item_icon)
    ImageView icon;

    @BindView(R.id.alert_item_date)
    CustomTextView date;

    @BindView(R.id.alert_item_title)
    CustomTextView title;

    @BindView(R.id.alert_item_body)
    CustomTextView body;

    @BindView(R.id.selectedItemCheckBox)
    CustomCheckBox selected;

    private final ResourceProvider resources;

    @Inject
    public AlertItemRender(LayoutInflater inflater, ResourceProvider resources) {
        super(inflater);
        this.resources = resources;
    }

    @Override
    protected void onBind(final NotificationItem item, final AlertItemListener listener) {
        if (item.getCount() != -1) {
            icon.setImageResource(item.getCount());
        } else {
            icon.setImageDrawable(null);
        }
        String dateText = item.getModel() != null
                ? item.getModel().getDay() + " " + item.getModel().getMonth() + " " + item.getModel().getYear()
                : "";
        date.setText(dateText);
        title.setText(item.getTitle());
        body.setText(item.getBody());
        // NotificationItem keeps the server's read flag as "selectable".
        title.setTypeface(null, item.isSelectable() ? Typeface.NORMAL : Typeface.BOLD);
        selected.setContentDescription(item.getTitle() + " " + dateText);
        selected.setOnCheckedChangeListener(null);
        selected.setChecked(item.isRead());
        selected.setOnCheckedChangeListener((button, checked) -> {
            if (listener != null) {
                listener.onAlertCheckedChange(item, checked);
            }
        });
        container.setOnClickListener(v -> {
            if (listener != null) {
                listener.onAlertClick(item);
            }
        });
    }

    @Override
    protected String getViewTag() {
        return "AlertItem";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_alert;
    }
}
