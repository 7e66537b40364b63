package com.pellatia.wsjc.cityline.widget.travel;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.pellatia.cashier.CashierManage;
import com.pellatia.cashier.bean.BalancePayResp;
import com.pellatia.cashier.bean.CashierBean;
import com.pellatia.cashier.bean.MqttBean;
import com.pellatia.cashier.interfaces.CashierPayListenser;
import com.pellatia.common_base.mvp.BaseModel;
import com.pellatia.common_base.mvp.BasePresenter;
import com.pellatia.map_export.entity.MapPadding;
import com.pellatia.passenger_adapter.R;
import com.pellatia.passenger_adapter.base.AbsBasePassengerFragment;
import com.pellatia.passenger_adapter.bean.IMBean;
import com.pellatia.passenger_adapter.bean.resp.TravleOrderResp;
import com.pellatia.passenger_adapter.interfaces.ITravleGuideTipBack;
import com.pellatia.passenger_adapter.interfaces.OnDialogClickListener;
import com.pellatia.passenger_adapter.manager.IMManage;
import com.pellatia.passenger_adapter.utils.DialogUtil;
import com.pellatia.passenger_adapter.widget.alarm.SecurityCenterView;
import com.pellatia.passenger_adapter.widget.behavior.TravelNewBottomSheetBehavior;
import com.pellatia.passenger_adapter.widget.travel.TravelActivity;
import com.pellatia.passenger_base_adapter.bean.req.H5ParamsReq;
import com.pellatia.passenger_base_adapter.enums.OrderTypeEnum;
import com.pellatia.passenger_base_adapter.enums.UserStateEnum;
import com.pellatia.passenger_base_adapter.eventbus.EventBusMsg;
import com.pellatia.passenger_base_adapter.loadbalanc.LoadBalanceManager;
import com.pellatia.passenger_base_adapter.manager.DeviceManager;
import com.pellatia.tcamap.utils.CoorUtils;
import com.pellatia.wsutils.SystemUtils;
import com.pellatia.wsutils.ToastUtils;

/**
 * Base of the intercity trip screen (CityLineTravelFragment): the trip panel
 * (CityLineTravelInfoView) in a bottom sheet over the map, the buttons of the panel handed to the
 * listeners the subclass gives, the cashier for the trip's fare and its prepayment, and the H5
 * pages of the order (fee details, coupons, rating). The intercity form of
 * passenger_adapter.widget.travel.TravleFragment, whose panel is the express one.
 */
public abstract class TravleFragment<M extends BaseModel, P extends BasePresenter> extends AbsBasePassengerFragment<M, P> implements View.OnClickListener, ITravleGuideTipBack {

    LinearLayout llGuideTip;
    public LinearLayout ll_info;
    public CityLineTravelInfoView travelInfoView;
    TextView txtStartMsg;
    public TravelNewBottomSheetBehavior mBehavior;
    NestedScrollView nestedScrollView;
    public SecurityCenterView security_centter_view;
    public AlertDialog prePayDialog;
    public TravleOrderResp travleOrderResp;
    /** Whether the trip panel is open (taller): the map leaves more room below the route. */
    protected boolean isOpen;

    @Override
    public int getLayoutId() {
        return com.pellatia.wsjc.cityline.R.layout.city_line_fragment_travle;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        travelInfoView = view.findViewById(R.id.adapter_view_TravelInfo);
        ll_info = view.findViewById(R.id.adapter_travel_ll_info_all);
        llGuideTip = view.findViewById(R.id.adapter_travel_top_ll_guide_tips);
        txtStartMsg = view.findViewById(R.id.adapter_travel_top_txt_start_msg);
        nestedScrollView = view.findViewById(R.id.travel_footer_NestedScrollView);
        security_centter_view = view.findViewById(R.id.travel_footer_securityCenterView);
        travelInfoView.setCancelOnClickListener(cancelOnClickListener());
        travelInfoView.setArriveDestinationOnOnClickListener(arriveDestinationOnOnClickListener());
        travelInfoView.setImMessageOnClickListener(imMessageOnClickListener());
        travelInfoView.setShareOnClickListener(shareOnClickListener());
        travelInfoView.setEvaluateOnClickListener(evaluateOnClickListener());
        travelInfoView.setCarFareDetailOnClickListener(carFareDetailOnClickListener());
        travelInfoView.setCallDriverOnClickListener(callDriverOnClickListener());
        travelInfoView.setThanksFeeOnClickListener(setThanksFeeOnClickListener());
        travelInfoView.setBenefitOnClickListener(benefitOnClickListener());
        travelInfoView.setCallServiceOnClickListener(callServiceOnClickListener());
        travelInfoView.setPayOnClickListener(payOnClickListener());
        travelInfoView.setConfirmAddressListener(setConfirmAddressListener());
        travelInfoView.setPreparePayListener(preparePayListener());
        travelInfoView.setAdvancePaymentOnClickListener(setAdvancePaymentOnClickListener());
        travelInfoView.setiTravleGuideTipBack(this);
        initCashierPayListenser();
        initBehavior();
        initAlarmSos();
        initTitle();
    }

