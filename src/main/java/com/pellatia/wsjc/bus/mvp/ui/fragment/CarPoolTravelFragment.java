/*
 * Drives the passenger's carpool trip screen. It reads a serialized TravleOrderResp from the
 * fragment bundle, fills the address and status widgets, and turns taps on child views into
 * presenter requests. Each result comes back through one of the CarpoolTravelContract.View
 * overrides, which rebind a child view or ask iCarPoolChangeStateCallBack to reload the order.
 * LiveEventBus messages for payment, IM, reward and fare events all pass through onEvent. Most
 * handlers dereference the inherited travelOrderResp, so setData must have stored an order before
 * those taps and callbacks arrive.
 */
package com.pellatia.wsjc.bus.mvp.ui.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.pellatia.cashier.bean.BalancePayResp;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.map_export.entity.MapLocation;
import com.pellatia.passenger_adapter.bean.AnonymousSurveyBean;
import com.pellatia.passenger_adapter.bean.AnonymousSurveyConfigBean;
import com.pellatia.passenger_adapter.bean.CommonDialogBean;
import com.pellatia.passenger_adapter.bean.EvaluateInfoBean;
import com.pellatia.passenger_adapter.bean.OrderLocation;
import com.pellatia.passenger_adapter.bean.SearchBean;
import com.pellatia.passenger_adapter.bean.TravelEvaluateStatusResp;
import com.pellatia.passenger_adapter.bean.req.FocusBlackReq;
import com.pellatia.passenger_adapter.bean.req.RiskManageComplainReq;
import com.pellatia.passenger_adapter.bean.resp.AdvertisementResp;
import com.pellatia.passenger_adapter.bean.resp.SecurityHintResp;
import com.pellatia.passenger_adapter.bean.resp.StationInfoVo;
import com.pellatia.passenger_adapter.bean.resp.TravleOrderResp;
import com.pellatia.passenger_adapter.interfaces.OnDialogClickListener;
import com.pellatia.passenger_adapter.manager.CallCenterUrlManager;
import com.pellatia.passenger_adapter.manager.IMManage;
import com.pellatia.passenger_adapter.manager.SensorsDataPutMange;
import com.pellatia.passenger_adapter.middlebusiness.BusinessMiddleHelper;
import com.pellatia.passenger_adapter.utils.AppJumpLinkUtils;
import com.pellatia.passenger_adapter.utils.DialogUtil;
import com.pellatia.passenger_adapter.utils.FileUtils;
import com.pellatia.passenger_adapter.utils.SettingUtils;
import com.pellatia.passenger_adapter.widget.dialog.CancelAttentionFragment;
import com.pellatia.passenger_adapter.widget.dialog.CommonDialogFragment;
import com.pellatia.passenger_adapter.widget.dialog.DialogCommon;
import com.pellatia.passenger_base_adapter.bean.PicketEntity;
import com.pellatia.passenger_base_adapter.bean.WebConfigInfo;
import com.pellatia.passenger_base_adapter.enums.UserStateEnum;
import com.pellatia.passenger_base_adapter.eventbus.EventBusMsg;
import com.pellatia.passenger_base_adapter.http.response.HttpResponse;
import com.pellatia.passenger_base_adapter.manager.DeviceManager;
import com.pellatia.passenger_base_adapter.router.ARouterManager;
import com.pellatia.wsjc.bus.mvp.contract.CarpoolTravelContract;
import com.pellatia.wsjc.bus.mvp.module.CarpoolTravelModule;
import com.pellatia.wsjc.bus.mvp.presenter.CarpoolTravelPresenter;
import com.pellatia.wsjc.travel.R;
import com.pellatia.wsjc.travel.bean.GrowthValueReq;
import com.pellatia.wsjc.travel.bean.TravelOptionReq;
import com.pellatia.wsjc.travel.bean.resp.GrowthValueResp;
import com.pellatia.wsjc.travel.bean.resp.TravelOptionResp;
import com.pellatia.wsjc.travel.dialog.CommonDialogUtils;
import com.pellatia.wsjc.travel.interfaces.ITravelViewEventCallBack;
import com.pellatia.wsjc.travel.view.TravelOptionsViewType;
import com.pellatia.wsutils.ImageUtils;
import com.pellatia.wsutils.LogUtil;
import com.pellatia.wsutils.StandardDataUtils;
import com.pellatia.wsutils.StringUtils;
import com.pellatia.wsutils.ToastUtils;
import com.pellatia.wsutils.Utils;

