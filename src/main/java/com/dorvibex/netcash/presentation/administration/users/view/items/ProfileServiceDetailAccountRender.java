/*
 * Renders one ModificationItem2 as a clickable row with a title, a subtitle and an indicator
 * image. Clicks go to the ModificationItemClickListener that is given at bind time together with
 * the item. The image's visibility depends on six boolean flags of the item.
 */
package com.dorvibex.netcash.presentation.administration.users.view.items;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.base.android.inflation.DualItemViewBinder;
import com.dorvibex.netcash.base.widget.CustomTextView;
import com.dorvibex.netcash.model.resume.ModificationItem2;

import javax.inject.Inject;

public class ProfileServiceDetailAccountRender extends DualItemViewBinder<ModificationItem2, ModificationItemClickListener> {


    @BindView(R.id.item_profile_service_title)
    CustomTextView title;
    @BindView(R.id.item_profile_service_subtitle)
    CustomTextView subtitle;
    @BindView(R.id.item_profile_service_container)
    ConstraintLayout container;
    @BindView(R.id.item_profile_service_image)
    ImageView imageView;



    @Inject
    public ProfileServiceDetailAccountRender(LayoutInflater inflater) {
        super(inflater);
    }

    @Override
    protected String getViewTag() {
        return "ProfileServiceItemRender";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_profile_service_detail;
    }

    @Override
    protected void onBind(ModificationItem2 item, ModificationItemClickListener listener) {
        title.setText(item.getTitle());
        subtitle.setText(item.getSubtitle());
        // Each bind replaces the container's click listener, so a click reports the item from the
        // latest bind. The listener is used only at click time, so a null listener fails only when
        // the row is clicked.
        container.setOnClickListener(view -> listener.onItemSelected(item));
        // The image is shown when any of the item's flags is set
        if(item.isViewEnabled() || item.isCreateEnabled() || item.isModifyEnabled() || item.isDeleteEnabled() || item.isApproveEnabled() || item.isSendEnabled()){
            imageView.setVisibility(View.VISIBLE);
        }else{
            // With all six flags false the image is GONE and takes no space. Example: only
            // isSendEnabled true is enough to show it.
            imageView.setVisibility(View.GONE);
        }

    }
}
