/*
 * Bottom sheet popup that offers four share targets. Each target click is tracked, then throttled
 * through Utils.enableClick, and then handed to share(). share() picks the title, text and link
 * for the popup's mode, passes them to ShareUtils, reports the share through SensorsDataPutMange
 * and closes the popup. showPopAnimation dims the host activity window to alpha 0.5, and the
 * dismiss listener restores 1.0, so every way of closing undoes the dimming.
 */
package com.pellatia.passenger_adapter.widget.popwindow;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dallelio.analytics.android.sdk.WsDataAutoTrackHelper;
import com.pellatia.passenger_adapter.R;
import com.pellatia.passenger_adapter.bean.ShareResp;
import com.pellatia.passenger_adapter.manager.SensorsDataPutMange;
import com.pellatia.passenger_adapter.utils.ShareUtils;
import com.pellatia.passenger_adapter.widget.ShareItemView;
import com.pellatia.passenger_base_adapter.loadbalanc.LoadBalanceManager;
import com.pellatia.passenger_base_adapter.manager.DeviceManager;
import com.pellatia.wsutils.Utils;

/**
 * 分享
 */

public class ShareSelectPopWindow extends PopupWindow {

    private ShareItemView share_weichat;
    private ShareItemView share_wxcircle;
    private ShareItemView share_QQ;
    private ShareItemView share_qzone;
    private TextView tv_cancel;
    private Activity mActivity;
    /**
     * This is the interval in milliseconds passed to Utils.enableClick. When that call returns
     * false, the click is dropped without sharing.
     */
    private long clickIntervalTime = 2000L;
    private String recordEventId;
    private String recordEventName;
    /**
     * This is the popup mode, which is separate from the share target that share() receives as a
     * parameter. Mode 3 shares a generated commuter link. Any other mode shares the contents of
     * shareResp.
     */
    private int type;
    private ShareResp shareResp;

    public ShareSelectPopWindow(Activity mActivity, int type, ShareResp shareResp) {
        this.shareResp = shareResp;
        this.type = type;
        // The view is inflated with no parent, so the popup's width and height are set explicitly
        // below instead of coming from the root layout params.
        View view = LayoutInflater.from(mActivity).inflate(R.layout.adapter_pop_share_layout, null);
        initView(view);
        this.mActivity = mActivity;
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setAnimationStyle(R.style.adapterPopupTranAnimation);
        this.setFocusable(true);
        this.setTouchable(true);
        //设置背景颜色
        this.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        this.setOutsideTouchable(true);
        // This runs for every close path: the cancel button, a finished share, and outside
        // touches. It puts the activity window back to full opacity.
        this.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                ShareSelectPopWindow.this.dismiss();
                backgroundAlpha(1.0f, mActivity);
            }
        });
        this.setContentView(view);
    }

    public void initRecordEvent(String recordEventId, String recordEventName) {
        this.recordEventId = recordEventId;
        this.recordEventName = recordEventName;
    }


    /**
     * A popup that is already showing is dismissed first, and its listener resets the alpha before
     * the dim is applied again. It is anchored to the bottom of the activity's decor view.
     */
    public void showPopAnimation() {
        if (isShowing()) {
            dismiss();
        }
        showAtLocation(mActivity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        backgroundAlpha(0.5f, mActivity);
    }


    /**
     * 设置弹窗窗口背景透明度
     *
     * @param bgAlpha 透明度
     */
    public void backgroundAlpha(float bgAlpha, Activity activity) {
        // This changes the alpha of the whole activity window, not the popup. FLAG_DIM_BEHIND is
        // added on every call and is never cleared here.
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        activity.getWindow().setAttributes(lp);
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }

    private void initView(View v) {
        share_weichat = v.findViewById(R.id.share_weichat);
        share_wxcircle = v.findViewById(R.id.share_wxcircle);
        share_QQ = v.findViewById(R.id.share_QQ);
        share_qzone = v.findViewById(R.id.share_qzone);
        tv_cancel = v.findViewById(R.id.tv_cancel);
        share_weichat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WsDataAutoTrackHelper.trackViewOnClick(v);
                // For example, a second tap within 2000 ms of an accepted one makes enableClick
                // return false, so nothing is shared.
                if (!Utils.enableClick(clickIntervalTime)) {
                    return;
                }
                share(ShareUtils.WECHATE_SHARE);
            }
        });
        share_wxcircle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WsDataAutoTrackHelper.trackViewOnClick(v);
                if (!Utils.enableClick(clickIntervalTime)) {
                    return;
                }
                share(ShareUtils.WECHATE_TIMELINE_SHARE);
            }
        });
        share_QQ.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WsDataAutoTrackHelper.trackViewOnClick(v);
                if (!Utils.enableClick(clickIntervalTime)) {
                    return;
                }
                share(ShareUtils.QQ_SHARE);
            }
        });
        share_qzone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WsDataAutoTrackHelper.trackViewOnClick(v);
                if (!Utils.enableClick(clickIntervalTime)) {
                    return;
                }
                share(ShareUtils.QZONE_SHARE);
            }
        });

        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WsDataAutoTrackHelper.trackViewOnClick(v);
                dismiss();
            }
        });
    }

    private void share(int type) {
        String webViewUrl = "";
        // In mode 3 the link is the request web URL plus "/commuters", with the current user's id
        // as recommendUserId and the current location's area code. It is shared with a fixed title
        // and text.
        if (this.type == 3) {
            webViewUrl = LoadBalanceManager.getInstance().getEcarLoadManager().getRequestWebUrl()
                    + "/commuters?recommendUserId=" + DeviceManager.getInstance().getUserBaseInfo().getUserId()
                    + "&areaCode=" +
                    DeviceManager.getInstance().getMapBaseInfo().getLocationBaseInfo().getLocation().getAreaCode();
            ShareUtils.getInstance().shareInit(mActivity, type,
                    "安行叫车，平安出行", "安全舒适，安行合伙人接驾，感受不一样的服务热情", webViewUrl);

        } else if (shareResp != null) {
            ShareUtils.getInstance().shareInit(mActivity,
                    type,
                    shareResp.getTitle(),
                    shareResp.getMsg(),
                    shareResp.getActivityUrl());
            webViewUrl = shareResp.getActivityUrl();

        }
        // The event records the popup mode, the share target and the link that was shared.
        SensorsDataPutMange.sensorShare(this.type, type, webViewUrl);
        dismiss();
    }
}