import java.io.File;
import java.util.List;

import org.json.JSONObject;

/**
 * The fragment is both the presenter's view and the travel-view event callback. Child views report
 * taps to onClick(View, Object), and every presenter response lands in one of the overrides below.
 */
public class CarPoolTravelFragment extends CarPoolTravelFunctionFragment<CarpoolTravelModule, CarpoolTravelPresenter> implements CarpoolTravelContract.View, ITravelViewEventCallBack {

    @Override
    public void initView(View rootView, Bundle savedInstanceState) {
        // Registering itself as the ITravelViewEventCallBack is what routes child-view clicks back
        // into onClick(View, Object).
        initAlarmSos();
        setITravelViewEventCallBack(this);
    }

    @Override
    public void setBundle(Bundle bundle) {
        // The bundle is stored by super first. setData is rerun only once rootTravelInfoView
        // exists, because it writes into text views that are bound with the view; before that,
        // initData does the first fill.
        super.setBundle(bundle);
        if (bundle != null && rootTravelInfoView != null) {
            setData();
        }
    }

    @Override
    public void initData() {
        // Without a bundle there is no order to show, so nothing is bound.
        if (getBundle() == null) {
            return;
        }
        setData();
    }

    private void setData(){
        // The order is read under the key "TravleOrderResp". If it is missing, the method returns
        // and leaves any earlier order and widgets unchanged.
        travelOrderResp = (TravleOrderResp) bundle.getSerializable("TravleOrderResp");
        if(travelOrderResp == null){
            return;
        }
        // orderId is cached first because later requests in this class, such as the survey and
        // evaluation queries, read the field rather than the order.
        orderId = travelOrderResp.getOrderId();
        getSecurityHintConf();
        setTravelOrderResp();
        mTvStartAddress.setText(travelOrderResp.getStartAddr());
        mTvEndAddress.setText(travelOrderResp.getEndAddr());
        initBehavior();
    }

    /**
     * Branches on the numeric order status. Status 50 with isShowDialog raises a yes/no boarding
     * dialog, and the evaluate status requests growth value. Any status below 50 shows the pickup
     * prompt; 50 and above hide it. For example, status 40 shows the prompt, while status 50 hides
     * it and may show the dialog. refreshOrderDetailsData runs after every branch.
     */
    public void setTravelOrderResp(){
        if (travelOrderResp.getOrderStatus() == 50) {
            if (travelOrderResp.isShowDialog()) {
                // Outside taps and back presses cannot close the dialog, so the passenger must
                // answer. "否" sends confirmInCar with 0 and "是" sends it with 1, and each button
                // dismisses the dialog first.
                AlertDialog dialog = DialogCommon.Builder(mContext)
                        .setTitle("上车确认").setMsg(travelOrderResp.getHintMsg())
                        .setCanceledOnTouchOutside(false)
                        .setCancelable(false)
                        .setDismissAllDialog(true)
                        .setCancelClickListener("否", new OnDialogClickListener() {
                            @Override
                            public void onClick(AlertDialog dialog, View v) {
                                dialog.dismiss();
                                mPresenter.confirmInCar(mContext, travelOrderResp, 0);
                            }
                        }).setConfirmClickListener("是", new OnDialogClickListener() {
                            @Override
                            public void onClick(AlertDialog dialog, View v) {
                                dialog.dismiss();
                                mPresenter.confirmInCar(mContext, travelOrderResp, 1);
                            }
                        }).show();
                // The shown dialog is registered with the shared DialogCommon instance so it is
                // tracked with the app's other dialogs.
                DialogCommon.getInstance().addDialog(dialog);

            }
        }else if(travelOrderResp.getOrderStatus() == UserStateEnum.EVALUATE.getValue()){
            // The growth value for this order comes back in getGrowthValueByOrder, which hands it
            // to bindGrowthValue.
            GrowthValueReq req = new GrowthValueReq();
            req.setOrderId(travelOrderResp.getOrderId());
            mPresenter.requestGrowthValueByOrder(getActivity(), req);
        }
        if(travelOrderResp.getOrderStatus()<50){
            txtStartMsg.setVisibility(View.VISIBLE);
            // Uses getActivity() for resources, so the fragment must still be attached when this
            // runs.
            txtStartMsg.setText(StringUtils.getColorText("请前往"+travelOrderResp.getStartAddr()+"上车",getActivity().getResources().getColor(R.color.wsres_user_theme),3,2));
        }else{
            txtStartMsg.setVisibility(View.GONE);
        }
        refreshOrderDetailsData();
    }

