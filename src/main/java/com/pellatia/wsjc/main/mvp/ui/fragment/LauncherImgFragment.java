/*
 * Shows a launcher splash image taken from a MessageBean passed in the fragment arguments, then
 * sends the user to the home route. initData reads the bean and loads the image, and onResume
 * starts a countdown on the skip label. The app leaves for home when the countdown completes, when
 * the label is tapped, or at once when no bean was passed. mDisposable holds the countdown and is
 * shared by the countdown, both click handlers and onDestroy, so each of them can stop it before
 * it navigates. playVideo plays a video in the video view and shows its first frame as a
 * background until rendering starts.
 */
package com.pellatia.wsjc.main.mvp.ui.fragment;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.passenger_adapter.base.AbsBasePassengerFragment;
import com.pellatia.passenger_adapter.bean.MessageBean;
import com.pellatia.passenger_adapter.manager.SensorsDataPutMange;
import com.pellatia.passenger_adapter.utils.AppJumpLinkUtils;
import com.pellatia.passenger_base_adapter.router.ARouterManager;
import com.pellatia.wsjc.main.R;
import com.pellatia.wsjc.main.R2;
import com.pellatia.wsjc.main.widget.CustomVideoView;
import com.pellatia.wsutils.LogUtil;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.concurrent.TimeUnit;

public class LauncherImgFragment extends AbsBasePassengerFragment {

    /**
     * Splash configuration read in initData; when it is null, loadLauncherImg goes straight to
     * home without loading anything.
     */
    private MessageBean launcherConfigResp;
    @BindView(R2.id.iv_start)
    ImageView ivStart;
    @BindView(R2.id.splash_time)
    TextView splashTime;
    @BindView(R2.id.videoview)
    CustomVideoView customVideoView;
    @BindView(R2.id.ll_splash_details)
    RelativeLayout ll_splash_details;
    /**
     * Base for the countdown label: each tick shows count minus the emitted value.
     */
    private int count = 4;
    /**
     * The running countdown subscription, or null before the first onResume.
     */
    private Disposable mDisposable;

    @Override
    protected BaseView getViewImp() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.main_fragment_launcher;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        // Falls back to a direct lookup in the root view when the binding has not set the image
        // view.
        if (ivStart == null) {
            ivStart = rootView.findViewById(R.id.iv_start);
        }
        customVideoView.setVisibility(View.GONE);

