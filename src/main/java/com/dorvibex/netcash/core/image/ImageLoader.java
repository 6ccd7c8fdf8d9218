/*
 * Contract for loading an image from a URL into an ImageView.
 */
package com.dorvibex.netcash.core.image;

import android.widget.ImageView;

public interface ImageLoader {
    void load(ImageView imageView, String url);
    void loadWithPlaceholder(ImageView imageView, String url, int resId);
}
