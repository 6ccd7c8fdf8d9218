/*
 * Contract for turning an image file into a Bitmap.
 */
package com.dorvibex.netcash.image;

import android.graphics.Bitmap;

import java.io.File;

public interface BitmapLoader {

    Bitmap decode(File file);

}
