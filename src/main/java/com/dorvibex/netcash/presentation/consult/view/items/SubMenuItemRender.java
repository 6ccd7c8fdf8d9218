package com.dorvibex.netcash.presentation.consult.view.items;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.base.android.inflation.DualItemViewBinder;
import com.dorvibex.netcash.base.widget.CustomTextView;
import com.dorvibex.netcash.presentation.operate.model.accounts.SettingOption;

import javax.inject.Inject;

/**
 * Binds a SettingOption into a submenu row: icon, title and subtitle. A tap on the row hands the
 * option to the listener. createView and createItemView are the names under which some screens
 * call bindView.
 */
public class SubMenuItemRender extends DualItemViewBinder<SettingOption, SubMenuItemListener> {

    @BindView(R.id.sub_menu_item_container)
    LinearLayout container;

    @BindView(R.id.sub_menu_item_icon)
    ImageView icon;

    @BindView(R.id.sub_menu_item_title)
    CustomTextView title;

    @BindView(R.id.sub_menu_item_subtitle)
    CustomTextView subtitle;

    @Inject
    public SubMenuItemRender(LayoutInflater inflater) {
        super(inflater);
    }

    public View createView(View v, ViewGroup parent, SettingOption option, SubMenuItemListener listener) {
        return bindView(v, parent, option, listener);
    }

    public View createItemView(View v, ViewGroup parent, SettingOption option, SubMenuItemListener listener) {
        return bindView(v, parent, option, listener);
    }

    @Override
    protected void onBind(SettingOption option, SubMenuItemListener listener) {
        title.setText(option.getTitle());
        // The builder leaves an unset subtitle empty and an unset icon at -1: those are hidden.
        subtitle.setText(option.getSubtitle());
        subtitle.setVisibility(TextUtils.isEmpty(option.getSubtitle()) ? View.GONE : View.VISIBLE);
        if (option.getIconResId() > 0) {
            icon.setImageResource(option.getIconResId());
            icon.setVisibility(View.VISIBLE);
        } else {
            icon.setVisibility(View.GONE);
        }
        container.setOnClickListener(view -> {
            if (listener != null) {
                listener.onItemClick(option);
            }
        });
    }

    @Override
    protected String getViewTag() {
        return "SubMenuItemRender";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_sub_menu;
    }
}
