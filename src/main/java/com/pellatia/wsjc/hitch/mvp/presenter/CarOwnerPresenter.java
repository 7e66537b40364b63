/*
 * Drives the car-owner home screen. It builds request objects from the current map location and
 * hands them to the inherited request pipeline. It gates the owner's actions on the audit info
 * held statically by HitchFragment. Most queries skip the network and adjust a passed-in view when
 * HitchUtils.isLogout reports a logged-out state. Placing an order takes two steps:
 * checkOrderStatus walks the certification, safety-task and recording-consent gates before asking
 * the server, then sendOrder reads the CommonResp outcome and opens either the search screen or
 * the release-order screen. identityStatusNotification and notificationClick check the same gates,
 * one picking the banner text and the other its target.
 */
package com.pellatia.wsjc.hitch.mvp.presenter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.amap.api.maps.model.LatLng;
import com.pellatia.business2.loadview.LoadingHelper;
import com.pellatia.business2.manager.MapManager;
import com.pellatia.business2.mvp.model.BasePassengerModel;
import com.pellatia.business2.widget.dialog.BaseDialog;
import com.pellatia.business2.widget.dialog.CustomDialog;
import com.pellatia.passenger_base_adapter.enums.MapEnum;
import com.pellatia.wsjc.hitch.R;
import com.pellatia.wsjc.hitch.bean.AddressBean;
import com.pellatia.wsjc.hitch.bean.request.CityReq;
import com.pellatia.wsjc.hitch.bean.request.CommonReq;
import com.pellatia.wsjc.hitch.bean.request.EndPoiReq;
import com.pellatia.wsjc.hitch.bean.request.OrderAdReq;
import com.pellatia.wsjc.hitch.bean.request.ReturnTripReq;
import com.pellatia.wsjc.hitch.bean.request.TemplateAllReq;
import com.pellatia.wsjc.hitch.bean.response.AdBean;
import com.pellatia.wsjc.hitch.bean.response.AdResp;
import com.pellatia.wsjc.hitch.bean.response.CarOwnerOrderBean;
import com.pellatia.wsjc.hitch.bean.response.CarOwnerRunningOrderResp;
import com.pellatia.wsjc.hitch.bean.response.CityResp;
import com.pellatia.wsjc.hitch.bean.response.CommonResp;
import com.pellatia.wsjc.hitch.bean.response.EndPoiResp;
import com.pellatia.wsjc.hitch.bean.response.OrderAdResp;
import com.pellatia.wsjc.hitch.bean.response.PassengerReturnTripOrderResp;
import com.pellatia.wsjc.hitch.mvp.contract.CarOwnerContract;
import com.pellatia.wsjc.hitch.mvp.ui.activity.HitchOrderBgActivity;
import com.pellatia.wsjc.hitch.mvp.ui.activity.HitchWebViewActivity;
import com.pellatia.wsjc.hitch.mvp.ui.activity.personalcenter.driverauth.AuthProgressActivity;
import com.pellatia.wsjc.hitch.mvp.ui.activity.personalcenter.passengerauth.AuthGuideActivity;
import com.pellatia.wsjc.hitch.mvp.ui.dialogfragment.UploadCarPhotoDialogFragment;
import com.pellatia.wsjc.hitch.mvp.ui.fragment.carowner.CarOwnerHomeFragment;
import com.pellatia.wsjc.hitch.mvp.ui.fragment.home.HitchFragment;
import com.pellatia.wsjc.hitch.mvp.ui.view.SwitchTextView;
import com.pellatia.wsjc.hitch.mvp.ui.widget.dialog.HitchSafetyTaskDialog;
import com.pellatia.wsjc.hitch.utils.ApiUtils;
import com.pellatia.wsjc.hitch.utils.HitchUtils;
import com.pellatia.wsutils.ToastUtils;

public class CarOwnerPresenter extends HitchPresenter<CarOwnerContract.View, BasePassengerModel> {

