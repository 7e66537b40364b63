/*
 * Presenter for the in-trip order screen. Each method sends one request through mModel or a shared
 * helper, and its anonymous listener parses the HttpResponse and hands the result to the attached
 * view, checking getView() first because the view may have detached before the reply arrives.
 * Cancelling an order is a chain: getOrderJudge fetches penalty data, then either opens a web
 * penalty page through showOrderJudge or calls showCancelDialog. That confirmation dialog calls
 * getOrderJudge or showCancelDialog again with a non-null risk type, which ends in cancelOrder. A
 * failure may reach the view as null, show a toast, be logged or be ignored, and each method
 * documents which.
 */
package com.pellatia.wsjc.travel.mvp.presenter;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.demo.common_rx.exception.RxException;
import com.demo.common_rx.subsciber.BaseSubscriber;
import com.pellatia.cashier.bean.BalancePayResp;
import com.pellatia.cashier.bean.CashierBean;
import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.common_http.listener.UploadProgressListener;
import com.pellatia.map_export.entity.MapLocation;
import com.pellatia.passenger_adapter.bean.AnonymousSurveyConfigBean;
import com.pellatia.passenger_adapter.bean.EvaluateInfoBean;
import com.pellatia.passenger_adapter.bean.TravelEvaluateStatusResp;
import com.pellatia.passenger_adapter.bean.req.FocusBlackReq;
import com.pellatia.passenger_adapter.bean.req.OrderBalancePayReq;
import com.pellatia.passenger_adapter.bean.req.RiskManageComplainReq;
import com.pellatia.passenger_adapter.bean.resp.AdvertisementResp;
import com.pellatia.passenger_adapter.bean.resp.MixedPayResultResp;
import com.pellatia.passenger_adapter.bean.resp.SecurityHintResp;
import com.pellatia.passenger_adapter.bean.resp.StationInfoDetail;
import com.pellatia.passenger_adapter.bean.resp.TravleOrderResp;
import com.pellatia.passenger_adapter.bean.resp.VirtualPhoneResp;
import com.pellatia.passenger_adapter.enums.MsgDialogEnum;
import com.pellatia.passenger_adapter.interfaces.OnDialogClickListener;
import com.pellatia.passenger_adapter.manager.OrderManager;
import com.pellatia.passenger_adapter.manager.PayManage;
import com.pellatia.passenger_adapter.manager.TalkingDataManage;
import com.pellatia.passenger_adapter.utils.DialogUtil;
import com.pellatia.passenger_adapter.utils.FileUtils;
import com.pellatia.passenger_adapter.utils.SettingUtils;
import com.pellatia.passenger_adapter.utils.UpdateInfoUtils;
import com.pellatia.passenger_adapter.utils.VoicePlayer;
import com.pellatia.passenger_base_adapter.bean.WebConfigInfo;
import com.pellatia.passenger_base_adapter.bean.req.H5ParamsReq;
import com.pellatia.passenger_base_adapter.enums.OrderTypeEnum;
import com.pellatia.passenger_base_adapter.enums.ServiceType;
import com.pellatia.passenger_base_adapter.enums.UserStateEnum;
import com.pellatia.passenger_base_adapter.http.response.HttpResponse;
import com.pellatia.passenger_base_adapter.loadbalanc.LoadBalanceManager;
import com.pellatia.passenger_base_adapter.manager.DeviceManager;
import com.pellatia.passenger_base_adapter.router.ARouterManager;
import com.pellatia.wsjc.security.center.enums.FileType;
import com.pellatia.wsjc.travel.R;
import com.pellatia.wsjc.travel.bean.ChangeCountReq;
import com.pellatia.wsjc.travel.bean.CharterBusSelectTimeResp;
import com.pellatia.wsjc.travel.bean.GrowthValueReq;
import com.pellatia.wsjc.travel.bean.OrderJudgeResp;
import com.pellatia.wsjc.travel.bean.TravelOptionReq;
import com.pellatia.wsjc.travel.bean.resp.GrowthValueResp;
import com.pellatia.wsjc.travel.bean.resp.OrderFeeDetailResp;
import com.pellatia.wsjc.travel.bean.resp.TransportOrderPriceDetialsResp;
import com.pellatia.wsjc.travel.bean.resp.TravelOptionResp;
import com.pellatia.wsjc.travel.mvp.contract.CommonTravellingContract;
import com.pellatia.wsjc.travel.mvp.ui.activity.CancelOrderActivity;
import com.pellatia.wsjc.travel.view.TravelPayDetailView;
import com.pellatia.wsutils.LogUtil;
import com.pellatia.wsutils.ToastUtils;

import org.json.JSONObject;

import java.io.File;
import java.util.List;