        splashTime.setVisibility(View.VISIBLE);
        // Disposing first keeps the countdown's completion from calling goAcitivty a second time,
        // and disabling the label blocks repeated taps.
        splashTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mDisposable != null) {
                    mDisposable.dispose();
                }
                v.setEnabled(false);
                goAcitivty();
            }
        });
    }

    @Override
    public void initData() {
        // The bean is stored under this argument key; a missing entry gives null, which
        // loadLauncherImg treats as "go home now".
        launcherConfigResp = (MessageBean) getArguments().getSerializable("SP_LAUNCHER_MESSAGE_BEAN");
        loadLauncherImg();
    }

    @Override
    public void initEvent() {

    }

    @OnClick({R2.id.ll_splash_details})
    @Optional
    public void onClick(View view) {
        if (view.getId() == R.id.ll_splash_details) {
            if (launcherConfigResp != null) {
                String jumpUrl = launcherConfigResp.getJumpUrl();
                if (!TextUtils.isEmpty(jumpUrl)) {
                    AppJumpLinkUtils.getInstance().jumpLink(mContext, jumpUrl, "/main/activity/web_Launcher");
                    // finish() runs only for web-style links (http, https or the in-app webview
                    // scheme); other links leave this screen open.
                    if (jumpUrl.startsWith("http:") || jumpUrl.startsWith("https:") || jumpUrl.startsWith("wsjc://app/webview")) {
                        finish();
                    }
                    // For any non-empty link, the countdown and video are stopped so the splash
                    // does not jump to home behind the opened link.
                    if (mDisposable != null) {
                        mDisposable.dispose();
                    }
                    if (customVideoView != null)
                        customVideoView.stopPlayback();
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        intervalDisposable();
    }

    private void loadLauncherImg() {
        if (launcherConfigResp == null) {
            goAcitivty();
            return;
        }
        // Reports the shown splash ad's id, image URL and jump URL to the analytics manager.
        SensorsDataPutMange.setStartAPPADData(String.valueOf(launcherConfigResp.getId()), launcherConfigResp.getImgUrl(), launcherConfigResp.getJumpUrl());
        LogUtil.w(launcherConfigResp.getImgUrl() + "====================================>" + launcherConfigResp.getImgSaveUrl());

        // Disk and memory caching are both off, so every launch decodes the image afresh.
        RequestOptions options = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true);
        options.format(DecodeFormat.PREFER_ARGB_8888);
        options.optionalCenterInside();
        // Hidden by default; only the local-file branch can show it again.
        ll_splash_details.setVisibility(View.GONE);
        File imgFile = new File(launcherConfigResp.getImgSaveUrl());
        // A previously saved local file is preferred, and the remote image URL is loaded only when
        // that file is absent.
        if (imgFile.exists()) {
            Glide.with(this).load(imgFile.getAbsolutePath())
                    .apply(options)
                    .centerCrop()
                    .into(ivStart);

            // The detail area is shown only when both the jump URL and the save path are
            // non-empty.
            ll_splash_details.setVisibility((TextUtils.isEmpty(launcherConfigResp.getJumpUrl()) || TextUtils.isEmpty(launcherConfigResp.getImgSaveUrl())) ? View.GONE : View.VISIBLE);
        } else {
            Glide.with(this)
                    .load(launcherConfigResp.getImgUrl())
                    .apply(options)
                    .centerCrop()
                    .into(ivStart);
        }
    }

    /**
     * Every call cancels the previous countdown, so each resume starts a full countdown again.
     */
    public void intervalDisposable() {
        // Restart the countdown instead of running a second one alongside it
        if (mDisposable != null) {
            mDisposable.dispose();
        }
        // intervalRange(1, 4, 0, 1 s) emits 1, 2, 3, 4 at 0 s, 1 s, 2 s and 3 s, so the label
        // reads 3, 2, 1, 0 "跳过". Completion follows the last value, hides the label and goes home.
        mDisposable =
                Flowable.intervalRange(1, 4, 0, 1, TimeUnit.SECONDS)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnNext(new Consumer<Long>() {
                            @Override
                            public void accept(Long aLong) throws Exception {
                                splashTime.setText(count - aLong + " 跳过");
                            }
                        })
                        .doOnComplete(new Action() {
                            @Override
                            public void run() throws Exception {
                                splashTime.setVisibility(View.GONE);
                                goAcitivty();
                            }
                        })
                        .subscribe();
    }

    /**
     * The url is used both as a local file path for the preview frame and as the URI to play.
     */
    private void playVideo(final String url) {
        MediaMetadataRetriever media = new MediaMetadataRetriever();
        File file = new File(url);

        if (file.exists()) {
            media.setDataSource(file.getAbsolutePath());
            // When the file exists, a frame taken from the video is used as the view's background
            // so the view is not blank before playback renders.
            Bitmap bitmap = media.getFrameAtTime();
            if (bitmap != null) {

                Drawable drawable = new BitmapDrawable(getResources(), bitmap);
                customVideoView.setBackground(drawable);
            }
        }
        customVideoView.setVideoURI(Uri.parse(url));
        customVideoView.start();
        // When playback finishes, the app goes home.
        customVideoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                goAcitivty();
            }
        });

        customVideoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {

            @Override
            public void onPrepared(MediaPlayer mp) {
                //开始播放后取消背景画面
                mp.setOnInfoListener(new MediaPlayer.OnInfoListener() {
                    @Override
                    public boolean onInfo(MediaPlayer mp, int what, int extra) {

                        // The preview background is cleared only once the first video frame
                        // renders.
                        if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
                            customVideoView.setBackgroundColor(Color.TRANSPARENT);
                        }
                        return true;
                    }
                });
            }
        });
    }


    /**
     * Opens the home route and finishes the host activity. The countdown, the skip label, a
     * missing bean and video completion all end here.
     */
    public void goAcitivty() {
        ARouterManager.startActivity("/main/activity/home");
        getActivity().finish();

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mDisposable != null) {
            mDisposable.dispose();
        }
        if (customVideoView != null) {
            customVideoView.stopPlayback();
            customVideoView = null;
        }

    }

}