    /**
     * 查询城市是否开通
     */
    public void requestCityOpen(CarOwnerHomeFragment fragment, LoadingHelper loadingHelper) {
        CityReq cityReq = new CityReq();
        String areaCode = MapManager.getInstance().getLocation().getAreaCode();
        // isCityDefault is written on the fragment before the request goes out, so the fragment
        // can later tell whether the fallback city was used; an area code of "0" is replaced by
        // the fixed code "110100", any other code is sent as it is.
        fragment.isCityDefault = "0".equals(areaCode);
        cityReq.setCode(fragment.isCityDefault ? "110100" : areaCode);
        cityReq.setType(2);
        // CityReq is passed where a HitchRequestApi is expected, so this helper makes
        // HitchPresenter.request show the loading view before sending.
        cityReq.setLoadingHelper(loadingHelper);
        request("/config/backgroundImage/BackgroundImageList", cityReq, CityResp.class);
    }

    /**
     * 广告接口
     */
    public void requestAd() {
        TemplateAllReq adReq = new TemplateAllReq();
        adReq.setIdentityType(2);
        adReq.setType(1);
        // Same "0" fallback as requestCityOpen; the location is read once for the test and again
        // for the value.
        if (TextUtils.equals(MapManager.getInstance().getLocation().getAreaCode(), "0")) {
            adReq.setAreaCode("110100");
        } else {
            adReq.setAreaCode(MapManager.getInstance().getLocation().getAreaCode());
        }
        // true asks the base pipeline to show error messages by itself.
        request("/config/templateConfig/getTemplateAll", adReq, AdResp.class, true);
    }

    public void requestOrderAd(SwitchTextView orderAdTv) {
        // When logged out the banner view is hidden and no request is made; otherwise this method
        // leaves the view's visibility alone.
        if (HitchUtils.isLogout(mContext, false, 2)) {
            orderAdTv.setVisibility(View.GONE);
            return;
        }
        OrderAdReq orderAdReq = new OrderAdReq();
        // Unlike requestAd, the area code is sent here without the "0" fallback.
        orderAdReq.setAreaCode(MapManager.getInstance().getLocation().getAreaCode());
        orderAdReq.setAdvertisingType(1);
        orderAdReq.setTargetCrowd(1);
        orderAdReq.setPutChannel(1);
        orderAdReq.setPutPageSire(1);
        orderAdReq.setPutPageSon(2);
        request("/config/advertising/queryAdvertising", orderAdReq, OrderAdResp.class);
    }

    /**
     * 查询进行中订单
     */
    public void requestRunningList() {
        if (HitchUtils.isLogout(mContext, false, 2)) {
            // Logged out: the view resets its running-order area at once instead of waiting for a
            // response.
            mView.initRunningOrderViewStatus();
            return;
        }
        CommonReq commonReq = new CommonReq();
        commonReq.setIdentityType(2);
        commonReq.setAreaCode(MapManager.getInstance().getLocation().getAreaCode());
        request("/carOrder/running/getRunningOrderList", commonReq, CarOwnerRunningOrderResp.class);
    }

    /**
     * 获取目的地集合（顺风车）
     */
    public void requestEndList(RecyclerView orderEndPoiRv) {
        if (HitchUtils.isLogout(mContext, false, 2)) {
            // Logged out: the destination list is hidden and no request is sent.
            orderEndPoiRv.setVisibility(View.GONE);
            return;
        }
        EndPoiReq req = new EndPoiReq();
        req.setUserType(2);
        request("/carOrder/orderPoi/orderEndPoiList", req, EndPoiResp.class, true);
    }

