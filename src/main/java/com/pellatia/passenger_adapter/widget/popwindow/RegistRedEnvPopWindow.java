/*
 * Builds, shows and returns a full-screen dialog anchored to the bottom of the screen that lists
 * the coupons from a red-envelope response. It has one button that jumps to an in-app link and one
 * that only closes the dialog. The dialog is already visible when it is returned, so the caller
 * can keep it and dismiss it later.
 */
package com.pellatia.passenger_adapter.widget.popwindow;

import android.app.AlertDialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dallelio.analytics.android.sdk.WsDataAutoTrackHelper;
import com.pellatia.passenger_adapter.R;
import com.pellatia.passenger_adapter.adapter.RedEnvelopeAdapter;
import com.pellatia.passenger_adapter.bean.resp.RedEnvelopeResp;
import com.pellatia.passenger_adapter.utils.AppJumpLinkUtils;

import java.util.ArrayList;
import java.util.List;

public class RegistRedEnvPopWindow {

    public static AlertDialog showRegistRedEnvDialog(Context mActivity, RedEnvelopeResp resp) {
        AlertDialog alertDialog = new AlertDialog.Builder(mActivity, R.style.adapterDialogStyle).create();
        alertDialog.setCanceledOnTouchOutside(true);
        // show() runs before the window content is replaced because AlertDialog installs its own
        // layout when first shown. Content set earlier would be overwritten at that point.
        alertDialog.show();

        Window window = alertDialog.getWindow();
        window.setContentView(R.layout.main_dialog_regist_redbag_layout);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
        //设置弹出框在底部
        window.setGravity(Gravity.BOTTOM);


        // The coupons are copied into a new list, so a null coupon list gives the adapter an empty
        // list instead of null.
        List<RedEnvelopeResp.CouponListEntity> couponList = new ArrayList<>();
        if (resp.getCouponList() != null) {
            couponList.addAll(resp.getCouponList());
        }
        RecyclerView rec_coupons = window.findViewById(R.id.rec_coupons);

        //优惠券不少于3张时固定列表高度，超出部分滑动显示
        if (!couponList.isEmpty() && couponList.size() >= 3) {
            ViewGroup.LayoutParams layoutParams = rec_coupons.getLayoutParams();
            if (layoutParams != null) {
                layoutParams.height = (int) mActivity.getResources().getDimension(R.dimen.wsresx230);
                rec_coupons.setLayoutParams(layoutParams);
            }
        }

        RedEnvelopeAdapter adapter = new RedEnvelopeAdapter(couponList);
        rec_coupons.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
        rec_coupons.setAdapter(adapter);

        // The dialog is dismissed before the context check, so it closes even when no jump can be
        // made.
        window.findViewById(R.id.tv_go_car).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WsDataAutoTrackHelper.trackViewOnClick(v);
                alertDialog.dismiss();
                if (mActivity == null) {
                    return;
                }

                AppJumpLinkUtils.getInstance().jumpLink(mActivity, "wsjc://app/home?serviceType=200");
                alertDialog.dismiss();
            }
        });
        window.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WsDataAutoTrackHelper.trackViewOnClick(v);
                alertDialog.dismiss();
            }
        });

        return alertDialog;
    }
}
