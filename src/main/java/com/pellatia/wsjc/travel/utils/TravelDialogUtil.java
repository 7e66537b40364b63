/*
 * Builds and tracks two bottom-anchored, non-cancelable dialogs: an image ad and a safety alert.
 * Each kind is kept in a static field, and showing a new one dismisses the old one, except that a
 * visible alert with a higher security event type is kept. The alert records its case number,
 * type, security event type and order status in static fields. The right-hand button, isKeep and
 * handleCloseBottomAlertDialog read these, and closeBottomAlertDialog clears them. Callers pass
 * order status changes to handleCloseBottomAlertDialog to close alerts that no longer apply.
 */
package com.pellatia.wsjc.travel.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.pellatia.passenger_adapter.bean.MessageBean;
import com.pellatia.passenger_adapter.bean.TravelAlarmExceptBean;
import com.pellatia.passenger_base_adapter.enums.UserStateEnum;
import com.pellatia.wsjc.travel.R;

/**
 * <p>
 *     普通对话框创建类
 * </p>
 */
public class TravelDialogUtil {
    /**
     * Receives the event code chosen from the alert type (0, 1 or 2) and the case number of the
     * alert that was showing.
     */
    public interface DialogClickListener {
        void onRightClick(int type, Long caseNo);
    }

    private static AlertDialog bottomADDialog;
    private static AlertDialog bottomAlertDialog;
    /**
     * These describe the alert currently held. All are set together in showBottomAlert and cleared
     * by closeBottomAlertDialog.
     */
    private static Long currentCaseNo;
    private static Integer currentSecurityEventType;
    private static Integer currentType;
    private static Integer currentOrderStatus;

    public static Integer getCurrentOrderStatus() {
        return currentOrderStatus;
    }

    public static void setCurrentOrderStatus(Integer currentOrderStatus) {
        TravelDialogUtil.currentOrderStatus = currentOrderStatus;
    }

    public static Integer getCurrentType() {
        return currentType;
    }

    /**
     * 底部广告
     */
    public static AlertDialog showBottomAD(Context context, MessageBean msg, View.OnClickListener adClickListener, View.OnClickListener deleteClickListener) {
        // Any previous ad is dismissed and dropped before the new one is built.
        if (bottomADDialog != null) {
            bottomADDialog.dismiss();
            bottomADDialog = null;
        }
        bottomADDialog = new AlertDialog.Builder(context, R.style.travelDialogStyle).create();
        bottomADDialog.setCanceledOnTouchOutside(false);
        bottomADDialog.setCancelable(false);
        // The dialog is shown before its window content is set, because AlertDialog installs its
        // own layout while showing, which would replace content set earlier.
        bottomADDialog.show();
        Window window = bottomADDialog.getWindow();

        window.setContentView(R.layout.travel_dialog_bottom_ad);

        // 设置大小
        WindowManager.LayoutParams params = window.getAttributes();
        // -1 and -2 are the MATCH_PARENT and WRAP_CONTENT values, giving full width and the height
        // of the content.
        params.width = -1;
        params.height = -2;
        window.setAttributes(params);

        window.setGravity(Gravity.BOTTOM);
        ImageView iv_ad = window.findViewById(R.id.iv_ad_bottom);
        ImageView iv_close = window.findViewById(R.id.iv_close_btn);
        Glide.with(context).load(msg.getImgUrl()).into(iv_ad);
        // The close icon and the image both run their listener first and then dismiss the dialog
        // held in the static field.
        iv_close.setOnClickListener(v -> {
            if (deleteClickListener != null) {
                deleteClickListener.onClick(v);
            }
            bottomADDialog.dismiss();
        });
        iv_ad.setOnClickListener(v -> {
            if (adClickListener != null) {
                adClickListener.onClick(v);
            }
            bottomADDialog.dismiss();
        });
        return bottomADDialog;
    }