/**
 * Declares no fields of its own; mModel and getView() come from the contract's presenter base, so
 * all shared state lives in the view, the model and the singletons it calls.
 */
public class CommonTravellingPresenter extends CommonTravellingContract.Presenter {

    @Override
    public void getAdvertisement(Context mContext, int sceneTyep) {
        // The Context is cast to Activity, so callers must pass an Activity or a
        // ClassCastException is thrown. The fixed array of six integer codes goes to the
        // advertisement query alongside the scene type.
        UpdateInfoUtils.getAdvertisement((Activity) mContext, sceneTyep, new Integer[]{3, 4, 5, 6, 7, 8}, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse httpResponse) {
                // The data payload is parsed as a list of AdvertisementResp, and the list goes to
                // the view unchanged.
                List<AdvertisementResp> list = httpResponse.getDataListBean(AdvertisementResp.class);
                if (getView() != null) {
                    getView().getAdvertisementComplete(list);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                // A server failure reports null, the same value as a transport error, so the view
                // needs only one "no ads" branch.
                if (getView() != null) {
                    getView().getAdvertisementComplete(null);
                }
            }

            @Override
            public void onError(Throwable e) {
                // The base listener's error handling runs before the view is told, so its default
                // behaviour is kept.
                super.onError(e);
                if (getView() != null) {
                    getView().getAdvertisementComplete(null);
                }
            }
        });
    }

    @Override
    public void getAnonymousSurveyData(Context context, String orderId) {
        // Only onFailure is overridden here, so transport errors get the base listener's handling
        // and produce no view callback.
        mModel.getAnonymousSurveyData(context, orderId, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse httpResponse) {
                // Parses the payload as one AnonymousSurveyConfigBean; on failure the view
                // receives null instead.
                AnonymousSurveyConfigBean anonymousSurveyConfigBean = httpResponse.getDataBean(AnonymousSurveyConfigBean.class);
                if (getView() != null) {
                    getView().getAnonymousSurveyDataComplete(anonymousSurveyConfigBean);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                if (getView() != null) {
                    getView().getAnonymousSurveyDataComplete(null);
                }
            }
        });
    }

    @Override
    public void reportSafetyAbnormalResult(Context context, Long id) {
        mModel.safetyAbnormalResultReport(context, id, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse httpResponse) {
                if (getView() != null) {
                    // Forwards the server's own success flag and message, so a reply with a
                    // failure code still reaches the view as false with the server's text.
                    getView().reportAbnormalResultComplete(httpResponse.isSuccess(), httpResponse.getMsg());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                if (getView() != null) {
                    // Failure always reports false together with the listener's message.
                    getView().reportAbnormalResultComplete(false, msg);
                }
            }
        });
    }

    @Override
    public void cancelOrder(Context context, final TravleOrderResp travelOrderResp, final Integer orderRiskType) {
        // A null context ends the call silently: no request is made and the view gets no callback.
        if (context == null) {
            return;
        }
        mModel.cancelOrder(context, travelOrderResp, orderRiskType, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse httpResponse) {
                // The toast runs before the view check, so the user sees the confirmation even if
                // the screen has already detached.
                ToastUtils.showToast("订单已取消");
                if (getView() != null) {
                    // A risk type other than null or -1 sends the user to the re-call screen. For
                    // example, showCancelDialog passes 0 for aggregate orders and so reaches
                    // jumpToReCall, while the -1 passed from the dialog's confirm path ends in
                    // cancelOrderComplete.
                    if (orderRiskType != null && orderRiskType != -1) {
                        // 跳转到重新播单界面
                        getView().jumpToReCall(travelOrderResp);
                    } else {
                        getView().cancelOrderComplete();
                    }
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                if (getView() != null) {
                    // Only codes -17001 and -17004 produce cancelOrderFailure, and both do the
                    // same thing; any other failure code reaches no view callback.
                    if (code == -17001) {
                        getView().cancelOrderFailure();
                    } else if (code == -17004) {
                        getView().cancelOrderFailure();
                    }
                }
            }
        });
    }

    @Override
    public void orderRefund(Context context, TravleOrderResp travelOrderResp) {
        // The refund needs a logged-in user. An empty token in DeviceManager's user info returns
        // early without a request or a callback.
        if (TextUtils.isEmpty(DeviceManager.getInstance().getUserBaseInfo().getToken())) {
            return;
        }
        mModel.orderRefund(context, travelOrderResp.getOrderId(), new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse httpResponse) {
                // The payload is parsed as the pay-activity entity, and the server code and
                // message are passed along so the view can tell a business rejection from a
                // success.
                BalancePayResp.PassengerPayActivityVoEntity passengerPayActivityVoEntity = httpResponse.getDataBean(BalancePayResp.PassengerPayActivityVoEntity.class);
                if (getView() != null) {
                    getView().orderRefundComplete(passengerPayActivityVoEntity, httpResponse.getCode(), httpResponse.getMsg());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                if (getView() != null) {
                    getView().orderRefundComplete(null, code, msg);
                }
            }
        });
    }

    @Override
    public void verifyMixedPayAndPayment(Context context, String orderId, int payType, Integer walletType) {
        // Overload that also sends a wallet type; apart from that it behaves exactly like the
        // two-argument version below.
        mModel.verifyMixedPayAndPayment(context, orderId, payType, walletType, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse httpResponse) {
                MixedPayResultResp resp = httpResponse.getDataBean(MixedPayResultResp.class);
                // A reply whose data does not parse to MixedPayResultResp shows a toast and never
                // calls the view. The view therefore hears only of a parsed result or a failure
                // with a null result.
                if (resp != null) {
                    if (getView() != null) {
                        getView().mixedPayComplete(resp, httpResponse.getCode(), httpResponse.getMsg());
                    }
                } else {
                    ToastUtils.showToast("混合支付接口异常");
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                if (getView() != null) {
                    getView().mixedPayComplete(null, code, msg);
                }
            }
        });
    }

    @Override
    public void verifyMixedPayAndPayment(Context context, String orderId, int payType) {
        // Same flow as the overload above, only without a wallet type in the request.
        mModel.verifyMixedPayAndPayment(context, orderId, payType, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse httpResponse) {
                MixedPayResultResp resp = httpResponse.getDataBean(MixedPayResultResp.class);
                if (resp != null) {
                    if (getView() != null) {
                        getView().mixedPayComplete(resp, httpResponse.getCode(), httpResponse.getMsg());
                    }
                } else {
                    ToastUtils.showToast("混合支付接口异常");
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                if (getView() != null) {
                    getView().mixedPayComplete(null, code, msg);
                }
            }
        });
    }

    @Override
    public void getVirtualPhone(final Context activity, final TravleOrderResp travelOrderResp) {
        mModel.getVirtualPhone(activity, travelOrderResp, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse httpResponse) {
                VirtualPhoneResp virtualPhoneResp = httpResponse.getDataBean(VirtualPhoneResp.class);
                // No parsed number means no call is placed and nothing is shown.
                if (virtualPhoneResp == null) {
                    return;
                }
                // SettingUtils.callVirtualPhone receives only the response object, so the order
                // id, driver phone and driver id are copied onto it from the order first.
                virtualPhoneResp.setOrderId(travelOrderResp.getOrderId());
                virtualPhoneResp.setDriverPhone(travelOrderResp.getDriverPhone());
                virtualPhoneResp.setDriverId(travelOrderResp.getDriverId());
                // The context is cast to Activity here as well; the order's elderly-mode flag is
                // passed through to the dial helper.
                SettingUtils.callVirtualPhone((Activity) activity, virtualPhoneResp, travelOrderResp.isOldManMode());
            }

            @Override
            public void onFailure(int code, String msg) {
                ToastUtils.showToast(msg);
            }
        });
    }

    @Override
    public void passengerUpdateEndAddressTimes(Context context, String orderId, int rechangeEndAddressType) {
        mModel.passengerUpdateEndAddressTimes(context, orderId, rechangeEndAddressType, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse response) {
                if (getView() != null) {
                    // The raw response is handed over, so the view reads the remaining change
                    // count itself.
                    getView().passengerUpdateEndAddressTimesSuccess(response);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                // Failure is only logged; the view receives nothing.
                LogUtil.d("CommonTravellingPresenter", "passengerUpdateEndAddressTimes-msg:" + msg);
            }
        });
    }

    @Override
    public void selectRenewCharging(Context context, String orderNo, boolean comoRenew) {
        // comoRenew is not sent to the server. It is echoed back to the view with the result so
        // the view knows which renewal flow asked.
        mModel.selectRenewCharging(context, orderNo, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse response) {
                // The payload is parsed as a list of selectable charter time options.
                List<CharterBusSelectTimeResp> result = response.getDataListBean(CharterBusSelectTimeResp.class);
                if (getView() != null) {
                    getView().selectRenewChargingSuccess(result, comoRenew);
                }
            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }

    @Override
    public void confirmAddress(Context context, String orderId, final boolean isConfirm) {
        // The view is told the value the caller asked for, not data from the reply; a failed
        // request gives no callback.
        mModel.confirmAddress(context, orderId, isConfirm, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse response) {
                if (getView() != null) {
                    getView().confirmAddress(isConfirm);
                }
            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }

    @Override
    public void getTravelPath(Context context, String orderId) {
        mModel.getTravelPath(context, orderId, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse httpResponse) {
                // A null response is dropped before any parsing.
                if (httpResponse == null)
                    return;
                String data = httpResponse.getData();
                // The data string is read as JSON so that only the nested trailInfoVoList value is
                // kept. With Android's JSONObject, optString returns the text "null" when that key
                // holds JSON null, and that case returns without calling the view.
                JSONObject jsonObject = FileUtils.getJsonObject(data.getBytes());
                String trailInfoVoList = jsonObject.optString("trailInfoVoList");
                if (TextUtils.equals("null", trailInfoVoList)) {
                    return;
                }
                // Overwrites the response data with the inner array text, so getDataListBean
                // parses the track points instead of the outer object. For example, data
                // {"trailInfoVoList":[p1,p2]} yields a two-element Location list.
                httpResponse.setData(trailInfoVoList);
                List<MapLocation.Location> list = httpResponse.getDataListBean(MapLocation.Location.class);
                if (getView() != null) {
                    getView().getTravelPath(list, httpResponse.getCode(), httpResponse.getMsg());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                if (getView() != null) {
                    getView().getTravelPath(null, code, msg);
                }
            }
        });
    }

    @Override
    public void getOrderJudge(final Context activity, final TravleOrderResp travelOrderResp, final Integer orderRiskType) {
        // Entry point for a user cancellation: penalty data is fetched first, and the outcome
        // decides between the penalty page and the ordinary cancel flow.
        mModel.getOrderJudge(activity, travelOrderResp, orderRiskType, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse httpResponse) {
                OrderJudgeResp orderJudgeResp = httpResponse.getDataBean(OrderJudgeResp.class);
                if (orderJudgeResp == null) {
                    // No penalty data falls back to the normal cancel dialog, passing the caller's
                    // risk type on.
                    showCancelDialog(activity, travelOrderResp, orderRiskType);
                } else {
                    // Copies the risk type onto the judge result so it travels with the penalty
                    // data.
                    orderJudgeResp.setOrderRiskType(orderRiskType);
                    // The penalty total is order price plus free empty-run fee. For example, 0 and
                    // 0 give 0, which under punish type 3 skips the penalty page.
                    int totalPrice = orderJudgeResp.getOrderPrice() + orderJudgeResp.getFreeEmptyFee();
                    // Punish types 1 and 2 always open the penalty page. Type 3 opens it only when
                    // the total is positive, and every other case goes to showCancelDialog.
                    if (orderJudgeResp.getPunishType() == 1 || orderJudgeResp.getPunishType() == 2) {
                        showOrderJudge(activity, travelOrderResp, orderJudgeResp);
                    } else if (orderJudgeResp.getPunishType() == 3 && totalPrice > 0) {
                        showOrderJudge(activity, travelOrderResp, orderJudgeResp);
                    } else {
                        showCancelDialog(activity, travelOrderResp, orderRiskType);
                    }
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                if (getView() != null) {
                    // A failure leaves the next step to the view, with the code and message.
                    getView().orderJudgeFailed(code, msg);
                }
            }
        });
    }

    /**
     * Is re-entered from its own dialog and from getOrderJudge, and the risk type decides the
     * branch. A non-null value skips all UI and cancels at once. For example, confirm, then
     * getOrderJudge(-1), then showCancelDialog(-1), then cancelOrder(-1), so the second pass never
     * shows a dialog again.
     */
    public void showCancelDialog(final Context mContext,final TravleOrderResp travelOrderResp,Integer orderRiskType) {
        if (orderRiskType != null){
            cancelOrder(mContext, travelOrderResp, orderRiskType);
            return;
        }else if (travelOrderResp.getOrderType() == OrderTypeEnum.REALTIME_FAST.getValue()&&travelOrderResp.getIsOldManMode()!=1) {
            Intent intent = new Intent(mContext, CancelOrderActivity.class);
            intent.putExtra("TRAVLE_ORDER_RESP", travelOrderResp);
            mContext.startActivity(intent);
        } else {
            // USER_CANCEL is an enum constant, so its setters change state shared by every user of
            // that constant. The three texts are reset first so a previous status's wording cannot
            // carry over; statuses not matched below keep these defaults.
            MsgDialogEnum mde = MsgDialogEnum.USER_CANCEL;
            mde.setMsg("亲，司机快到了，要不要再等等呢？");
            mde.setCancelMsg("取消叫车");
            mde.setConfirmMsg("等待司机");
            // Driver-on-the-way and reserved-grab statuses share the dialog wording. The analytics
            // event name is chosen by which of the two it is.
            if (travelOrderResp.getOrderStatus() == UserStateEnum.DRIVER_COMING.getValue() ||
                    travelOrderResp.getOrderStatus() == UserStateEnum.RESERVE_ROB.getValue()) {
                TalkingDataManage.getInstace().setEvent(travelOrderResp.getOrderStatus() == UserStateEnum.DRIVER_COMING.getValue()?
                                "c_yycg_cancel": "c_ddjc_cancel",
                        "等待接驾取消");
                mde.setMsg("亲，司机快到了，要不要再等等呢？");
                mde.setCancelMsg("取消订单");
                mde.setConfirmMsg("继续等待");
                // In elderly mode a voice prompt plays alongside the dialog; it is stopped when
                // the dialog's listener fires.
                if (travelOrderResp.getIsOldManMode()==1){
                    VoicePlayer.getInstance().start(R.raw.older_call_car_user_cancel_order_5);
                }
            } else if (travelOrderResp.getOrderStatus() == UserStateEnum.DRIVER_ARRIVE.getValue()) {
                TalkingDataManage.getInstace().setEvent("c_sjydd_cancel",
                        "司机已达到取消");
                mde.setMsg("亲，司机已到达上车地点，您确定要取消吗？");
                mde.setCancelMsg("取消订单");
                mde.setConfirmMsg("再考虑一下");
                if (travelOrderResp.getIsOldManMode()==1){
                    VoicePlayer.getInstance().start(R.raw.older_call_car_user_cancel_order_7);
                }
            }
            // The order is attached to the shared enum so the dialog helper can read it.
            mde.setTravleOrderResp(travelOrderResp);
            // The listener passed here drives the next step; the final null argument supplies no
            // second listener.
            DialogUtil.showCancelDialog(mContext, mde, new OnDialogClickListener() {
                @Override
                public void onClick(AlertDialog dialog, android.view.View v) {
                    dialog.dismiss();
                    // Stops any elderly-mode prompt started above before moving on.
                    VoicePlayer.getInstance().stop();
                    // An aggregate order skips the penalty lookup and cancels with risk type 0,
                    // which cancelOrder routes to the re-call screen. Other orders go back through
                    // getOrderJudge with -1, which ends in cancelOrderComplete.
                    if (travelOrderResp.isAggerageOrder()){
                        showCancelDialog(mContext, travelOrderResp,0);
                    }else {
                        getOrderJudge(mContext, travelOrderResp, -1);
                    }
                }
            }, null);
        }
    }
    /**
     * Packs the order and penalty data into query parameters for a web page and opens it inside
     * the cancel-reason activity. The page therefore receives everything through its URL.
     */
    private void showOrderJudge(Context context, TravleOrderResp travelOrderResp, OrderJudgeResp orderJudgeResp) {
        H5ParamsReq h5ParamsReq = H5ParamsReq.create(false);
        h5ParamsReq.append("orderId", travelOrderResp.getOrderId());
        h5ParamsReq.append("orderType", travelOrderResp.getOrderType());
        h5ParamsReq.append("punishType", orderJudgeResp.getPunishType());
        h5ParamsReq.append("lockCycleUnit", orderJudgeResp.getLockCycleUnit());
        h5ParamsReq.append("lockCycleValue", orderJudgeResp.getLockCycleValue());
        // The empty-drive and waiting-fee groups are optional in the judge result and are added
        // only when present, so the page must allow them to be missing.
        if (orderJudgeResp.getEmptyDrive() != null) {
            h5ParamsReq.append("emptyDrive", orderJudgeResp.getEmptyDrive().getEmptyDrive());
            h5ParamsReq.append("emptyFee", orderJudgeResp.getEmptyDrive().getEmptyFee());
        }
        if (orderJudgeResp.getWaitingFee() != null) {
            h5ParamsReq.append("waitingFee", orderJudgeResp.getWaitingFee().getWaitingFee());
            h5ParamsReq.append("waitingTime", orderJudgeResp.getWaitingFee().getWaitingTime());
            h5ParamsReq.append("driverWatiMinute", orderJudgeResp.getWaitingFee().getDriverWatiMinute());
        }
        h5ParamsReq.append("memberLevelName", orderJudgeResp.getMemberLevelName());
        h5ParamsReq.append("freeEmptyFee", orderJudgeResp.getFreeEmptyFee());
        h5ParamsReq.append("memberFlag", orderJudgeResp.getMemberFlag());
        h5ParamsReq.append("maxEmptyFee", orderJudgeResp.getMaxEmptyFee());
        h5ParamsReq.append("orderPrice", orderJudgeResp.getOrderPrice());

        // The current location is added only when DeviceManager already has one; otherwise lat,
        // lon and address are left out.
        if (DeviceManager.getInstance().getMapBaseInfo().getLocationBaseInfo().getLocation() != null) {
            MapLocation.Location location = DeviceManager.getInstance().getMapBaseInfo().getLocationBaseInfo().getLocation();
            h5ParamsReq.append("lat", location.getLat());
            h5ParamsReq.append("lon", location.getLon());
            h5ParamsReq.append("address", location.getAddress());
        }

        // The page path and the built query string are joined onto the load-balanced web base URL.
        String url = LoadBalanceManager.getInstance().getEcarLoadManager().getRequestWebUrl() + "/passengerCancel?";
        url += h5ParamsReq.build();
        // Close button hidden, with a fixed page title.
        WebConfigInfo webConfigInfo = new WebConfigInfo().setWebUrl(url).setTitle("取消订单惩罚").setShowClose(false);
        Bundle bundle = new Bundle();
        bundle.putSerializable("WebConfigInfo", webConfigInfo);
        // isJudge tells the target activity that it is showing the penalty page.
        bundle.putBoolean("isJudge", true);
        // The activity class is looked up by route path, so this presenter has no compile-time
        // dependency on it.
        Intent intent = new Intent(context, ARouterManager.getActivityClass("/main/activity/cancelReason"));
        intent.putExtras(bundle);
        context.startActivity(intent);
    }


    /**
     * Pays an order through PayManage using the order's own pay type. The request is built
     * entirely from the order object.
     */
    public void enterprisePayment(Context context, TravleOrderResp travelOrderResp) {
        OrderBalancePayReq orderBalancePayReq = new OrderBalancePayReq();
        orderBalancePayReq.setOrderId(travelOrderResp.getOrderId());
        orderBalancePayReq.setPayType(travelOrderResp.getPayType());
        orderBalancePayReq.setAppId(travelOrderResp.getAppId());
        orderBalancePayReq.setPartnerNo(travelOrderResp.getPartnerNo());
        // The merchant id is filled from the partner number, the same value as the line above.
        orderBalancePayReq.setMchId(travelOrderResp.getPartnerNo());
        orderBalancePayReq.setPrePay(travelOrderResp.isPrePay());
        orderBalancePayReq.setOrderType(travelOrderResp.getOrderType());
        // The prepay price is set only for prepaid orders and is narrowed with an int cast.
        if (travelOrderResp.isPrePay()) {
            orderBalancePayReq.setPrepayPrice((int) travelOrderResp.getPrePayPrice());
        }

        // Charter-bus orders pay through their own endpoint path; every other type uses the
        // passenger path.
        if ((travelOrderResp.getOrderType() == OrderTypeEnum.RESERVE_CHARTERBUS.getValue())) {
            orderBalancePayReq.setUrl("/carOrder/charteredbus/pay");
        } else {
            orderBalancePayReq.setUrl("/carOrder/passenger/pay");
        }
        PayManage.getInstance().pay(context, orderBalancePayReq, travelOrderResp.getPayType(), new PayManage.OnPayListener() {
            @Override
            public void onSuccess(HttpResponse httpResponse) {
                BalancePayResp balancePayResp = httpResponse.getDataBean(BalancePayResp.class);
                if (getView() != null) {
                    // The view is always told first, then a non-success reply also shows the
                    // server message as a toast.
                    getView().enterprisePaymentComplete(balancePayResp, httpResponse.getCode(), httpResponse.getMsg());
                }
                if (!httpResponse.isSuccess()) {
                    ToastUtils.showToast(httpResponse.getMsg());
                }
            }

            @Override
            public void onFailed(int code, String msg) {
                // A failure reaches the view as a null result with the code and message.
                if (getView() != null)
                    getView().enterprisePaymentComplete(null, code, msg);
            }
        });
    }

    @Override
    public void startCharterRenewal(Context context, CashierBean cashierBean) {
        mModel.startCharterRenewal(context, cashierBean, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse httpResponse) {
                if (getView() != null) {
                    // The raw renewal response goes to the view; failure sends null.
                    getView().getRenewalResult(httpResponse);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                if (getView() != null) {
                    getView().getRenewalResult(null);
                }
            }
        });
    }

    public void querySecurityHintConf(Context context, int type, String data) {
        // The service type is fixed to fast-car here, whatever order the screen shows. A failure
        // produces no callback.
        UpdateInfoUtils.getSecurityHintConf(context, ServiceType.FAST.getValue(), type, data, new HttpOnNextListener<List<SecurityHintResp>>() {
            @Override
            public void onNext(List<SecurityHintResp> list) {
                if (getView() != null) {
                    getView().querySecurityHintConfComplete(list);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
            }
        });

    }

    @Override
    public void riskManageComplain(Context context, RiskManageComplainReq request) {
        mModel.riskManageComplain(context, request, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse httpResponse) {
                // Only code 1 counts as success. Any other code is routed through this listener's
                // own onFailure, so it ends in the same toast as a failed request.
                if (httpResponse == null) return;
                if (httpResponse.getCode() == 1) {
                    if (getView() != null) {
                        getView().riskManageComplain(httpResponse.getCode(), httpResponse.getMsg());
                    }
                } else {
                    onFailure(httpResponse.getCode(), httpResponse.getMsg());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                // An empty message shows nothing.
                if (!TextUtils.isEmpty(msg)) {
                    ToastUtils.showToast(msg);
                }
            }
        });
    }

    @Override
    public void imgUpload(Context context, File file) {
        // The file is tagged with the group-photo file type, sent as its string value.
        mModel.imgUpload(context, file, String.valueOf(FileType.GROUP_PHOTO.getValue()), new BaseSubscriber<HttpResponse>() {
            @Override
            public void onError(RxException e) {
                if(getView() != null) {
                    // An upload error goes to the same view method as a success, with a null
                    // response and the exception's message.
                    getView().imgUploadSuccess(null, e.message);
                }
            }

            @Override
            public void onSuccess(HttpResponse httpResponse) {
                if(getView() != null) {
                    getView().imgUploadSuccess(httpResponse, httpResponse.getMsg());
                }
            }
        },new UploadProgressListener() {

            @Override
            public void onProgress(long currentBytes, long contentLength) {
                if(getView() != null) {
                    // Progress is passed total length first, then bytes sent narrowed with an int
                    // cast.
                    getView().imgUploadProgress(contentLength, (int)currentBytes);
                }
            }
        });
    }

    @Override
    public void requestFeeDetails(Context context, String uuid, final TravelPayDetailView travelPayDetailView) {
        // The result is bound straight into the passed detail view, not through getView(), so the
        // caller owns that view's lifetime.
        mModel.requestFeeDetails(context, uuid, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse httpResponse) {
                OrderFeeDetailResp result = httpResponse.getDataBean(OrderFeeDetailResp.class);
                // A null view or an unparsed body is ignored silently.
                if (travelPayDetailView != null && result != null)
                    travelPayDetailView.bindData(result);
            }

            @Override
            public void onFailure(int code, String msg) {
                if (!TextUtils.isEmpty(msg)) {
                    ToastUtils.showToast(msg);
                }
            }
        });
    }

    @Override
    public void getTransportOrderDetails(Activity activity, String orderId, final TravelPayDetailView travelPayDetailView) {
        // The current order number in the OrderManager singleton is set before the request, so it
        // holds this order even if the request fails.
        OrderManager.getInstance().setCurrentOrderNo(orderId);
        mModel.getTransportOrderDetails(activity, orderId, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse response) {
                TransportOrderPriceDetialsResp result = response.getDataBean(TransportOrderPriceDetialsResp.class);
                // Only the nested orderDetail is bound; a missing wrapper or detail leaves the
                // view untouched.
                if (travelPayDetailView != null && result != null && result.getOrderDetail() != null)
                    travelPayDetailView.bindData(result.getOrderDetail());
            }

            @Override
            public void onError(Throwable e) {
                // Override that only defers to the base error handling.
                super.onError(e);
            }

            @Override
            public void onFailure(int code, String msg) {
                if (!TextUtils.isEmpty(msg)) {
                    ToastUtils.showToast(msg);
                }
            }
        });
    }

    @Override
    public void getChangeStartCount(Context context, ChangeCountReq changeCountReq) {
        mModel.getChangeStartCount(context, changeCountReq, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse response) {
                if (getView() != null) {
                    // Raw response handed over; failure only toasts a non-empty message.
                    getView().getChangeStartCount(response);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                if (!TextUtils.isEmpty(msg)) {
                    ToastUtils.showToast(msg);
                }
            }
        });
    }

    @Override
    public void getTravelEvaluateStatus(Context context, String orderId) {
        mModel.getTravelEvaluateStatus(context, orderId, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse httpResponse) {
                // A null response is dropped; otherwise the parsed status goes on with the code
                // and message, null on failure.
                if (httpResponse == null) return;
                TravelEvaluateStatusResp result = httpResponse.getDataBean(TravelEvaluateStatusResp.class);
                if (getView() != null) {
                    getView().getTravelEvaluateStatus(result, httpResponse.getCode(), httpResponse.getMsg());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                if (getView() != null) {
                    getView().getTravelEvaluateStatus(null, code, msg);
                }
            }
        });
    }

    @Override
    public void getTravelEvaluateSelect(Context context, String orderId) {
        mModel.getTravelEvaluateSelect(context, orderId, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse httpResponse) {
                // Same shape as the status query: parsed evaluation, code and message, or null on
                // failure.
                if (httpResponse == null) return;
                EvaluateInfoBean result = httpResponse.getDataBean(EvaluateInfoBean.class);
                if (getView() != null) {
                    getView().getTravelEvaluateSelect(result, httpResponse.getCode(), httpResponse.getMsg());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                if (getView() != null) {
                    getView().getTravelEvaluateSelect(null, code, msg);
                }
            }
        });
    }

    @Override
    public void getTravelEvaluateAdd(Context context, EvaluateInfoBean evaluateInfoBean) {
        mModel.getTravelEvaluateAdd(context, evaluateInfoBean, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse httpResponse) {
                if (httpResponse == null) return;
                // Only code 1 delivers the saved evaluation. Other codes are redirected to
                // onFailure and end in a toast, so the view hears only of successes.
                if (httpResponse.getCode() == 1) {
                    EvaluateInfoBean result = httpResponse.getDataBean(EvaluateInfoBean.class);
                    if (getView() != null) {
                        getView().getTravelEvaluateAdd(result, httpResponse.getCode(), httpResponse.getMsg());
                    }
                } else {
                    onFailure(httpResponse.getCode(), httpResponse.getMsg());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                if (!TextUtils.isEmpty(msg)) {
                    ToastUtils.showToast(msg);
                }
            }
        });
    }

    @Override
    public void getStationInfoPath(Context context, String orderId) {
        mModel.getStationInfo(context, orderId, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse httpResponse) {
                if (httpResponse == null) return;
                // The station list is nested under the detail's data field. A missing wrapper, a
                // missing inner data or a failure all reach the view as null, giving it one empty
                // case.
                StationInfoDetail stationInfoDetail = httpResponse.getDataBean(StationInfoDetail.class);
                if (getView() != null) {
                    if (stationInfoDetail != null && stationInfoDetail.getData() != null)
                        getView().stationInfoToView(stationInfoDetail.getData());
                    else
                        getView().stationInfoToView(null);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                if (getView() != null) {
                    getView().stationInfoToView(null);
                }
            }
        });

    }

    @Override
    public void goAttention(Context mContext, String attentionId) {
        mModel.goAttentionModel(mContext, attentionId, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse httpResponse) {
                if (getView() != null) {
                    // Success means server code exactly 1; any other reply or a failure reports
                    // false.
                    getView().attentionSuccess((httpResponse.getCode() == 1));
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                if (getView() != null) {
                    getView().attentionSuccess(false);
                }
            }
        });
    }

    @Override
    public void cancelAttention(Context mContext, String attentionId) {
        mModel.cancelAttentionModel(mContext, attentionId, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse httpResponse) {
                if (getView()!=null){
                    // Same rule as following a driver: code 1 is true, anything else is false.
                    getView().cancelAttentionSuccess((httpResponse.getCode() == 1));
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                if (getView()!=null){
                    getView().cancelAttentionSuccess(false);
                }
            }
        });
    }

    @Override
    public void requestFocusDriver(Context mContext, FocusBlackReq focusBlackBean) {
        mModel.requestFocusDriver(mContext, focusBlackBean, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse httpResponse) {
                if (getView() != null) {
                    // The request bean is echoed with the reply so the view knows which driver and
                    // action it concerns. A failure produces no callback.
                    getView().focusDriver(focusBlackBean, httpResponse);
                }
            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }

    @Override
    public void requestGrowthValueByOrder(Context context, GrowthValueReq growthValueReq) {
        mModel.requestGrowthValueByOrder(context, growthValueReq, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse httpResponse) {
                if (httpResponse != null && getView() != null) {
                    // The growth value is parsed and passed on; failures are ignored.
                    getView().getGrowthValueByOrder(httpResponse.getDataBean(GrowthValueResp.class));
                }
            }

            @Override
            public void onFailure(int code, String msg) {
            }
        });
    }

    @Override
    public void requestTravelOptionData(Context context, TravelOptionReq optionReq) {
        mModel.requestTravelOptionData(context, optionReq, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse httpResponse) {
                if (httpResponse != null && getView() != null) {
                    // Parsed travel options go to the view; failures are ignored.
                    getView().getTravelOptionData(httpResponse.getDataBean(TravelOptionResp.class));
                }
            }

            @Override
            public void onFailure(int code, String msg) {
            }
        });
    }

    @Override
    public void requestWoWeiShangChe(Context context, String orderNo, int isWoWei) {
        // Raw listener type: any onNext call shows the reported-successfully toast whatever the
        // reply contains, and failures toast a non-empty message.
        mModel.requestWoWeiShangChe(context, orderNo, isWoWei, new HttpOnNextListener() {
            @Override
            public void onNext(Object o) {
                ToastUtils.showToast("上报成功");
            }

            @Override
            public void onFailure(int code, String msg) {
                if (!TextUtils.isEmpty(msg)) {
                    ToastUtils.showToast(msg);
                }
            }
        });
    }
}