    /**
     * 检查是否符合发单条件
     */
    public void checkOrderStatus(CarOwnerOrderBean orderBean) {
        // No audit info means nothing happens. Otherwise the gates run in order: owner
        // certification through launchTarget, the safety task, then recording consent, and only
        // then the start address. The two safety gates each show a dialog whose OK opens the
        // matching web page. The first failing gate ends the call.
        if (HitchFragment.getAuditInfo() == null) return;
        if (!HitchFragment.getAuditInfo().isOwnerCertification()) {
            launchTarget();
            return;
        } else if (!HitchFragment.getAuditInfo().isSafetyTask()) {
            new HitchSafetyTaskDialog(mContext, 2).setOnClickListener(new HitchSafetyTaskDialog.OnClickListener() {
                @Override
                public void onClickCancel() {

                }

                @Override
                public void onClickOk() {
                    HitchWebViewActivity.launch(mContext, ApiUtils.H5_HOME_BASE_URL + "/travelAgreement", 2, true);
                }
            }).show();
            return;
        } else if (!HitchFragment.getAuditInfo().isRecordAuthorize()) {
            new HitchSafetyTaskDialog(mContext, 2).setOnClickListener(new HitchSafetyTaskDialog.OnClickListener() {
                @Override
                public void onClickCancel() {

                }

                @Override
                public void onClickOk() {
                    HitchWebViewActivity.launch(mContext, ApiUtils.H5_HOME_BASE_URL + "/recordingAuthorization");
                }
            }).show();
            return;
        }
        // The start address needs both a POI name and an area code; a null bean or either empty
        // string shows a location-failed toast and sends nothing.
        AddressBean startBean = orderBean.getStartAddr();
        if (startBean == null || TextUtils.isEmpty(startBean.getPoiName())
                || TextUtils.isEmpty(startBean.getAreaCode())) {
            ToastUtils.showToast("定位失败，请稍后重试");
            return;
        }
        CommonReq commonReq = new CommonReq();
        // Progress is shown for this check, and autoShowErrorMsg is false, so errors are not shown
        // automatically; sendOrder reads the CommonResp sysCode itself.
        commonReq.setShowProgress(true);
        commonReq.setAreaCode(orderBean.getStartAddr().getAreaCode());
        commonReq.setIdentityType(2);
        request("/carOrder/common/checkUserCommitOrder", commonReq, CommonResp.class,false);
    }

    /**
     * 查询可接乘客返程单列表
     */
    public void requestPassengerReturnInvitationList() {
        // Returns silently when logged out; this check passes 1 where the other login checks here
        // pass 2.
        if (HitchUtils.isLogout(mContext, false, 1)) return;
        ReturnTripReq req = new ReturnTripReq();
        // The request carries only the current latitude and longitude.
        req.setLat(MapManager.getInstance().getLocation().getLat());
        req.setLon(MapManager.getInstance().getLocation().getLon());
        request("/carOrder/carOwnerReturn/getReturnPassengerOrderList", req, PassengerReturnTripOrderResp.class);
    }

    public void sendOrder(Object object, CarOwnerOrderBean mOrderBean, int callSource) {
        // The cast expects a CommonResp, the type checkOrderStatus requests; a null response skips
        // the error dialog and goes straight to navigation.
        CommonResp resp = (CommonResp) object;
        // Any non-zero sysCode shows the server's sysMsg in a dialog and stops; for example
        // sysCode 0 with callSource 2 opens the release-order screen.
        if (resp != null && resp.getSysCode() != 0) {
            CustomDialog.showCommonDialog(mContext, resp.getSysMsg());
            return;
        }
        // callSource 1 opens the search screen centred on the current location with request code
        // 101, so the result returns through the Activity's onActivityResult. callSource 2 opens
        // the release-order screen with the order bean, and any other value does nothing. Both
        // branches require mContext to be an Activity.
        if (callSource == 1) {
            ARouter.getInstance().build("/main/activity/search")
                    .withInt("SEARCH_MAP_TYPE", MapEnum.AMAP.getValue())
                    .withInt("search", 101)
                    .withParcelable("SEARCH_CENTER_LATLNG", new LatLng(
                            MapManager.getInstance().getLocation().getLat(),
                            MapManager.getInstance().getLocation().getLon()))
                    .navigation((Activity) mContext, 101);
        } else if (callSource == 2) {
            HitchOrderBgActivity.launchReleaseOrder((Activity) mContext, mOrderBean, 6);
        }
    }