    @Override
    protected void initBaseView() {
        // Super runs first so the base child views exist. The survey reply arrives in
        // getAnonymousSurveyDataComplete.
        super.initBaseView();
        getAnonymousSurveyData();
    }

    @Override
    public void initEvent() {

        // Four bus keys feed the same handler. Observing with this fragment as lifecycle owner
        // ties delivery to the fragment's lifecycle, so no manual unregistering is needed.
        LiveEventBus.get("MQTT_EVENT_KAY", EventBusMsg.class).observe(this, busmsg -> {
            onEvent(busmsg);
        });
        LiveEventBus.get("USER_INFO_KAY", EventBusMsg.class).observe(this, busmsg -> {
            onEvent(busmsg);
        });
        LiveEventBus.get("IM_NEW_MESSAGE_KAY", EventBusMsg.class).observe(this, busmsg -> {
            onEvent(busmsg);
        });
        LiveEventBus.get("PAY_CASHIER_KAY", EventBusMsg.class).observe(this, busmsg -> {
            onEvent(busmsg);
        });
    }

    public void onEvent(EventBusMsg msg) {
        // Dispatches on the message tag string, and tags not listed are ignored.
        switch (msg.getTag()) {
            case "/carOrder/passenger/rewardPaySuccess":
                PicketEntity rewardEntity = (PicketEntity) msg.getObject();
                // The reward payload is parsed as JSON from the entity data. An absent entity,
                // empty data or unparsable JSON stops the case.
                JSONObject object1 = rewardEntity != null && !TextUtils.isEmpty(rewardEntity.getData()) ? FileUtils.getJsonObject(rewardEntity.getData().getBytes()) : null;
                if (object1 == null) {
                    break;
                }
                // optLong yields 0 when "money" is absent. For {"money":500}, thanksPrice and the
                // order's rewardMoney become 500, so the thanks option later shows the
                // already-rewarded notice.
                thanksPrice = object1.optLong("money");

                if(travelOrderResp != null){
                    travelOrderResp.setRewardMoney((int) thanksPrice);
                }
                refreshOrderDetailsData();
                break;
            case "SELECT_COUPONCS":
                // The coupon message is parsed only to check that it is valid JSON, then the
                // current order is reloaded.
                if (FileUtils.getJsonObject(msg.getMessage().getBytes()) != null) {
                    iCarPoolChangeStateCallBack.refreshDetailInfo(travelOrderResp.getOrderId());
                }
                break;
            case "BALANCE_PAY_SUCCESS":
            case "PAY_SUCCESS":
                // Both payment-success tags hide the payment view.
                setPayViewGone();
                break;
            case "IM_NEW_MESSAGE_NUMBER":
                // The unread IM count goes to the options view. The case then falls through on
                // purpose into MAP_LOGO_FLAG, so the map flag refreshes as well.
                int number = msg.getValue();
                if (travelOptionsView != null) {
                    travelOptionsView.updateMessageCount(number);
                }
                // 继续刷新地图标识
            case "MAP_LOGO_FLAG":
                refreshMapFlag();
                break;
            case "/carOrder/specialCar/calculate":
            case "/carOrder/expreserve/calculate":
            case "/carOrder/exp/calculate":
                // For the three fare-calculation tags, the order id comes from the payload, not
                // from the current order. The local orderId shadows the field.
                PicketEntity picketEntity = (PicketEntity) msg.getObject();
                if (picketEntity != null && !TextUtils.isEmpty(picketEntity.getData())) {
                    JSONObject object2 = FileUtils.getJsonObject(picketEntity.getData().getBytes());
                    if (object2 != null) {
                        String orderId = object2.optString("orderId");
                        iCarPoolChangeStateCallBack.refreshDetailInfo(orderId);
                    }
                }
        }
    }

