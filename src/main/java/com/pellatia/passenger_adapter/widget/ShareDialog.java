/*
 * Bottom-anchored share dialog for an Activity. The caller stores a path and icon URL with
 * setUriPath. onCreate wires the two text options to onClick, and each tap hands the path to
 * ShareUtils, closes the dialog and reports the share through SensorsDataPutMange. The window is
 * resized in show, after super.show, so the layout change is applied once the window exists.
 */
package com.pellatia.passenger_adapter.widget;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.pellatia.passenger_adapter.R;
import com.pellatia.passenger_adapter.manager.SensorsDataPutMange;
import com.pellatia.passenger_adapter.utils.ShareUtils;

public class ShareDialog extends AlertDialog implements View.OnClickListener {
    private WindowManager.LayoutParams layoutParams;

    private TextView txt_wechat;
    private TextView txt_timeline;

    private String path;
    private String iconUrl;
    private Activity mContext;

    public ShareDialog(Activity context) {
        super(context, R.style.adapterdialog_style);
        this.mContext=context;
    }

    /**
     * Call this before the user taps, or path and iconUrl are still null when onClick passes them
     * on.
     */
    public void setUriPath(String uriPath, String iconUrl) {
        path=uriPath;
        this.iconUrl=iconUrl;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.adapter_recommend_share);

        txt_wechat =  (TextView) findViewById(R.id.txt_wechat);
        txt_timeline =  (TextView) findViewById(R.id.txt_timeline);

        txt_timeline.setOnClickListener(this);
        txt_wechat.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.txt_wechat) {// 分享到微信好友
            // Channel code 5 goes both to shareInit and to the sensorShare report below, so the
            // two must change together; txt_timeline uses 6 the same way.
            ShareUtils.getInstance().shareInit(mContext,5, null,null,path);
            dismiss();
            SensorsDataPutMange.sensorShare(1,5, iconUrl);

        } else if (view.getId() == R.id.txt_timeline) {// 分享到 朋友圈
            ShareUtils.getInstance().shareInit(mContext,6, null,null,path);
            dismiss();
            SensorsDataPutMange.sensorShare(1,6, iconUrl);
        }
    }

    @Override
    public void show() {
        super.show();
        // The bottom gravity and full width are set on the first show only; later shows keep the
        // attributes already applied to the window.
        if(layoutParams == null) {
            layoutParams = getWindow().getAttributes();
            layoutParams.gravity = Gravity.BOTTOM;
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            getWindow().setAttributes(layoutParams);
        }
    }



}
