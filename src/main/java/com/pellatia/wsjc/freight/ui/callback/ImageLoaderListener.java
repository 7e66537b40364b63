/*
 * Contract for showing an image from an untyped source in an ImageView with a fallback resource,
 * and for resolving that source to a File.
 */
package com.pellatia.wsjc.freight.ui.callback;

import android.content.Context;
import android.widget.ImageView;

import java.io.File;

public interface ImageLoaderListener {
    public void loadImage(int defaultResId, Object uri, ImageView imageView);
    public File getImageFile(Context context,Object uri);
}