    @Override
    public void onClick(View view, Object _bean) {
        int viewId = view.getId();
        // Taps are dropped whenever Utils.enableClick(1000L) returns false, which throttles
        // repeated taps.
        if (!Utils.enableClick(1000L)) {
            // 防止快速点击
            return;
        }
        // The pay button branches on the payment status: "10" starts payment, and any other value
        // shows the arrival dialog. The second if chain below is checked after this one for every
        // tap.
        if(viewId == com.pellatia.wsjc.bus.R.id.carpool_pay){
            if (TextUtils.equals(travelOrderResp.getPayStatus(), "10")) {
                orderPay();
            }else {
              showArriveDestinationDialog();
            }
        }else if(viewId == R.id.rl_travel_head_portrait || viewId == R.id.rl_head_portrait_two){
            // A tap on either head portrait opens the web page for the driver detail URL with an
            // empty title.
            ARouterManager.startWebActivityWithSerializable("/main/activity/web", new WebConfigInfo().setWebUrl(getDriverDetailWebUrl()).setTitle(""));
        }
        if(viewId == com.pellatia.wsjc.bus.R.id.carpool_tv_pre_pay_new){
            orderPay();
        }
        else if (viewId == R.id.cl_anonymous_yes) {
            // The three survey options pass indexes 0, 1 and 2 along with the survey bean that
            // came with the tap.
            setAnonymousClick(0, (AnonymousSurveyBean) _bean);

        } else if (viewId == R.id.cl_anonymous_common) {
            setAnonymousClick(1, (AnonymousSurveyBean) _bean);

        }else if (viewId == R.id.cl_anonymous_no) {
            setAnonymousClick(2, (AnonymousSurveyBean) _bean);

        }else if(viewId == com.pellatia.passenger_adapter.R.id.tv_sos){
            BusinessMiddleHelper.getInstance().getSecurityHelper().toAlarmSos(mContext);

        }else if(viewId == R.id.img_travel_evaluate_satisfied){
            showEvaluateDialog(0);

        }else if(viewId == R.id.img_travel_evaluate_dissatisfied){
            showEvaluateDialog(1);

        } else if (viewId == R.id.look_textView) {
            CommonDialogUtils.showEvaluateDetail(mContext, (EvaluateInfoBean) _bean);

        }else if(viewId == R.id.shop_content){
            // The station page is opened with the station's id and agency numbers taken from the
            // tapped StationInfoVo.
            ARouter.getInstance().build("/fast/station/detail")
                    .withString("SHOP_DETAIL_ID_NUMBER",((StationInfoVo)_bean).getIdNumber())
                    .withString("STATION_AGENCY_NUMBER",((StationInfoVo)_bean).getAgencyNumber())
                    .navigation();
        }else if(viewId == R.id.attention_shop_ll) {
            // Focus state 0 sends a follow request right away. Any other state first asks for
            // confirmation, and only the confirm callback calls cancelAttention. Results arrive in
            // attentionSuccess and cancelAttentionSuccess.
            if (((StationInfoVo) _bean).getFocusStates() == 0) {
                mPresenter.goAttention(mContext, ((StationInfoVo) _bean).getIdNumber());
            } else {
                CancelAttentionFragment.showFragment(getChildFragmentManager(), () -> mPresenter.cancelAttention(mContext, ((StationInfoVo) _bean).getIdNumber()));
            }
        }else if (_bean instanceof TravelOptionsViewType) {
            // Option items are told apart by their numeric type code.
            TravelOptionsViewType item = (TravelOptionsViewType) _bean;
            if (item.getType() == 1) {
                //分享给好友
                if (mContext != null && travelOrderResp != null && !TextUtils.isEmpty(travelOrderResp.getOrderId())) {
                    DialogUtil.shareDialog((Activity) mContext, travelOrderResp.getOrderId(), new DialogUtil.OnWxAppletsClickOnClick() {
                        @Override
                        public void OnWxAppletsClick() {
                            shareWX();
                        }
                    });
                } else {
                    Toast.makeText(mContext, "程序异常", Toast.LENGTH_SHORT).show();
                }
            } else if (item.getType() == 10) {
                /*
                 *感谢红包
                 */
                if (travelOrderResp.getRewardMoney() > 0) {
                    DialogCommon.Builder(mContext).setTitle("温馨提示").setAddStack(true)
                            .setMsg(String.format("您已给司机感谢红包%s元，期待再次为您服务", StandardDataUtils.standardPrice(2, travelOrderResp.getRewardMoney())))
                            .setConfirmText("我知道了")
                            .show();
                } else {
                    //去感谢红包页面
                    ARouterManager.startActivityForResultWithSerializable(
                            (Activity) mContext,
                            "/wallet/user/thanksfee",
                            "TravleOrderResp",
                            travelOrderResp,
                            10003
                    );
                }

            } else if (item.getType() == 2) {
                // Starts an IM chat with the bean returned by getIMBean.
                IMManage.getInstance().startTIM(getIMBean());
            } else if (item.getType() == 4) {
                //在线客服
                String uuid = CallCenterUrlManager.getOnLineCustomLink();
                // Opens the online customer-service link from CallCenterUrlManager.
                AppJumpLinkUtils.getInstance().jumpLink(mContext,uuid);
            } else if (item.getType() == 11) {
                //申请建议反馈
                ARouterManager.startActivityWithString("/main/activity/feedBack", "orderId", travelOrderResp.getOrderId());
            } else if (item.getType() == 3) {
                //虚拟电话
                SettingUtils.canCallKit((FragmentActivity) mContext,travelOrderResp,new SettingUtils.CanCallKitCallBack(){
                    @Override
                    public void onNext(TravleOrderResp resp) {
                        mPresenter.getVirtualPhone(mContext, travelOrderResp);
                    }
                });

            } else if (item.getType() == 7) {
                //查看司机备注
                if (travelOrderResp == null || travelOrderResp.getRemarks() == null) {
                    return;
                }

                DialogUtil.showCarRemarkDialog(mContext, travelOrderResp.getRemarks()).show();
            } else if (item.getType() == 5) {
                //取消行程
                cancelOrder();
                // After the cancel flow starts, a cancellation click event is tracked for
                // analytics.
                SensorsDataPutMange.getCancellationOrderClickDataTrack(travelOrderResp, "取消行程");
            }else if (item.getType() == 9){
                // The positive button builds a FocusBlackReq with status 1 for the current user
                // and driver. Its outcome is handled in focusDriver.
                CommonDialogFragment dialog =  CommonDialogFragment.newInstance(new CommonDialogBean("", "关注司机后\n下预约单可指定司机下单", "暂不关注", "确认关注"), null, v -> {
                    FocusBlackReq req = new FocusBlackReq();
                    req.setUid(DeviceManager.getInstance().getUserBaseInfo().getUserId());
                    req.setDriverId(travelOrderResp.getDriverId());
                    req.setStatus(1);
                    mPresenter.requestFocusDriver(getContext(), req);
                });
                dialog.show(getChildFragmentManager(), "CommonDialogFragment");
            }else if (item.getType() == 12){
                ToastUtils.showToast("您已关注司机，预约单可指定司机下单");
            }
        }

    }