    public void launchTarget() {
        // Assumes audit info is non-null; both callers in this class check it first. Types 1 and 7
        // open the guide screen, or show the 30-day dialog instead when isMore30 is false. Types
        // 2, 3, 5 and 6 open the progress screen with the type and the remark, or an empty string.
        // Other types do nothing.
        switch (HitchFragment.getAuditInfo().getAuditType()) {
            case 1:
            case 7:
                if (HitchFragment.getAuditInfo().isMore30()) {
                    AuthGuideActivity.launch(mContext);
                } else {
                    BaseDialog dialog = new BaseDialog(mContext);
                    dialog.setMessage("车主注销后的30天内不能注册成为车主")
                            .setPositiveButton("我知道了", v -> dialog.dismiss());
                    dialog.show();
                }
                break;
            case 2:
            case 3:
            case 5:
            case 6:
                AuthProgressActivity.launch(mContext,
                        HitchFragment.getAuditInfo().getAuditType(),
                        !TextUtils.isEmpty(HitchFragment.getAuditInfo().getVerifyRemark()) ? HitchFragment.getAuditInfo().getVerifyRemark() : "");
                break;
        }
    }

    public boolean checkUserStatus() {
        // Returns true when the user must not continue, including when audit info is missing; it
        // returns false only when audit info exists, isMore30 is true and both safety gates pass.
        if (HitchFragment.getAuditInfo() == null)
            return true;
        else if (!HitchFragment.getAuditInfo().isMore30()) {
            ToastUtils.showToast("注销账号，暂不支持使用");
            return true;
        } else if (!HitchFragment.getAuditInfo().isSafetyTask()) {
            // Same dialogs as in checkOrderStatus, but here the not-more30 case is a toast rather
            // than launchTarget.
            new HitchSafetyTaskDialog(mContext, 2).setOnClickListener(new HitchSafetyTaskDialog.OnClickListener() {
                @Override
                public void onClickCancel() {

                }

                @Override
                public void onClickOk() {
                    HitchWebViewActivity.launch(mContext, ApiUtils.H5_HOME_BASE_URL + "/travelAgreement", 2, true);
                }
            }).show();
            return true;
        } else if (!HitchFragment.getAuditInfo().isRecordAuthorize()) {
            new HitchSafetyTaskDialog(mContext, 2).setOnClickListener(new HitchSafetyTaskDialog.OnClickListener() {
                @Override
                public void onClickCancel() {

                }

                @Override
                public void onClickOk() {
                    HitchWebViewActivity.launch(mContext, ApiUtils.H5_HOME_BASE_URL + "/recordingAuthorization");
                }
            }).show();
            return true;
        } else {
            return false;
        }
    }