    protected void initAlarmSos() {
    }

    public void initCashierPayListenser() {
        CashierManage.getInstance().setmCashierPayListenser(new CashierPayListenser() {
            @Override
            public void onSuccess(MqttBean bean) {
                if (travleOrderResp != null && travleOrderResp.getOrderStatus() >= UserStateEnum.END_TRAVELING.getValue()) {
                    completeOrderPay(bean.getBalancePayResp());
                }
            }

            @Override
            public void onFailed(int code, String msg) {
            }
        });
    }

    public void completeOrderPay(BalancePayResp balancepayresp) {
    }

    protected abstract void startAdvanceAgreementActivity();

    public abstract View.OnClickListener cancelOnClickListener();

    public abstract View.OnClickListener arriveDestinationOnOnClickListener();

    public abstract View.OnClickListener imMessageOnClickListener();

    public abstract View.OnClickListener shareOnClickListener();

    public abstract View.OnClickListener evaluateOnClickListener();

    public abstract View.OnClickListener carFareDetailOnClickListener();

    public abstract View.OnClickListener callDriverOnClickListener();

    public abstract View.OnClickListener setThanksFeeOnClickListener();

    public abstract View.OnClickListener benefitOnClickListener();

    public abstract View.OnClickListener callServiceOnClickListener();

    public abstract View.OnClickListener payOnClickListener();

    public abstract View.OnClickListener setConfirmAddressListener();

    public abstract View.OnClickListener preparePayListener();

    public abstract View.OnClickListener setAdvancePaymentOnClickListener();