    @OnClick(18391)
    void onClick(View view){
        if(view.getId() == com.pellatia.wsjc.bus.R.id.tv_back){
            finish();
        }
    }

    /**
     * 页面接收结果返回处理
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK with non-null data is handled. Request codes 10002 and 10003 reload the
        // order, and other codes are ignored.
        if (resultCode == Activity.RESULT_OK) {
            if (data != null) {
                switch (requestCode) {
                    case 10002:
                    case 10003:
                        iCarPoolChangeStateCallBack.refreshDetailInfo(travelOrderResp.getOrderId());
                        break;

                }
            }
        }
    }

    @Override
    protected BaseView getViewImp() {
        // This fragment is the BaseView the presenter talks to.
        return this;
    }

    @Override
    public void imgUploadProgress(long progress, long total) {
    }

    @Override
    public void confirmInCarComplete(int code, String msg) {

    }

    /**
     * These presenter forwarders pass the current context and order. Each answer arrives through
     * the matching completion callback below.
     */
    @Override
    public void confirmArrivePresenter() {
        mPresenter.confirmArrive(getActivity(), travelOrderResp);
    }

    @Override
    public void orderStateEvaluatePresenter() {
        // Three independent requests are sent at once. Their replies reach
        // getTravelEvaluateStatus, stationInfoToView and getTravelPath in whatever order they
        // finish.
        mPresenter.getTravelEvaluateStatus(mContext, orderId);
        mPresenter.getStationInfoPath(mContext, travelOrderResp.getDriverId());
        mPresenter.getTravelPath(mContext, travelOrderResp.getOrderId());
    }

    @Override
    public void cancelOrderPresenter() {
        mPresenter.cancelOrder(mContext, travelOrderResp);
    }

    @Override
    public void riskManageComplainPresenter(RiskManageComplainReq req) {
        mPresenter.riskManageComplain(mContext, req);
    }

