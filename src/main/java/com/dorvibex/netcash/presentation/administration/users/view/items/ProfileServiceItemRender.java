/*
 * Renders one FormField as a clickable row. The title shows the field's value, and a click passes
 * the field to the AccountClickListener given at bind time. An extra image is shown or hidden
 * according to the field's multiline flag.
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
import com.dorvibex.netcash.model.resume.FormField;

import javax.inject.Inject;

public class ProfileServiceItemRender extends DualItemViewBinder<FormField, AccountClickListener> {

    @BindView(R.id.item_profile_service_title)
    CustomTextView title;
    @BindView(R.id.item_profile_service_container)
    ConstraintLayout container;
    @BindView(R.id.modified_imageview)
    ImageView modifiedImageView;



    @Inject
    public ProfileServiceItemRender(LayoutInflater inflater) {
        super(inflater);
    }

    @Override
    protected String getViewTag() {
        return "ProfileServiceItemRender";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_profile_service;
    }

    @Override
    protected void onBind(FormField item, AccountClickListener listener) {
        // The listener is called on click, not here, so a null listener fails only when the row is
        // clicked. Each bind replaces the earlier click listener.
        container.setOnClickListener(view -> listener.onAccountSelected(item));
        title.setText(item.getValue());
        // isMultiline alone decides this image. When it is false the image is GONE and takes no
        // space in the row.
        if(item.isMultiline()){
            //Modified service
            modifiedImageView.setVisibility(View.VISIBLE);
        } else {
            modifiedImageView.setVisibility(View.GONE);
        }

    }
}
