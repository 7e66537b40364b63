package com.sytenix.oskit.listener;

import android.graphics.drawable.Drawable;

/**
 * 图片加载结果
 */
public interface TImageLoaderListener {
    void onResourceReady(Drawable resource);

    void onLoadFailed();
}
