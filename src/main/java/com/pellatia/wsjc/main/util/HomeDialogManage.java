/*
 * Keeps one shared set of home-screen popups (two red-envelope dialogs, a notice placard and an
 * agreement-update dialog) and decides which may appear by comparing numeric ranks. The create
 * methods build each popup and store it in a field. isShow then asks checkDialogType which stored
 * popup is visible, closes lower-ranked ones and shows the requested one only if nothing of higher
 * rank is on screen. isShow shows only popups already stored, so the matching create call must
 * come first. Separate static helpers show the visitor login prompt and the permission dialog that
 * follows it.
 */
package com.pellatia.wsjc.main.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.pellatia.passenger_adapter.app.PrivacySentryUtils;
import com.pellatia.passenger_adapter.bean.MessageBean;
import com.pellatia.passenger_adapter.bean.resp.RedEnvelopeResp;
import com.pellatia.passenger_adapter.manager.SensorsDataPutMange;
import com.pellatia.passenger_adapter.utils.AppJumpLinkUtils;
import com.pellatia.passenger_adapter.widget.dialog.DialogCommon;
import com.pellatia.passenger_adapter.widget.popwindow.PlacardPopWindow;
import com.pellatia.passenger_base_adapter.router.ARouterManager;
import com.pellatia.wsjc.main.R;
import com.pellatia.wsjc.main.bean.AgreementUpdateBean;
import com.pellatia.wsjc.main.bean.resp.AgreementUpdateResp;
import com.pellatia.wsjc.main.widget.AgreementUpdateDialog;
import com.pellatia.wsjc.main.widget.LimitsDialog;
import com.pellatia.wsjc.main.widget.popwindow.MoreRedEnvPopWindow;
import com.pellatia.wsjc.main.widget.popwindow.SingleRedEnvPopWindow;
import com.pellatia.wsutils.DensityUtil;
import com.pellatia.wsutils.SharedPreferencesUtils;

import java.util.List;

public class HomeDialogManage {
    public static HomeDialogManage homeDialogManage;
    public AlertDialog moreRedEnvPopWindow;
    public AlertDialog singleRedEnvPopWindow;
    public PlacardPopWindow placardPopWindow;
    public AgreementUpdateDialog agreementUpdateDialog;
    /**
     * Rank of the highest popup last seen on screen; isShow recomputes it on each call.
     */
    public int DialogType = DialogEnum.NOTING;


    /**
     * Creates the instance on first call, so every caller of getInstance shares the same popup
     * fields.
     */
    public static HomeDialogManage getInstance() {
        if (homeDialogManage == null) {
            homeDialogManage = new HomeDialogManage();
        }
        return homeDialogManage;
    }


    /**
     * Stores the multi-envelope dialog in moreRedEnvPopWindow without dismissing any dialog held
     * there before; isShow and checkDialogType only see the latest one.
     */
    public AlertDialog createMoreRedEnvPopWindow(final Activity mContext, RedEnvelopeResp redEnvelopeResp) {
        moreRedEnvPopWindow = MoreRedEnvPopWindow.showMoreRedEnvDialog(mContext, redEnvelopeResp);
        return moreRedEnvPopWindow;
    }

    public AlertDialog createRegistRedEnvPopWindow(final Activity mContext, RedEnvelopeResp redEnvelopeResp) {
        // The registration envelope uses the same moreRedEnvPopWindow field, so it is ranked and
        // closed as MOREHONGBAO.
        moreRedEnvPopWindow = MoreRedEnvPopWindow.showRegistRedEnvDialog(mContext, redEnvelopeResp);
        return moreRedEnvPopWindow;
    }

    public AlertDialog createSingleRedEnvPopWindow(final Activity mContext, RedEnvelopeResp redEnvelopeResp) {
        singleRedEnvPopWindow = SingleRedEnvPopWindow.showSingleRedEnvDialog(mContext, redEnvelopeResp);
        return singleRedEnvPopWindow;
    }

