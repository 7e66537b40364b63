/*
 * Shows a banner when the device has no network or location is off, and hides it once both are
 * available. showStatus reads the current state and sets the text and visibility. While offline,
 * showStatus re-runs every 5 seconds through the handler; it also runs on NETWORK_CHANGE,
 * GPS_STATE_CHANGE and STATE_BAR_CHANGE events from the LiveEventBus channel. Tapping the banner
 * opens the settings screen for whichever check fails. Detaching stops the observer and the
 * polling, and attaching restores both.
 */
package com.pellatia.wsjc.main.widget;

import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.pellatia.passenger_adapter.map.MapInfoManager;
import com.pellatia.passenger_adapter.utils.SurvivalUtils;
import com.pellatia.passenger_base_adapter.eventbus.EventBusMsg;
import com.pellatia.wsjc.main.R;
import com.pellatia.wsutils.LogUtil;
import com.pellatia.wsutils.NetWorkUtils;
import com.pellatia.wsutils.Utils;

/**
 * <Pre>
 *     状态提示
 *         1、网络异常
 *         2、定位未开启
 * </Pre>
 */
public class StatusLayout extends LinearLayout {

    private View layoutNetBroken;
    private Context mContext;

    private TextView tvNetwork;
    private int normalColorResId;
    private int brokenColorResId;
    private boolean isCheckNetGps = true;
    /**
     * Set on detach when a poll was still queued, so the next attach runs showStatus once and
     * restarts polling if it is still needed.
     */
    private boolean pendingCheck;

    Observer<EventBusMsg> observer = new Observer<EventBusMsg>() {
        @Override
        public void onChanged(EventBusMsg messageEvent) {
            // Messages with any other tag on this channel are ignored.
            if (TextUtils.equals(messageEvent.getTag(), "NETWORK_CHANGE")
                    || TextUtils.equals(messageEvent.getTag(), "GPS_STATE_CHANGE")
                    || TextUtils.equals(messageEvent.getTag(), "STATE_BAR_CHANGE")) {
                showStatus();
            }
        }
    };

    /**
     * Doesn't call init, so the views and mContext stay null, and showStatus must not be called on
     * a view built this way.
     */
    public StatusLayout(Context context) {
        super(context);
    }

    public StatusLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public StatusLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    private void init(final Context context, AttributeSet attrs) {
        inflate(context, R.layout.main_layout_status, this);
        layoutNetBroken = findViewById(R.id.layout_status);
        tvNetwork = findViewById(R.id.tv_network);

        mContext = context;
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.Main_StatusLayout);
        normalColorResId = R.color.white;
        brokenColorResId = R.color.wsres_color_f46262;
        // Reads main_isCheckNetwork, defaulting to true; when it is false, init neither runs the
        // first check nor sets the tap handler, though events and setCheckNetGps still call
        // showStatus.
        isCheckNetGps = typedArray.getBoolean(R.styleable.Main_StatusLayout_main_isCheckNetwork, true);
        typedArray.recycle();

        if (isCheckNetGps) {
            showStatus();
            layoutNetBroken.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!NetWorkUtils.isNetWorkEnable(mContext)) {
                        Intent intent = new Intent();
                        // With a SIM card the data-roaming settings page opens, otherwise the
                        // general settings page.
                        if (Utils.hasSimCard(mContext)) {
                            intent.setAction(Settings.ACTION_DATA_ROAMING_SETTINGS);
                        } else {
                            intent.setAction(Settings.ACTION_SETTINGS);
                        }
                        mContext.startActivity(intent);
                    } else if (!SurvivalUtils.isOPen(context)) {  // 判断定位是否开启
                        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                        mContext.startActivity(intent);
                    } else if (!MapInfoManager.getInstance().isLocationSuccess()) {
                        SurvivalUtils.getAppDetail(mContext);
                    } else {
                        showStatus();
                    }
                }
            });
        }
        // observeForever is not tied to a lifecycle, so it is removed in onDetachedFromWindow. It
        // is registered here, at construction, and again on each attach.
        LiveEventBus.get("USER_INFO_KAY", EventBusMsg.class).observeForever(observer);
    }


    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mContext != null) {
            // Removing before adding keeps a single registration, because init already registered
            // the observer and a view can be attached more than once.
            LiveEventBus.get("USER_INFO_KAY", EventBusMsg.class).removeObserver(observer);
            LiveEventBus.get("USER_INFO_KAY", EventBusMsg.class).observeForever(observer);
        }
        if (pendingCheck) {
            pendingCheck = false;
            showStatus();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        LiveEventBus.get("USER_INFO_KAY", EventBusMsg.class).removeObserver(observer);
        // Records whether a poll was queued before cancelling it, so the handler stops calling
        // showStatus on a detached view.
        pendingCheck = handler.hasMessages(CHECK_NETWORK);
        handler.removeMessages(CHECK_NETWORK);
    }

    /**
     * Runs showStatus at once, whatever value is passed.
     */
    public void setCheckNetGps(boolean checkNetGps) {
        isCheckNetGps = checkNetGps;
        showStatus();
        LogUtil.i("isCheckNetGps = " + isCheckNetGps);
    }

    public int getNormalColor() {
        return normalColorResId;
    }

    public void setNormalColor(int normalColor) {
        this.normalColorResId = normalColor;
    }

    public int getBrokenColor() {
        return brokenColorResId;
    }

    public void setBrokenColor(int brokenColor) {
        this.brokenColorResId = brokenColor;
    }

    public TextView getTvNetwork() {
        return tvNetwork;
    }

    public void setTvNetwork(TextView tvNetwork) {
        this.tvNetwork = tvNetwork;
    }

    public View getLayoutNetBroken() {
        return layoutNetBroken;
    }

    public void setLayoutNetBroken(View layoutNetBroken) {
        this.layoutNetBroken = layoutNetBroken;
    }

    public void showStatus(){
        LogUtil.i("NetWorkUtils.isNetWorkEnable(mContext) = " + NetWorkUtils.isNetWorkEnable(mContext));
        // Checks run in order, network first and then location, and the text shown is for the
        // first check that fails.
        if (!NetWorkUtils.isNetWorkEnable(mContext)){ // 无网络
            tvNetwork.setText("网络异常，请检查网络");
            layoutNetBroken.setVisibility(VISIBLE);
            // Removing first leaves at most one pending check, so repeated calls don't multiply
            // the 5-second polling.
            handler.removeMessages(CHECK_NETWORK);
            handler.sendEmptyMessageDelayed(CHECK_NETWORK, 5000);
        } else{
            // Location off shows the banner but schedules no poll; refreshing relies on
            // GPS_STATE_CHANGE events or a tap.
            if (!SurvivalUtils.isOPen(mContext)) {
                tvNetwork.setText("无法获取定位，点击此处检查定位权限！");
                layoutNetBroken.setVisibility(VISIBLE);
            } else {
                // Both checks pass: polling stops and the banner hides.
                handler.removeMessages(CHECK_NETWORK);
                layoutNetBroken.setVisibility(GONE);
            }
        }

    }

    private static final int CHECK_NETWORK = 0x001;
    /**
     * Handler() with no Looper binds to the thread that creates the view, normally the main
     * thread, so showStatus runs where it may touch views.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == CHECK_NETWORK) {
                showStatus();
            }
        }
    };
}
