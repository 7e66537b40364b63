/*
 * Loads GIFs into an ImageView through Glide, with each overload set up differently. The Context
 * overload plays the GIF once. It reads Glide's internal decoder through reflection to sum the
 * frame delays, then posts a completion callback on the view after that total. The Fragment
 * overload for a URI plays once with the memory cache skipped. The drawable overload loads a
 * resource with no listener.
 */
package com.pellatia.wsjc.hitch.utils;

import android.content.Context;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class GifUtils {

    /**
     * 默认播放一次
     */
    public static void loadGif(Context context, String uri, final ImageView gifImageView, final GifListener gifListener){
        // Returning false from both listener methods lets Glide deliver the result or failure to
        // the ImageView as usual. Nothing is reported to gifListener on failure.
        Glide.with(context).asGif().load(uri).listener(new RequestListener<GifDrawable>() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {
                return false;
            }

            @Override
            public boolean onResourceReady(GifDrawable resource, Object model, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
                /**
                 * 通过反射获取GIF时长
                 */
                try {
                    // Follows GifDrawable.state, then GifState.frameLoader, then
                    // GifFrameLoader.gifDecoder, all private Glide members found by name. If any
                    // lookup throws, the catch skips both the play-once loop count and the
                    // completion callback.
                    Field field = GifDrawable.class.getDeclaredField("state");
                    field.setAccessible(true);
                    Class gifStateClass = Class.forName("com.bumptech.glide.load.resource.gif.GifDrawable$GifState");
                    Field gifFrameLoaderField = gifStateClass.getDeclaredField("frameLoader");
                    gifFrameLoaderField.setAccessible(true);
                    Class gifFrameLoaderClass = Class.forName("com.bumptech.glide.load.resource.gif.GifFrameLoader");
                    Field gifDecoderField = gifFrameLoaderClass.getDeclaredField("gifDecoder");
                    gifDecoderField.setAccessible(true);
                    Class gifDecoderClass = Class.forName("com.bumptech.glide.gifdecoder.GifDecoder");

                    Object gifDecoder = gifDecoderField.get(gifFrameLoaderField.get(field.get(resource)));
                    Method getDelayMethod = gifDecoderClass.getDeclaredMethod("getDelay", int.class);
                    getDelayMethod.setAccessible(true);
                    resource.setLoopCount(1);//设置GIF播放一次
                    int iDuration = 0;//时长
                    // Sums getDelay over every frame index. For example, 10 frames of 100 ms each
                    // fire the callback 1000 ms after the resource is ready.
                    for ( int i = 0; i < resource.getFrameCount(); i++ ) {
                        iDuration += (int) getDelayMethod.invoke(gifDecoder, i);
                    }
                    //设置定时器，GIF播放结束
                    gifImageView.postDelayed(() -> {
                        if (gifListener != null) gifListener.gifPlayComplete();
                    }, iDuration);
                } catch (NoSuchFieldException | ClassNotFoundException | IllegalAccessException
                        | NoSuchMethodException | InvocationTargetException e) {
                    e.printStackTrace();
                }
                return false;
            }
        }).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).into(gifImageView);
    }


    
    /**
     * 设置GIF播放一次，不使用内存缓存
     */
    public static void loadGif(Fragment context, String uri, ImageView gifImageView) {
        // Only memory caching is turned off for this request.
        RequestOptions requestOptions = new RequestOptions().skipMemoryCache(true);
        Glide.with(context).asGif().apply(requestOptions).load(uri).listener(new RequestListener<GifDrawable>() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {
                return false;
            }
            @Override
            public boolean onResourceReady(GifDrawable resource, Object model, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
                if (resource instanceof GifDrawable) {
                    resource.setLoopCount(1);
                }
                return false;
            }
        }).into(gifImageView);
    }
    //加载本地 GIF
    public static void loadGif(Fragment context, int drawableId, ImageView gifImageView) {
        // No listener or loop count is set, so playback follows GifDrawable's default looping.
        Glide.with(context).asGif().load(drawableId).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).into(gifImageView);
    }


    /**
     * Called once per loadGif(Context, ...) call after the summed frame time has passed, but only
     * if the reflective lookups succeeded.
     */
    public interface GifListener {
        void gifPlayComplete();
    }
}