    public PlacardPopWindow createPlacardPopWindow(Context mContext, List<MessageBean> messageBeanList, final int id, final int advertisementType) {
        // An existing placard is dismissed and dropped first, so only one placard is tracked and
        // visible at a time.
        if (placardPopWindow != null) {
            placardPopWindow.dismiss();
            placardPopWindow = null;
        }

        placardPopWindow = new PlacardPopWindow(mContext, messageBeanList);
        //公告展示上报
        setNoticeDisplaySensors(messageBeanList, id, advertisementType);
        //公告栏弹框点击
        placardPopWindow.setOnNoticeClickListener((MessageBean model) -> {
            // Clicks act only when the notice has a non-empty jump URL and a jump type other than
            // 1; after the jump, id and advertisementType are written onto the clicked model so
            // the click report carries them.
            if (model != null) {
                if (!TextUtils.isEmpty(model.getJumpUrl()) && model.getJumpType() != 1) {
                        AppJumpLinkUtils.getInstance().jumpLink(mContext, model.getJumpUrl());
                        model.setId(id);
                        model.setAdvertisementTypeId(advertisementType);
                        //上报公告点击
                        SensorsDataPutMange.getNoticeClickDataTrack(model, null, "首页");
                    }
                }
            }
        );
        return placardPopWindow;
    }


    /**
     * Writes id and advertisementType onto the first message only, then reports the display; with
     * a null or empty list nothing is stamped, but the report is still sent.
     */
    private void setNoticeDisplaySensors(List<MessageBean> messageBeanList, int id, int advertisementType) {
        if (messageBeanList != null && messageBeanList.size() > 0) {
            messageBeanList.get(0).setId(id);
            messageBeanList.get(0).setAdvertisementTypeId(advertisementType);
        }

        SensorsDataPutMange.getNoticeDisplayDataTrack(messageBeanList, null, "首页");
    }

    /**
     * agreementResp must be non-null, because its title and content are read at once and its
     * priority and id are read later, when the user agrees.
     */
    public AgreementUpdateDialog createAgreementUpdateDialog(final Activity mContext, AgreementUpdateResp agreementResp) {
        if (agreementUpdateDialog != null) {
            agreementUpdateDialog.dismiss();
            agreementUpdateDialog = null;
        }

        agreementUpdateDialog = new AgreementUpdateDialog(mContext, agreementResp.getTitle(), agreementResp.getContent());
        agreementUpdateDialog.setAgreementListener(new AgreementUpdateDialog.AgreementListener() {

            @Override
            public void cancel() {
                // Declining the updated agreement closes the hosting activity.
                mContext.finish();
            }

            @Override
            public void agree() {
                AgreementUpdateBean updateBean = new AgreementUpdateBean();
                updateBean.setPriority(agreementResp.getPriority());
                updateBean.setId(agreementResp.getId());
                // Persists the accepted agreement's priority and id under
                // SP_AGREEMENT_UPDATE_FLAG.
                SharedPreferencesUtils.savePersistence("SP_AGREEMENT_UPDATE_FLAG", updateBean);
            }
        });

        return agreementUpdateDialog;
    }


    /**
     * Returns whether the popup of currentDialogType is at least as high as anything visible, and
     * carries out that type's side effects. For example, with the agreement dialog showing (rank
     * 4), a call for SINGLEHONGBAO (2) gives 2 < 4, so it returns false and the envelope is not
     * shown, yet the placard is still closed.
     */
    public boolean isShow(int currentDialogType) {
        if (currentDialogType == DialogEnum.UPAPP || currentDialogType == DialogEnum.NOTING) {
            DialogType = currentDialogType;
        }

        // Recomputes DialogType from what is actually on screen, so the comparison below uses the
        // highest-ranked visible popup.
        checkDialogType();

        boolean isShow = true;
        // An equal rank passes, so asking again for the popup already on top returns true; UPAPP
        // (5) is above every value checkDialogType can set, so it always returns true.
        if (currentDialogType < DialogType) {
            isShow = false;
        }

        switch (currentDialogType) {
            // Both envelope cases close the lower-ranked placard whether or not the envelope
            // itself may show.
            case DialogEnum.SINGLEHONGBAO:
                //单红包
                closeDialogFragment(placardPopWindow);
                if (isShow) {
                    // Shows only a dialog that was created and is not already visible, so repeated
                    // calls never show it twice.
                    if (singleRedEnvPopWindow != null && !singleRedEnvPopWindow.isShowing()) {
                        singleRedEnvPopWindow.show();
                    }
                }
                break;
            case DialogEnum.MOREHONGBAO:
                //多红包
                closeDialogFragment(placardPopWindow);
                if (isShow) {
                    if (moreRedEnvPopWindow != null && !moreRedEnvPopWindow.isShowing()) {
                        moreRedEnvPopWindow.show();
                    }
                }
                break;
            // Nothing is shown here for the placard; only the returned flag reflects whether it
            // outranks what is visible.
            case DialogEnum.PLACARD:
                //公告栏

                break;
            // The agreement dialog clears both envelopes and the placard before showing itself.
            case DialogEnum.UPAGREEMENT:
                //更新政策
                closePop(moreRedEnvPopWindow);
                closePop(singleRedEnvPopWindow);
                closeDialogFragment(placardPopWindow);
                if (isShow) {
                    if (agreementUpdateDialog != null && !agreementUpdateDialog.isShowing()) {
                        agreementUpdateDialog.show();
                    }
                }
                break;
            // Closes all four managed popups and shows nothing from this class.
            case DialogEnum.UPAPP:
                //升级APP
                closePop(moreRedEnvPopWindow);
                closePop(singleRedEnvPopWindow);
                closeDialogFragment(placardPopWindow);
                closeDialog(agreementUpdateDialog);
                break;

            case DialogEnum.NOTING:

                break;
        }
        return isShow;
    }