    /**
     * 底部警报
     */
    public static AlertDialog showBottomAlert(Context context, Integer orderStatus, TravelAlarmExceptBean alarmExceptBean, DialogClickListener dialogClickListener) {
        // A showing alert whose recorded security event type is strictly greater than the new one
        // stays, and the new bean is dropped. For example, with 3 showing, a new 2 keeps it and a
        // new 3 replaces it. A held alert that is not showing is closed and replaced.
        if (bottomAlertDialog != null) {
            if (bottomAlertDialog.isShowing()) {
                if (isKeep(alarmExceptBean.getSecurityEventType())) {
                    return bottomAlertDialog;
                }
            }
            closeBottomAlertDialog();
        }
        // State is recorded before the dialog is built, so the button handlers and
        // handleCloseBottomAlertDialog see the new alert's values.
        setCurrentOrderStatus(orderStatus);
        currentSecurityEventType = alarmExceptBean.getSecurityEventType();
        currentCaseNo = alarmExceptBean.getCaseNo();
        currentType = alarmExceptBean.getType();
        bottomAlertDialog = new AlertDialog.Builder(context, R.style.travelDialogStyle).create();
        bottomAlertDialog.setCanceledOnTouchOutside(false);
        bottomAlertDialog.setCancelable(false);
        bottomAlertDialog.show();
        Window window = bottomAlertDialog.getWindow();

        window.setContentView(R.layout.travel_dialog_bottom_alert);

        // 设置大小
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = -1;
        params.height = -2;
        window.setAttributes(params);

        window.setGravity(Gravity.BOTTOM);
        boolean isRedAlert = false;
        int eventType = 0;
        ConstraintLayout cl_alert_content = window.findViewById(R.id.cl_root_view);
        ImageView iv_close = window.findViewById(R.id.iv_close_btn);
        TextView tv_title = window.findViewById(R.id.tv_title);
        TextView tv_no = window.findViewById(R.id.tv_no);
        TextView tv_yes = window.findViewById(R.id.tv_yes);
        tv_title.setText(alarmExceptBean.getPassengerRiskTips());
        // The type picks the button labels, styling and event code: 2 gives 0, 5 gives 1, and 4
        // and 6 give 2 with the red style. Type 7 only relabels, leaving the code at 0. Other
        // types keep the layout's labels, the plain style and code 0.
        switch (currentType) {
            case 2:
                isRedAlert = false;
                tv_no.setText("位置正常");
                tv_yes.setText("司机未到达");
                eventType = 0;
                break;
            case 5:
                isRedAlert = false;
                tv_no.setText("行程正常");
                tv_yes.setText("联系客服");
                eventType = 1;
                break;
            case 7:
                isRedAlert = false;
                tv_no.setText("确认到达");
                tv_yes.setText("还未到达");
                break;
            case 4:
            case 6:
                isRedAlert = true;
                tv_no.setText("行程正常");
                tv_yes.setText("110报警");
                eventType = 2;
                break;
        }
        if (isRedAlert) {
            cl_alert_content.setBackgroundResource(R.mipmap.travel_ic_bg_alert);
            tv_title.setTextColor(Color.WHITE);
            tv_no.setTextColor(context.getColor(R.color.wsres_color_ff1739));
            tv_no.setBackgroundResource(R.drawable.bg_ffffff_r8);
            tv_yes.setTextColor(context.getColor(R.color.wsres_color_ff1739));
            tv_yes.setBackgroundResource(R.drawable.bg_ffffff_r8);
            iv_close.setImageResource(R.mipmap.travel_ic_close_alert_pink);
        } else {
            cl_alert_content.setBackgroundResource(R.drawable.adapter_bg_ffffff_r12_top);
            tv_title.setTextColor(context.getColor(R.color.wsres_color_000D1D));
            tv_no.setTextColor(context.getColor(R.color.white));
            tv_no.setBackgroundResource(R.drawable.travel_bg_r8_22315f);
            tv_yes.setTextColor(context.getColor(R.color.white));
            tv_yes.setBackgroundResource(R.drawable.travel_bg_r8_22315f);
            iv_close.setImageResource(R.mipmap.travel_ic_close_alert_gray);
        }

        // Closing by the icon or the left button clears all recorded state without calling the
        // listener.
        iv_close.setOnClickListener(view -> closeBottomAlertDialog());
        tv_no.setOnClickListener(view -> closeBottomAlertDialog());
        int finalEventType = eventType;
        tv_yes.setOnClickListener(view -> {
            if (dialogClickListener != null) {
                // currentCaseNo is read from the static field at click time, before closing clears
                // it.
                dialogClickListener.onRightClick(finalEventType, currentCaseNo);
            }
            closeBottomAlertDialog();
        });
        return bottomAlertDialog;
    }

    private static boolean isKeep(int securityEventType) {
        // Returns false when no alert is recorded, so a new alert then replaces the held one.
        return currentSecurityEventType != null && currentSecurityEventType > securityEventType;
    }

    public static void closeBottomAlertDialog() {
        // Nothing is cleared when no dialog is held, so the state fields stay as they were.
        if (bottomAlertDialog != null) {
            bottomAlertDialog.dismiss();
            bottomAlertDialog = null;
            currentCaseNo = null;
            currentSecurityEventType = null;

            currentType = null;
            currentOrderStatus = null;
            setCurrentOrderStatus(null);
        }
    }

    public static void handleCloseBottomAlertDialog(int status) {
        // Without a recorded type or a visible alert, everything is reset and nothing else is
        // checked.
        if (currentType == null || bottomAlertDialog == null || !bottomAlertDialog.isShowing()) {
            closeBottomAlertDialog();
            return;
        }
        // Types 2 and 4 close once the status differs from the one passed when the alert was
        // shown, for example shown at 3 and then called with 4. Types 5 and 6 close once the
        // status is anything but TRAVELING's value. Type 7 and other types stay open.
        switch (currentType) {
            case 2:
            case 4:
                if (status != currentOrderStatus) {
                    closeBottomAlertDialog();
                }
                break;

            case 5:
            case 6:
                if (status != UserStateEnum.TRAVELING.getValue()) {
                    closeBottomAlertDialog();
                }
                break;
        }
    }

    public static void closeBottomADDialog() {
        if (bottomADDialog != null) {
            bottomADDialog.dismiss();
            bottomADDialog = null;
        }
    }
}
