/*
 * Loads typefaces from app assets, using the file path the family gives for a style. Each loaded
 * Typeface is cached by path, so repeated requests return the same instance.
 */
package com.dorvibex.netcash.core.font;

import android.content.res.AssetManager;
import android.graphics.Typeface;

import java.util.HashMap;
import java.util.Map;

public class AssetTypefaceProvider implements TypefaceProvider {

    private final AssetManager assets;
    private final Map<String, Typeface> typefaceCache = new HashMap<>();

    public AssetTypefaceProvider(AssetManager assets) {
        this.assets = assets;
    }

    @Override
    public Typeface loadTypeface(FontFamily family, FontStyle style) {
        final String filePath = family.getPathForStyle(style);
        // Styles that resolve to the same file share one cache entry.
        Typeface tf = typefaceCache.get(filePath);
        if (tf == null) {
            tf = Typeface.createFromAsset(assets, filePath);
            typefaceCache.put(filePath, tf);
        }
        return tf;
    }
}
