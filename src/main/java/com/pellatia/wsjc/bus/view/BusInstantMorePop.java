/*
 * Drop-down popup with two actions for a bus instant order, cancelling the trip and adding a
 * remark, both passed on to an IBusCancelOrderCallBack. Each click highlights the tapped item,
 * closes the popup, then calls the callback if there is one. showPopup clears that highlight
 * before each showing.
 */
package com.pellatia.wsjc.bus.view;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.pellatia.wsjc.bus.R;
import com.pellatia.wsjc.bus.interfaces.IBusCancelOrderCallBack;

/**
 * @desc: 公交即时单更多（备注、取消行程）
 */
public class BusInstantMorePop extends PopupWindow {
    private Context mContext;
    private final TextView tv_cancel;
    private final TextView tv_add_remark;
    private boolean isHaveRemark;

    public BusInstantMorePop(Context context, IBusCancelOrderCallBack iCancelOrderCallBack) {
        super();
        mContext = context;
        View rootView = LayoutInflater.from(context).inflate(R.layout.dialog_bus_instant_more, null);
        setContentView(rootView);
        setClippingEnabled(false);
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        setWidth(WindowManager.LayoutParams.WRAP_CONTENT);
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        // A background drawable is set so that, together with setOutsideTouchable, a touch outside
        // the popup closes it.
        setBackgroundDrawable(new BitmapDrawable());
        update();

        tv_cancel = rootView.findViewById(R.id.tv_cancel);
        tv_cancel.setOnClickListener(clickedView -> {
            // The highlight stays until showPopup clears it the next time the popup opens.
            tv_cancel.setBackgroundResource(R.drawable.carpool_bg_r8_80000d1d);
            dismissPopup();
            if (iCancelOrderCallBack != null) {
                // 取消行程
                iCancelOrderCallBack.onCancelOrder(clickedView);
            }
        });

        tv_add_remark = rootView.findViewById(R.id.tv_add_remark);
        // isHaveRemark is still false at this point, so the label starts as 添加备注 until
        // setHaveRemark changes it.
        if (isHaveRemark) {
            tv_add_remark.setText("已备注");
        } else {
            tv_add_remark.setText("添加备注");
        }
        tv_add_remark.setOnClickListener(clickedView -> {
            tv_add_remark.setBackgroundResource(R.drawable.carpool_bg_r8_80000d1d);
            dismissPopup();
            if (iCancelOrderCallBack != null) {
                // 添加备注
                iCancelOrderCallBack.onAddRemarks(clickedView);
            }
        });
    }

    /**
     * Updates the flag and the label at once, so it can be called after construction, even while
     * the popup is showing.
     */
    public void setHaveRemark(boolean haveRemark) {
        isHaveRemark = haveRemark;
        if (tv_add_remark == null) return;
        if (isHaveRemark) {
            tv_add_remark.setText("已备注");
        } else {
            tv_add_remark.setText("添加备注");
        }
    }

    public void showPopup(View v) {
        if (tv_cancel != null) {
            tv_cancel.setBackground(null);
        }
        if (tv_add_remark != null) {
            tv_add_remark.setBackground(null);
        }
        // Opens below the anchor, shifted 125 pixels to the left.
        showAsDropDown(v, -125, 0, Gravity.BOTTOM);
    }

    public void dismissPopup() {
        super.dismiss();
    }

}