    public void initTitle() {
        rootView.findViewById(R.id.fast_travel_img_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((TravelActivity) mContext).finishActivitys("TravleFragment back");
            }
        });
    }

    public void setTravleOrderResp() {
        int unReadCount = IMManage.getInstance().queryUnReadMessageByChatId(String.valueOf(travleOrderResp.getDriverId()));
        travleOrderResp.setUnReadCount(unReadCount);
        travelInfoView.setTravleOrderResp(travleOrderResp);
        setPeekHeight(false);
    }

    @Override
    public void showGuideTip(boolean isShowGuide, String guideTips) {
        if (!isShowGuide || TextUtils.isEmpty(guideTips)) {
            llGuideTip.setVisibility(View.GONE);
            return;
        }
        llGuideTip.setVisibility(View.VISIBLE);
        txtStartMsg.setText(guideTips);
    }

    public IMBean getIMBean() {
        IMBean imBean = new IMBean();
        imBean.setId(travleOrderResp.getDriverId());
        imBean.setName(travleOrderResp.getDriverName());
        imBean.setDriverId(travleOrderResp.getDriverId());
        imBean.setChatName(travleOrderResp.getDriverName());
        imBean.setOrderId(travleOrderResp.getOrderId());
        imBean.setPassengerId(DeviceManager.getInstance().getUserBaseInfo().getUserId());
        imBean.setPassengerPhone(DeviceManager.getInstance().getUserBaseInfo().getPhone());
        imBean.setOrderType(travleOrderResp.getOrderType());
        imBean.setDriverPhone(travleOrderResp.getDriverPhone());
        return imBean;
    }

    public void getOrderDetails(String orderId) {
    }

    public CashierBean getCashierBean(boolean isPreCharge, int areaCode, int paySceneType) {
        CashierBean cashierBean = getCashierBean();
        cashierBean.setPrePay(isPreCharge);
        cashierBean.setAreaCode(areaCode);
        cashierBean.setPaySceneType(paySceneType);
        if (isPreCharge) {
            cashierBean.setPrepayPrice((int) travleOrderResp.getPrePayPrice());
            cashierBean.setOrderPrice(travleOrderResp.getPrePayPrice());
            cashierBean.setOrderMoney(travleOrderResp.getPrePayPrice());
            cashierBean.setDeductionFee(travleOrderResp.getDeductionFee());
        }
        return cashierBean;
    }

    /** The trip's fare at the cashier, as an intercity order (pay scene 21). */
    public CashierBean getCashierBean() {
        int typeScene = 21;
        travleOrderResp.setPaySceneType(typeScene);
        travleOrderResp.setPrePay(false);
        int areaCode;
        if (travleOrderResp.getStartPoint() != null) {
            areaCode = Integer.parseInt(travleOrderResp.getStartPoint().getAreaCode());
        } else {
            areaCode = Integer.parseInt(DeviceManager.getInstance().getMapBaseInfo().getLocationBaseInfo().getLocation().getAreaCode());
        }
        CashierBean cashierBean = new CashierBean(typeScene, areaCode, Long.valueOf(travleOrderResp.getOrderPrice()));
        cashierBean.setOrderId(travleOrderResp.getOrderId());
        cashierBean.setPassengerId(DeviceManager.getInstance().getUserBaseInfo().getUserId());
        cashierBean.setOrderPrice((long) travleOrderResp.getOrderPrice());
        cashierBean.setOrderType(travleOrderResp.getOrderType());
        if (!TextUtils.isEmpty(travleOrderResp.getDriverId())) {
            cashierBean.setDriverId(travleOrderResp.getDriverId());
        }
        if (travleOrderResp.getLevel() != 0) {
            cashierBean.setLevel(travleOrderResp.getLevel());
        }
        return cashierBean;
    }

    /** 费用明细 */
    public String getDxpensesDetailWebutl() {
        H5ParamsReq h5ParamsReq = H5ParamsReq.create(true);
        h5ParamsReq.append("role", 1);
        h5ParamsReq.append("orderId", travleOrderResp.getOrderId());
        h5ParamsReq.append("createTime", travleOrderResp.getCreateTime());
        h5ParamsReq.append("orderType", travleOrderResp.getOrderType());
        h5ParamsReq.append("areaCode", DeviceManager.getInstance().getMapBaseInfo().getLocationBaseInfo().getLocation().getAreaCode());
        return LoadBalanceManager.getInstance().getEcarLoadManager().getRequestWebUrl() + "/static/html/CarFareDetail.html?" + h5ParamsReq.build();
    }

    public String getCouponsWebutl() {
        H5ParamsReq h5ParamsReq = H5ParamsReq.create(true);
        h5ParamsReq.append("isEdit", "true");
        h5ParamsReq.append("orderId", travleOrderResp.getOrderId());
        h5ParamsReq.append("passengerId", DeviceManager.getInstance().getUserBaseInfo().getUserId());
        h5ParamsReq.append("code", DeviceManager.getInstance().getMapBaseInfo().getLocationBaseInfo().getLocation().getAreaCode());
        return LoadBalanceManager.getInstance().getEcarLoadManager().getRequestWebUrl() + "/benefit?" + h5ParamsReq.build();
    }

    /** 评价页面 */
    public String getEvaluateWebutl() {
        H5ParamsReq h5ParamsReq = H5ParamsReq.create(true);
        h5ParamsReq.append("orderId", travleOrderResp.getOrderId());
        h5ParamsReq.append("type", "passenger");
        return LoadBalanceManager.getInstance().getEcarLoadManager().getRequestWebUrl() + "/evaluation?" + h5ParamsReq.build();
    }

    /** The red-packet page offered after paying. */
    public String getConsumptionWebutl(BalancePayResp.PassengerPayActivityVoEntity bean, TravleOrderResp orderBean) {
        H5ParamsReq h5ParamsReq = H5ParamsReq.create(true);
        h5ParamsReq.append("recommendUserId", DeviceManager.getInstance().getUserBaseInfo().getUserId());
        h5ParamsReq.append("orderNo", orderBean.getOrderId());
        h5ParamsReq.append("passengerId", DeviceManager.getInstance().getUserBaseInfo().getUserId());
        h5ParamsReq.append("areaCode", bean.getActivityAreaCode());
        h5ParamsReq.append("payMoney", bean.getActivityMoney());
        h5ParamsReq.append("orderType", bean.getOrderActivityType());
        h5ParamsReq.append("payDate", bean.getPayDate());
        h5ParamsReq.append("orderEndDate", bean.getOrderEndDate());
        h5ParamsReq.append("sendGift", bean.isHasActivity() + "");
        return LoadBalanceManager.getInstance().getEcarLoadManager().getRequestWebUrl() + "/single-consume?" + h5ParamsReq.build();
    }

    public void onEvent(EventBusMsg msg) {
        switch (msg.getTag()) {
            case "IM_NEW_MESSAGE_NUMBER":
                if (travelInfoView != null) {
                    travelInfoView.setUnReadCount(msg.getValue());
                }
                break;
            case "PAY_SUCCESS":
            case "BALANCE_PAY_SUCCESS":
                initCashierPayListenser();
                break;
            default:
                break;
        }
    }

    /** The prepayment dialog: paid at the cashier (/carOrder/passenger/prePay). */
    public void showPrepayDialog() {
        if (travleOrderResp == null) {
            return;
        }
        if (prePayDialog != null) {
            prePayDialog.dismiss();
            prePayDialog = null;
        }
        prePayDialog = DialogUtil.showPrepayConfig((Activity) mContext, true, travleOrderResp.getPrePayPrice(), new OnDialogClickListener() {
            @Override
            public void onClick(AlertDialog dialog, View view) {
                startAdvanceAgreementActivity();
            }
        }, new OnDialogClickListener() {
            @Override
            public void onClick(AlertDialog dialog, View view) {
                int areaCode = Integer.parseInt(travleOrderResp.getStartPoint().getAreaCode());
                CashierBean cashierBean = getCashierBean(true, areaCode, 10);
                cashierBean.setRequestUrl("/carOrder/passenger/prePay");
                CashierManage.getInstance().startPay(cashierBean, new CashierPayListenser() {
                    @Override
                    public void onSuccess(MqttBean bean) {
                        travelInfoView.showRenewFee(false);
                        if (prePayDialog != null && prePayDialog.isShowing()) {
                            prePayDialog.dismiss();
                        }
                        travleOrderResp.setHasPrePay(true);
                        initCashierPayListenser();
                    }

                    @Override
                    public void onFailed(int code, String msg) {
                        ToastUtils.showToast(msg);
                    }
                });
            }
        }, null);
    }

    private void initBehavior() {
        if (nestedScrollView == null) {
            return;
        }
        mBehavior = (TravelNewBottomSheetBehavior) TravelNewBottomSheetBehavior.from(nestedScrollView);
        setAllowUserDragging(false);
        mBehavior.setStateSlide(BottomSheetBehavior.STATE_EXPANDED);
        travelInfoView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (mContext == null || !isAdded() || travelInfoView == null) {
                    return;
                }
                int height = ll_info.getHeight();
                if (getShowBanner()) {
                    height += getResources().getDimensionPixelOffset(R.dimen.wsresx112);
                }
                mBehavior.setPeekHeight(height);
            }
        });
    }

    protected void setPeekHeight(boolean peekHeight) {
        setAllowUserDragging(peekHeight);
        if (mBehavior != null) {
            mBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        }
    }

    public void setAllowUserDragging(boolean allowUserDragging) {
        if (mBehavior != null) {
            mBehavior.setAllowUserDragging(allowUserDragging);
        }
        if (nestedScrollView != null) {
            nestedScrollView.setNestedScrollingEnabled(allowUserDragging);
        }
    }

    public void moveToCenter() {
    }

    /** Map padding around the route: more room at the bottom while the panel is open or the trip has ended. */
    public MapPadding getMapPadding(boolean open) {
        MapPadding mapPadding = new MapPadding();
        int paddingLeft = CoorUtils.dp2px(getContext(), 90.0F);
        int paddingRight = CoorUtils.dp2px(getContext(), 90.0F);
        int paddingTop = SystemUtils.height / 10 * 2;
        int paddingBottom = SystemUtils.height / 5 * 2;
        if (open || (travleOrderResp != null && travleOrderResp.getOrderStatus() >= UserStateEnum.END_TRAVELING.getValue())) {
            paddingBottom = SystemUtils.height / 5 * 3;
        }
        mapPadding.setPaddingLeft(paddingLeft);
        mapPadding.setPaddingRight(paddingRight);
        mapPadding.setPaddingTop(paddingTop);
        mapPadding.setPaddingBottom(paddingBottom);
        baseMapDelegate.setNavigationLineMargin(paddingLeft, paddingRight, paddingTop, paddingBottom);
        return mapPadding;
    }

    /** Whether the panel has room for the notice banner. */
    public boolean getShowBanner() {
        return travelInfoView != null && travelInfoView.rvBanner != null;
    }

    public void getAdvertiseList() {
    }
}
