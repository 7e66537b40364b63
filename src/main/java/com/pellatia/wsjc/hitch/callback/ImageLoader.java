/*
 * Serializable contract for showing an image path in an ImageView with a transform flag, and for
 * clearing an in-memory cache, which reports success as a boolean.
 */
package com.pellatia.wsjc.hitch.callback;

import android.content.Context;
import android.widget.ImageView;

import java.io.Serializable;

public interface ImageLoader extends Serializable {

    void displayImage(Context ct,String imagePath, ImageView imageView, boolean isTransform);

    boolean clearMemoryCache(Context ct);

}
