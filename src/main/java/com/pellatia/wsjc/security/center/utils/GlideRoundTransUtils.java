/*
 * Glide bitmap transformation that redraws an image with its top two corners rounded and its
 * bottom corners square, keeping the source size. Glide calls transform, which delegates to
 * roundCrop. That method fills a rounded-rectangle path with a shader over the source and draws it
 * into a pooled or new ARGB_8888 bitmap. The corner radii are computed once, when the class loads,
 * from the system display density.
 */
package com.pellatia.wsjc.security.center.utils;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;

public class GlideRoundTransUtils extends BitmapTransformation {

    /**
     * Eight values, one x/y pair per corner in Path.addRoundRect order: top-left, top-right,
     * bottom-right, bottom-left. Only the first two corners get a 16dp radius.
     */
    private static float[] radius = {
            dp2px(16.0f),
            dp2px(16.0f),
            dp2px(16.0f),
            dp2px(16.0f),
            0,
            0,
            0,
            0,
    };

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // The key is a fixed string, so every instance shares one disk cache entry per image;
        // changing the radii would need a new key to keep older cached results from being reused.
        messageDigest.update("com.pellatia.wsjc.security.center.utils.GlideRoundTransUtils".getBytes(CHARSET));
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        // The requested outWidth and outHeight are ignored, and the result always matches the
        // source dimensions.
        return roundCrop(pool, toTransform);
    }

    private static Bitmap roundCrop(BitmapPool pool, Bitmap source) {
        if (source == null) return null;
        // ARGB_8888 keeps an alpha channel, so the area outside the rounded corners can stay
        // transparent.
        Bitmap result = pool.get(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        if (result == null) {
            result =
                    Bitmap.createBitmap(
                            source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        }
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        BitmapShader shader =
                new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        paint.setShader(shader);
        paint.setAntiAlias(true);
        RectF rectF = new RectF(0f, 0f, source.getWidth(), source.getHeight());
        Path path = new Path();
        path.addRoundRect(rectF, radius, Path.Direction.CW);
        canvas.drawPath(path, paint);
        // 返回圆角bitmap
        return result;
    }

    private static int dp2px(float dp) {
        float scale = Resources.getSystem().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to the nearest pixel: at density 1.3, 16dp gives
        // 20.8 + 0.5 = 21.3, which becomes 21 rather than 20.
        return (int) (dp * scale + 0.5f);
    }
}
