package com.pellatia.wsutils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Image loading through Glide, and photo compression before upload.
 */
public class ImageUtils {

    /** Longest side, in pixels, of a compressed photo. */
    private static final int COMPRESS_MAX_SIDE = 1280;
    /** Corner radius, in dp, used by glideRound. */
    private static final int ROUND_RADIUS_DP = 4;

    /**
     * @param model       图片地址、资源id、Bitmap、File或Uri
     * @param placeholder 占位图和失败图，0为不设置
     * @param isCache     是否使用内存和磁盘缓存
     * @param isCircle    是否裁成圆形
     * @param isGif       是否按动图加载
     */
    public static void glide(Context context, Object model, ImageView imageView, int placeholder, boolean isCache, boolean isCircle, boolean isGif) {
        if (imageView == null || isDestroyed(context)) {
            return;
        }
        RequestOptions options = new RequestOptions();
        if (placeholder != 0) {
            options = options.placeholder(placeholder).error(placeholder).fallback(placeholder);
        }
        if (isCircle) {
            options = options.circleCrop();
        }
        if (!isCache) {
            options = options.skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE);
        }
        RequestBuilder<?> builder = isGif
                ? Glide.with(context).asGif().load(model)
                : Glide.with(context).load(model);
        builder.apply(options).into(imageView);
    }

    public static void glide(Context context, Object model, ImageView imageView, int placeholder, boolean isCache, boolean isCircle) {
        glide(context, model, imageView, placeholder, isCache, isCircle, false);
    }

    public static void glide(Context context, Object model, ImageView imageView, int placeholder) {
        glide(context, model, imageView, placeholder, true, false, false);
    }

    public static void glide(Object model, ImageView imageView) {
        glide(model, imageView, 0);
    }

    public static void glide(Object model, ImageView imageView, int placeholder) {
        if (imageView == null) {
            return;
        }
        glide(imageView.getContext(), model, imageView, placeholder, true, false, false);
    }

    /**
     * 第一个元素作为占位图，空数组为不设置
     */
    public static void glide(Object model, ImageView imageView, int[] placeholder) {
        glide(model, imageView, placeholder == null || placeholder.length == 0 ? 0 : placeholder[0]);
    }

    /**
     * 圆角图片
     */
    public static void glideRound(Object model, ImageView imageView, int placeholder) {
        if (imageView == null || isDestroyed(imageView.getContext())) {
            return;
        }
        int radius = DensityUtil.dp2px(imageView.getContext(), ROUND_RADIUS_DP);
        RequestOptions options = new RequestOptions()
                .transform(new CenterCrop(), new RoundedCorners(radius));
        if (placeholder != 0) {
            options = options.placeholder(placeholder).error(placeholder);
        }
        Glide.with(imageView.getContext()).load(model).apply(options).into(imageView);
    }

    public static void load(Object model, ImageView imageView, RequestOptions options) {
        if (imageView == null || isDestroyed(imageView.getContext())) {
            return;
        }
        Glide.with(imageView.getContext()).load(model).apply(options).into(imageView);
    }

    /**
     * 按最长边不超过1280像素的比例读入图片
     */
    public static Bitmap compress(Context context, String path) {
        if (TextUtils.isEmpty(path)) {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sample = 1;
        int longest = Math.max(options.outWidth, options.outHeight);
        while (longest / sample > COMPRESS_MAX_SIDE) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        return BitmapFactory.decodeFile(path, options);
    }

    /**
     * 把bitmap按quality压成JPEG写到path所在目录：name为空时用原文件名加"_compress"；bitmap为null时返回原文件
     */
    public static File bitmap2File(String path, String name, int quality, Bitmap bitmap) {
        File source = new File(path);
        if (bitmap == null) {
            return source;
        }
        String fileName = TextUtils.isEmpty(name) ? stripExtension(source.getName()) + "_compress.jpg" : name;
        File dir = source.getParentFile();
        File target = dir == null ? new File(fileName) : new File(dir, fileName);
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(target);
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
            out.flush();
            return target;
        } catch (IOException e) {
            e.printStackTrace();
            return source;
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    private static String stripExtension(String name) {
        int dot = name.lastIndexOf('.');
        return dot > 0 ? name.substring(0, dot) : name;
    }

    private static boolean isDestroyed(Context context) {
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            return activity.isFinishing() || activity.isDestroyed();
        }
        return context == null;
    }
}
