/*
 * Stacks the default hint banner and the alarm-exception banner in one content area and switches
 * between them. updateData shows the default banner with the given hints, or a single placeholder
 * hint when there are none, and hides the exception banner and closes open dialogs. pushExcept
 * does the reverse; tapping the exception banner opens a two-button dialog whose labels and
 * follow-up steps depend on the exception type. Taps on either icon, or on a hint with content
 * type 1 or no content, open the security center, taking the order id and business type from the
 * optional SecurityCenterCallback.
 */
package com.pellatia.passenger_adapter.widget.alarm;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.pellatia.passenger_adapter.R;
import com.pellatia.passenger_adapter.bean.TravelAlarmExceptBean;
import com.pellatia.passenger_adapter.bean.resp.SecurityHintResp;
import com.pellatia.passenger_adapter.interfaces.OnDialogClickListener;
import com.pellatia.passenger_adapter.middlebusiness.BusinessMiddleHelper;
import com.pellatia.passenger_adapter.utils.AppJumpLinkUtils;
import com.pellatia.passenger_adapter.utils.CheckLoginUtil;
import com.pellatia.passenger_adapter.utils.DialogUtil;
import com.pellatia.passenger_adapter.widget.dialog.DialogCommon;
import com.pellatia.passenger_base_adapter.manager.DeviceManager;
import com.pellatia.wsjc.loginn.export.service.ILoginDelegate;
import com.pellatia.wsutils.Utils;

import java.util.ArrayList;
import java.util.List;

public class SecurityCenterView extends LinearLayout {
    private Context mContext;
    private View view;
    private RelativeLayout reContent;
    private ImageButton ib_location;
    private SecurityCenterCallback securityCenterCallback;
    private Dialog mDialog;
    private AlertDialog mConfirmDialog;
    private AlarmExceptView alarmExceptView;
    /**
     * The status value that makes setStatus remove both banners.
     */
    public final static int STATUS_GONE_VIEW = 0x03;
    private int status;
    private DefaultAlarmView defaultAlarmView;
    /**
     * The last list passed to updateData; the exception dialogs call updateData(mDatas) with it to
     * bring back the default banner.
     */
    private List<SecurityHintResp> mDatas;

    public SecurityCenterView(Context context) {
        super(context);
        this.mContext = context;
        init();
    }

