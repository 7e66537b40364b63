/*
 * Runs the passenger trip screen for one order. It reads a serialized TravleOrderResp from the
 * bundle and asks the presenter for the data that suits the order's current state: fees, route
 * path, evaluation, shop info, security hints and trip options. The presenter's callbacks are then
 * drawn into inherited views. Push messages arrive on LiveEventBus channels and are dispatched by
 * tag in onEvent, which edits travelOrderResp in place and then calls refreshOrderDetailsData or
 * getOrderDetails. A pay click goes through the no-secret guide check into orderPay, which picks
 * enterprise payment, refund, mixed payment or the cashier; completeOrderPay and startPaySuccess
 * finish the flow by reloading or closing. initEvent must run before events or handler work
 * arrive, because it creates handlerHolder and the alert-closing runnable.
 */
package com.pellatia.wsjc.travel.mvp.ui.fragment;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.pellatia.cashier.CashierManage;
import com.pellatia.cashier.bean.BalancePayResp;
import com.pellatia.cashier.bean.CashierBean;
import com.pellatia.cashier.bean.ChargingInfo;
import com.pellatia.cashier.bean.MqttBean;
import com.pellatia.cashier.interfaces.CashierPayListenser;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.map_export.entity.MapLocation;
import com.pellatia.map_export.entity.MapPositionEntity;
import com.pellatia.map_export.entity.SCTXMsgEntity;
import com.pellatia.map_export.interfaces.SctxMsgInterface;
import com.pellatia.passenger_adapter.bean.AnonymousSurveyBean;
import com.pellatia.passenger_adapter.bean.AnonymousSurveyConfigBean;
import com.pellatia.passenger_adapter.bean.CommonDialogBean;
import com.pellatia.passenger_adapter.bean.EvaluateInfoBean;
import com.pellatia.passenger_adapter.bean.GuideNoPassResult;
import com.pellatia.passenger_adapter.bean.OrderLocation;
import com.pellatia.passenger_adapter.bean.PicInfoBean;
import com.pellatia.passenger_adapter.bean.SearchBean;
import com.pellatia.passenger_adapter.bean.StartPointReq;
import com.pellatia.passenger_adapter.bean.TravelAlarmExceptBean;
import com.pellatia.passenger_adapter.bean.TravelEvaluateStatusResp;
import com.pellatia.passenger_adapter.bean.req.FocusBlackReq;
import com.pellatia.passenger_adapter.bean.req.RiskManageComplainReq;
import com.pellatia.passenger_adapter.bean.resp.AdvertisementResp;
import com.pellatia.passenger_adapter.bean.resp.CharteredBusFristPackageInfo;
import com.pellatia.passenger_adapter.bean.resp.MixedPayResultResp;
import com.pellatia.passenger_adapter.bean.resp.SecurityHintResp;
import com.pellatia.passenger_adapter.bean.resp.StationInfoVo;
import com.pellatia.passenger_adapter.bean.resp.TravleOrderResp;
import com.pellatia.passenger_adapter.enums.PayEnum;
import com.pellatia.passenger_adapter.interfaces.IComplainCallback;
import com.pellatia.passenger_adapter.interfaces.OnDialogClickListener;
import com.pellatia.passenger_adapter.manager.CallCenterUrlManager;
import com.pellatia.passenger_adapter.manager.IMManage;
import com.pellatia.passenger_adapter.manager.NoPassGuideManager;
import com.pellatia.passenger_adapter.manager.SensorsDataPutMange;
import com.pellatia.passenger_adapter.manager.TalkingDataManage;
import com.pellatia.passenger_adapter.middlebusiness.BusinessMiddleHelper;
import com.pellatia.passenger_adapter.middlebusiness.manager.SecurityMiddleHelper;
import com.pellatia.passenger_adapter.track.TrackDataUtils;
import com.pellatia.passenger_adapter.utils.AppJumpLinkUtils;
import com.pellatia.passenger_adapter.utils.DialogUtil;
import com.pellatia.passenger_adapter.utils.FileUtils;
import com.pellatia.passenger_adapter.utils.HandlerUtils;
import com.pellatia.passenger_adapter.utils.PictureSelectorUtils;
import com.pellatia.passenger_adapter.utils.SettingUtils;
import com.pellatia.passenger_adapter.utils.UpdateInfoUtils;
import com.pellatia.passenger_adapter.utils.VoicePlayer;
import com.pellatia.passenger_adapter.widget.dialog.BaseDialog;
import com.pellatia.passenger_adapter.widget.dialog.CancelAttentionFragment;
import com.pellatia.passenger_adapter.widget.dialog.CommonDialogFragment;
import com.pellatia.passenger_adapter.widget.dialog.DialogCommon;
import com.pellatia.passenger_adapter.widget.dialog.NoPassGuideFragment;
import com.pellatia.passenger_adapter.widget.dialog.RiskManageComplainDialog;
import com.pellatia.passenger_base_adapter.bean.PicketEntity;
import com.pellatia.passenger_base_adapter.bean.WebConfigInfo;
import com.pellatia.passenger_base_adapter.enums.OrderTypeEnum;
import com.pellatia.passenger_base_adapter.enums.ServiceType;
import com.pellatia.passenger_base_adapter.enums.UserStateEnum;
import com.pellatia.passenger_base_adapter.eventbus.EventBusMsg;
import com.pellatia.passenger_base_adapter.http.HttpManager;
import com.pellatia.passenger_base_adapter.http.response.HttpResponse;
import com.pellatia.passenger_base_adapter.loadbalanc.entity.EcarRequestApi;
import com.pellatia.passenger_base_adapter.manager.CarTypeManage;
import com.pellatia.passenger_base_adapter.manager.DeviceManager;
import com.pellatia.passenger_base_adapter.router.ARouterManager;
import com.pellatia.wsjc.fast.export.FastConstant;
import com.pellatia.wsjc.travel.R;
import com.pellatia.wsjc.travel.bean.ChangeCountReq;
import com.pellatia.wsjc.travel.bean.CharterBusSelectTimeResp;
import com.pellatia.wsjc.travel.bean.ExpireBeanReq;
import com.pellatia.wsjc.travel.bean.GrowthValueReq;
import com.pellatia.wsjc.travel.bean.RealTimeAccountingBean;
import com.pellatia.wsjc.travel.bean.SecurityBean;
import com.pellatia.wsjc.travel.bean.SelectRouteInfo;
import com.pellatia.wsjc.travel.bean.TravelOptionReq;
import com.pellatia.wsjc.travel.bean.resp.GrowthValueResp;
import com.pellatia.wsjc.travel.bean.resp.TravelOptionResp;
import com.pellatia.wsjc.travel.dialog.CommonDialogUtils;
import com.pellatia.wsjc.travel.interfaces.ITravelViewEventCallBack;
import com.pellatia.wsjc.travel.mvp.contract.CommonTravellingContract;
import com.pellatia.wsjc.travel.mvp.module.CommonTravellingModule;
import com.pellatia.wsjc.travel.mvp.presenter.CommonTravellingPresenter;
import com.pellatia.wsjc.travel.mvp.ui.activity.CommonTravelActivity;
import com.pellatia.wsjc.travel.utils.TravelDialogUtil;
import com.pellatia.wsjc.travel.utils.TravelSensorsDataPutMange;
import com.pellatia.wsjc.travel.view.TravelOptionsViewType;
import com.pellatia.wsjc.travel.view.pop.BackOrderRenewPackagePopWindow;
import com.pellatia.wsjc.travel.view.pop.RenewPackagePopWindow;
import com.pellatia.wsutils.ImageUtils;
import com.pellatia.wsutils.LogUtil;
import com.pellatia.wsutils.StandardDataUtils;
import com.pellatia.wsutils.ToastUtils;
import com.pellatia.wsutils.Utils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import org.json.JSONObject;

/**
 * 行程页面
 *
 */

