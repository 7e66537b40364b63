/*
 * Shows a tappable banner when the network or the location service is off, inflated from one
 * layout and configured from XML attributes. showStatus runs on creation (when enabled), on
 * setCheckNetGps and on onNetWorkEvent. It checks the network first and location second, fills in
 * the banner text for the first problem found, or hides the banner when both are fine. Tapping the
 * banner opens the matching system settings screen. The registered StatusViewClickListener is
 * called only when both checks pass. The owner must forward connectivity events into
 * onNetWorkEvent.
 */
package com.pellatia.wswidget;

import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.provider.Settings;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pellatia.wswidget.util.WidgetUtil;

/**
 * 网络状态检测
 */
public class StatusLayout extends LinearLayout {

    private TextView tvNetwork;
    private View layoutNetBroken;
    /**
     * Kept from construction and used by the click handler and by onNetWorkEvent.
     */
    private Context mContext;
    private int normalColorResId;//正常状态颜色
    private int brokenColorResId;//故障状态颜色
    private StatusViewClickListener statusViewClickListener;
    /**
     * Read only by init to decide on the first check. setCheckNetGps and onNetWorkEvent run
     * showStatus whatever its value.
     */
    private boolean isCheckNetGps = true;// 是否检测网络

    //点击事件
    public interface StatusViewClickListener {
        public void statusClick(View view);
    }


    /**
     * Codes accepted by onNetWorkEvent. Both lead to the same recheck.
     */
    public static final int NETWORK_CHANGE = 1;//网络状态变化
    public static final int GPS_STATE_CHANGE = 2;//GPS变化

    public StatusLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public StatusLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(final Context context, AttributeSet attrs) {
        mContext = context;
        inflate(context, R.layout.wswidget_layout_status, this);
        layoutNetBroken = findViewById(R.id.layout_status);
        tvNetwork = findViewById(R.id.tv_network);
        // When an attribute is missing, the colours fall back to the library's colour resources
        // and isCheckNetwork falls back to true.
        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.wswidget_StatusLayout);
        normalColorResId = attributes.getResourceId(R.styleable.wswidget_StatusLayout_wswidget_normal_color, R.color.wsres_color_202741);
        brokenColorResId = attributes.getResourceId(R.styleable.wswidget_StatusLayout_wswidget_broken_color, R.color.wsres_color_f46262);
        isCheckNetGps = attributes.getBoolean(R.styleable.wswidget_StatusLayout_wswidget_isCheckNetwork,true);
        // All values are copied out before this call, because a TypedArray must not be read after
        // it is recycled.
        attributes.recycle();
        if (isCheckNetGps) {
            showStatus(context);
        }
        // The checks are re-run at tap time instead of relying on the banner text. For example, if
        // the network is back but location is off, the tap opens location settings.
        layoutNetBroken.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
              if (!WidgetUtil.isNetWorkEnable(mContext)){
                  Intent wirelessSettingsIntent = new Intent();
                  wirelessSettingsIntent.setAction(Settings.ACTION_WIRELESS_SETTINGS);
                  mContext.startActivity(wirelessSettingsIntent);
                  return;
              }
                if (!WidgetUtil.isOPen(context)){
                    Intent gpsIntent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                    mContext.startActivity(gpsIntent);
                    return;
                }
                if (getStatusViewClickListener() != null){
                    getStatusViewClickListener().statusClick(view);
                }
            }
        });
    }

    //设置监控网络
    public void setCheckNetGps(Context context, boolean checkNetWork) {
        // Stores the flag and rechecks right away, even when the flag is false.
        this.isCheckNetGps = checkNetWork;
        showStatus(context);
        Log.i("NetWorkUtils","isCheckNetGps = " + isCheckNetGps);
    }

    /**
     * The network check comes first, so when both are off only the network message shows. The
     * banner stays visible until a later call finds both working.
     */
    public void showStatus(Context context) {
        Log.i("NetWorkUtils",".isNetWorkEnable(mContext) = " + WidgetUtil.isNetWorkEnable(context));
        if (!WidgetUtil.isNetWorkEnable(context)) {
            tvNetwork.setText("网络不给力，请检查网络设置！");
            layoutNetBroken.setVisibility(VISIBLE);
        } else if (!WidgetUtil.isOPen(context)){
            tvNetwork.setText("无法获取定位，点击此处检查定位权限！");
            layoutNetBroken.setVisibility(VISIBLE);
        }else {
            layoutNetBroken.setVisibility(GONE);
        }
    }

    public StatusViewClickListener getStatusViewClickListener() {
        return statusViewClickListener;
    }

    public void setStatusViewClickListener(StatusViewClickListener statusViewClickListener) {
        this.statusViewClickListener = statusViewClickListener;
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

    /**
     * Ignores zero, negative and unrecognised codes, and does nothing when mContext is null.
     */
    public void onNetWorkEvent(int code) {
        if (code > 0 && mContext != null) {
            switch (code) {
                case NETWORK_CHANGE:
                case GPS_STATE_CHANGE:
                    showStatus(mContext);
                    break;
            }
        }
    }


}
