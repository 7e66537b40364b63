/*
 * Loads GIFs into an ImageView with Glide. The network variant and the local variant that takes a
 * listener both set the animation to play once. For that listener variant, reflection into Glide's
 * GifDrawable internals reads each frame's delay. The delays are summed, and the listener is
 * posted on the view after that total time.
 */
package com.pellatia.passenger_adapter.utils;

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
    public interface GifListener {
        /**
         * Called once, on the view's thread, after the summed frame delays have elapsed.
         */
        void gifPlayComplete(); // gif播放完毕
    }

    // 加载本地gif
    public static void loadGif(Context context, int localGif, final ImageView imageView, GifListener listener) {
        RequestListener<GifDrawable> requestListener = new RequestListener<GifDrawable>() {
            @Override
            public boolean onResourceReady(GifDrawable resource, Object model, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
                try {
                    // 通过反射获取GifDrawable及里面一系列字段
                    // 这里GifDrawable和GifState、GifFrameLoader、GifDecoder都是Glide里的类
                    Field stateField = GifDrawable.class.getDeclaredField("state");
                    stateField.setAccessible(true);
                    Field frameLoaderField = Class.forName("com.bumptech.glide.load.resource.gif.GifDrawable$GifState").
                            getDeclaredField("frameLoader");
                    frameLoaderField.setAccessible(true);
                    Field gifDecoderField = Class.forName("com.bumptech.glide.load.resource.gif.GifFrameLoader").
                            getDeclaredField("gifDecoder");
                    gifDecoderField.setAccessible(true);
                    Class<?> GifDecoder = Class.forName("com.bumptech.glide.gifdecoder.GifDecoder");
                    Object gifDecoder = gifDecoderField.get(frameLoaderField.get(stateField.get(resource)));
                    Method getDelay = GifDecoder.getDeclaredMethod("getDelay", int.class);
                    getDelay.setAccessible(true);
                    // 设置只播放一次
                    resource.setLoopCount(1);
                    //获得总帧数
                    int count = resource.getFrameCount();
                    int delay = 0;
                    for (int i = 0; i < count; i++) {
                        // 计算每一帧的时间，并进行累加
                        delay += (Integer) getDelay.invoke(gifDecoder, i);
                    }
                    imageView.postDelayed(() -> {
                        // 这里相当于对视图进行延时操作，延时时间即为gif动画播放完毕的时间，到时回调
                        if (listener != null) {
                            listener.gifPlayComplete();
                        }
                    }, delay);
                } catch (NoSuchFieldException | ClassNotFoundException | IllegalAccessException | NoSuchMethodException | InvocationTargetException e) {
                    e.printStackTrace();
                }
                // Returning false lets Glide go on to put the drawable into the ImageView.
                return false;
            }

            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {
                return false;
            }
        };
        Glide.with(context)
                .asGif()
                .load(localGif)
                .listener(requestListener)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .into(imageView);
    }


    // 加载网络gif
    public static void loadGif(Fragment fragment, String url, ImageView imageView) {
        RequestOptions options = new RequestOptions()
                .skipMemoryCache(true);
        Glide.with(fragment)
                .asGif()
                .apply(options)
                .load(url)
                .listener(new RequestListener<GifDrawable>() {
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
                })
                .into(imageView);
    }


    // 加载本地gif
    public static void loadGif(Fragment fragment, int localGif, ImageView imageView) {
        // No loop count is set here, so the GIF repeats as its own data specifies.
        Glide.with(fragment)
                .asGif()
                .load(localGif)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .into(imageView);
    }

}
