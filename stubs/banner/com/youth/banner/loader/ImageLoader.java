/*
 * Stand-in for the banner library's image loader (com.youth.banner 1.x, whose API no registry
 * serves). It holds only what this app calls.
 */
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

/**
 * Shows one banner image, given as whatever the app handed to Banner.setImages.
 */
public abstract class ImageLoader {
    public abstract void displayImage(Context context, Object path, ImageView imageView);
}