    /**
     * These three close helpers accept null and dismiss a popup only while it is showing.
     */
    public void closeDialog(Dialog dialog) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public void closePop(AlertDialog mPopupWindow) {
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
        }
    }


    public void closeDialogFragment(PlacardPopWindow mPopupWindow) {
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
        }
    }

    /**
     * Checks in fixed rank order, highest first, so when several popups are visible the highest
     * one decides; a visible agreement dialog yields 4 even if an envelope is also showing.
     */
    public void checkDialogType() {
        if (agreementUpdateDialog != null && agreementUpdateDialog.isShowing()) {
            DialogType = DialogEnum.UPAGREEMENT;
        } else if (moreRedEnvPopWindow != null && moreRedEnvPopWindow.isShowing()) {
            DialogType = DialogEnum.MOREHONGBAO;
        } else if (singleRedEnvPopWindow != null && singleRedEnvPopWindow.isShowing()) {
            DialogType = DialogEnum.SINGLEHONGBAO;
        } else if (placardPopWindow != null && placardPopWindow.isShowing()) {
            DialogType = DialogEnum.PLACARD;
        } else {
            DialogType = DialogEnum.NOTING;
        }
    }

    /**
     * Ranks compared numerically in isShow: a larger value outranks a smaller one, and NOTING (0)
     * means nothing is visible.
     */
    public interface DialogEnum {
        int NOTING = 0;
        int PLACARD = 1;
        int SINGLEHONGBAO = 2;
        int MOREHONGBAO = 3;
        int UPAGREEMENT = 4;
        int UPAPP = 5;
    }


    /**
     * Builds and shows the visitor login prompt and registers it with DialogCommon; confirm
     * dismisses it and opens the limits dialog, while cancel only dismisses it.
     */
    public static void showLoginDialog(final Activity activity) {
        final AlertDialog mDialog = new AlertDialog.Builder(activity, R.style.adapterDialogStyleNoAnimation).create();
        // show() runs before getWindow and setContentView so the custom layout replaces the
        // content the dialog installs when it is first shown.
        mDialog.show();
        final Window window = mDialog.getWindow();
        window.setContentView(com.pellatia.passenger_adapter.R.layout.adapter_dialog_visitor_login_tips);
        final TextView tv_cancel = (TextView) window.findViewById(R.id.dialog_txt_cancel_cancel);
        final TextView tv_sure = (TextView) window.findViewById(com.pellatia.wsjc.fast.R.id.dialog_txt_confirm_login);
        WindowManager.LayoutParams params = window.getAttributes();
        // Width is four fifths of the device width, with the integer multiply done before the
        // divide; for example, 1080 px gives 864.
        params.width = DensityUtil.getDeviceWidth(activity) * 4 / 5;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);

        tv_cancel.setOnClickListener((View v) -> {
            mDialog.dismiss();
        });
        tv_sure.setOnClickListener((View v) -> {
            mDialog.dismiss();
            showLimitsDialog(activity);
        });
        DialogCommon.getInstance().addDialog(mDialog);
    }

    /**
     * Only a click on tv_agree acts: it records the privacy agreement, then starts the home route.
     */
    public static void showLimitsDialog(final Activity activity){
        LimitsDialog limitsDialog = new LimitsDialog(activity);
        limitsDialog.show();
        limitsDialog.setOnClickListener(view -> {
            if (view.getId() == R.id.tv_agree) {
                PrivacySentryUtils.getInstance().privacyAgree(activity);
                ARouterManager.startActivity("/main/activity/home");
            }
        });
    }

}
