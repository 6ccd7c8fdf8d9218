package com.dorvibex.netcash.image;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;

/**
 * Decodes an image file at its full size. A file that can't be decoded gives null.
 */
public class BitmapDecoder implements BitmapLoader {

    @Override
    public Bitmap decode(File file) {
        return BitmapFactory.decodeFile(file.getAbsolutePath());
    }
}
