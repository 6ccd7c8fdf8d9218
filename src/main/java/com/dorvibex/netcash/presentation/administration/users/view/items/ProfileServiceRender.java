/*
 * Declares a FormField item binder with an image and three text views bound by id, where
 * textView02 is a DecimalTextView. Each of its three overrides throws AbstractMethodError when
 * called. Its protected constructor passes null to ItemViewBinder as the inflater.
 */
package com.dorvibex.netcash.presentation.administration.users.view.items;

import android.widget.ImageView;

import butterknife.BindView;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.base.android.inflation.ItemViewBinder;
import com.dorvibex.netcash.base.components.DecimalTextView;
import com.dorvibex.netcash.base.widget.CustomTextView;
import com.dorvibex.netcash.model.resume.FormField;

public class ProfileServiceRender extends ItemViewBinder<FormField> {

    @BindView(R.id.imageView)
    ImageView imageView;
    @BindView(R.id.textView01)
    CustomTextView textView01;
    @BindView(R.id.textView02)
    DecimalTextView textView02;
    @BindView(R.id.textView03)
    CustomTextView textView03;

    @Override
    protected String getViewTag() {
        throw new AbstractMethodError();
    }

    @Override
    protected int getLayoutId() {
        throw new AbstractMethodError();
    }

    @Override
    protected void onBind(FormField someItem) {
        throw new AbstractMethodError();
    }

    /**
     * Protected, so only subclasses and classes in this package can create an instance.
     */
    protected ProfileServiceRender() {
        super(null);
    }
}
