package com.dorvibex.netcash.core.image;

import android.content.Context;
import android.widget.ImageView;

import com.dorvibex.netcash.core.image.transform.ImageTransformation;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import javax.inject.Inject;

public class PicassoImageLoader implements ImageLoader {
    private final Context context;

    @Inject
    public PicassoImageLoader(Context context) {
        this.context = context;
    }

    @Override
    public void load(ImageView imageView, String url) {
        Picasso.with(this.context).load(url).into(imageView);
    }

    /**
     * Unlike load, this request uses resId as both placeholder and error image and adds an ImageTransformation
     * before being bound to the view.
     */
    @Override
    public void loadWithPlaceholder(ImageView imageView, String url, int resId) {
        RequestCreator requestCreator = Picasso.with(this.context).load(url);
        requestCreator.placeholder(resId);
        requestCreator.error(resId);
        requestCreator.transform(new ImageTransformation());
        requestCreator.into(imageView);
    }
}
