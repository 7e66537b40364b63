package com.sytenix.oskit.listener;

import android.content.Context;
import android.widget.ImageView;

/**
 * 会话里的图片由接入方加载（头像、图片消息）
 */
public interface TImageLoader {

    void loadImage(ImageView imageView, Object obj);

    /**
     * @param defaultL 占位图
     * @param errorL   加载失败图
     */
    void loadImage(ImageView imageView, Object obj, int defaultL, int errorL);

    void loadImage(ImageView imageView, Object obj, int width, int height, TImageLoaderListener listener);

    void loadImage(Context context, Object obj, int width, int height, TImageLoaderListener listener);
}
