/*
 * Wraps the customer-service chat SDK for the app. A lazily created singleton sets up the SDK once
 * through init, gives it a Glide-backed image loader, and then opens and closes chat sessions.
 * init must run before entryChat, because the connect call relies on the SDK being set up. The
 * default error and placeholder drawables live in static fields that init may overwrite and that
 * the loader callbacks read each time they build a request, so later changes affect later loads.
 * ImageRequestListener passes Glide's success and failure results on to the SDK's own listener.
 */
package com.dravelin.ws_customerservice;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.sytenix.oskit.TOSClientKit;
import com.sytenix.oskit.listener.TImageLoader;
import com.sytenix.oskit.listener.TImageLoaderListener;
import com.sytenix.oslib.OnlineServiceClient;
import com.sytenix.oslib.config.TOSConnectOption;
import com.sytenix.oslib.config.TOSInitOption;
import com.sytenix.oslib.listener.OnlineConnectResultCallback;
import com.sytenix.oslib.listener.OnlineDisconnectListener;

public class CustomerServiceManager {
    /**
     * Created on the first call to getInstance and reused on every later call.
     */
    private static CustomerServiceManager instance;

    private CustomerServiceManager() {
    }

    /**
     * Double-checked locking: the outer test skips the lock once the instance exists, and the
     * inner test stops two threads that both saw null from each building one.
     */
    public static CustomerServiceManager getInstance() {
        if (instance == null) {
            synchronized (CustomerServiceManager.class) {
                if (instance == null) {
                    instance = new CustomerServiceManager();
                }
            }
        }
        return instance;
    }

    /**
     * Read by the image loaders that take no drawable arguments; init replaces it with the first
     * extra argument when one is given.
     */
    public static int errorRes = com.pellatia.customerservice.R.drawable.ti_ic_load_default_image;
    /**
     * Replaced only when init receives at least two extra drawable ids.
     */
    public static int placeholderRes = com.pellatia.customerservice.R.drawable.ti_ic_load_default_image;