    public SecurityCenterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        init();
    }

    public SecurityCenterView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.mContext = context;
        init();
    }

    private void init() {
        Log.e("SecurityCenterView","init");
        view = View.inflate(mContext, R.layout.adapter_view_security_center, this);
        reContent = view.findViewById(R.id.re_content);
        ib_location = view.findViewById(R.id.adapter_security_center_imgBtn_location);

        // Both banners are created in code and added to the same content area, the default one
        // first.
        defaultAlarmView = new DefaultAlarmView(mContext);
        reContent.addView(defaultAlarmView);

        alarmExceptView = new AlarmExceptView(mContext);
        reContent.addView(alarmExceptView);
        // mDatas is still null here, so this shows the placeholder hint and hides the exception
        // banner.
        resetData();


        // Forwards location taps to the callback; setMoveToCenterOnClickListener later replaces
        // this listener.
        ib_location.setOnClickListener(v -> {
            if (securityCenterCallback != null) {
                securityCenterCallback.locationClick();
            }
        });

        alarmExceptView.getIvSecurityIcon().setOnClickListener(v -> {
            // A tap is ignored whenever Utils.enableClick returns false; the other click handlers
            // here do the same.
            if (!Utils.enableClick()) {
                return;
            }
            openSecurityCenter(mContext);
        });

        defaultAlarmView.getIvSecurityIcon().setOnClickListener(v -> {
            if (!Utils.enableClick()) {
                return;
            }
            openSecurityCenter(mContext);
        });

        if (defaultAlarmView.getAlarm_marquee_view() != null) {
            defaultAlarmView.getAlarm_marquee_view().setOnItemClickListener((v, resp, position) -> {
                if (!Utils.enableClick()) {
                    return;
                }
                if (resp == null) {
                    return;
                }
                // Content type 1 or empty content opens the security center; otherwise the content
                // is used as a link and passed to AppJumpLinkUtils.
                if (resp.getContentType() == 1 || TextUtils.isEmpty(resp.getContent())) {//跳转到【安全中心】
                    openSecurityCenter(mContext);
                } else {
                    final String pageUrl = resp.getContent();
                    // When CheckLoginUtil.checkLogin returns true, the link is not opened.
                    if (CheckLoginUtil.checkLogin(mContext, "安全中心")) {
                        return;
                    }
                    AppJumpLinkUtils.getInstance().jumpLink(mContext, pageUrl);
                }
            });
        }
    }

    private void openSecurityCenter(Context mContext) {
        // Without a callback, the helper gets an empty order id and business type 0.
        String orderId = "";
        int busType = 0;
        if (securityCenterCallback != null) {
            orderId = securityCenterCallback.receiptOrderId();
            busType = securityCenterCallback.receiptBussinessType();
        }
        // Order id and business type are stored on the security helper before either branch below,
        // so they are set even when the login path is taken.
        BusinessMiddleHelper.getInstance().getSecurityHelper().setOrderId(orderId);
        BusinessMiddleHelper.getInstance().getSecurityHelper().setBusType(busType);
        // The context must be a FragmentActivity; this cast comes before the token check, so it
        // runs even on the login path.
        FragmentManager supportFragmentManager = ((FragmentActivity) mContext).getSupportFragmentManager();
        // With an empty token, the login service is fetched through its ARouter path and called
        // instead of showing the security center.
        if (TextUtils.isEmpty(DeviceManager.getInstance().getUserBaseInfo().getToken())) {
            ILoginDelegate service = (ILoginDelegate) ARouter.getInstance().build("/login/service/loginservice").navigation();
            service.userLogin(mContext, 0, "安全中心");
        } else {
            // Business type 0 selects the showSecurityCenter overload that takes no type.
            if (busType != 0) {
                BusinessMiddleHelper.getInstance().getSecurityHelper().showSecurityCenter(supportFragmentManager, busType);
            } else {
                BusinessMiddleHelper.getInstance().getSecurityHelper().showSecurityCenter(supportFragmentManager);
            }
        }
    }


    public void setStatus(int status) {
        // Any other status value is ignored.
        if (status == STATUS_GONE_VIEW) {
            goneSecurityView();
        }
    }

    public void resetData() {
        updateData(mDatas);
    }

    public boolean isShowAlarmExcept(){
        return alarmExceptView.getVisibility() == VISIBLE;
    }
    /**
     * 设置数据
     */
    public void updateData(List<SecurityHintResp> list) {
        // Hides the exception banner and stops its animation, shows the default banner and closes
        // any dialog before loading the data.
        hideAlarmExcept();
        defaultAlarmView.setVisibility(VISIBLE);

        disMissAllDialog() ;
        // The caller's list is stored as is; when it is empty, the placeholder is added to that
        // same list object.
        mDatas = list;
        if (mDatas == null) {
            mDatas = new ArrayList<>();
        }
        if (mDatas.isEmpty()) {
            // The placeholder has a fixed prompt text and user status 2, so the marquee always has
            // at least one item.
            SecurityHintResp securityHintResp = new SecurityHintResp();
            securityHintResp.setPromptCopyWriter("安全中心");
            securityHintResp.setUserStatus(2);
            mDatas.add(securityHintResp);
        }
        defaultAlarmView.setDatas(mDatas);
    }

    public void pushExcept(TravelAlarmExceptBean travelAlarmExceptBean, OnClickListener yesOnClickListener) {
        // A null bean leaves both banners as they are.
        if (travelAlarmExceptBean == null) {
            return;
        }
        disMissAllDialog();

        defaultAlarmView.setVisibility(GONE);
        // Stops the marquee and the width animation while the default banner is hidden.
        defaultAlarmView.stopFlipping();

        alarmExceptView.setVisibility(VISIBLE);
        alarmExceptView.setData(TextUtils.isEmpty(travelAlarmExceptBean.getPassengerSafeCenterTips()) ? "" : travelAlarmExceptBean.getPassengerSafeCenterTips());

        // Each pushExcept call replaces the banner's tap handler with one bound to the new bean
        // and listener.
        alarmExceptView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button labels come from the exception type. The first listener below runs
                // the type-specific steps; the second one only restores the default banner.
                mDialog = DialogUtil.showTravelExceptDialog(mContext, travelAlarmExceptBean.getPassengerRiskTips(), getLeftText(travelAlarmExceptBean.getType()),
                        getRightText(travelAlarmExceptBean.getType()), new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                switch (travelAlarmExceptBean.getType()){
                                    // Types 1, 4 and 5 restore the default banner, close the
                                    // dialog and notify the listener with no tag set.
                                    case 1:
                                    case 4:
                                    case 5:
                                        updateData(mDatas);
                                        mDialog.dismiss();
                                        if (yesOnClickListener != null) {
                                            yesOnClickListener.onClick(v);
                                        }
                                        break;
                                    case 2:
                                    case 3:
                                        // Types 2 and 3 close this dialog, notify the listener and
                                        // then ask for a second confirmation; the exception banner
                                        // stays visible until that is confirmed.
                                        mDialog.dismiss();
                                        //第一弹框后置
                                        if (yesOnClickListener != null) {
                                            // Tag 1 marks the first step for the listener; the
                                            // confirm button below uses tag 2.
                                            v.setTag(1);
                                            yesOnClickListener.onClick(v);
                                        }

                                        mConfirmDialog = DialogCommon.Builder(mContext)
                                                .setTitle("温馨提示")
                                                .setCancelable(false)
                                                .setCanceledOnTouchOutside(false)
                                                .setMsg(travelAlarmExceptBean.getPassengerSecondConfirmTips())
                                                .setConfirmClickListener("确定取消", new OnDialogClickListener() {
                                                    @Override
                                                    public void onClick(AlertDialog dialog, View view) {
                                                        // Confirming restores the default banner and
                                                        // notifies with tag 2; the cancel button below only
                                                        // closes the dialog and leaves the exception banner
                                                        // showing.
                                                        dialog.dismiss();
                                                        updateData(mDatas);
                                                        //第二tips弹框后置，点击确定取消
                                                        if (yesOnClickListener != null) {
                                                            view.setTag(2);
                                                            yesOnClickListener.onClick(view);
                                                        }
                                                    }
                                                })
                                                .setCancelClickListener("不取消了", new OnDialogClickListener() {
                                                    @Override
                                                    public void onClick(AlertDialog dialog, View view) {
                                                        dialog.dismiss();
                                                    }
                                                })
                                                .show();
                                        mConfirmDialog.show();
                                        break;
                                    // For any other type this button does nothing and the dialog
                                    // stays open.
                                    default:
                                        break;
                                }
                            }
                        }, new OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Restores the default banner; updateData also dismisses the
                                // dialog.
                                updateData(mDatas);
                            }
                        });
                mDialog.show();
            }
        });
    }

    public void disMissAllDialog(){
        // A dialog is dismissed only if it exists and is showing.
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
        if(mConfirmDialog!=null && mConfirmDialog.isShowing()){
            mConfirmDialog.dismiss();
        }
    }

    private void goneSecurityView() {
        status = STATUS_GONE_VIEW;
        Log.e("SecurityCenterView","init goneSecurityView()");
        defaultAlarmView.stopFlipping();
        // Removes both banners from the content area; the fields still hold them, and neither
        // updateData nor pushExcept adds them back.
        reContent.removeAllViews();
    }

    /**
     * Stops the marquee, its width animation and the exception animation without changing which
     * banner is visible.
     */
    public void clearAnim() {
        defaultAlarmView.stopFlipping();
        alarmExceptView.clearGif();
    }

    public void hideAlarmExcept() {
        if (alarmExceptView != null) {
            alarmExceptView.clearGif();
            alarmExceptView.setVisibility(GONE);
        }
    }

    public void setMoveToCenterOnClickListener(OnClickListener onClickListener) {
        // Replaces the listener set in init, so callback.locationClick is no longer called.
        ib_location.setOnClickListener(onClickListener);
    }

    public void setVisibleLocation(boolean visible) {
        ib_location.setVisibility(visible ? VISIBLE : GONE);
    }


    public void setSecurityCenterCallback(SecurityCenterCallback securityCenterCallback) {
        this.securityCenterCallback = securityCenterCallback;
    }


    /**
     * Every method has a default, so an implementation overrides only what it needs; the defaults
     * match the fallbacks used in openSecurityCenter.
     */
    public interface SecurityCenterCallback {
        default String receiptOrderId() {
            return "";
        }

        default int receiptBussinessType() {
            return 0;
        }

        default void locationClick() {
        }
    }

    /**
     * Gives the label for exception types 1 to 5; any other type gets an empty string.
     * getRightText works the same way.
     */
    private String getLeftText(int exceptType){
        String text = "";
        switch (exceptType){
            case 1: text = "我知道了";break;
            case 2: text = "已到达";break;
            case 3: text = "我已上车";break;
            case 4: text = "行程正常";break;
            case 5: text = "行程正常";break;
        }
        return text;
    }

    private String getRightText(int exceptType){
        String text = "";
        switch (exceptType){
            case 1: text = "联系司机";break;
            case 2: text = "没到达";break;
            case 3: text = "我没上车";break;
            case 4: text = "一键报警";break;
            case 5: text = "一键报警";break;
        }
        return text;
    }
}