    public AdBean identityStatusNotification(ConstraintLayout mNotificationCl) {
        // Logged out: the layout is shown with a certification prompt. Every bean this method
        // returns has jumpType 7, and only the two safety-task beans carry an icon.
        if (HitchUtils.isLogout(mContext, false, 2)) { // 未登录身份
            mNotificationCl.setVisibility(View.VISIBLE);
            AdBean adBean = new AdBean();
            adBean.setCopywriting("完成车主认证即可接单");
            adBean.setJumpType(7);
            return adBean;
        }
        // Null audit info returns null and leaves the layout's visibility unchanged; from here the
        // layout starts hidden and only some branches show it again.
        if (HitchFragment.getAuditInfo() == null) return null;
        mNotificationCl.setVisibility(View.GONE);
        if (!HitchFragment.getAuditInfo().isVerified()) { // 未认证
            AdBean adBean = new AdBean();
            adBean.setCopywriting("完成车主认证即可接单");
            adBean.setJumpType(7);
            mNotificationCl.setVisibility(View.VISIBLE);
            return adBean;
        }
        if (!HitchFragment.getAuditInfo().isOwnerCertification()) { // 待提交车主认证信息(已登录已认证，未车主认证)
            AdBean adBean = new AdBean();
            adBean.setJumpType(7);
            // Audit types 2, 3 and 5 keep the layout hidden with their status text, while type 6
            // and any other type show it; for example type 2 returns the review-in-progress text
            // with the layout still GONE.
            switch (HitchFragment.getAuditInfo().getAuditType()) {
                case 2: // 车主认证审核中
                    adBean.setCopywriting("车主认证审核中");
                    break;
                case 3:
                    adBean.setCopywriting("资料变更审核中");
                    break;
                case 5:
                    adBean.setCopywriting("您申请的资料变更，审核不通过");
                    adBean.setJumpType(7);
                    break;
                case 6:
                    adBean.setCopywriting("车主认证失败，请重新认证");
                    mNotificationCl.setVisibility(View.VISIBLE);
                    break;
                default:
                    adBean.setCopywriting("完成车主认证即可接单");
                    mNotificationCl.setVisibility(View.VISIBLE);
                    break;
            }
            return adBean;
        }
        // 待完成安全任务（未完成）
        if (!HitchFragment.getAuditInfo().isSafetyTask()) {
            AdBean adBean = new AdBean();
            adBean.setCopywriting("为保证您的安全，请先完成安全任务");
            adBean.setJumpType(7);
            adBean.setIconMipmap(R.mipmap.hitch_ic_top_security);
            return adBean;
        }
        // 待完成安全任务（同意行程安全录音）
        if (!HitchFragment.getAuditInfo().isRecordAuthorize()) {
            AdBean adBean = new AdBean();
            adBean.setCopywriting("为提供行程安全保障，需您授权行程安全录音");
            adBean.setJumpType(7);
            adBean.setIconMipmap(R.mipmap.hitch_ic_top_security);
            return adBean;
        }
        // 待完成安全任务（上传车人照片）
        if (!HitchFragment.getAuditInfo().isPhotoPeopleCar()) {
            AdBean adBean = new AdBean();
            adBean.setCopywriting("为保证行程安全，需您上传车辆照片");
            adBean.setJumpType(7);
            return adBean;
        }
        // All gates passed, so there is no banner.
        return null;
    }

    public void notificationClick(Fragment fragment) {
        // Checks the gates in the same order as identityStatusNotification and acts on the first
        // that fails; it starts with isVerified, where checkOrderStatus starts with owner
        // certification.
        if (HitchFragment.getAuditInfo() == null) return;
        if (!HitchFragment.getAuditInfo().isVerified()) {
            AuthGuideActivity.launch(mContext);
            return;
        }
        if (!HitchFragment.getAuditInfo().isOwnerCertification()) {
            launchTarget();
            return;
        }
        if (!HitchFragment.getAuditInfo().isSafetyTask()) {
            HitchWebViewActivity.launch(mContext, ApiUtils.H5_HOME_BASE_URL + "/travelAgreement", 2, true);
            return;
        }
        if (!HitchFragment.getAuditInfo().isRecordAuthorize()) {
            HitchWebViewActivity.launch(mContext, ApiUtils.H5_HOME_BASE_URL + "/recordingAuthorization");
            return;
        }

        // The photo dialog is hosted in the fragment's child fragment manager under this tag, so a
        // null fragment means nothing is shown.
        if (!HitchFragment.getAuditInfo().isPhotoPeopleCar() && fragment != null)
            UploadCarPhotoDialogFragment.getInstance().show(fragment.getChildFragmentManager(),
                    "UploadCarPhotoDialogFragment");
    }
}
