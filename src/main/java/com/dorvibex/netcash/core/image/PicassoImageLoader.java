package com.dorvibex.netcash.core.image;

import android.content.Context;
import android.widget.ImageView;

import com.dorvibex.netcash.core.image.transform.ImageTransformation;

import e.f.a.t;
import e.f.a.x;

import javax.inject.Inject;

public class PicassoImageLoader implements ImageLoader {
    private final Context context;

    @Inject
    public PicassoImageLoader(Context context) {
        this.context = context;
    }

    @Override
    public void load(ImageView imageView, String url) {
        t.o(this.context).j(url).d(imageView);
    }

    /**
     * Unlike load, this request passes resId to both f and b and adds an ImageTransformation
     * before being bound to the view.
     */
    @Override
    public void loadWithPlaceholder(ImageView imageView, String url, int resId) {
        x requestCreator = t.o(this.context).j(url);
        requestCreator.f(resId);
        requestCreator.b(resId);
        requestCreator.h(new ImageTransformation());
        requestCreator.d(imageView);
    }
}