public class CommonTravelFragment extends CommonTravelViewFragment<CommonTravellingModule, CommonTravellingPresenter> implements CommonTravellingContract.View,
        SctxMsgInterface, HandlerUtils.OnReceiveMessageListener, IComplainCallback,
        ITravelViewEventCallBack, CommonDialogUtils.IEvaluateCallBack, NoPassGuideManager.PassGuideTypeListener {

    /**
     * Filled from the server reply in passengerUpdateEndAddressTimesSuccess and lowered by
     * updateEndAddressSuccess. changeAddress reads it, and it is passed to changeEndPoint after a
     * new end point is picked. It starts at 0, so changeAddress refuses until a server count has
     * arrived.
     */
    private int updateEndAddressTimes = 0;//修改终点的剩余次数
    /**
     * Reward amount read from the reward-paid push. It is copied into travelOrderResp as an int,
     * so any part beyond the int range is lost in that copy.
     */
    private long thanksPrice;

    private String[] wsjcPermission = {
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
    };

    /**
     * The only Message.what value that handlerMessage acts on; it closes the host activity through
     * the travel callback.
     */
    private static final int FINISH_ACTIVITY = 2;

    /**
     * End point returned by the waypoint search screen (request code 101). Once both its
     * coordinates are non-zero, it takes priority over the order's own end point when the next
     * change-end request is built.
     */
    private SearchBean search;
    /**
     * Holds the last entity given to stcxMsgListener. Its price is set from the order in setData
     * and from real-time fee pushes, and for elder-mode orders it is re-sent through
     * stcxMsgListener so the shown price follows those updates.
     */
    private SCTXMsgEntity olderSctxEntity;
    /**
     * Order status recorded by the last setData. When a new bundle carries a different status, the
     * complaint dialog is cleared before the new status is stored.
     */
    private int mCurrentState;
    private String orderId;
    /**
     * Copied from the order when a matching charter bus real-time price push arrives. Together
     * with isEnt it decides whether a package renewal goes to the cashier or to the renewal
     * confirm dialog.
     */
    private int payType;

    /**
     * Last no-secret guide dialog shown; kept so that entering the evaluate state can dismiss it
     * if it is still open.
     */
    private NoPassGuideFragment noPassGuideFragment;
    /**
     * 余额支付类型
     **/
    private static final int BALANCE_PAY_TYPE_SHOW = 0;
    /**
     * cashierPay passes GONE for the three fast order types and SHOW for every other order type.
     */
    private static final int BALANCE_PAY_TYPE_GONE = 1;

    /**
     * Values match MixedPayResultResp.getMixPayType. In mixedPayComplete, 0 is completed locally
     * without the cashier, and any other value opens the cashier. cashierPay uses the amount it is
     * given only for value 2.
     */
    private static final int MIX_PAY_TYPE_BALANCE_PAY = 0;//余额+抵扣
    private static final int MIX_PAY_TYPE_THIRD_PAY = 1;//微信/支付宝
    private static final int MIX_PAY_TYPE_MIXED_PAY = 2;//混合支付

    /**
     * Taken from the real-time accounting push; when true, a charter renewal is confirmed in a
     * dialog and sent through the presenter instead of the cashier.
     */
    private boolean isEnt;
    /**
     * Created in initEvent with this fragment as receiver, so posted messages reach
     * handlerMessage. It also runs the delayed health-code voice and the delayed close of the
     * bottom risk alert.
     */
    private HandlerUtils.HandlerHolder handlerHolder;
    /**
     * Built in initAlertDialogRunnable. It is posted 10 seconds after most risk alerts and removed
     * again whenever a newer alert is shown or the alert's buttons are used.
     */
    private Runnable mAlertDialogRunnable;
    /**
     * Request codes for the change-start and select-route screens; onActivityResult checks both
     * before its switch on the other codes.
     */
    public static final int CHANGE_TART_POINT = 201;//修改起点跳转
    public static final int CHANGE_SELECT_ROUTE = 202;//修改路线跳转

    /**
     * Created anew by showComplainDialog. It is cleared and set to null when the order status
     * changes in setData and when the view is destroyed. Upload callbacks push the image path list
     * into it while it exists.
     */
    private RiskManageComplainDialog manageComplainDialog;

    /**
     * Registers this fragment, which implements ITravelViewEventCallBack, through the inherited
     * setter, so the base view fragment's view events reach the handlers below.
     */
    public CommonTravelFragment() {
        setITravelViewEventCallBack(this);
    }

    /**
     * Subscribes to five LiveEventBus channels with this fragment as lifecycle owner, so each
     * observer follows the fragment's lifecycle. Four channels feed onEvent; the order channel
     * feeds onEventOrder, which reacts to a single tag. The handler and the alert runnable are
     * created last; later code checks them for null in case an event comes first.
     */
    @Override
    public void initEvent() {
        LiveEventBus.get("MQTT_EVENT_KAY", EventBusMsg.class).observe(this, message -> {
            onEvent(message);
        });
        LiveEventBus.get("USER_INFO_KAY", EventBusMsg.class).observe(this, message -> {
            onEvent(message);
        });
        LiveEventBus.get("IM_NEW_MESSAGE_KAY", EventBusMsg.class).observe(this, message -> {
            onEvent(message);
        });
        LiveEventBus.get("PAY_CASHIER_KAY", EventBusMsg.class).observe(this, message -> {
            onEvent(message);
        });
        LiveEventBus.get("ORDER_TRAVLE_EVENT_KEY", EventBusMsg.class).observe(this, message -> {
            onEventOrder(message);
        });
        handlerHolder = new HandlerUtils.HandlerHolder(this);
        initAlertDialogRunnable();
    }
    /**
     * Called when a new bundle is delivered. A null bundle leaves the current order untouched;
     * otherwise the order is loaded again from the bundle.
     */
    @Override
    public void setBundle(Bundle bundle) {
        super.setBundle(bundle);
        if (bundle == null)
            return;
        setData();
    }

    /**
     * First-load path. It does the same work as setBundle but reads the bundle through getBundle
     * and skips setData when there is none.
     */
    @Override
    public void initData() {
        if (null == getBundle())
            return;
        setData();
    }

    private void initAlertDialogRunnable() {
        // When the runnable fires, it closes the bottom alert only if TravelDialogUtil still
        // reports type 2, so a different alert shown in the meantime stays open.
        mAlertDialogRunnable= new Runnable() {
            @Override
            public void run() {
                Integer type= TravelDialogUtil.getCurrentType();
                if (null != type && type==2){
                    TravelDialogUtil.closeBottomAlertDialog();
                }
            }
        };
    }

    /**
     * Loads the bundled order and starts the work it needs: addresses, the base refresh, a
     * possible prepay prompt, a rights refresh that leads to the driver-arrive dialogs, elder-mode
     * price, growth value, and the complaint dialog reset. Any exception is printed, and the
     * remaining steps for that load are skipped.
     */
    private void setData() {
        try {
            // Reads the inherited bundle field under the key "TravleOrderResp". A missing order
            // stops setData with no other change.
            travelOrderResp = (TravleOrderResp) bundle.getSerializable("TravleOrderResp");
            if (null == travelOrderResp)
                return;
            // travelOrderResp is already assigned at this point, but without a presenter nothing
            // else is loaded and orderId keeps its previous value.
            if (null == mPresenter)
                return;
            orderId = travelOrderResp.getOrderId();
            setStartAddress(travelOrderResp.getStartAddr());
            setEndAddress(travelOrderResp.getEndAddr());
            refreshOrderDetailsData();
            // A prepay prompt appears only for prepay orders that are not yet paid. Real-time
            // reserve order types prompt in DRIVER_COMING; all other types prompt in RESERVE_ROB.
            // For example, isPrePay true, hasPrePay false, a real-time reserve type and status
            // DRIVER_COMING lead to showPrepayConfig.
            if (travelOrderResp.isPrePay() && !travelOrderResp.isHasPrePay()) {
                if (CarTypeManage.getInstance().isRealtimeReserve(travelOrderResp.getOrderType())) {
                    if (travelOrderResp.getOrderStatus() == UserStateEnum.DRIVER_COMING.getValue() && !travelOrderResp.isHasPrePay()) {
                        showPrepayConfig();
                    }
                } else {
                    if (travelOrderResp.getOrderStatus() == UserStateEnum.RESERVE_ROB.getValue() && !travelOrderResp.isHasPrePay()) {
                        showPrepayConfig();
                    }
                }
            }
            // The arrive dialogs and the walk dialog run only after this rights refresh succeeds.
            // A failed refresh is ignored, so none of them show on that load.
            UpdateInfoUtils.upDateRights((Activity) mContext, new HttpOnNextListener() {
                @Override
                public void onNext(Object data) {
                    driverArriveViewSet();
                }

                @Override
                public void onFailure(int code, String msg) {

                }
            });

            // The entity is created once and priced from the order. In elder mode it is pushed
            // through stcxMsgListener straight away, so a price shows before any map message comes
            // in.
            if (null == olderSctxEntity) {
                olderSctxEntity = new SCTXMsgEntity();
            }
            olderSctxEntity.setPrice(travelOrderResp.getOrderPrice());
            if (travelOrderResp.getIsOldManMode() == 1) {
                //老年人模式
                stcxMsgListener(olderSctxEntity);
            }

            // In the evaluate state the growth value is requested here; the reply comes back in
            // getGrowthValueByOrder.
            if (travelOrderResp.getOrderStatus() == UserStateEnum.EVALUATE.getValue()) {
                GrowthValueReq growthValueReq = new GrowthValueReq();
                growthValueReq.setOrderId(travelOrderResp.getOrderId());
                mPresenter.requestGrowthValueByOrder(getActivity(), growthValueReq);
            }
            // mCurrentState starts at 0, so the first load with any non-zero status also passes
            // through here. An open complaint dialog is cleared because it belongs to the previous
            // status.
            if (travelOrderResp.getOrderStatus() != mCurrentState) {
                if (manageComplainDialog != null) {
                    manageComplainDialog.clear();
                    manageComplainDialog = null;
                }
                mCurrentState = travelOrderResp.getOrderStatus();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Each base refresh also reloads the security hint configuration, which dismisses any open
     * security-center dialogs.
     */
    @Override
    protected void refreshOrderDetailsData() {
        super.refreshOrderDetailsData();
        getSecurityHintConf();
    }

    /**
     * Entering the travelling state fetches the remaining end-address changes, so changeAddress
     * has a server count to check.
     */
    @Override
    protected void orderStateTraveling() {
        super.orderStateTraveling();
        mPresenter.passengerUpdateEndAddressTimes(mContext, travelOrderResp.getOrderId(), travelOrderResp.getOrderType());
    }

    /**
     * Fee details come from the transport order endpoint for aggregate orders and from
     * requestFeeDetails otherwise. The route path is drawn for every pay type except enterprise
     * vehicle pay.
     */
    @Override
    protected void orderStatePay() {
        super.orderStatePay();
        if(UpdateInfoUtils.isAggerageOrder(travelOrderResp.getOrderId())){
            mPresenter.getTransportOrderDetails(getActivity(),orderId,travelPayDetailView);
        }else{
            mPresenter.requestFeeDetails(mContext, orderId,travelPayDetailView);
        }
        if(travelOrderResp.getPayType()!= PayEnum.ENTERPRISE_VEHICLE_PAY.getValue()) {
            mPresenter.getTravelPath(mContext, travelOrderResp.getOrderId());
        }
    }

    /**
     * Loads fee details the same way as the pay state, plus evaluation status, the shop tied to
     * the driver id, and the path unless the order uses enterprise vehicle pay. An open guide
     * dialog is dismissed with dismissAllowingStateLoss, which does not throw if the fragment
     * state is already saved.
     */
    @Override
    protected void orderStateEvaluate() {
        super.orderStateEvaluate();
        if(UpdateInfoUtils.isAggerageOrder(orderId)){
            mPresenter.getTransportOrderDetails(getActivity(),orderId,travelPayDetailView);
        }else{
            mPresenter.requestFeeDetails(mContext, orderId,travelPayDetailView);
        }
        mPresenter.getTravelEvaluateStatus(mContext, orderId);
        mPresenter.getStationInfoPath(mContext, travelOrderResp.getDriverId());
        if(travelOrderResp.getPayType()!= PayEnum.ENTERPRISE_VEHICLE_PAY.getValue()) {
            mPresenter.getTravelPath(mContext, travelOrderResp.getOrderId());
        }
        if (noPassGuideFragment != null && noPassGuideFragment.getDialog() != null && noPassGuideFragment.getDialog().isShowing()) {
            noPassGuideFragment.dismissAllowingStateLoss();
        }
    }

    /**
     * Runs after the base views exist, then loads the advertisement list for adPageType and the
     * anonymous survey for this order.
     */
    @Override
    protected void initViewComplete() {
        super.initViewComplete();
        getAdvertiseList(adPageType);
        getAnonymousSurveyData();
    }

    /**
     * Does nothing without an order. It queries hints for showNode and the driver id, then
     * dismisses every open security-center dialog; the new list arrives later in
     * querySecurityHintConfComplete.
     */
    private void getSecurityHintConf() {
        if (travelOrderResp == null)
            return;
        String driverId = travelOrderResp.getDriverId();
        mPresenter.querySecurityHintConf(mContext, showNode, driverId);

        if (securityCenterView != null) {
            securityCenterView.disMissAllDialog();
        }
    }

    //获取广告栏
    public void getAdvertiseList(int pageType) {
        mPresenter.getAdvertisement(mContext, pageType);
    }

    //获取匿名问卷数据
    public void getAnonymousSurveyData() {
        mPresenter.getAnonymousSurveyData(mContext, orderId);
    }

    /**
     * Reloads security hints on resume unless the security view is showing an alarm exception. A
     * reload would dismiss all of its dialogs, which would close the alarm.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (securityCenterView != null && !securityCenterView.isShowAlarmExcept()) {
            getSecurityHintConf();
        }
    }

    /**
     * Handles the DRIVER_ARRIVE state. With delayed waiting and a positive user delay time, it
     * shows the health-code-and-VIP dialog or the VIP dialog once per order. Otherwise, with voice
     * status 1 and not in elder mode, it shows the health-code dialog and plays sounds. Any other
     * status closes those dialogs. The walk dialog runs last only when no branch returned early,
     * and its own DRIVER_COMING check keeps it hidden in the arrive state.
     */
    private void driverArriveViewSet() {
        if (travelOrderResp.getOrderStatus() == UserStateEnum.DRIVER_ARRIVE.getValue()) {
            if ((travelOrderResp.isDelayedWaiting() && DeviceManager.getInstance().getUserBaseInfo().getUserDelayedTime() > 0) || travelOrderResp.getVoiceStatus() == 1) {
                if (travelOrderResp.isDelayedWaiting() && DeviceManager.getInstance().getUserBaseInfo().getUserDelayedTime() > 0) {
                    // FastConstant.SPFlag.TEMP_ORDER_ID is a static field, so storing this order
                    // id blocks a second dialog for the same order for the life of the process,
                    // even when setData runs again.
                    if (travelOrderResp.getVoiceStatus() == 1 && !TextUtils.isEmpty(travelOrderResp.getArrivePassengerVoiceContent()) && !travelOrderResp.getOrderId().equals(FastConstant.SPFlag.TEMP_ORDER_ID)) {//防止重复播放
                        FastConstant.SPFlag.TEMP_ORDER_ID = travelOrderResp.getOrderId();
                        showHealthCodeAndVipDialog();
                    } else if (!travelOrderResp.getOrderId().equals(FastConstant.SPFlag.TEMP_ORDER_ID)) {
                        FastConstant.SPFlag.TEMP_ORDER_ID = travelOrderResp.getOrderId();
                        showVipDialog();
                    }
                    return;
                } else {
                    // Example: delayed waiting true but a user delay time of 0, voice status 1,
                    // not elder mode. This branch runs, shows the health-code dialog only if there
                    // is voice content, and plays the tip sound.
                    if (travelOrderResp.getVoiceStatus() == 1 && !travelOrderResp.isOldManMode()) {
                        if (!TextUtils.isEmpty(travelOrderResp.getArrivePassengerVoiceContent())) {
                            showHealthCodeDialog();
                        }
                        // The health-code voice is queued only after the tip sound completes, so
                        // the two sounds never overlap. With no voice content, the completion does
                        // nothing.
                        VoicePlayer.getInstance().startWithCompletionListener(com.pellatia.passenger_adapter.R.raw.message_tip_new, new MediaPlayer.OnCompletionListener() {
                            @Override
                            public void onCompletion(MediaPlayer mp) {
                                if (TextUtils.isEmpty(travelOrderResp.getArrivePassengerVoiceContent())) {
                                    return;
                                }
                                // The one-second delay runs on handlerHolder, so it depends on
                                // initEvent having created it.
                                handlerHolder.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        VoicePlayer.getInstance().start(com.pellatia.passenger_adapter.R.raw.message_health_code);
                                    }
                                }, 1000);
                            }
                        });
                        return;
                    }
                }
            }
        } else {
            // Leaving the arrive state closes any health-code or VIP dialog that is still open.
            dismissHealthCodeAndVipDialog();
        }
        showWalkDialog();
    }

    /**
     * 显示walkdialog
     */
    private void showWalkDialog() {
        // Shows the walk-first dialog only in DRIVER_COMING with schedule dispatcher type 3 and
        // the show flag set. The flag is cleared first, so the same order object shows it at most
        // once. The text is the dispatch walk distance raised to at least 1; for example, 0
        // becomes "1". The dialog's action calls the driver.
        if (travelOrderResp.getOrderStatus() == UserStateEnum.DRIVER_COMING.getValue()
                && travelOrderResp.getScheduleDispatcherType() == 3
                && travelOrderResp.isShowWalkDialog()) {
            travelOrderResp.setShowWalkDialog(false);
            String time = String.valueOf(Math.max(travelOrderResp.getDispatchWalkDistance(), 1));
            CommonDialogUtils.showWalkingFirstDialog(mContext, time, (v, data) -> {
                callDriverPhone();
            });

        }
    }

    /**
     * 调起支付
     */
    private void startFee() {
        // Pays the first charter bus package. Without package info nothing happens. The start
        // point's area code must be a numeric string for Integer.parseInt.
        CharteredBusFristPackageInfo charteredBusFristPackageInfo = travelOrderResp.getCharteredBusFristPackageInfo();
        if (charteredBusFristPackageInfo == null)
            return;
        CashierBean cashierBean = new CashierBean();
        cashierBean.setAreaCode(Integer.parseInt(travelOrderResp.getStartPoint().getAreaCode()));
        cashierBean.setOrderType(travelOrderResp.getOrderType());
        // Scene 21 and prepay type 1 are the same values showBackOrderComoRenew uses for its
        // first-package entry, and the URL is the same renew-and-pay endpoint.
        cashierBean.setPaySceneType(21);
        cashierBean.setOrderId(travelOrderResp.getOrderId());

        ChargingInfo chargingInfo = new ChargingInfo();
        chargingInfo.setLevel(charteredBusFristPackageInfo.getLevel());
        chargingInfo.setPrePayType(1);
        chargingInfo.setStartFee(charteredBusFristPackageInfo.getStartFee());
        List<ChargingInfo> chargingInfoList = new ArrayList<>();
        chargingInfoList.add(chargingInfo);
        cashierBean.setChargingInfoList(chargingInfoList);

        // The order money is the package start fee, matching the single charging entry added
        // above.
        cashierBean.setOrderMoney((long) charteredBusFristPackageInfo.getStartFee());
        cashierBean.setRequestUrl("/carOrder/charteredbus/renewAndPay");

        // On success the order is reloaded so the view shows the paid package; a cashier failure
        // is ignored here.
        CashierManage.getInstance().startPay(cashierBean, new CashierPayListenser() {
            @Override
            public void onSuccess(MqttBean mqttBean) {
                if (travelOrderResp != null) {
                    getOrderDetails(travelOrderResp.getOrderId());
                }
            }

            @Override
            public void onFailed(int code, String msg) {

            }
        });
    }

    @Override
    public void getAdvertisementComplete(List<AdvertisementResp> list) {
        bindADData(list);
    }

    /**
     * After a successful cancel, opens the cancel result page for this order id and finishes the
     * current screen.
     */
    @Override
    public void cancelOrderComplete() {
        ARouterManager.startActivityWithString("/travel/order/cancel", "OrderId", travelOrderResp.getOrderId());
        finish();
    }

    /**
     * Closes the host through the travel callback. The user-cancel push tags in onEvent reuse this
     * method.
     */
    @Override
    public void cancelOrderFailure() {
        finishActivity();
    }

    /**
     * With activity info, an active promotion opens the promotion page and closes the screen;
     * without one, startPaySuccess reloads the order. With no activity info, code -17031 also goes
     * to startPaySuccess, -17003 reloads the order directly, and any other code does nothing.
     */
    @Override
    public void orderRefundComplete(BalancePayResp.PassengerPayActivityVoEntity passengerPayActivityVo, int errorCode, String msg) {
        if (passengerPayActivityVo != null) {
            if (passengerPayActivityVo.isHasActivity()) {
                consumptionActivity(passengerPayActivityVo);
                finishActivity();
            } else {
                startPaySuccess("orderRefund success");
            }
        } else {
            if (errorCode == -17031) {
                startPaySuccess("orderRefund failed ");
            } else if (errorCode == -17003) {
                getOrderDetails(travelOrderResp.getOrderId());
            }
        }
    }

    /**
     * A null order shows the server message. Fast service orders with a status below CALLING go to
     * the cancel page; other fast orders open the details page single-top with request code 1000.
     * Non-fast orders are re-posted on the order channel with tag CHANGE_STATE_ROCEVER_TRAVLE, a
     * tag onEventOrder here does not act on.
     */
    @Override
    public void orderDetailsComplete(TravleOrderResp travleOrderResp, int errorCode, String msg) {
        if (travleOrderResp == null) {
            ToastUtils.showToast(msg);
            return;
        }
        if (ServiceType.valueType(travleOrderResp.getOrderType()) == ServiceType.FAST) {
            if (travleOrderResp.getOrderStatus() < UserStateEnum.CALLING.getValue()) {
                ARouterManager.startActivityWithString("/travel/order/cancel", "OrderId", travleOrderResp.getOrderId());
                finish();
            } else {
                ARouterManager.startActivityForResultWithSerializableSingleTop((Activity) mContext, "/travel/order/details", "TravleOrderResp", travleOrderResp, 1000);
            }
        } else {
            LiveEventBus.get("ORDER_TRAVLE_EVENT_KEY").post(new EventBusMsg("CHANGE_STATE_ROCEVER_TRAVLE", travleOrderResp));
        }
    }

    @Override
    public void mixedPayComplete(MixedPayResultResp resp, int errorCode, String msg) {
        // Only errorCode 1 with a body counts as success; anything else shows the message. Mix
        // type 0 is rebuilt into a BalancePayResp and finished through completeOrderPay without
        // opening the cashier.
        if (errorCode == 1 && resp != null) {
            int mixPayType = resp.getMixPayType();
            if (mixPayType == MIX_PAY_TYPE_BALANCE_PAY) {//余额+抵扣
                BalancePayResp balancePayResp = new BalancePayResp();
                balancePayResp.setOrderId(resp.getOrderId());
                balancePayResp.setPayResult(resp.getPayResult());
                balancePayResp.setPassengerPayActivityVo(resp.getPassengerPayActivityVo());
                balancePayResp.setUnifiedOrderArg(resp.getUnifiedOrderArg());
                completeOrderPay(balancePayResp);
            } else {
                // The cast to long drops any fraction, for example 12.9 becomes 12. cashierPay
                // uses this amount only for mix type 2.
                long thirdPayMoney = (long) resp.getThridPayMoney();
                // When the balance limit is -2, the server message must be acknowledged in a
                // dialog that back and outside touches cannot close. Its button opens the cashier
                // and then dismisses the dialog.
                if (resp.getBalanceLimit() == -2) {
                    BaseDialog dialog = new BaseDialog(getActivity());
                    dialog.setCancelable(false);
                    dialog.setOnKeyBackListener(true);
                    dialog.setTouchOutsideCancel(false)
                            .setTitle("")
                            .setMessage(resp.getMsg())
                            .setPositiveButton("知道了", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    cashierPay(mixPayType, thirdPayMoney);
                                    dialog.dismiss();
                                }
                            })
                            .show();
                } else {
                    cashierPay(mixPayType, thirdPayMoney);
                }
            }
        } else {
            ToastUtils.showToast(msg);
        }
    }

    /**
     * The tracking event is sent even when the response is null. Status 1 loads the existing
     * evaluation, which arrives in getTravelEvaluateSelect; any other status binds the response to
     * the evaluation view.
     */
    @Override
    public void getTravelEvaluateStatus(TravelEvaluateStatusResp resp, int errorCode, String msg) {
        TalkingDataManage.getInstace().setEvent("c_evaluate", "评价");
        if (resp == null)
            return;
        if (resp.getStatus() == 1) {
            mPresenter.getTravelEvaluateSelect(getContext(), orderId);
        } else {
            getTravelEvaluateView().bindData(resp);
        }
    }

    /**
     * Dials the returned number without checking errorCode.
     */
    @Override
    public void getVirtualPhone(String phoneNumber, int errorCode, String msg) {
        SettingUtils.callPhone((Activity) mContext, phoneNumber);
    }

    /**
     * On errorCode 1 with a body and an empty pay result, shows the paid toast and reloads charter
     * bus orders paid by enterprise vehicle pay. It then either opens the promotion page or calls
     * startPaySuccess, which for non-prepay orders reloads again. A non-empty pay result, a null
     * body, or code -17031 go straight to startPaySuccess. Other codes do nothing.
     */
    @Override
    public void enterprisePaymentComplete(BalancePayResp balancePayResp, int errorCode, String msg) {
        if (errorCode == 1) {
            if (balancePayResp != null && TextUtils.isEmpty(balancePayResp.getPayResult())) {
                ToastUtils.showToast("付款成功！");

                if (travelOrderResp != null && travelOrderResp.getPayType() == PayEnum.ENTERPRISE_VEHICLE_PAY.getValue()) {
                    if (travelOrderResp.getOrderType() == OrderTypeEnum.RESERVE_CHARTERBUS.getValue()) {
                        getOrderDetails(travelOrderResp.getOrderId());
                    }
                }
                if (balancePayResp.getPassengerPayActivityVo() != null && balancePayResp.getPassengerPayActivityVo().isHasActivity()) {
                    consumptionActivity(balancePayResp.getPassengerPayActivityVo());
                } else {
                    startPaySuccess("enterprisePaymentComplete");
                }

            } else {
                startPaySuccess("enterprisePaymentComplete");
            }
        } else if (errorCode == -17031) {
            startPaySuccess("enterprisePaymentComplete");
        }
    }

    @Override
    public void passengerUpdateEndAddressTimesSuccess(HttpResponse httpResponse) {
        try {
            // Replies from the transport endpoint carry a JSON object whose "count" field is the
            // remaining number of changes.
            if (httpResponse != null && TextUtils.equals(httpResponse.getUrl(),"/transport/passenger/order/passengerUpdateEndAddressTimes")){
                updateEndAddressTimes = FileUtils.getJsonObject(httpResponse.getData().getBytes()).getInt("count");
                return;
            }
            // Other replies carry a bare integer string. For example, "3" gives 3, while "0", an
            // empty string or a null response give 0. Text that is not a number throws, and the
            // catch also sets 0.
            if (httpResponse != null && !TextUtils.isEmpty(httpResponse.getData()) && Integer.parseInt(httpResponse.getData()) > 0) {
                updateEndAddressTimes = Integer.parseInt(httpResponse.getData().toString());
            } else {
                updateEndAddressTimes = 0;
            }
            LogUtil.d("CommonTravelFragment", "passengerUpdateEndAddressTimesSuccess-updateEndAddressTimes:" + updateEndAddressTimes);
        } catch (Exception e) {
            updateEndAddressTimes = 0;
            e.printStackTrace();
        }
    }

    /**
     * A null or empty list does nothing. Back orders use the combined renew card. Otherwise,
     * confirming a package writes its level, int price and scene 21 into the order and builds a
     * cashier bean for the renew endpoint. Personal payment goes to the cashier; enterprise
     * vehicle pay or isEnt go to showPayConfirm.
     */
    @Override
    public void selectRenewChargingSuccess(List<CharterBusSelectTimeResp> respList, boolean isBackOrder) {
        if (respList != null && respList.size() > 0) {
            if (isBackOrder) {
                showBackOrderComoRenew(respList);
                return;
            }
            new RenewPackagePopWindow(getActivity(), respList, new RenewPackagePopWindow.ConfirmPayListener() {
                @Override
                public void onConfirmPay(CharterBusSelectTimeResp charterBusSelectTimeResp) {
                    travelOrderResp.setLevel(charterBusSelectTimeResp.getLevel());
                    // The order price takes the package fee truncated to int, for example 150.7
                    // becomes 150. The bean's order price is set from this value again further
                    // down, so the cashier receives the truncated fee.
                    travelOrderResp.setOrderPrice((int) charterBusSelectTimeResp.getStartFee());
                    travelOrderResp.setPaySceneType(21);

                    CashierBean cashierBean = getCashierBean(false, Integer.parseInt(travelOrderResp.getStartPoint().getAreaCode()), 21);
                    cashierBean.setOrderPrice((long) charterBusSelectTimeResp.getStartFee());
                    cashierBean.setOrderId(travelOrderResp.getOrderId());
                    cashierBean.setLevel(charterBusSelectTimeResp.getLevel());

                    cashierBean.setRequestUrl("/carOrder/charteredbus/renew");
                    cashierBean.setOrderId(travelOrderResp.getOrderId());
                    cashierBean.setOrderPrice((long) travelOrderResp.getOrderPrice());
                    if (payType != PayEnum.ENTERPRISE_VEHICLE_PAY.getValue() && !isEnt) {
                        CashierManage.getInstance().startPay(cashierBean, new CashierPayListenser() {
                            @Override
                            public void onSuccess(MqttBean mqttBean) {
                                // A successful renewal reloads the order only while it is still in
                                // the travelling state.
                                if (travelOrderResp != null && travelOrderResp.getOrderStatus() == UserStateEnum.TRAVELING.getValue()) {
                                    getOrderDetails(travelOrderResp.getOrderId());
                                }
                            }

                            @Override
                            public void onFailed(int code, String msg) {
                                ToastUtils.showToast("支付失败");
                            }
                        });
                    } else {
                        // The non-cashier route clears the prepay flag, sets project type 100 and
                        // asks for confirmation; the presenter's reply arrives in
                        // getRenewalResult.
                        cashierBean.setPrePay(false);
                        cashierBean.setProjectType(100);
                        showPayConfirm(cashierBean, charterBusSelectTimeResp.getName());
                    }
                }
            }).showPopAnimation();
        }
    }

    /**
     * 显示续费套餐选择卡片
     *
     * @param respList
     */
    private void showBackOrderComoRenew(List<CharterBusSelectTimeResp> respList) {
        new BackOrderRenewPackagePopWindow(getActivity(), respList, travelOrderResp, new BackOrderRenewPackagePopWindow.ConfirmPayListener() {
            @Override
            public void onConfirmPay(CharterBusSelectTimeResp charterBusSelectTimeResp) {
                if (travelOrderResp.isBackOrder()) {
                    CashierBean cashierBean = new CashierBean();
                    cashierBean.setPaySceneType(21);
                    cashierBean.setOrderType(travelOrderResp.getOrderType());
                    cashierBean.setOrderId(travelOrderResp.getOrderId());
                    CharteredBusFristPackageInfo firstPrepayVo = travelOrderResp.getCharteredBusFristPackageInfo();
                    List<ChargingInfo> chargingInfoList = new ArrayList<>();
                    int starFee = 0;
                    if (firstPrepayVo != null) {
                        ChargingInfo chargingInfo = new ChargingInfo();
                        starFee = firstPrepayVo.getStartFee();
                        chargingInfo.setStartFee(starFee);
                        chargingInfo.setPrePayType(1);
                        chargingInfo.setLevel(firstPrepayVo.getLevel());
                        chargingInfoList.add(chargingInfo);
                    }
                    ChargingInfo chargingInfo = new ChargingInfo();
                    chargingInfo.setLevel(charterBusSelectTimeResp.getLevel());
                    chargingInfo.setPrePayType(2);
                    chargingInfo.setStartFee((int) charterBusSelectTimeResp.getStartFee());
                    chargingInfoList.add(chargingInfo);
                    cashierBean.setChargingInfoList(chargingInfoList);
                    long money = (long) (starFee + charterBusSelectTimeResp.getStartFee());
                    cashierBean.setOrderMoney(money);
                    cashierBean.setRequestUrl("/carOrder/charteredbus/renewAndPay");
                    CashierManage.getInstance().startPay(cashierBean, new CashierPayListenser() {
                        @Override
                        public void onSuccess(MqttBean mqttBean) {
                            if (travelOrderResp != null) {
                                getOrderDetails(travelOrderResp.getOrderId());
                            }
                            initCashierPayListener();
                        }

                        @Override
                        public void onFailed(int code, String msg) {
                            ToastUtils.showToast("支付失败");
                        }
                    });
                }
            }
        }).showPopAnimation();
    }

    /**
     * An empty package name shows a toast and opens no dialog. Confirm closes the dialog and sends
     * the bean to startCharterRenewal; cancel only closes it.
     */
    private void showPayConfirm(CashierBean cashierBean, String name) {
        if (TextUtils.isEmpty(name)) {
            ToastUtils.showToast("用车套餐不存在");
            return;
        }
        DialogCommon.Builder(mContext)
                .setMsg("确认续费【" + name + "】的套餐?")
                .setConfirmClickListener("确认", new OnDialogClickListener() {
                    @Override
                    public void onClick(AlertDialog alertDialog, View v) {
                        alertDialog.dismiss();
                        mPresenter.startCharterRenewal(mContext, cashierBean);
                    }
                })
                .setCancelText("取消")
                .show();
    }

    /**
     * Stores 2 when the address was confirmed and 3 otherwise, the same value the
     * confirm-end-address push writes for success, then refreshes the view.
     */
    @Override
    public void confirmAddress(boolean isSuccess) {
        travelOrderResp.setIsDriverUpdate(isSuccess ? 2 : 3);
        refreshOrderDetailsData();
    }

    /**
     * A null path is ignored; otherwise the travel callback draws it.
     */
    @Override
    public void getTravelPath(List<MapLocation.Location> location, int errorCode, String msg) {
        if (location == null)
            return;
        mITravelEventCallBack.drawTravelPath(location);
    }

    /**
     * Any non-null reply clears the renewal fee card first. A toast and a reload on success follow
     * only while the order is still travelling.
     */
    @Override
    public void getRenewalResult(HttpResponse response) {
        if (response != null) {
            showRenewFee(null);
            if (travelOrderResp != null && travelOrderResp.getOrderStatus() == UserStateEnum.TRAVELING.getValue()) {
                if (!response.isSuccess()) {
                    ToastUtils.showToast(response.getMsg());
                } else {
                    getOrderDetails(travelOrderResp.getOrderId());
                    ToastUtils.showToast("续费成功");
                }
            }
        }
    }

    @Override
    public void querySecurityHintConfComplete(List<SecurityHintResp> respList) {
        if (securityCenterView != null) {
            securityCenterView.updateData(respList);
        }
    }

    /**
     * Starts a new call from a finished order. It copies the start and end points, addresses and
     * pricing rule map, and sets READY_CALL both on the location and on the shared
     * CarTypeManage.orderStatus. The taxi page is used only when the ride type list has exactly
     * one entry and it is "出租车"; otherwise the fast confirm page opens. The old order must have
     * both points.
     */
    @Override
    public void jumpToReCall(TravleOrderResp reCallOrderResp) {
        OrderLocation orderLocation = new OrderLocation();
        orderLocation.setOrderType(reCallOrderResp.getOrderType());
        SearchBean start = new SearchBean();
        start.setPoiId(reCallOrderResp.getStartPoint().getPoiId());
        start.setAdCode(reCallOrderResp.getStartPoint().getAreaCode());
        start.setLat(reCallOrderResp.getStartPoint().getLat());
        start.setLon(reCallOrderResp.getStartPoint().getLon());
        start.setName(reCallOrderResp.getStartAddr());
        start.setAddress(reCallOrderResp.getStartAddr());
        orderLocation.setStartSearchBean(start);
        SearchBean end = new SearchBean();
        end.setPoiId(reCallOrderResp.getEndPoint().getPoiId());
        end.setAdCode(reCallOrderResp.getEndPoint().getAreaCode());
        end.setLat(reCallOrderResp.getEndPoint().getLat());
        end.setLon(reCallOrderResp.getEndPoint().getLon());
        end.setName(reCallOrderResp.getEndAddr());
        end.setAddress(reCallOrderResp.getEndAddr());
        orderLocation.setEndSearchBean(end);
        orderLocation.setRideChargingRuleMap(reCallOrderResp.getRideChargingRuleMap());
        orderLocation.setOrderState(UserStateEnum.READY_CALL.getValue());
        CarTypeManage.getInstance().orderStatus = UserStateEnum.READY_CALL.getValue();
        String router = "/fast/confirm/call";
        if (reCallOrderResp.getRideTypes()!=null&&reCallOrderResp.getRideTypes().contains("出租车")&&reCallOrderResp.getRideTypes().size()==1){
            router = "/taxi/activity";
        }
        ARouterManager.startActivityForResultWithSerializableSingleTop(getActivity(), router, "OrderLocation", orderLocation, 1000);
        finish();
    }

    /**
     * The reply is the number of start-point changes left. Zero or less shows a toast. Otherwise
     * the change-start page opens with the count as a string and the order id, and its result
     * comes back as CHANGE_TART_POINT. Any exception here, including a count that is not a number,
     * is rethrown as RuntimeException.
     */
    @Override
    public void getChangeStartCount(HttpResponse response) {
        try {
            int times = Integer.parseInt(response.getData());
            if (times <= 0) {
                ToastUtils.showToast("暂不支持修改起点");
            } else {
                SearchBean searchBean = new SearchBean();
                searchBean.setAddress(travelOrderResp.getStartAddr());
                searchBean.setLat(travelOrderResp.getStartPoint().getLat());
                searchBean.setLon(travelOrderResp.getStartPoint().getLon());
                searchBean.setAdCode(travelOrderResp.getStartPoint().getAreaCode());
                searchBean.setPoiId(travelOrderResp.getStartPoint().getPoiId());
                searchBean.setCity(DeviceManager.getInstance().getMapBaseInfo().getLocationBaseInfo().getLocation().getCity());
                ARouter.getInstance()
                        .build("/fast/change_start_point")
                        .withSerializable("SearchBean", searchBean)
                        .withString("start_point", String.valueOf(times))
                        .withString("start_point_order_id", travelOrderResp.getOrderId())
                        .navigation((Activity) mContext, CHANGE_TART_POINT);
            }
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same pattern as the start-point count. The raw reply string is passed as the chance count,
     * the order status doubles as map state, and the result returns as CHANGE_SELECT_ROUTE.
     */
    @Override
    public void getSelectRouteCount(HttpResponse response) {
        int count = 0;
        count = Integer.parseInt(response.getData());
        if (count <= 0) {
            ToastUtils.showToast("当前订单修改线路次数已达上限,不能再次修改路线");
        } else {
            SelectRouteInfo info = new SelectRouteInfo();
            info.setStartAddress(travelOrderResp.getStartAddr());
            info.setEndAddress(travelOrderResp.getEndAddr());
            info.setMapPositionStart(travelOrderResp.getStartPoint());
            info.setMapPoiMsgEnd(travelOrderResp.getEndPoint());
            info.setOrderId(travelOrderResp.getOrderId());
            info.setChanceCount(response.getData());
            info.setOrderStatus(travelOrderResp.getOrderStatus());
            info.setOrderType(travelOrderResp.getOrderType());
            info.setMapState(travelOrderResp.getOrderStatus());
            info.setAreaCode(DeviceManager.getInstance().getMapBaseInfo().getLocationBaseInfo().getLocation().getAreaCode());
            ARouter.getInstance().build("/fast/select_route")
                    .withSerializable("SELECT_ROUTE_KEY", info)
                    .navigation((Activity) mContext, CHANGE_SELECT_ROUTE);
        }
    }

    @Override
    public void focusDriver(FocusBlackReq focusDriverReq, HttpResponse httpResponse) {
        // Status 1 means a follow and any other value a blacklist. The local status is stored
        // first so that the options request sent next reflects it.
        if (focusDriverReq.getStatus() == 1) {
            ToastUtils.showToast("关注成功");
        } else {
            ToastUtils.showToast("拉黑成功");
        }
        travelOrderResp.setFocusStatus(focusDriverReq.getStatus());
        requestOptionViewData();
    }

    @Override
    public void getGrowthValueByOrder(GrowthValueResp resp) {
        bindGrowthValue(resp);
    }

    /**
     * Builds the options request from the order: area code from the device's current location,
     * reward and its limit, focus status, and 0/1 flags for remarks present, a driver assigned and
     * estimate type 20. The remarks list must be non-null. A null order sends nothing.
     */
    @Override
    public void requestOptionViewData() {
        if (travelOrderResp == null)
            return;
        TravelOptionReq req = new TravelOptionReq();
        req.setAreaCode(DeviceManager.getInstance().getMapBaseInfo().getLocationBaseInfo().getLocation().getAreaCode());
        req.setOrderId(travelOrderResp.getOrderId());
        req.setOrderStatus(travelOrderResp.getOrderStatus(), travelOrderResp.getOrderType());
        req.setThankFee(travelOrderResp.getRewardMoney());
        req.setThankFeeQuota(travelOrderResp.getMaxRewardMoney());
        req.setIsBlacklist(travelOrderResp.getFocusStatus());
        req.setIsRemark(travelOrderResp.getRemarks().size() > 0 ? 1 : 0);
        req.setIsDriver(TextUtils.isEmpty(travelOrderResp.getDriverId()) ? 0 : 1);
        req.setIsFixedPrice(travelOrderResp.getEstimateType() == 20 ? 1 : 0);
        mPresenter.requestTravelOptionData(getActivity(), req);
    }

    /**
     * Redraws the options view from the server function list together with the current order.
     */
    @Override
    public void getTravelOptionData(TravelOptionResp travelOptionResp) {
        if (travelOptionsView != null) {
            travelOptionsView.refreshViewFromWeb(travelOptionResp.getFunctionList(), travelOrderResp);
        }
    }

    /**
     * Clears the renewal card first. A missing order closes the screen. A status below
     * END_TRAVELING returns at once, so payments made during the trip never close it. A null body
     * goes to startPaySuccess. A body for this order opens the promotion page and closes, or calls
     * startPaySuccess and stays. A body with an empty or different order id closes the screen.
     */
    @Override
    public void completeOrderPay(BalancePayResp balancePayResp) {
        showRenewFee(null);
        if (travelOrderResp == null) {
            finishActivity();
            return;
        }
        if (travelOrderResp.getOrderStatus() < UserStateEnum.END_TRAVELING.getValue())
            return;
        if (balancePayResp == null) {
            startPaySuccess("Cashier completeOrderPay");
            return;
        } else {
            LogUtil.i(
                    "MQTT消息==" + (travelOrderResp != null ? travelOrderResp.toString() : " travelOrderResp==null")
            );
            if (!TextUtils.isEmpty(balancePayResp.getOrderId()) && TextUtils.equals(balancePayResp.getOrderId(), travelOrderResp.getOrderId())) {
                LogUtil.i(
                        "MQTT==" + (balancePayResp == null) + (travelOrderResp == null) + travelOrderResp.getOrderStatus()
                );
                if (balancePayResp.getPassengerPayActivityVo() != null && balancePayResp.getPassengerPayActivityVo().isHasActivity()) {
                    consumptionActivity(balancePayResp.getPassengerPayActivityVo());
                } else {
                    startPaySuccess("Cashier completeOrderPay");
                    return;
                }
            }
        }
        finishActivity();
    }

    /**
     * 订单混合支付
     */
    private void orderMixedPay() {
        // Deduction use is sent as 2 only when the order has a positive deduction fee and as null
        // otherwise. The pay-for-other flag is 1 or 0, and the reply arrives in mixedPayComplete.
        if (travelOrderResp != null) {
            Integer useWeiFund = null;
            if (travelOrderResp.getDeductionFee() > 0) {
                useWeiFund = 2;
            }
            mPresenter.verifyMixedPayAndPayment(mContext, travelOrderResp.getOrderId(), isPayForOther() ? 1 : 0, useWeiFund);
        }
    }

    /**
     * 订单支付
     */
    private void orderPay() {
        // Checks run in this order: enterprise vehicle pay goes to enterprisePayment, then refund
        // orders go to orderRefund, and only then is balance or third-party payment chosen.
        if (travelOrderResp.getPayType() == PayEnum.ENTERPRISE_VEHICLE_PAY.getValue()) {
            mPresenter.enterprisePayment(mContext, travelOrderResp);
            return;
        }
        if (travelOrderResp.isRefund()) {//退款
            mPresenter.orderRefund(mContext, travelOrderResp);
            return;
        }
        //余额支付
        boolean isBalancePay = travelOrderResp.getIsOldManMode() == 1 && travelOlderPayView != null ? travelOlderPayView.isCountBalancePay() : false;
        isBalancePay = (travelOrderResp.getIsOldManMode() != 1 && travelPayBottomView != null) ? travelPayBottomView.isCountBalancePay() : isBalancePay;
        isBalancePay = (travelOrderResp.getIsOldManMode() != 1 && travelPayBottomView != null && travelOrderResp.getDeductionFee() > 0) ? travelPayBottomView.isAllDiKouJinPay() : isBalancePay;
        isBalancePay = (travelOrderResp.getIsOldManMode() == 1 && travelOlderPayView != null && travelOrderResp.getDeductionFee() > 0) ? travelOlderPayView.isAllDiKouJinPay() : isBalancePay;
        if (isBalancePay) {
            orderMixedPay();
        } else {
            // For example, a still-needed price of 300 gives 300, while 0 with an order price of
            // 2500 gives 2500. With MIX_PAY_TYPE_THIRD_PAY, though, cashierPay does not put this
            // amount into the bean.
            long realMoney = 0;
            if (travelOrderResp != null && travelOrderResp.getStillNeedPrice() > 0) {
                realMoney = travelOrderResp.getStillNeedPrice();
            } else if (travelOrderResp != null) {
                realMoney = travelOrderResp.getOrderPrice();
            }
            cashierPay(MIX_PAY_TYPE_THIRD_PAY, realMoney);
        }
    }

    /**
     * Starts from the inherited bean and picks the pay URL: charter bus, then aggregate, then the
     * default passenger pay. Driver ride type 50 switches the scene to 25. The amount is set only
     * for mixed pay. Balance is hidden for the three fast order types, and a positive deduction
     * fee adds balance type 2.
     */
    private void cashierPay(int pagePayType, long realMoney) {
        CashierBean cashierBean = getCashierBean();
        if (travelOrderResp.getOrderType() == OrderTypeEnum.RESERVE_CHARTERBUS.getValue()) {
            cashierBean.setRequestUrl("/carOrder/charteredbus/pay");
        } else if (travelOrderResp.isAggerageOrder()) {
            cashierBean.setRequestUrl("/transport/passenger/order/orderPay");
        } else {
            cashierBean.setRequestUrl("/carOrder/passenger/pay");
        }
        if (travelOrderResp.getDriverRideType() == 50) {
            cashierBean.setPaySceneType(25);
        }
        cashierBean.setMixPayType(pagePayType);
        if (pagePayType == MIX_PAY_TYPE_MIXED_PAY) {
            cashierBean.setOrderMoney(realMoney);
        }
        cashierBean.setShowBalance(BALANCE_PAY_TYPE_SHOW);
        if (travelOrderResp != null) {
            int orderType = travelOrderResp.getOrderType();
            if (orderType == OrderTypeEnum.REALTIME_FAST.getValue() || orderType == OrderTypeEnum.RESERVE_FAST.getValue() || orderType == OrderTypeEnum.QRCODE_FAST.getValue()) {
                cashierBean.setShowBalance(BALANCE_PAY_TYPE_GONE);
            }
            cashierBean.setDeductionFee(travelOrderResp.getDeductionFee());
            if (travelOrderResp.getDeductionFee() > 0) {
                cashierBean.setBalanceType(2);
            }
        }
        // Success hands the BalancePayResp from the MQTT bean to completeOrderPay. On failure,
        // code -20220709 reloads the order and shows the server text; every other code replaces
        // the text with the generic failure toast.
        CashierManage.getInstance().startPay(cashierBean, new CashierPayListenser() {
            @Override
            public void onSuccess(MqttBean mqttBean) {
                BalancePayResp balancePayResp = mqttBean.getBalancePayResp();
                completeOrderPay(balancePayResp);
            }

            @Override
            public void onFailed(int code, String msg) {
                if (code == -20220709) {
                    if (travelOrderResp != null) {
                        getOrderDetails(travelOrderResp.getOrderId());
                    }
                } else {
                    msg = "支付失败";
                }
                ToastUtils.showToast(msg);
            }
        });
    }


    /**
     * The label only goes to the log. Non-prepay orders are marked as requested and reloaded;
     * prepay orders are left as they are.
     */
    public void startPaySuccess(String from) {

        LogUtil.e("startPaySuccess=" + from);
        if (travelOrderResp != null && !travelOrderResp.isPrePay()) {//不是预付款发起支付
            travelOrderResp.setRequest(true);
            getOrderDetails(travelOrderResp.getOrderId());
        }
    }

    /**
     * Prepay orders never open the promotion page. Other orders open it through the redpacket
     * route with a URL built from the activity entity and the order.
     */
    public void consumptionActivity(BalancePayResp.PassengerPayActivityVoEntity activityVoEntity) {
        if (null != travelOrderResp && travelOrderResp.isPrePay()) {//预付款订单不跳转
            return;
        }
        ARouterManager.startActivityWithSerializable("/main/activity/redpacket",
                "WebConfigInfo", new WebConfigInfo().setWebUrl(getConsumptionWebUrl(activityVoEntity, travelOrderResp)).setTitle("支付成功"));
    }

    /**
     * Called after a successful end change. It can drop below zero, and changeAddress treats any
     * value of zero or less the same way.
     */
    public void updateEndAddressSuccess() {
        --updateEndAddressTimes;
    }

    /**
     * End changes are allowed only for orders that are not RESERVE_FAST and are in the travelling
     * state; any other case shows the reserve-order toast. With no changes left, the count is
     * fetched again so the next tap sees the server value. Otherwise the waypoint search opens
     * with request code 101.
     */
    private void changeAddress() {
        if (travelOrderResp.getOrderType() != OrderTypeEnum.RESERVE_FAST.getValue()
                && travelOrderResp.getOrderStatus() == UserStateEnum.TRAVELING.getValue()) {
            if (updateEndAddressTimes <= 0) {
                ToastUtils.showToast("当前订单修改终点次数已达上限,不能再次修改终点");
                //刷新修改终点的剩余次数,以供下次判断
                mPresenter.passengerUpdateEndAddressTimes(mContext, travelOrderResp.getOrderId(), travelOrderResp.getOrderType());
                return;
            }
            ARouter.getInstance().build("/main/search/waypoint")
                    .withInt("search", 101)
                    .withSerializable("OrderLocation", buildChangeEndOrderLocation())
                    .navigation((Activity) mContext, 101);
        } else {
            ToastUtils.showToast("抱歉，预约单暂不支持修改终点，请与司机沟通协商");
        }
    }

    /**
     * A null order gives an empty location. The start point is copied when present. The end comes
     * from getCurrentChangeEndSearchBean, only waypoints not yet reached are kept, and a non-empty
     * passing-point map from the last pick is carried over.
     */
    private OrderLocation buildChangeEndOrderLocation() {
        OrderLocation orderLocation = new OrderLocation();
        if (travelOrderResp == null) {
            return orderLocation;
        }
        orderLocation.setOrderType(travelOrderResp.getOrderType());
        if (travelOrderResp.getStartPoint() != null) {
            SearchBean start = new SearchBean();
            start.setPoiId(travelOrderResp.getStartPoint().getPoiId());
            start.setAdCode(travelOrderResp.getStartPoint().getAreaCode());
            start.setLat(travelOrderResp.getStartPoint().getLat());
            start.setLon(travelOrderResp.getStartPoint().getLon());
            start.setName(travelOrderResp.getStartAddr());
            start.setAddress(travelOrderResp.getStartAddr());
            orderLocation.setStartSearchBean(start);
        }
        SearchBean endSearchBean = getCurrentChangeEndSearchBean();
        if (endSearchBean != null) {
            orderLocation.setEndSearchBean(endSearchBean);
        }
        List<MapPositionEntity> waypointList = new ArrayList<>();
        if (travelOrderResp.getWaypointList() != null && !travelOrderResp.getWaypointList().isEmpty()) {
            for (MapPositionEntity point : travelOrderResp.getWaypointList()) {
                if (!point.isArrive()) {
                    waypointList.add(point);
                }
            }
        }
        orderLocation.setWaypointList(waypointList);
        if (search != null && search.getPassingPointMap() != null && !search.getPassingPointMap().isEmpty()) {
            orderLocation.setPassingPointMap(search.getPassingPointMap());
        }
        return orderLocation;
    }

    /**
     * The last picked end wins only when both coordinates are non-zero. For example, lat 0 and lon
     * 120 fall back to the order's end point. Returns null when neither exists.
     */
    private SearchBean getCurrentChangeEndSearchBean() {
        if (search != null && search.getLat() != 0.0 && search.getLon() != 0.0) {
            return search;
        }
        if (travelOrderResp == null || travelOrderResp.getEndPoint() == null) {
            return null;
        }

        SearchBean end = new SearchBean();
        end.setPoiId(travelOrderResp.getEndPoint().getPoiId());
        end.setAdCode(travelOrderResp.getEndPoint().getAreaCode());
        end.setLat(travelOrderResp.getEndPoint().getLat());
        end.setLon(travelOrderResp.getEndPoint().getLon());
        end.setName(travelOrderResp.getEndAddr());
        end.setAddress(travelOrderResp.getEndAddr());
        return end;
    }

    /**
     * Besides the base fetch, the travel callback receives the id so it can load the same order.
     */
    @Override
    public void getOrderDetails(String orderId) {
        super.getOrderDetails(orderId);
        if (mITravelEventCallBack != null) {
            mITravelEventCallBack.getOrderDetailsDataByOrderId(orderId);
        }
    }

    @Override
    protected BaseView getViewImp() {
        return this;
    }

    /**
     * Closes everything this fragment may have left open: the prepay dialog, complaint dialog,
     * security-center animation and dialogs, health-code and VIP dialogs, the bottom alert, and
     * the picture selector state.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (null != prePayDialog) {
            prePayDialog.dismiss();
        }
        if (manageComplainDialog != null) {
            manageComplainDialog.clear();
            manageComplainDialog = null;
        }
        if (securityCenterView != null) {
            securityCenterView.clearAnim();
            securityCenterView.disMissAllDialog();
        }
        dismissHealthCodeAndVipDialog();
        TravelDialogUtil.closeBottomAlertDialog();
        PictureSelectorUtils.getInstance().clear();
    }

    @Override
    public void handlerMessage(Message msg) {
        // Other message codes are ignored.
        if (msg.what == FINISH_ACTIVITY) {
            finishActivity();
        }
    }
    /**
     * FINISH_ORDER_ACTIVITY finishes the host activity directly rather than through the travel
     * callback; other tags on this channel are ignored.
     */
    private void onEventOrder(EventBusMsg message) {
        if (TextUtils.equals(message.getTag(), "FINISH_ORDER_ACTIVITY")) {
            requireActivity().finish();
        }
    }
    @Override
    public void onEvent(EventBusMsg message) {
        super.onEvent(message);
        // The base handler runs first. The tag must be non-null, because a switch on a null String
        // throws NullPointerException.
        switch (message.getTag()) {
            case "IM_NEW_MESSAGE_NUMBER":
                int messageCount = message.getValue();
                if (travelOptionsView != null) {
                    travelOptionsView.updateMessageCount(messageCount);
                }
                break;

            // A charter bus price push for this travelling order stores isEnt and the pay type,
            // shows the renewal fee and stops there. Otherwise, in elder mode, the price goes into
            // the existing entity, or into a new one when none exists, and is pushed to
            // stcxMsgListener. Non-elder orders need nothing more.
            case "/carOrder/exp/flushprice":
                //实时计价价格变化的回调
                PicketEntity picketEntity = (PicketEntity) message.getObject();
                RealTimeAccountingBean realTimeAccountingBean = picketEntity.getDataBean(RealTimeAccountingBean.class);
                if (realTimeAccountingBean.getOrderType() == OrderTypeEnum.RESERVE_CHARTERBUS.getValue()
                        && travelOrderResp.getOrderStatus() == UserStateEnum.TRAVELING.getValue()
                        && TextUtils.equals(realTimeAccountingBean.getOrderId(), travelOrderResp.getOrderId())
                ) {
                    isEnt = realTimeAccountingBean.isEnt();
                    if (null != travelOrderResp) {
                        payType = travelOrderResp.getPayType();
                    }
                    showRenewFee(realTimeAccountingBean);
                    break;
                }
                if(travelOrderResp.getIsOldManMode()==1){
                    if(olderSctxEntity!=null){
                        olderSctxEntity.setPrice(realTimeAccountingBean.getOrderPrice());
                        stcxMsgListener(olderSctxEntity);
                        return;
                    }
                }
                if(travelOrderResp.getIsOldManMode()==1){
                    olderSctxEntity=new SCTXMsgEntity();
                    olderSctxEntity.setPrice(realTimeAccountingBean.getOrderPrice());
                    stcxMsgListener(olderSctxEntity);
                }
                break;

            case "/carOrder/expappoint/faceRecognition":
                //人脸识别回调
                PicketEntity entity = (PicketEntity) message.getObject();
                SecurityBean securityBean = entity.getDataBean(SecurityBean.class);
                // A missing bean, order id or current order ends handling with return.
                if (securityBean == null || TextUtils.isEmpty(securityBean.getOrderId()) || travelOrderResp == null) {
                    return;
                }
                if (TextUtils.equals(securityBean.getOrderId(), travelOrderResp.getOrderId())) {
                    if (travelOrderResp.getOrderStatus() == UserStateEnum.DRIVER_ARRIVE.getValue()) {

                    }
                }
                break;

            case "/transport/order/passengerCancel":
                // Re-posts the user-cancel tag on the MQTT channel and then falls through to the
                // same cancel handling. The re-posted tag comes back into onEvent through this
                // fragment's own MQTT observer while it is active.
                LiveEventBus.get("MQTT_EVENT_KAY").post(new EventBusMsg("/carOrder/exp/userCancel"));
                //继续执行取消处理
            case "/transport/passenger/order/userCancel":
            // All three cancel tags end in cancelOrderFailure, which closes the host.
            case "/carOrder/exp/userCancel":
                cancelOrderFailure();
                break;

            case "/carOrder/exp/disagreeEndAddress":
                refreshOrderDetailsData();
                break;

            // The first package is marked prepaid only when the pushed order id matches. The
            // cashier listener is re-armed and the view refreshed for any message with these tags,
            // and the message object must be a PicketEntity.
            case "/carOrder/charteredbus/prePaySuccess":
            case "BALANCE_PAY_SUCCESS":
                TravleOrderResp orderResp = ((PicketEntity) message.getObject()).getDataBean(TravleOrderResp.class);
                if (orderResp != null && travelOrderResp != null && orderResp.getOrderId().equals(travelOrderResp.getOrderId())) {
                    travelOrderResp.setPrePayFristPackage(true);
                }

                initCashierPayListener();
                refreshOrderDetailsData();
                break;

            // Every pay success tag reloads the current order; travelOrderResp must be set.
            case "/transport/order/passenger/paySuccess":
            case "PAY_SUCCESS":
            case "/carOrder/passenger/paySuccess":
                getOrderDetails(travelOrderResp.getOrderId());
                break;
            case "/risk/statement":
                TravelAlarmExceptBean safetyCenterResp = ((PicketEntity) message.getObject()).getDataBean(TravelAlarmExceptBean.class);
                if (safetyCenterResp != null) {
                    boolean isDissmissTime=true;
                    // Type 2 only sets the waiting tip text and shows no bottom alert. Type 6
                    // shows the bottom alert without the timed close. Types 4, 5 and 7 show it
                    // with the timed close; that runnable still closes only a type 2 alert.
                    switch (safetyCenterResp.getType()){
                        case 2:
                            upTipMsg="司机距上车点较远，您已等待时长";
                            break;
                        case 6:
                            isDissmissTime=false;
                            //继续弹出底部提示
                        case 4:
                        case 5:
                        case 7:
                            int orderStatus=0;
                            if (travelOrderResp!=null){
                                orderStatus=travelOrderResp.getOrderStatus();
                            }
                            // The alert callback reports the case when it has a number. Type 1
                            // opens the online service link, type 2 places a call to the number
                            // fixed in this line, and any pending timed close is cancelled.
                            TravelDialogUtil.showBottomAlert(mContext,orderStatus,safetyCenterResp, (type,caseNo) -> {
                                if(null!=mPresenter&&null!=caseNo){
                                    mPresenter.reportSafetyAbnormalResult(mContext,caseNo);
                                }
                                if(type==1){
                                    String url = CallCenterUrlManager.getOnLineCustomLink();
                                    AppJumpLinkUtils.getInstance().jumpLink(mContext, url);
                                }else if(type==2){
                                    SettingUtils.callPhone(requireActivity(),String.valueOf(110));
                                }
                                if(null!=handlerHolder&&null!=mAlertDialogRunnable){
                                    handlerHolder.removeCallbacks(mAlertDialogRunnable);
                                }
                            });
                            // Any earlier timed close is removed first, so only the newest alert
                            // has a pending 10000 ms timer.
                            if(null!=handlerHolder&&null!=mAlertDialogRunnable){
                                handlerHolder.removeCallbacks(mAlertDialogRunnable);
                                if (isDissmissTime){
                                    handlerHolder.postDelayed(mAlertDialogRunnable,10000L);
                                }
                            }
                            break;
                    }
                    if (securityCenterView != null) {
                        // Types 6 and 7 never reach the security view. For the others, the click
                        // handler makes a virtual call for type 1 and opens SOS for types 4 and 5.
                        // For types 2 and 3 it reads the clicked view's tag: 1 reports the case,
                        // and 2 starts a cancel, through the dialog for aggregate orders or the
                        // order judge with the risk type code. A tag that fails the cast is
                        // printed.
                        if (safetyCenterResp.getType() != 7 && safetyCenterResp.getType() != 6) {
                            Long caseNo =safetyCenterResp.getCaseNo();
                            securityCenterView.pushExcept(safetyCenterResp, v -> {
                                switch (safetyCenterResp.getType()) {
                                    case 1:
                                        SettingUtils.callPhoneVirtual(getActivity(), travelOrderResp);
                                        break;
                                    case 2:
                                    case 3:
                                        try {
                                            int i = (int) v.getTag();
                                            if (i == 1) {
                                                if(null!=mPresenter&&null!=caseNo){
                                                    mPresenter.reportSafetyAbnormalResult(mContext,caseNo);
                                                }
                                            } else if (i == 2 && null != mPresenter) {
                                                if (travelOrderResp.isAggerageOrder()) {
                                                    // 发起取消订单
                                                    mPresenter.showCancelDialog(mContext, travelOrderResp,null);
                                                } else {
                                                    mPresenter.getOrderJudge(mContext, travelOrderResp, safetyCenterResp.getRiskTypeCode());
                                                }
                                            }
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                        break;
                                    case 4:
                                    case 5:
                                        new SecurityMiddleHelper().toAlarmSos(mContext);
                                        break;
                                }
                            });
                        }
                    }

                }
                break;
            case "/carOrder/passenger/rewardPaySuccess":
                PicketEntity rewardEntity = (PicketEntity) message.getObject();
                // The pushed data must parse as JSON; otherwise nothing changes. A missing "money"
                // field reads as 0 through optLong.
                JSONObject jsonObject = rewardEntity != null && !TextUtils.isEmpty(rewardEntity.getData()) ? FileUtils.getJsonObject(rewardEntity.getData().getBytes()) : null;
                if (jsonObject == null) {
                    break;
                }
                thanksPrice = jsonObject.optLong("money");
                if (travelOrderResp != null){
                    travelOrderResp.setRewardMoney((int) thanksPrice);
                }
                refreshOrderDetailsData();
                break;
            case "/carOrder/chartered/updateEndAddress":
            case "/carOrder/exp/updateEndAddress":
                //司机修改终点
                TravleOrderResp travleOrderResp = ((PicketEntity) message.getObject()).getDataBean(TravleOrderResp.class);
                if (travleOrderResp != null && travelOrderResp != null) {
                    travelOrderResp.setEndPoint(travleOrderResp.getEndPoint());
                    travelOrderResp.setEndAddr(travleOrderResp.getEndAddr());
                    travelOrderResp.setEstimateDistance(travleOrderResp.getEstimateDistance());
                    travelOrderResp.setEstimateTime(travleOrderResp.getEstimateTime());
                    travelOrderResp.setEstimatePrice(travleOrderResp.getEstimatePrice());
                    travelOrderResp.setIsDriverUpdate(travleOrderResp.getIsDriverUpdate());
                }
                refreshOrderDetailsData();
                mITravelEventCallBack.updateMapState();
                break;

            case "/passenger/feeePay/open/success":
                //免密/先享后付开通成功
                PicketEntity data = (PicketEntity) message.getObject();
                // Only a successful push is shown. Pay channels 2 and 3 have their own toast
                // texts, and any other value, including the 0 optInt returns for a missing field,
                // gets the generic text.
                if (data.isSuccess()) {
                    JSONObject openJsonObject = FileUtils.getJsonObject(data.getData().getBytes());
                    if (openJsonObject != null) {
                        int payChannel = openJsonObject.optInt("payChannel");
                        String payChannelText;
                        if (payChannel == 2) {
                            payChannelText = "微信先享后付开通成功";
                        } else if (payChannel == 3) {
                            payChannelText = "余额免密支付开通成功";
                        } else {
                            payChannelText = "开通成功！";
                        }

                        ToastUtils.showToast(payChannelText);
                        LogUtil.e("PayModeActivity", data.getUrl() + "微信支付分开通成功" + "=payChannel=" + payChannel);
                    }
                }
                break;
            case "/exp/order/WeChatFreeSuccessPay":
                //微信免密支付成功
                DialogCommon.Builder(getActivity())
                        .setTitle("订单已完成")
                        .setMsg("无需您重复支付，微信已免密支付成功")
                        .setConfirmText("我知道了")
                        .show();
                break;
            case "/carOrder/exp/confirmEndAddress":
                //确认修改终点
                if (travelOrderResp != null) {
                    // Writes the same driver-update value 2 that confirmAddress stores on success.
                    travelOrderResp.setIsDriverUpdate(2);
                }
                refreshOrderDetailsData();
                break;
        }
    }

    @Override
    public void onClick(View v, Object object) {
        int id = v.getId();
        // Clicks within 300 ms of the last accepted one are dropped.
        if (!Utils.enableClick(300L)) {
            return;
        }
        // The header check is a separate if, so the same id then runs through the chain below.
        // Header ids land in its final else, which acts only when the object is a
        // TravelOptionsViewType.
        if (id == R.id.rl_travel_head_portrait || id == R.id.rl_head_portrait_two || id == R.id.view_header || id == R.id.arrow_imageView) {
            // && binds tighter than ||, so the test is ride type 50, or a channel id from 2 to 99.
            // For example, channel 1 or 100 still opens the driver page.
            if (travelOrderResp.getDriverRideType() == 50 || travelOrderResp.getRideChannelId() > 1 && travelOrderResp.getRideChannelId() < 100) {
                //司机新能源车型没有司机详情页面 司机渠道id 2--100为渠道单 不能查看司机详情
                return;
            }
            WebConfigInfo webConfigInfo = new WebConfigInfo().setWebUrl(getDriverDetailWebUrl()).setTitle("");
            ARouterManager.startWebActivityWithSerializable(webUrl(), webConfigInfo);
        }

        int i = id;
        // Every pay button passes check position "3". The guide result callbacks run orderPay for
        // "3" whatever the guide outcome.
        if (i == R.id.tv_pre_pay_new) {
            showPrepayDialog();
        } else if (i == R.id.payBtnTV
                || i == com.pellatia.passenger_adapter.R.id.older_pay
                || i == com.pellatia.passenger_adapter.R.id.older_pay_invide
                || i == R.id.otherPayBtnTV) {
            //自己和他支付都走这逻辑。
            NoPassGuideManager.getInstance().guideNoSecretCheck(mContext, "3", orderId, this);
        } else if (i == R.id.otherPayTipDescTV) {
            CommonDialogUtils.showOtherPayRule(mContext);
        } else if (i == R.id.older_tv_other_pay_desc) {
            CommonDialogUtils.showOlderOtherPayRule(mContext);
        } else if (i == R.id.older_prepare
                || i == R.id.relativePayBtnTV) {
            // Opens the relatives-pay page with the current order and records a custom click
            // event.
            ARouterManager.startActivityWithSerializable("/fast/older/relative/friends", "TravleOrderResp", travelOrderResp);
            HashMap map = new HashMap<>();
            map.put("element_title", "邀请亲友代付");
            TrackDataUtils.getInstance().track("ElementClickCustom", map, 0);
        } else if (i == R.id.older_confirm) {
            // The reply lands in confirmAddress, which stores 2 or 3 and refreshes.
            mPresenter.confirmAddress(getActivity(), travelOrderResp.getOrderId(), true);
        } else if (i == R.id.older_unconfirm) {
            mPresenter.confirmAddress(getActivity(), travelOrderResp.getOrderId(), false);
        } else if (i == R.id.adapter_view_tv_package_pay
                || i == R.id.tv_back_pay
        ) {
            // Both package pay buttons pay the first charter package through startFee.
            startFee();
        } else if (i == R.id.tv_back_renew_package) {
            // true asks for the back-order renew card and false for the normal renew pop window;
            // see selectRenewChargingSuccess.
            mPresenter.selectRenewCharging(mContext, travelOrderResp.getOrderId(), true);
        } else if (i == R.id.tv_renew_package) {
            mPresenter.selectRenewCharging(mContext, travelOrderResp.getOrderId(), false);
        } else if (i == R.id.cl_anonymous_yes) {
            // Survey option indexes 0, 1 and 2 map to the three answer rows; the clicked bean
            // comes in as the object.
            setAnonymousClick(0, (AnonymousSurveyBean) object);
        } else if (i == R.id.cl_anonymous_common) {
            setAnonymousClick(1, (AnonymousSurveyBean) object);
        } else if (i == R.id.cl_anonymous_no) {
            setAnonymousClick(2, (AnonymousSurveyBean) object);
        } else if (id == com.pellatia.passenger_adapter.R.id.tv_sos) {
            BusinessMiddleHelper.getInstance().getSecurityHelper().toAlarmSos(mContext);
        } else if (id == R.id.img_travel_evaluate_satisfied) {
            showEvaluateDialog(0);
        } else if (id == R.id.img_travel_evaluate_dissatisfied) {
            showEvaluateDialog(1);
        } else if (id == R.id.look_textView) {
            CommonDialogUtils.showEvaluateDetail(mContext, (EvaluateInfoBean) object);
        } else if (id == R.id.shop_content) {
            ARouter.getInstance().build("/fast/station/detail")
                    .withString("SHOP_DETAIL_ID_NUMBER", ((StationInfoVo) object).getIdNumber())
                    .withString("STATION_AGENCY_NUMBER", ((StationInfoVo) object).getAgencyNumber())
                    .navigation();
        } else if (id == R.id.attention_shop_ll) {
            // Focus state 0 follows the shop at once; any other state asks for confirmation before
            // cancelling the follow.
            if (((StationInfoVo) object).getFocusStates() == 0) {
                mPresenter.goAttention(mContext, ((StationInfoVo) object).getIdNumber());
            } else {
                CancelAttentionFragment.showFragment(getChildFragmentManager(), () -> {
                    mPresenter.cancelAttention(mContext, ((StationInfoVo) object).getIdNumber());
                });
            }
        } else if (id == R.id.older_detailed) {
            WebConfigInfo webConfigInfo = new WebConfigInfo().setWebUrl(getExpensesDetailWebUrl()).setTitle("费用明细");
            ARouterManager.startWebActivityWithSerializable(webUrl(), webConfigInfo);
        } else if (id == R.id.red_bag_ContrantLayout) {
            // Position "2" only shows the guide when needed; onGetGuideNoPassResult pays only for
            // "3".
            NoPassGuideManager.getInstance().guideNoSecretCheck(mContext, "2", orderId, this);
        } else if (id == R.id.adapter_travel_detail_txt_again) {
            jumpToReCall(travelOrderResp);
        } else {

            if (object instanceof TravelOptionsViewType) {
                TravelOptionsViewType type = (TravelOptionsViewType) object;
                if (type.getType() == TravelOptionsViewType.SHARE_TRAVEL) {
                    if (mContext != null && travelOrderResp != null && !TextUtils.isEmpty(travelOrderResp.getOrderId())) {
                        DialogUtil.shareDialog(((Activity) mContext), travelOrderResp.getOrderId(), new DialogUtil.OnWxAppletsClickOnClick() {
                            @Override
                            public void OnWxAppletsClick() {
                                shareWX();
                            }
                        });
                    } else {
                        Toast.makeText(mContext, "程序异常", Toast.LENGTH_SHORT).show();
                    }
                } else if (type.getType() == TravelOptionsViewType.THANKS_PACKAGE) {
                    // An existing reward shows the amount through standardPrice with 2 as its
                    // first argument. With no reward, the thanks page opens for result 10003,
                    // which reloads the order on return.
                    if (travelOrderResp.getRewardMoney() > 0) {
                        DialogCommon.Builder(mContext)
                                .setTitle("温馨提示")
                                .setAddStack(true)
                                .setMsg(String.format("您已给司机感谢红包%s元，期待再次为您服务", StandardDataUtils.standardPrice(2, travelOrderResp.getRewardMoney())))
                                .setConfirmText("我知道了")
                                .show();
                    } else {
                        ARouterManager.startActivityForResultWithSerializable((Activity) mContext, "/wallet/user/thanksfee", "TravleOrderResp", travelOrderResp, 10003);
                    }
                } else if (type.getType() == TravelOptionsViewType.SEND_MSG) {
                    IMManage.getInstance().startTIM(getIMBean());
                } else if (type.getType() == TravelOptionsViewType.CALL_CUSTOM_SERVICE) {
                    String url = CallCenterUrlManager.getOnLineCustomLink();
                    AppJumpLinkUtils.getInstance().jumpLink(mContext, url);
                } else if (type.getType() == TravelOptionsViewType.COLLECT_IDEA) {
                    ARouterManager.startActivityWithString("/main/activity/feedBack", "orderId", travelOrderResp.getOrderId());
                } else if (type.getType() == TravelOptionsViewType.CALL_DRIVER) {
                    callDriverPhone();
                } else if (type.getType() == TravelOptionsViewType.CHANGE_START) {
                    // Closes the options pop at index 0, then asks for the remaining start
                    // changes; the reply goes to getChangeStartCount.
                    if (travelOptionsView != null) {
                        travelOptionsView.closePop(0);
                    }
                    ChangeCountReq changeCountReq = new ChangeCountReq();
                    changeCountReq.setOrderId(travelOrderResp.getOrderId());
                    changeCountReq.setMapType(DeviceManager.getInstance().getMapEnum().getValue());
                    changeCountReq.setOrderStatus(travelOrderResp.getOrderStatus());
                    mPresenter.getChangeStartCount(getActivity(), changeCountReq);
                } else if (type.getType() == TravelOptionsViewType.CHANGE_END) {
                    // 修改终点
                    changeAddress();
                } else if (type.getType() == TravelOptionsViewType.ORDER_REMARK) {
                    // A null order or remark list ends onClick without the tracking call below.
                    if (travelOrderResp == null || travelOrderResp.getRemarks() == null)
                        return;
                    DialogUtil.showCarRemarkDialog(mContext, travelOrderResp.getRemarks()).show();
                } else if (type.getType() == TravelOptionsViewType.CANCEL_TRIP) {
                    cancelOrder();
                    SensorsDataPutMange.getCancellationOrderClickDataTrack(travelOrderResp, "取消行程");
                } else if (type.getType() == TravelOptionsViewType.FOCUS_DRIVER) {
                    // Confirming sends status 1 with the user and driver ids; the reply lands in
                    // focusDriver.
                    CommonDialogBean dialogBean = new CommonDialogBean("", "关注司机后\n下预约单可指定司机下单", "暂不关注", "确认关注");
                    CommonDialogFragment.newInstance(dialogBean, null, v1 -> {
                        FocusBlackReq req = new FocusBlackReq();
                        req.setUid(DeviceManager.getInstance().getUserBaseInfo().getUserId());
                        req.setDriverId(travelOrderResp.getDriverId());
                        req.setStatus(1);
                        mPresenter.requestFocusDriver(getContext(), req);
                    }).show(getChildFragmentManager(), "CommonTravelFragment");
                } else if (type.getType() == TravelOptionsViewType.UN_FOCUS_DRIVER) {
                    ToastUtils.showToast("您已关注司机，预约单可指定司机下单");
                } else if (type.getType() == TravelOptionsViewType.ADD_BLACK) {
                    requestBlackTime();
                } else if (type.getType() == TravelOptionsViewType.WO_WEI_SHANG_CHE && !UpdateInfoUtils.isAggerageOrder(orderId)) {
                    CommonDialogBean dialogBean = new CommonDialogBean("", "司机已开启行程，若您未上车可点击我未上车按钮，客服收到信息后将会尽快处理。", "取消", "上报未上车");
                    CommonDialogFragment.newInstance(dialogBean, null, v1 -> {
                        mPresenter.requestWoWeiShangChe(getContext(), orderId, 0);
                    }).show(getChildFragmentManager(), "CommonTravelFragment");
                }
                // Tracking runs for every options type, including types no branch above handled.
                TravelSensorsDataPutMange.tripFunction(type.getDesc(), travelOrderResp);
            }
        }
    }

    /**
     * Fetches the blacklist expiry months with a progress indicator. Missing data leaves the text
     * empty. An already blacklisted driver (status 2) gets a toast; otherwise a confirm dialog
     * leads to requestAddBlack. Failures and null replies show nothing.
     */
    public void requestBlackTime() {
        EcarRequestApi requestApi = new EcarRequestApi();
        requestApi.setUrl("/passenger/focus/driver/expireTime");
        requestApi.setShowProgress(true);
        requestApi.setHttpOnNextListener(new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse data) {
                if (data != null) {
                    ExpireBeanReq bean = data.getDataBean(ExpireBeanReq.class);
                    String time = "";
                    if (bean != null && !TextUtils.isEmpty(bean.getBlockExpireTime())) {
                        time = bean.getBlockExpireTime();
                    }
                    if (travelOrderResp.getFocusStatus() == 2) {
                        ToastUtils.showToast("您已拉黑该司机，" + time + "个月内将不会为您指派该司机");
                        return;
                    }


                    String remark = "司机被加入黑名单后的" + time + "个月内，平台将不会为您指派该司机。";
                    CommonDialogBean dialogBean = new CommonDialogBean("将司机加入黑名单", remark, "暂不拉黑", "确认拉黑");
                    CommonDialogFragment.newInstance(dialogBean, null, new View.OnClickListener() {
                        @Override
                        public void onClick(View view1) {
                            requestAddBlack();
                        }
                    }).show(getChildFragmentManager(), "");
                }
            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });
        HttpManager.getInstance().post(getActivity(), requestApi);
    }

    /**
     * Sends status 2 for the current driver and, on success, stores 2 locally. Unlike
     * onAddBlackSuccess, this path does not request new option data.
     */
    public void requestAddBlack() {
        FocusBlackReq focusDriverReq = new FocusBlackReq();
        focusDriverReq.setUid(DeviceManager.getInstance().getUserBaseInfo().getUserId());
        focusDriverReq.setDriverId(travelOrderResp.getDriverId());
        focusDriverReq.setStatus(2);
        focusDriverReq.setUrl("/passenger/focus/driver/save");
        focusDriverReq.setShowProgress(true);
        focusDriverReq.setHttpOnNextListener(new HttpOnNextListener() {
            @Override
            public void onNext(Object data) {
                ToastUtils.showToast("拉黑成功");
                travelOrderResp.setFocusStatus(2);
            }

            @Override
            public void onFailure(int code, String msg) {
            }
        });
        HttpManager.getInstance().post(getActivity(), focusDriverReq);
    }

    private void setAnonymousClick(int index, AnonymousSurveyBean bean) {
        // Index and bean are stored before the null check, so riskManageComplain and
        // anonymousEvaluate see the latest click. Redirect type 1 opens the manual complaint
        // dialog; any other type reports at once with an empty reason.
        anonymousIndex = index;
        anonymousSurveyBean = bean;
        if (bean == null || bean.getOptionBean() == null) {
            return;
        }

        if (bean.getOptionBean().getRedirectType() == 1) {
            //人工上报
            showComplainDialog();
        } else {
            //直接上报
            anonymousEvaluate("", true);
        }
    }

    /**
     * Aggregate orders open the cancel dialog directly; others go through the order judge first,
     * whose failure reaches orderJudgeFailed.
     */
    private void cancelOrder() {
        if (travelOrderResp.isAggerageOrder()) {
            // 发起取消订单
            mPresenter.showCancelDialog(mContext, travelOrderResp, null);
        } else {
            mPresenter.getOrderJudge(mContext, travelOrderResp, null);
        }
    }

    /**
     * Fetches the blacklist expiry without a progress indicator, then opens the evaluation dialog
     * for type 0 (satisfied) or 1 (dissatisfied) with this fragment as callback, which leads to
     * onEvaluate or onAddBlackSuccess. On failure no dialog appears.
     */
    private void showEvaluateDialog(int type) {
        EcarRequestApi requestApi = new EcarRequestApi();
        requestApi.setShowProgress(false);
        requestApi.setUrl("/passenger/focus/driver/expireTime");
        requestApi.setHttpOnNextListener(new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse httpResponse) {
                if (httpResponse != null) {
                    ExpireBeanReq expireBean = httpResponse.getDataBean(ExpireBeanReq.class);
                    String time = "";
                    if (expireBean != null && !TextUtils.isEmpty(expireBean.getBlockExpireTime())) {
                        time = expireBean.getBlockExpireTime();
                    }
                    CommonDialogUtils.showEvaluate(mContext, type, CommonTravelFragment.this, travelOrderResp.getFocusStatus(), travelOrderResp.getDriverId(), time, travelOrderResp.getOrderId());
                }

            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });
        HttpManager.getInstance().post(mContext, requestApi);
    }

    public void callDriverPhone() {
        // Aggregate orders dial the driver's own number. Other orders must pass canCallKit and
        // then request a virtual number, which is dialled in getVirtualPhone.
        if (travelOrderResp.isAggerageOrder()) {
            SettingUtils.callPhone(getActivity(), travelOrderResp.getDriverPhone());
        } else {
            SettingUtils.canCallKit((FragmentActivity) mContext, travelOrderResp, resp -> {
                mPresenter.getVirtualPhone(mContext, travelOrderResp);
            });
        }
    }

    @Override
    public void getTravelEvaluateSelect(EvaluateInfoBean infoBean, int errorCode, String msg) {
        if (getTravelEvaluateView() != null) {
            getTravelEvaluateView().setEvaluated(infoBean);
        }
    }

    /**
     * After adding an evaluation, the stored one is fetched again so getTravelEvaluateSelect can
     * show it.
     */
    @Override
    public void getTravelEvaluateAdd(EvaluateInfoBean infoBean, int errorCode, String msg) {
        if (mPresenter != null) {
            mPresenter.getTravelEvaluateSelect(mContext, orderId);
        }
    }

    @Override
    public void stationInfoToView(StationInfoVo stationInfoVo) {
        if (getTravelShopView() != null) {
            // A null station hides the shop view instead of binding it.
            if (stationInfoVo == null) {
                getTravelShopView().setVisibility(View.GONE);
            } else {
                getTravelShopView().bindData(stationInfoVo);
            }
        }
    }

    @Override
    public void attentionSuccess(boolean isAttention) {
        if (getTravelShopView() != null) {
            getTravelShopView().updateAttentionStatus(true);
        }
    }

    @Override
    public void cancelAttentionSuccess(boolean isAttention) {
        if (getTravelShopView() != null) {
            getTravelShopView().updateAttentionStatus(false);
        }
    }

    /**
     * Closing goes through the travel callback with this class name as source.
     */
    private void finishActivity() {
        mITravelEventCallBack.closeActivity("CommonTravelFragment");
    }

    @Override
    public void onEvaluate(EvaluateInfoBean infoBean) {
        infoBean.setOrderId(orderId);
        mPresenter.getTravelEvaluateAdd(mContext, infoBean);
    }

    @Override
    public void onAddBlackSuccess() {
        if (travelOrderResp != null)
            travelOrderResp.setFocusStatus(2);
        requestOptionViewData();
    }

    /**
     * The entity is stored even when the activity is gone. Handling runs through runOnUiThread,
     * which runs at once on the UI thread and posts otherwise.
     */
    @Override
    public void stcxMsgListener(SCTXMsgEntity sctxM) {
        olderSctxEntity = sctxM;
        if (getActivity() == null)
            return;
        getActivity().runOnUiThread(() -> {
            handleSCTXMsgData(sctxM);
        });

    }

    @Override
    public void onGetGuideNoPassResult(String checkPosition, GuideNoPassResult guideResult) {
        // For position "3" every guide outcome (skip, success or failure) proceeds to orderPay, so
        // the guide never blocks payment. Result 3 also clears the guide tips and refreshes the
        // view.
        if (guideResult != null && guideResult.needGuide()) {
            noPassGuideFragment = NoPassGuideFragment.newInstance(guideResult, new NoPassGuideFragment.NoPassGuideListener() {
                @Override
                public void onJumpClick() {
                    if (TextUtils.equals(checkPosition, "3")) {
                        orderPay();
                    }
                }

                @Override
                public void onNoPassGuideSuccess(int result) {
                    if (TextUtils.equals(checkPosition, "3")) {
                        orderPay();
                    }

                    if (result == 3 && travelOrderResp != null) {
                        travelOrderResp.setGuideNoSecretTips(null);
                        refreshOrderDetailsData();
                    }
                }

                @Override
                public void onNoPassGuideFailed(int result) {
                    if (TextUtils.equals(checkPosition, "3")) {
                        orderPay();
                    }
                }


            });
            noPassGuideFragment.show(getChildFragmentManager(), "NoPassGuideFragment");
        } else {
            // When no guide is needed, position "3" pays straight away.
            if (TextUtils.equals(checkPosition, "3")) {
                orderPay();
            }
        }
    }

    @Override
    public void onGetGuideNoPassResultFailed(String checkPosition, int code, String msg) {
        ToastUtils.showToast(msg);
        if (TextUtils.equals(checkPosition, "3")) {
            orderPay();
        }
    }

    @Override
    public String webUrl() {
        return "/main/activity/web";
    }

    /**
     * Index and bean of the last survey answer; anonymousEvaluate builds the report from them and
     * riskManageComplain marks that option.
     */
    private int anonymousIndex;
    private AnonymousSurveyBean anonymousSurveyBean;
    /**
     * URLs of uploaded images, appended on each upload and given to the complaint dialog.
     */
    private List<String> pathList = new ArrayList<>();
    /**
     * Valid slots are 0 to 2; the upload reply goes into the slot chosen last, even if another was
     * picked meanwhile.
     */
    private int picPosition = 0;//当前添加照片点击的位置
    /**
     * Rebuilt on each manual report from the non-empty file ids of the three slots, in slot order.
     */
    private List<String> picFileIdList = new ArrayList<>();
    /**
     * One slot per photo position 0, 1 and 2, each holding the uploaded URL and private file id.
     */
    private PicInfoBean firstPicInfo = new PicInfoBean();
    private PicInfoBean secPicInfo = new PicInfoBean();
    private PicInfoBean thirdPicInfo = new PicInfoBean();

    /**
     * Any earlier dialog is cleared, and a new one is shown on the activity's platform
     * FragmentManager. mContext must be a CommonTravelActivity or the cast throws.
     */
    private void showComplainDialog() {
        if (manageComplainDialog != null) {
            manageComplainDialog.clear();
            manageComplainDialog = null;
        }
        this.manageComplainDialog = new RiskManageComplainDialog();
        manageComplainDialog.setIComplainCallback(this);
        manageComplainDialog.show(((CommonTravelActivity) mContext).getFragmentManager(), "RiskManageComplainDialog");
    }

    @Override
    public void addPicListener(int position) {
        picPosition = position;
        showAddPicDialog();
    }

    private void showAddPicDialog() {
        // Both camera and album send the chosen path to uploadImg; cancelling does nothing.
        DialogUtil.showTakePhotoSelestorDialog(mContext, (dialog, v) -> {
            PictureSelectorUtils.getInstance().photo2Camera(getActivity(), this, new PictureSelectorUtils.PictureSelectorListener() {
                @Override
                public void onResult(String path) {
                    uploadImg(path);
                }

                @Override
                public void onCancel() {

                }
            });
        }, (dialog, v) -> {
            PictureSelectorUtils.getInstance().photo2Album(getActivity(), this, new PictureSelectorUtils.PictureSelectorListener() {
                @Override
                public void onResult(String path) {
                    uploadImg(path);
                }

                @Override
                public void onCancel() {

                }
            });
        });
    }

    /**
     * 上传图片
     *
     * @param path
     */
    public void uploadImg(String path) {
        try {
            Objects.requireNonNull(mContext);
            File file = ImageUtils.bitmap2File(path, "", 100, ImageUtils.compress(mContext, path));
            mPresenter.imgUpload(mContext, file);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void deletePicListener(int position) {
        try {
            // Positions outside 0 to 2 change nothing. An emptied file id is left out of the next
            // manual report.
            if (position == 0) {
                firstPicInfo.setFileUrl("");
                firstPicInfo.setFileId("");
            } else if (position == 1) {
                secPicInfo.setFileUrl("");
                secPicInfo.setFileId("");
            } else if (position == 2) {
                thirdPicInfo.setFileUrl("");
                thirdPicInfo.setFileId("");
            }
            if (manageComplainDialog != null) {
                manageComplainDialog.setPathList(pathList);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void imgUploadProgress(long uploadLen, long totalLen) {
    }

    @Override
    public void imgUploadSuccess(HttpResponse httpResponse, String orddId) {
        // A missing body shows the second argument as the toast text.
        if (httpResponse == null || httpResponse.getData() == null) {
            ToastUtils.showToast(orddId);
            return;
        }
        // Data that does not parse as JSON changes nothing. Missing fields read as empty strings
        // through optString.
        JSONObject jsonObject = FileUtils.getJsonObject(httpResponse.getData().getBytes());
        if (jsonObject != null) {
            String fileUrl = jsonObject.optString("fileUrl");
            String privateFileId = jsonObject.optString("privateFileId");
            pathList.add(fileUrl);
            if (picPosition == 0) {
                firstPicInfo.setFileUrl(fileUrl);
                firstPicInfo.setFileId(privateFileId);
            } else if (picPosition == 1) {
                secPicInfo.setFileUrl(fileUrl);
                secPicInfo.setFileId(privateFileId);
            } else if (picPosition == 2) {
                thirdPicInfo.setFileUrl(fileUrl);
                thirdPicInfo.setFileId(privateFileId);
            }

            if (manageComplainDialog != null) {
                manageComplainDialog.setPathList(pathList);
            }
        }
    }

    /**
     * Order and driver ids are copied when present. Manual reports (redirect type 1) add the
     * reason and the file ids of the filled slots, for example slots 0 and 2 give two ids, and set
     * judgement false. Direct reports set judgement true. Without a survey bean, only the ids are
     * sent.
     */
    @Override
    public void anonymousEvaluate(String reason, boolean isJudgement) {
        RiskManageComplainReq anonymousEvaluateReq = new RiskManageComplainReq();
        if (travelOrderResp != null) {
            if (!TextUtils.isEmpty(travelOrderResp.getOrderId())) {
                anonymousEvaluateReq.setOrderId(travelOrderResp.getOrderId());
            }
            if (!TextUtils.isEmpty(travelOrderResp.getDriverId())) {
                anonymousEvaluateReq.setDriverId(travelOrderResp.getDriverId());
            }
        }

        if (anonymousSurveyBean != null && anonymousSurveyBean.getOptionBean() != null) {
            if (anonymousSurveyBean.getOptionBean().getRedirectType() == 1) {//人工上报
                anonymousEvaluateReq.setRiskDescription(reason);

                picFileIdList.clear();
                if (!TextUtils.isEmpty(firstPicInfo.getFileId())) {
                    picFileIdList.add(firstPicInfo.getFileId());
                }
                if (!TextUtils.isEmpty(secPicInfo.getFileId())) {
                    picFileIdList.add(secPicInfo.getFileId());
                }

                if (!TextUtils.isEmpty(thirdPicInfo.getFileId())) {
                    picFileIdList.add(thirdPicInfo.getFileId());
                }

                anonymousEvaluateReq.setImages(picFileIdList);
                anonymousEvaluateReq.setRiskJudgement(false);

            } else {//直接上报
                anonymousEvaluateReq.setRiskJudgement(true);
            }
            anonymousEvaluateReq.setFirstCategoryCode(anonymousSurveyBean.getSurveyFirstLevel());
            anonymousEvaluateReq.setSecondCategoryCode(anonymousSurveyBean.getSurveySecondLevel());
            anonymousEvaluateReq.setResourceBitId(anonymousSurveyBean.getSurveyId());
            anonymousEvaluateReq.setResourceBitContentExtendId(anonymousSurveyBean.getOptionBean().getOptionId());
        }
        mPresenter.riskManageComplain(mContext, anonymousEvaluateReq);
    }

    @Override
    public void riskManageComplain(int code, String msg) {
        // Marks the chosen option at the bean's item position whatever the returned code.
        if (anonymousSurveyBean != null && travelAnonymousSurveyView != null) {
            travelAnonymousSurveyView.optionViewShow(anonymousSurveyBean.getItemPosition(), anonymousIndex);
        }
    }

    @Override
    public void getAnonymousSurveyDataComplete(AnonymousSurveyConfigBean anonymousSurveyConfigBean) {
        bindAnonymousSurveyData(anonymousSurveyConfigBean);
    }

    @Override
    public void reportAbnormalResultComplete(boolean isSuccess, String msg) {
        // A successful report closes the bottom alert; a failure shows the message and leaves it
        // open.
        if(isSuccess){
            TravelDialogUtil.closeBottomAlertDialog();
        }else{
            ToastUtils.showToast(msg);
        }
    }

    @Override
    public void orderJudgeFailed(int code, String msg) {
        // A failed order judge reloads the order through the travel callback.
        if(null!= mITravelEventCallBack){
            mITravelEventCallBack.getOrderDetailsData();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Results other than OK, or with no intent, are ignored. The select-route result updates
        // the map when an order exists. The start-point result must carry an "address"
        // StartPointReq; its address text is copied onto the point before changeStartPoint.
        if (resultCode != Activity.RESULT_OK || intent == null) {
            return;
        }else if(requestCode == CHANGE_SELECT_ROUTE){
            if(travelOrderResp!=null){
                mITravelEventCallBack.updateMapState();
            }
            return;
        }else if(requestCode== CHANGE_TART_POINT){
            StartPointReq pointReq= (StartPointReq) intent.getSerializableExtra("address");
            pointReq.getStartPoint().setAddress(pointReq.getStartAddr());
            mITravelEventCallBack.changeStartPoint(pointReq);
            return;
        }
        switch (requestCode) {
            // Codes 10002 and 10003 reload the order, and 10004 changes nothing.
            case 10002:
            case 10003://小费
                getOrderDetails(travelOrderResp.getOrderId());
                break;

            case 10004:
                break;

            // Stores the picked end so later changes start from it, merges the returned passing
            // points, and passes the remaining change count to changeEndPoint. A missing
            // SearchBean stops here.
            case 101:
                search = (SearchBean) intent.getSerializableExtra("SearchBean");
                OrderLocation orderLocation = (OrderLocation) intent.getSerializableExtra("OrderLocation");
                if (null == search) {
                    return;
                }
                if (orderLocation != null) {
                    search.setPassingPointMap(orderLocation.getPassingPointMap());
                }
                if (mITravelEventCallBack != null) {
                    mITravelEventCallBack.changeEndPoint(search,updateEndAddressTimes);
                }
                break;
        }
    }
}