    /**
     * 初始化sdk
     *
     * @param context         上下文
     * @param accessId        企业访问id
     * @param accessSecret    企业访问密钥
     * @param enterpriseId    企业id
     * @param isRelease       是否release包，false：开发环境，true：正式
     * @param isDebug         是否显示sdk日志
     * @param defaultLoaderId 第一个为加载失败图，第二个为占位图
     */
    public void init(Context context, String accessId, String accessSecret, long enterpriseId, boolean isRelease,
                     boolean isDebug, int... defaultLoaderId) {
        // The extra ids are optional. With none, the array is empty and both defaults stay. With
        // one, e.g. init(..., R.drawable.x), only errorRes changes.
        if (defaultLoaderId != null) {
            if (defaultLoaderId.length > 0) {
                errorRes = defaultLoaderId[0];
            }
            if (defaultLoaderId.length > 1) {
                placeholderRes = defaultLoaderId[1];
            }
        }
        // Builds the SDK option from the enterprise credentials. The API endpoint is fixed, while
        // the online endpoint is chosen by isRelease.
        TOSInitOption tosInitOption = new TOSInitOption();
        tosInitOption.setAccessId(accessId);
        tosInitOption.setAccessSecret(accessSecret);
        tosInitOption.setEnterpriseId(enterpriseId);
        tosInitOption.setApiUrl("https://octopus-api-1.vlink.cn/api/sdk/v1");
        if (isRelease) {
            tosInitOption.setOnlineUrl("https://chat-app-bj.clink.cn");
        } else {
            tosInitOption.setOnlineUrl("http://chat-app-bj-test3.clink.cn");
        }
        tosInitOption.setDebug(isDebug);

        // The SDK draws its images through this anonymous loader. Each overload first returns
        // early when the view's context, or the given context, is a destroyed Activity, because
        // Glide refuses to start a load for one.
        TOSClientKit.initSDK(context, tosInitOption, new TImageLoader() {
            @Override
            public void loadImage(ImageView imageView, Object obj) {
                Log.d("------", "imageView = " + imageView + ",uri = " + obj);
                if (imageView != null && imageView.getContext() != null && imageView.getContext() instanceof Activity) {
                    Activity activity = (Activity) imageView.getContext();
                    if (activity.isDestroyed()) {
                        return;
                    }
                }
                // Uses the static defaults, so the drawables are whatever init last set.
                Glide.with(imageView.getContext())
                        .load(obj)
                        .error(errorRes)
                        .placeholder(placeholderRes)
                        .into(imageView);

            }

            @Override
            public void loadImage(ImageView imageView, Object obj, int defaultL, int errorL) {
                if (imageView != null && imageView.getContext() != null && imageView.getContext() instanceof Activity) {
                    Activity activity = (Activity) imageView.getContext();
                    if (activity.isDestroyed()) {
                        return;
                    }
                }
                // Unlike the first overload, the caller supplies the placeholder and error
                // drawables, and the image is requested at its original size instead of being
                // scaled to the view.
                Glide.with(imageView.getContext())
                        .load(obj)
                        .error(errorL)
                        .override(Target.SIZE_ORIGINAL)
                        .override(Target.SIZE_ORIGINAL)
                        .placeholder(defaultL)
                        .into(imageView);
            }

            @Override
            public void loadImage(final ImageView imageView, Object obj, int width, int height, final TImageLoaderListener listener) {
                if (imageView != null && imageView.getContext() != null && imageView.getContext() instanceof Activity) {
                    Activity activity = (Activity) imageView.getContext();
                    if (activity.isDestroyed()) {
                        return;
                    }
                }
                // Requests a fixed size. ImageRequestListener reports the outcome to the SDK
                // listener, while Glide still puts the image or the error drawable into the view.
                Glide.with(imageView.getContext())
                        .load(obj)
                        .override(width, height)
                        .listener(new ImageRequestListener(listener))
                        .error(errorRes)
                        .placeholder(placeholderRes)
                        .into(imageView);
            }

            @Override
            public void loadImage(Context context, Object obj, int width, int height, final TImageLoaderListener listener) {
                if (context != null && context instanceof Activity) {
                    Activity activity = (Activity) context;
                    if (activity.isDestroyed()) {
                        return;
                    }
                }
                // There is no view here. The drawable goes to a CustomTarget and reaches the
                // caller only through the listener, and no placeholder or error drawable applies.
                Glide.with(context)
                        .load(obj)
                        .override(width, height)
                        .into(new CustomTarget<Drawable>() {

                            @Override
                            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                                if (listener != null) {
                                    listener.onResourceReady(resource);
                                }
                            }

                            @Override
                            public void onLoadFailed(Drawable errorDrawable) {
                                if (listener != null) {
                                    listener.onLoadFailed();
                                }
                            }

                            // Nothing from onResourceReady is kept here, so there is nothing to
                            // release when Glide clears the target.
                            @Override
                            public void onLoadCleared(Drawable placeholder) {
                            }
                        });
            }

        });
    }

    /**
     * Maps the app's customer data to connect options and hands the result callback to the SDK's
     * connect call. This depends on init having configured the SDK first.
     */
    public void entryChat(CustomerBean customerBean, OnlineConnectResultCallback connectResultCallback) {
        final TOSConnectOption tosConnectOption = new TOSConnectOption();
        // 客户用户ID
        tosConnectOption.setVisitorId(customerBean.getUserId());
        // 客户昵称
        tosConnectOption.setNickname(customerBean.getNickname());
        // 客户头像地址
        tosConnectOption.setHeadUrl(customerBean.getHeadUrl());
        // 客户手机号
        tosConnectOption.setMobile("");
        // 额外字段
        tosConnectOption.setAdvanceParams(customerBean.getExtraInfo());
        // 连接客服系统
        TOSClientKit.connect(tosConnectOption, connectResultCallback);
    }

    /**
     * Ends the current chat session. The listener is passed to the client's disconnect call
     * unchanged.
     */
    public void outChat(OnlineDisconnectListener listener) {
        // 主动退出对话
        OnlineServiceClient.disConnect(false, listener);
    }

    /**
     * Inner class that bridges Glide's RequestListener to the SDK's TImageLoaderListener. A null
     * listener turns both callbacks into no-ops.
     */
    class ImageRequestListener implements RequestListener<Drawable> {

        private TImageLoaderListener listener;

        public ImageRequestListener(TImageLoaderListener l) {
            listener = l;
        }

        @Override
        public boolean onLoadFailed(GlideException e, Object obj, Target<Drawable> target, boolean isFirstResource) {
            if (listener != null) {
                listener.onLoadFailed();
            }
            // Returning false lets Glide continue its normal handling, so the error drawable is
            // still placed into the view.
            return false;
        }

        @Override
        public boolean onResourceReady(Drawable resource, Object obj, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
            if (listener != null) {
                listener.onResourceReady(resource);
            }
            // Returns false again, so Glide still sets the drawable on the view after the listener
            // has been told.
            return false;
        }

    }
}
