/*
 * Fills a header view with a DetailGroup's title, description and image. It is a plain injectable
 * class, not an item binder.
 */
package com.dorvibex.netcash.presentation.approve_review.view.items;

import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.approve.review.model.DetailGroup;
import com.dorvibex.netcash.base.widget.CustomTextView;

import javax.inject.Inject;

public class PaymentDetailHeaderRender {

    @BindView(R.id.imageView)
    ImageView imageView;

    @BindView(R.id.textView01)
    CustomTextView titleText;

    @BindView(R.id.textView02)
    CustomTextView descriptionText;

    @Inject
    public PaymentDetailHeaderRender(){

    }

    /**
     * Each call rebinds the annotated fields to the given view before setting them, so one
     * instance can serve several views. group.getId() is used as a drawable resource id.
     */
    public void bindHeader(View view, DetailGroup group){
        ButterKnife.bind(this,view);
        titleText.setText(group.getTitle());
        descriptionText.setText(group.getDescription());
        imageView.setImageResource(group.getId());
    }
}