    @Override
    public void getTravelEvaluateAddPresenter(EvaluateInfoBean bean) {
        mPresenter.getTravelEvaluateAdd(mContext, bean);
    }

    @Override
    public void uploadImg(String uri) {
        // The picked image is compressed into a file before upload. Any exception is printed and
        // the upload skipped, so imgUploadSuccess is never called for that image.
        try {
            File file = ImageUtils.bitmap2File(uri, "", 100, ImageUtils.compress(mContext, uri));
            if (mPresenter != null) {
                mPresenter.imgUpload(mContext, file);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void requestOptionViewData() {
        if (travelOrderResp == null) {
            return;
        }
        // The flags are derived from the order. With two remarks and an empty driver id, isRemark
        // is 1 and isDriver is 0, and isFixedPrice is 1 only when estimateType is 20. getRemarks()
        // must not be null here.
        TravelOptionReq request = new TravelOptionReq();
        // The area code comes from the device's current location, not from the order's start
        // point.
        request.setAreaCode(DeviceManager.getInstance().getMapBaseInfo().getLocationBaseInfo().getLocation().getAreaCode());
        request.setOrderId(travelOrderResp.getOrderId());
        request.setOrderStatusPageCarpool(travelOrderResp.getOrderStatus(), travelOrderResp.getPayStatus());
        request.setThankFee(travelOrderResp.getRewardMoney());
        request.setThankFeeQuota(travelOrderResp.getMaxRewardMoney());
        request.setIsBlacklist(travelOrderResp.getFocusStatus());
        request.setIsRemark(travelOrderResp.getRemarks().size() > 0 ? 1 : 0);
        request.setIsDriver(!TextUtils.isEmpty(travelOrderResp.getDriverId()) ? 1 : 0);
        request.setIsFixedPrice(travelOrderResp.getEstimateType() == 20 ? 1 : 0);
        mPresenter.requestTravelOptionData(getActivity(), request);
    }

    @Override
    public void getAdvertiseList(int adPosition) {
        mPresenter.getAdvertisement(mContext, adPosition);
    }

    @Override
    public void querySecurityConfPresenter(int mapType, String travelId) {
        mPresenter.querySecurityHintConf(mContext, mapType, travelId);
    }

    @Override
    public void enterprisePaymentPresenter() {
        mPresenter.enterprisePayment(mContext, travelOrderResp);
    }

    @Override
    public void orderRefundPresenter() {
        mPresenter.orderRefund(mContext, travelOrderResp);
    }

    @Override
    public void cancelOrderComplete() {
        // After a successful cancel, the cancel page opens with the order id and this screen
        // closes.
        ARouterManager.startActivityWithString("/bus/activity/cancel", "OrderId", travelOrderResp.getOrderId());
        finish();
    }

    @Override
    public void cancelOrderFailure() {
        // When cancelling fails, the host is asked to finish its activity, with a tag string
        // passed along.
        iCarPoolChangeStateCallBack.finishActivity("BusTravleFragment cancelOrderComplete");
    }

    @Override
    public void orderRefundComplete(BalancePayResp.PassengerPayActivityVoEntity passengerPayActivityVoEntity, int code, String msg) {
        // A refund with activity data shows the consumption activity or the success page, and the
        // host activity is finished in both cases. Code -17031 also goes to the success page and
        // finishes. Code -17003 reloads the order, and any other code changes nothing.
        if(passengerPayActivityVoEntity != null){
            if(passengerPayActivityVoEntity.isHasActivity()){
                consumptionActivity(passengerPayActivityVoEntity);
            } else {
                startPaySuccess("BusTravleFragment  orderRefund success");
            }
            getActivity().finish();
        } else if(code == -17031){
            startPaySuccess("FastTravleFragment orderRefund failed ");
            getActivity().finish();
        }else if(code == -17003){
            iCarPoolChangeStateCallBack.refreshDetailInfo(travelOrderResp.getOrderId());
        }
    }

    @Override
    public void enterprisePaymentComplete(BalancePayResp needThirdPay, int code, String msg) {
        // On code 1, an empty payResult means the payment completed: a toast is shown, followed by
        // the activity page if one exists, otherwise the success page. A non-empty payResult or a
        // null response goes straight to the success page. Code -17031 does the same, and other
        // codes do nothing.
        if(code == 1){
            if(needThirdPay != null && TextUtils.isEmpty(needThirdPay.getPayResult())){
                ToastUtils.showToast("付款成功！");
                if(needThirdPay.getPassengerPayActivityVo() != null && needThirdPay.getPassengerPayActivityVo().isHasActivity()) {
                    consumptionActivity(needThirdPay.getPassengerPayActivityVo());
                } else {
                    startPaySuccess("enterprisePaymentComplete");
                }
            }else{
                startPaySuccess("enterprisePaymentComplete");
            }
        }else if(code == -17031){
            startPaySuccess("enterprisePaymentComplete");
        }
    }

    @Override
    public void querySecurityHintConfComplete(List<SecurityHintResp> resp) {
        // The security hint list is only pushed when the security view exists.
        if(securityCenterView != null){
            securityCenterView.updateData(resp);
        }
    }

    public void getAnonymousSurveyData() {
        mPresenter.getAnonymousSurveyData(mContext, orderId);
    }

    @Override
    public void getAnonymousSurveyDataComplete(AnonymousSurveyConfigBean anonymousSurveyConfigBean) {
        bindAnonymousSurveyData(anonymousSurveyConfigBean);
    }

    @Override
    public void riskManageComplain(int code, String msg) {
        // After the complaint is sent, the chosen survey option is marked from the stored bean
        // position and anonymousIndex, whatever the code.
        if(anonymousSurveyBean != null && travelAnonymousSurveyView != null){
            travelAnonymousSurveyView.optionViewShow(anonymousSurveyBean.getItemPosition(), anonymousIndex);
        }
    }

    @Override
    public void imgUploadSuccess(HttpResponse httpResponse, String msg) {
        // The upload reply is JSON carrying fileUrl and privateFileId. Every url is appended to
        // pathList, but only picPosition 0, 1 or 2 also fills the matching picture slot. The toast
        // branch runs only when the response or its data is null.
        if (httpResponse != null && httpResponse.getData() != null) {
            JSONObject object = FileUtils.getJsonObject(httpResponse.getData().getBytes());
            if (object != null) {
                String fileUrl = object.optString("fileUrl");
                String fileId = object.optString("privateFileId");
                // pathList keeps every uploaded url, and the complaint dialog receives the whole
                // list after each upload.
                pathList.add(fileUrl);
                if(picPosition == 0){
                    firstPicInfo.setFileUrl(fileUrl);
                    firstPicInfo.setFileId(fileId);
                } else if(picPosition == 1){
                    secPicInfo.setFileUrl(fileUrl);
                    secPicInfo.setFileId(fileId);
                }else if(picPosition == 2){
                    thirdPicInfo.setFileUrl(fileUrl);
                    thirdPicInfo.setFileId(fileId);
                }
                LogUtil.e("risk_list_uoload", "position : "+picPosition+"\n"+pathList.size());
                if (manageComplainDialog != null) {
                    manageComplainDialog.setPathList(pathList);
                }
            }
        } else {
            ToastUtils.showToast(msg);
        }
    }

    @Override
    public void focusDriver(HttpResponse httpResponse, FocusBlackReq req) {
        // Status 1 toasts a follow message, and any other status toasts a block message.
        if (req.getStatus() == 1){
            ToastUtils.showToast("关注成功");
        }else {
            ToastUtils.showToast("拉黑成功");
        }
        // The order's focus status is updated before the options are requested again, so the
        // follow item reflects the new state.
        travelOrderResp.setFocusStatus(req.getStatus());
        requestOptionViewData();
    }

    @Override
    public void attentionSuccess(boolean success) {
        // The success flag is ignored: this callback always sets the shop view to followed, and
        // the cancel callback always sets it to not followed.
        if (getTravelShopView() != null ){
            getTravelShopView().updateAttentionStatus(true);
        }
    }

    @Override
    public void cancelAttentionSuccess(boolean success) {
        if (getTravelShopView() != null ){
            getTravelShopView().updateAttentionStatus(false);
        }
    }

    @Override
    public void getTravelEvaluateAdd(EvaluateInfoBean evaluateInfoBean, int code, String msg) {
        // After an evaluation is added, it is queried again so the saved evaluation is shown
        // through getTravelEvaluateSelect.
        if(mPresenter != null){
            mPresenter.getTravelEvaluateSelect(mContext, orderId);
        }
    }

    @Override
    public void getTravelEvaluateSelect(EvaluateInfoBean evaluateInfoBean, int code, String msg) {
        if(getTravelEvaluateView() != null){
            getTravelEvaluateView().setEvaluated(evaluateInfoBean);
        }
    }

    @Override
    public void stationInfoToView(StationInfoVo bean) {
//        评价页面显示
        if(getTravelShopView() != null){
            // A null station hides the shop view instead of binding it.
            if(bean != null){
                getTravelShopView().bindData(bean);
            } else {
                getTravelShopView().setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void getAdvertisementComplete(List<AdvertisementResp> advertisementRespList) {
        bindADData(advertisementRespList);
    }

    @Override
    public void getTravelEvaluateStatus(TravelEvaluateStatusResp resp, int code, String msg) {
        // Status 1 fetches the existing evaluation for display. Any other status binds the status
        // reply so the evaluation view can be filled. resp is dereferenced without a null check.
        if(resp.getStatus() == 1){
            mPresenter.getTravelEvaluateSelect(getContext(), orderId);
        }else{
            getTravelEvaluateView().bindData(resp);
        }
    }

    /**
     * 绘制轨迹
     *
     * @param travelLocationList
     */
    @Override
    public void getTravelPath(List<MapLocation.Location> travelLocationList, int code, String msg) {
        // A null track list is skipped; otherwise the host draws the line.
        if (travelLocationList == null) {
            return;
        }
        iCarPoolChangeStateCallBack.drawLine(travelLocationList);
    }

    /**
     * 再次呼叫接口数据回调
     */
    @Override
    public void jumpToReCall(TravleOrderResp reCallBean) {
        // The new search is built from the current order, not from the reCallBean argument, and
        // nothing happens when there is no current order. Start and end copy the point fields, and
        // the address text is used as both name and address.
        OrderLocation orderLocation = new OrderLocation();
        if(travelOrderResp != null){
            orderLocation.setOrderType(travelOrderResp.getOrderType());

            SearchBean startBean = new SearchBean();
            startBean.setPoiId(travelOrderResp.getStartPoint().getPoiId());
            startBean.setAdCode(travelOrderResp.getStartPoint().getAreaCode());
            startBean.setLat(travelOrderResp.getStartPoint().getLat());
            startBean.setLon(travelOrderResp.getStartPoint().getLon());
            startBean.setName(travelOrderResp.getStartAddr());
            startBean.setAddress(travelOrderResp.getStartAddr());
            orderLocation.setStartSearchBean(startBean);

            SearchBean endBean = new SearchBean();
            endBean.setPoiId(travelOrderResp.getEndPoint().getPoiId());
            endBean.setAdCode(travelOrderResp.getEndPoint().getAreaCode());
            endBean.setLat(travelOrderResp.getEndPoint().getLat());
            endBean.setLon(travelOrderResp.getEndPoint().getLon());
            endBean.setName(travelOrderResp.getEndAddr());
            endBean.setAddress(travelOrderResp.getEndAddr());
            orderLocation.setEndSearchBean(endBean);

            // Integer.parseInt throws NumberFormatException if the passenger count is not a plain
            // integer, which aborts the jump.
            orderLocation.setPassengerNum(Integer.parseInt(travelOrderResp.getPassengerNum()));

            // The home page opens as single-top for result with request code 1000, and this screen
            // then closes.
            ARouterManager.startActivityForResultWithSerializableSingleTop(getActivity(), "/bus/home_activity", "OrderLocation", orderLocation, 1000);
            getActivity().finish();
        }
    }

    @Override
    public void getGrowthValueByOrder(GrowthValueResp resp) {
        bindGrowthValue(resp);
    }

    @Override
    public void getTravelOptionData(TravelOptionResp item) {
        if (travelOptionsView != null) {
            // The options view is refreshed with the server's function list and the current order.
            travelOptionsView.refreshViewFromWeb(item.getFunctionList(), travelOrderResp);
        }
    }

    @Override
    public void confirmArriveComplete(int code, String msg) {
        // Whatever the code, a reply to the arrival confirmation reloads the order.
        iCarPoolChangeStateCallBack.refreshDetailInfo(travelOrderResp.getOrderId());
    }

    @Override
    public void onDestroyView() {
        // The animation is stopped and the complaint dialog released before super tears down the
        // views. Setting the dialog to null keeps later uploads from touching it.
        if (securityCenterView != null){
            securityCenterView.clearAnim();
        }
        if(manageComplainDialog != null){
            manageComplainDialog.clear();
            manageComplainDialog = null;
        }
        super.onDestroyView();
    }
}
