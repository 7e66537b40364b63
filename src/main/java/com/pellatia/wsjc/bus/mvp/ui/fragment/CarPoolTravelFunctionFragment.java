/*
 * Adds the interactive behaviour of a carpool trip detail screen on top of its view-holding base
 * fragment: sizing the bottom sheet with the trip info, paying, confirming arrival, cancelling,
 * rating, filing complaints and sharing the trip to WeChat. Most actions read the shared
 * travelOrderResp order and use iCarPoolChangeStateCallBack to refresh the order detail, re-centre
 * the map or finish the screen. Network work is routed through empty hook methods whose names end
 * in Presenter, which subclasses may override, so the dialogs here only collect input and hand it
 * on. initBehavior needs nestedScrollView and the info views in place, and onDestroy cancels its
 * pending setup. Survey choices, photo picks and photo deletions fill shared fields that
 * anonymousEvaluate later packs into one complaint request.
 */
package com.pellatia.wsjc.bus.mvp.ui.fragment;

import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.pellatia.cashier.CashierManage;
import com.pellatia.cashier.bean.BalancePayResp;
import com.pellatia.cashier.bean.CashierBean;
import com.pellatia.cashier.bean.MqttBean;
import com.pellatia.cashier.interfaces.CashierPayListenser;
import com.pellatia.common_base.mvp.BaseModel;
import com.pellatia.common_base.mvp.BasePresenter;
import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.passenger_adapter.bean.AnonymousSurveyBean;
import com.pellatia.passenger_adapter.bean.EvaluateInfoBean;
import com.pellatia.passenger_adapter.bean.IMBean;
import com.pellatia.passenger_adapter.bean.req.RiskManageComplainReq;
import com.pellatia.passenger_adapter.bean.req.ShareReq;
import com.pellatia.passenger_adapter.bean.resp.TravleOrderResp;
import com.pellatia.passenger_adapter.enums.PayEnum;
import com.pellatia.passenger_adapter.interfaces.IComplainCallback;
import com.pellatia.passenger_adapter.interfaces.OnDialogClickListener;
import com.pellatia.passenger_adapter.manager.CallCenterUrlManager;
import com.pellatia.passenger_adapter.manager.SensorsDataPutMange;
import com.pellatia.passenger_adapter.utils.AppJumpLinkUtils;
import com.pellatia.passenger_adapter.utils.DialogUtil;
import com.pellatia.passenger_adapter.utils.PictureSelectorUtils;
import com.pellatia.passenger_adapter.utils.ShareUtils;
import com.pellatia.passenger_adapter.utils.StringUtils;
import com.pellatia.passenger_adapter.utils.WeChateUtil;
import com.pellatia.passenger_adapter.widget.alarm.SecurityCenterView;
import com.pellatia.passenger_adapter.widget.dialog.DialogCommon;
import com.pellatia.passenger_adapter.widget.dialog.RiskManageComplainDialog;
import com.pellatia.passenger_base_adapter.bean.WebConfigInfo;
import com.pellatia.passenger_base_adapter.bean.req.H5ParamsReq;
import com.pellatia.passenger_base_adapter.enums.ServiceType;
import com.pellatia.passenger_base_adapter.http.HttpManager;
import com.pellatia.passenger_base_adapter.http.response.HttpResponse;
import com.pellatia.passenger_base_adapter.loadbalanc.LoadBalanceManager;
import com.pellatia.passenger_base_adapter.loadbalanc.entity.EcarRequestApi;
import com.pellatia.passenger_base_adapter.manager.CarTypeManage;
import com.pellatia.passenger_base_adapter.manager.DeviceManager;
import com.pellatia.passenger_base_adapter.router.ARouterManager;
import com.pellatia.ws_resources.R;
import com.pellatia.wsjc.bus.mvp.ui.activity.CarpoolTravelActivity;
import com.pellatia.wsjc.travel.bean.ExpireBeanReq;
import com.pellatia.wsjc.travel.dialog.CommonDialogUtils;
import com.pellatia.wsjc.travel.view.TravelOptionsView;
import com.pellatia.wsutils.LogUtil;
import com.pellatia.wsutils.NetWorkUtils;
import com.pellatia.wsutils.ToastUtils;

public abstract class CarPoolTravelFunctionFragment<M extends BaseModel, P extends BasePresenter> extends CarPoolTravelViewFragment<M, P> implements IComplainCallback, CommonDialogUtils.IEvaluateCallBack {

    /**
     * Kept so onDestroy can remove the posted bottom-sheet setup if the fragment is destroyed
     * before it runs.
     */
    private Runnable           runnable;
    /**
     * The no-argument Handler binds to the looper of the thread that constructs the fragment.
     */
    private Handler            handler = new Handler();

    /**
     * 点击到达目的地，弹窗
     */
    public void showArriveDestinationDialog() {
        // Confirming dismisses and defers to confirmArrivePresenter; the "需帮助？" button opens the
        // online customer-service page instead, so no arrival is recorded on that path.
        DialogCommon.Builder(getContext())
                .setMsg("您已到达目的地？")
                .setConfirmClickListener("是的", new OnDialogClickListener() {
                    @Override
                    public void onClick(AlertDialog dialog, View view) {
                        dialog.dismiss();
                        confirmArrivePresenter();
                    }
                })
                .setCancelClickListener("需帮助？", new OnDialogClickListener() {
                    @Override
                    public void onClick(AlertDialog dialog, View view) {
                        dialog.dismiss();
                        String onLineCustomLink = CallCenterUrlManager.getOnLineCustomLink();
                        AppJumpLinkUtils.getInstance().startWebViewActivity(onLineCustomLink, null);
                    }
                })
                .show();
    }

    public void initBehavior() {
        // Posted with zero delay so the setup runs on a later pass of the message loop rather than
        // inline; the same Runnable is stored for removal in onDestroy.
        handler.postDelayed(runnable = new Runnable() {
            @Override
            public void run() {
                try {
                    // If the sheet view is not set yet, the whole setup is skipped and is not
                    // retried.
                    if (nestedScrollView == null)
                        return;

                    mBehavior = BottomSheetBehavior.from(nestedScrollView);
                    mBottomSheetCallback = new BottomSheetBehavior.BottomSheetCallback() {
                        @Override
                        public void onStateChanged(View bottomSheet, int newState) {
                            // On every state except dragging, the sheet is resized to the
                            // coordinator height minus the top bar plus a wsresx20 overlap; for a
                            // 2000px coordinator, a 150px bar and a 20px dimen the height becomes
                            // 1870px. With no coordinator the existing params are set back
                            // unchanged.
                            if (newState != BottomSheetBehavior.STATE_DRAGGING) {
                                CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) bottomSheet.getLayoutParams();
                                if (coordinatorLayout != null)
                                    layoutParams.height = coordinatorLayout.getHeight() - constraintBar.getHeight() + mContext.getResources().getDimensionPixelOffset(R.dimen.wsresx20);
                                bottomSheet.setLayoutParams(layoutParams);
                            }
                        }

                        @Override
                        public void onSlide(View bottomSheet, float slideOffset) {
                        }
                    };
                    mBehavior.addBottomSheetCallback(mBottomSheetCallback);

                    // This listener fires on every layout pass and is not removed here, so the
                    // peek height follows any change in the info content's size.
                    rootTravelInfoView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            try {
                                // Reset on each pass because the loop below adds into the field.
                                mPeekHeight = 0;
                                // Below status 60 the peek covers the children in order, each plus
                                // a wsresx16 gap, up to and including the first TravelOptionsView;
                                // with no such child all children count. Children of 100px and
                                // 200px, the second being the options view, with a 16px gap give
                                // 100+16+200+16 = 332.
                                if (travelOrderResp.getOrderStatus() < 60) {
                                    for (int i = 0; i < rootTravelInfoView.getChildCount(); i++) {
                                        mPeekHeight += rootTravelInfoView.getChildAt(i).getHeight();
                                        mPeekHeight += mContext.getResources().getDimensionPixelOffset(R.dimen.wsresx16);
                                        if (rootTravelInfoView.getChildAt(i) instanceof TravelOptionsView) {
                                            break;
                                        }
                                    }
                                } else {
                                    // Otherwise the peek is the whole content height, plus
                                    // wsresx93 while the pay bar shows, capped so wsresx278 of the
                                    // coordinator stays above it; a 2000px coordinator and 278px
                                    // dimen cap at 1722, so content of 900 plus 93 gives 993.
                                    int mPeekMaxHeight = coordinatorLayout.getHeight() - mContext.getResources().getDimensionPixelOffset(R.dimen.wsresx278);

                                    int mInfoContentHeight = rootTravelInfoView.getHeight();
                                    if (travelPayBottomViewCL.getVisibility() != View.GONE) {
                                        mInfoContentHeight += mContext.getResources().getDimensionPixelOffset(R.dimen.wsresx93);
                                    }
                                    mPeekHeight = Math.min(mInfoContentHeight, mPeekMaxHeight);
                                }
                                LogUtil.d("Mira========>", "mPeekHeight=" + mPeekHeight);

                                LogUtil.d("Mira========>", "oldPeekHeight=" + oldPeekHeight);

                                // The map is re-centred only when the peek changes; since layout
                                // passes repeat, without this check each pass would move the map
                                // again.
                                if (oldPeekHeight != mPeekHeight) {
                                    oldPeekHeight = mPeekHeight;
                                    iCarPoolChangeStateCallBack.mapMoveCenter(mPeekHeight + mContext.getResources().getDimensionPixelOffset(R.dimen.wsresx10));
                                }
                                // Applied on every pass, even when the value is unchanged.
                                mBehavior.setPeekHeight(mPeekHeight);
                            } catch (Exception e) {
                                // Errors such as a missing order or view are logged and swallowed
                                // so the layout pass is not broken.
                                LogUtil.d("拼车initBehavior/onGlobalLayout的error" + e.getMessage());
                            }

                        }
                    });
                } catch (Exception e) {
                    LogUtil.d("拼车initBehavior的error" + e.getMessage());
                }

            }
        }, 0);


    }

    /**
     * Empty hook, reached from cancelOrder after the user confirms.
     */
    public void cancelOrderPresenter() {
    }

    /**
     * Empty hook, reached from the arrival dialog's confirm button.
     */
    public void confirmArrivePresenter() {

    }

    /**
     * Empty hook for enterprise-paid orders, reached from orderPay.
     */
    public void enterprisePaymentPresenter() {
    }

    /**
     * 订单支付，去收银
     */
    public void orderPay() {
        // The order of checks matters: enterprise-pay orders never reach the cashier, and refund
        // orders go to orderRefundPresenter before any CashierBean is built.
        if (travelOrderResp.getPayType() == PayEnum.ENTERPRISE_VEHICLE_PAY.getValue()) {
            enterprisePaymentPresenter();
            return;
        }
        if (travelOrderResp.isRefund()) {
            orderRefundPresenter();
            return;
        }
        CashierBean cashierBean = getCashierBean();
        // The cashier runs the payment; on success its balance response is passed to
        // completeOrderPay.
        CashierManage.getInstance().startPay(cashierBean, new CashierPayListenser() {
            @Override
            public void onSuccess(MqttBean paySuccessBean) {
                BalancePayResp balancePayResp = paySuccessBean.getBalancePayResp();
                completeOrderPay(balancePayResp);
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                //刷新页面
                iCarPoolChangeStateCallBack.refreshDetailInfo(travelOrderResp.getOrderId());
                // An empty or null error message falls back to the generic "支付失败".
                ToastUtils.showToast(TextUtils.isEmpty(errorMsg) ? "支付失败" : errorMsg);
            }
        });
    }

    public void orderRefundPresenter() {
    }

    public void completeOrderPay(BalancePayResp balancePayResp) {
        // With no order the activity is finished with an empty string; a null payment response is
        // treated as plain success.
        if (travelOrderResp == null) {
            iCarPoolChangeStateCallBack.finishActivity("");
            return;
        }
        if (balancePayResp == null) {
            startPaySuccess("Cashier completeOrderPay");
            return;
        }
        // A response without an order id, or for another order, does nothing; a matching one opens
        // the consumption-activity page when an activity is flagged, otherwise follows the success
        // path.
        if (!TextUtils.isEmpty(balancePayResp.getOrderId()) && TextUtils.equals(balancePayResp.getOrderId(), travelOrderResp.getOrderId())) {
            //支付活动
            if (balancePayResp.getPassengerPayActivityVo() != null && balancePayResp.getPassengerPayActivityVo().isHasActivity()) {
                consumptionActivity(balancePayResp.getPassengerPayActivityVo());
            } else {
                startPaySuccess("Cashier completeOrderPay");
            }
        }
    }

    public void startPaySuccess(String from) {
        // Below status 60 a successful payment only hides the pay view; from 60 on, the detail is
        // refreshed unless the order is prepaid, with the order first flagged via
        // setRequest(true).
        if (travelOrderResp.getOrderStatus() < 60) {
            setPayViewGone();
            return;
        }
        LogUtil.e("startPaySuccess=" + from);
        if (travelOrderResp != null && !travelOrderResp.isPrePay()) {
            travelOrderResp.setRequest(true);
            iCarPoolChangeStateCallBack.refreshDetailInfo(travelOrderResp.getOrderId());
        }
    }

    /**
     * 消费活动
     */
    public void consumptionActivity(BalancePayResp.PassengerPayActivityVoEntity passengerPayActivityVo) {
        // Prepaid orders skip the activity page; otherwise the red-packet route opens with the
        // built URL and the title "支付成功".
        if (null != travelOrderResp && travelOrderResp.isPrePay()) {
            return;
        }
        String webUrl = getConsumptionWebUrl(passengerPayActivityVo, travelOrderResp);
        ARouterManager.startActivityWithSerializable("/main/activity/redpacket",
                "WebConfigInfo",
                new WebConfigInfo().setWebUrl(webUrl).setTitle("支付成功"));
    }

    public String getConsumptionWebUrl(BalancePayResp.PassengerPayActivityVoEntity passengerPayActivityVo, TravleOrderResp travelOrderResp) {
        // The query carries user, order and activity fields, with the user id sent as both
        // recommendUserId and passengerId; the result is the load-balanced web base plus
        // "/single-consume?" and the built query.
        H5ParamsReq paramsReq = H5ParamsReq.create(true);
        paramsReq.append("recommendUserId", DeviceManager.getInstance().getUserBaseInfo().getUserId());
        paramsReq.append("orderNo", travelOrderResp.getOrderId());
        paramsReq.append("passengerId", DeviceManager.getInstance().getUserBaseInfo().getUserId());
        paramsReq.append("areaCode", passengerPayActivityVo.getActivityAreaCode());
        paramsReq.append("businessType", CarTypeManage.getInstance().serviceType);
        paramsReq.append("payMoney", passengerPayActivityVo.getActivityMoney());
        paramsReq.append("orderType", passengerPayActivityVo.getOrderActivityType());
        paramsReq.append("payDate", passengerPayActivityVo.getPayDate());
        paramsReq.append("orderEndDate", passengerPayActivityVo.getOrderEndDate());
        paramsReq.append("sendGift", passengerPayActivityVo.isHasActivity() + "");
        paramsReq.append("activeChannel", travelOrderResp.getChannel().intValue());
        String webUrl = LoadBalanceManager.getInstance().getEcarLoadManager().getRequestWebUrl() + "/" + "single-consume" + "?" + paramsReq.build();
        LogUtil.w("getConsumptionWebUrl", webUrl);
        return webUrl;
    }

    /**
     * 安全中心文案，根据订单状态来判断
     */
    public void getSecurityHintConf() {
        String driverId = travelOrderResp.getDriverId();
        // Status 60 queries config 7, status 50 config 6, and statuses 30 and 40 config 4; any
        // other status clears the security-centre view with null instead of querying.
        switch (travelOrderResp.getOrderStatus()) {
            case 60:
                querySecurityConfPresenter(7, driverId);
                break;
            case 50:
                querySecurityConfPresenter(6, driverId);
                break;
            case 30:
            case 40:
                querySecurityConfPresenter(4, driverId);
                break;
            default:
                securityCenterView.updateData(null);
                break;
        }


    }

    public void querySecurityConfPresenter(int status, String driverId) {
    }

    public void initAlarmSos() {
        // The callback reports the current order id, or an empty string with no order, and the bus
        // service type; the location button re-centres the map on the last peek height plus the
        // same wsresx10 offset used in initBehavior.
        securityCenterView.setSecurityCenterCallback(new SecurityCenterView.SecurityCenterCallback() {
            @Override
            public String receiptOrderId() {
                return travelOrderResp != null ? travelOrderResp.getOrderId() : "";
            }

            @Override
            public int receiptBussinessType() {
                return ServiceType.BUS.getValue();
            }

            @Override
            public void locationClick() {
                iCarPoolChangeStateCallBack.mapMoveCenter(mPeekHeight + mContext.getResources().getDimensionPixelOffset(R.dimen.wsresx10));
            }
        });

    }

    @Override
    public void onAddBlackSuccess() {
        // After blocking the driver succeeds, the focus status is set to 2 locally and the option
        // view data reloaded, so the screen updates without a full order refresh.
        if (travelOrderResp != null)
            travelOrderResp.setFocusStatus(2);
        requestOptionViewData();
    }

    public CashierBean getCashierBean() {
        // Building the bean also writes pay scene type 8 onto the shared order, the same value
        // passed as the bean's first argument.
        travelOrderResp.setPaySceneType(8);

        // The start point's area code is preferred, with the current location's code as fallback.
        // Integer.parseInt throws on an empty or non-numeric code, so the one used must hold digits.
        int startAreaCode;
        if (travelOrderResp.getStartPoint() != null) {
            startAreaCode = Integer.parseInt(travelOrderResp.getStartPoint().getAreaCode());
        } else {
            startAreaCode = Integer.parseInt(DeviceManager.getInstance().getMapBaseInfo().getLocationBaseInfo().getLocation().getAreaCode());
        }

        // The concessionary amount is converted with Long.valueOf for the constructor and passed
        // unconverted to setOrderPrice.
        CashierBean cashierBean = new CashierBean(8, startAreaCode, Long.valueOf(travelOrderResp.getConcessionarAmount()));
        cashierBean.setOrderId(travelOrderResp.getOrderId()); //设置订单号
        cashierBean.setPassengerId(DeviceManager.getInstance().getUserBaseInfo().getUserId()); //设置乘客ID
        cashierBean.setOrderPrice(travelOrderResp.getConcessionarAmount()); //设置支付金额
        cashierBean.setOrderType(travelOrderResp.getOrderType()); //设置订单类型
        cashierBean.setDriverOrderId(travelOrderResp.getDriverOrderId());
        // The driver id is set only when present, so unassigned orders leave it unset on the bean.
        if (!TextUtils.isEmpty(travelOrderResp.getDriverId())) {
            cashierBean.setDriverId(travelOrderResp.getDriverId());
        }
        cashierBean.setRequestUrl("/carOrder/passenger/buscarPay");
        return cashierBean;
    }

    public void setAnonymousClick(int index, AnonymousSurveyBean anonymousSurveyBean) {
        // Index and survey are stored first because anonymousEvaluate reads them later; a null
        // survey or option stops after storing.
        this.anonymousIndex = index;
        this.anonymousSurveyBean = anonymousSurveyBean;
        if (this.anonymousSurveyBean != null && this.anonymousSurveyBean.getOptionBean() != null) {
            // Redirect type 1 opens the complaint dialog to collect text and photos; any other
            // type submits at once with an empty remark and confirmNow true.
            if (this.anonymousSurveyBean.getOptionBean().getRedirectType() == 1) {
                showComplainDialog();
            } else {
                anonymousEvaluate("", true);
            }
        }
    }

    public void showComplainDialog() {
        // Any previous dialog is cleared and dropped before a new one is made, so only one
        // instance holds this fragment as its callback.
        if (manageComplainDialog != null) {
            manageComplainDialog.clear();
            manageComplainDialog = null;
        }
        manageComplainDialog = new RiskManageComplainDialog();
        manageComplainDialog.setIComplainCallback(this);
        // Casts mContext to CarpoolTravelActivity, so hosting this fragment elsewhere throws
        // ClassCastException here.
        manageComplainDialog.show(((CarpoolTravelActivity)mContext).getFragmentManager(), "RiskManageComplainDialog");
    }

    public void riskManageComplainPresenter(RiskManageComplainReq req) {
    }

    @Override
    public void addPicListener(int position) {
        // Records which photo slot the next upload fills.
        this.picPosition = position;
        showAddPicDialog();
    }

    private void showAddPicDialog() {
        // The first listener takes a photo with the camera and the second picks from the album;
        // both pass the chosen path to uploadImg, and cancelling does nothing.
        DialogUtil.showTakePhotoSelestorDialog(mContext, (dialog, which) -> {
            PictureSelectorUtils.getInstance().photo2Camera(getActivity(), this, new PictureSelectorUtils.PictureSelectorListener() {
                @Override
                public void onResult(String result) {
                    uploadImg(result);
                }

                @Override
                public void onCancel() {
                }
            });
        }, (dialog, which) -> {
            PictureSelectorUtils.getInstance().photo2Album(getActivity(), this, new PictureSelectorUtils.PictureSelectorListener() {
                @Override
                public void onResult(String result) {
                    uploadImg(result);
                }

                @Override
                public void onCancel() {

                }
            });
        });
    }

    @Override
    public void deletePicListener(int position) {
        try {
            LogUtil.e("risk_list_delete","deletePosition : "+position+"\n"+pathList.size());
            // Positions 0 to 2 clear the URL and file id of the matching slot, and other positions
            // leave the slots untouched; cleared ids are skipped when anonymousEvaluate gathers
            // images.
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
                // The dialog is given pathList again so it can redraw its thumbnails.
                manageComplainDialog.setPathList(pathList);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void anonymousEvaluate(String remark, boolean confirmNow) {
        this.riskJudgeMent = confirmNow;
        RiskManageComplainReq req = new RiskManageComplainReq();
        // Order and driver ids are added only when present; without an order the request still
        // goes out without them.
        if (travelOrderResp != null) {
            if (!TextUtils.isEmpty(travelOrderResp.getOrderId())) {
                req.setOrderId(travelOrderResp.getOrderId());
            }
            if (!TextUtils.isEmpty(travelOrderResp.getDriverId())) {
                req.setDriverId(travelOrderResp.getDriverId());
            }
        }

        if (anonymousSurveyBean != null && anonymousSurveyBean.getOptionBean() != null) {
            // For redirect type 1 the request carries the remark and photo ids with risk judgement
            // false; other types send risk judgement true without remark or images.
            if (anonymousSurveyBean.getOptionBean().getRedirectType() == 1) {
                req.setRiskDescription(remark);
                // picFileIdList is a shared field, cleared so repeated submissions don't
                // accumulate ids; empty slots are skipped, so slots "a", "", "c" give [a, c].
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
                req.setImages(picFileIdList);
                req.setRiskJudgement(false);
            } else {
                req.setRiskJudgement(true);
            }

            // Category codes and survey and option ids are added whenever the survey and its
            // option exist, whichever branch ran.
            req.setFirstCategoryCode(anonymousSurveyBean.getSurveyFirstLevel());
            req.setSecondCategoryCode(anonymousSurveyBean.getSurveySecondLevel());
            req.setResourceBitId(anonymousSurveyBean.getSurveyId());
            req.setResourceBitContentExtendId(anonymousSurveyBean.getOptionBean().getOptionId());
        }
        riskManageComplainPresenter(req);
    }

    //    获取评星弹窗
    public void showEvaluateDialog(int index) {
        // The driver's block-expiry time is fetched first, without a progress indicator, because
        // the rating dialog shows it.
        EcarRequestApi mHttpApi = new EcarRequestApi();
        mHttpApi.setShowProgress(false);
        mHttpApi.setUrl("/passenger/focus/driver/expireTime");
        mHttpApi.setHttpOnNextListener(new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse response) {
                // A null response or a failed request shows no dialog at all; a missing expiry
                // time is passed as an empty string.
                if (response != null) {
                    String expireTimeStr = "";
                    ExpireBeanReq expireBean = response.getDataBean(ExpireBeanReq.class);
                    if (expireBean != null && !TextUtils.isEmpty(expireBean.getBlockExpireTime())) {
                        expireTimeStr = expireBean.getBlockExpireTime();
                    }
                    CommonDialogUtils.showEvaluate(mContext, index, CarPoolTravelFunctionFragment.this, travelOrderResp.getFocusStatus(), travelOrderResp.getDriverId(), expireTimeStr, travelOrderResp.getOrderId());
                }
            }

            @Override
            public void onFailure(int code, String message) {

            }
        });
        HttpManager.getInstance().post(mContext, mHttpApi);
    }

    @Override
    public void onEvaluate(EvaluateInfoBean evaluateInfoBean) {
        // The order id comes from the fragment's orderId field, replacing whatever the dialog put
        // in the bean.
        evaluateInfoBean.setOrderId(orderId);
        getTravelEvaluateAddPresenter(evaluateInfoBean);
    }

    public void getTravelEvaluateAddPresenter(EvaluateInfoBean evaluateInfoBean) {
    }

    public IWXAPI getWXApi() {
        // A new API instance is created on each call and kept in the shared api field, which
        // shareWX then uses.
        api = WXAPIFactory.createWXAPI(getActivity(), null);
        api.registerApp("WX_APP_ID_1");
        api.registerApp("WX_APP_ID_2");
        api.registerApp("WX_APP_ID_3");
        return api;
    }

    public void shareWX() {
        getWXApi();
        WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
        miniProgramObj.userName = "MINI_PROGRAM_ORIGINAL_ID"; // 小程序原始id
        miniProgramObj.miniprogramType = 0; // 正式版:0，测试版:1，体验版:2
        String pointWebUrl = LoadBalanceManager.getInstance().getEcarLoadManager().getRequestWebUrl();
        // The web fallback URL carries the raw order id, while the mini-program path passes it
        // through StringUtils.KL.
        miniProgramObj.webpageUrl = pointWebUrl + "/" + "shareTrip" + "?orderId=" + travelOrderResp.getOrderId();
        miniProgramObj.path = "module/elderly/pages/shareTrip/shareTrip?orderId=" + StringUtils.KL(travelOrderResp.getOrderId());
        WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
        String driverName = "";
        // Only the driver name's first character is kept, followed by "师傅"; a null or empty name
        // leaves an empty string.
        if (!TextUtils.isEmpty(travelOrderResp.getDriverName()) && travelOrderResp.getDriverName().length() > 0) {
            driverName = travelOrderResp.getDriverName().substring(0, 1) + "师傅";
        }
        msg.title = "我正在使用示例出行，车牌：" + travelOrderResp.getCarNum() + "，司机" + driverName;                   // 小程序消息title
        msg.description = "我正在使用示例出行，车牌：" + travelOrderResp.getCarNum() + "，司机" + driverName;                               // 小程序消息desc

        // The bundled share image is scaled to a 200x160 thumbnail, and the full-size source is
        // recycled right away because only the thumbnail is sent.
        Bitmap bmp = BitmapFactory.decodeResource(getResources(), com.pellatia.wsjc.travel.R.mipmap.fast_share_order_bg);
        Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, 200, 160, true);
        bmp.recycle();
        msg.thumbData = WeChateUtil.bmpToByteArray(thumbBmp, true);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "";
        req.message = msg;
        req.scene = 0; // 会话：SendMessageToWX.Req.WXSceneSession
        api.sendReq(req);

        // Analytics and the share callback run right after sendReq, without waiting for any result
        // from WeChat.
        String path = miniProgramObj.path;
        SensorsDataPutMange.sensorShare(2, ShareUtils.WECHATE_MINI, path);

        //订单行程分享后调用接口
        shareCallback(travelOrderResp.getOrderId());
    }

    public void shareCallback(String orderId) {
        // The share report is skipped silently with no network or an empty order id.
        if (!NetWorkUtils.isNetWorkEnable(getActivity())) {
            return;
        }

        if (TextUtils.isEmpty(orderId)) {
            return;
        }

        ShareReq req = new ShareReq();
        req.setOrderId(orderId);
        // The point is the device's current location as "lon,lat".
        req.setPoint(DeviceManager.getInstance().getMapBaseInfo().getLocationBaseInfo().getLocation().getLon() + "," + DeviceManager.getInstance().getMapBaseInfo().getLocationBaseInfo().getLocation().getLat());
        req.setShowProgress(false);
        req.setUrl("/passenger/trips/share");
        req.setHttpOnNextListener(new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse response) {
                // The response is only logged, and failures are ignored.
                LogUtil.d("订单行程分享：", response.getData());
            }

            @Override
            public void onFailure(int code, String msg) {
            }
        });
        HttpManager.getInstance().post(getActivity(), req);
    }

    /**
     * 获取IM信息
     */
    public IMBean getIMBean() {
        IMBean imBean = new IMBean();
        // The driver id fills both id and driverId, and the driver name both name and chatName;
        // passenger fields come from the device's user info.
        imBean.setId(travelOrderResp.getDriverId());
        imBean.setName(travelOrderResp.getDriverName());
        imBean.setDriverId(travelOrderResp.getDriverId());
        imBean.setChatName(travelOrderResp.getDriverName());
        imBean.setOrderId(travelOrderResp.getOrderId());
        imBean.setPassengerId(DeviceManager.getInstance().getUserBaseInfo().getUserId());
        imBean.setPassengerPhone(DeviceManager.getInstance().getUserBaseInfo().getPhone());
        imBean.setOrderType(travelOrderResp.getOrderType());
        imBean.setDriverPhone(travelOrderResp.getDriverPhone());
        return imBean;
    }

    /**
     * 取消订单
     */
    public void cancelOrder() {
        // Only confirming dismisses and calls cancelOrderPresenter; the second listener is null.
        CommonDialogUtils.showCancelDialog(mContext, "已有顺路司机接单，确定要取消行程吗？", "司机接单不易，为避免影响对方的出行规划，建议主动联系司机后取消哦~", new OnDialogClickListener() {
            @Override
            public void onClick(AlertDialog dialog, View view) {
                dialog.dismiss();
                cancelOrderPresenter();
            }
        }, null);
    }

    /**
     * 获取司机详情h5地址
     */
    public String getDriverDetailWebUrl() {
        H5ParamsReq paramsReq = H5ParamsReq.create(true);
        // The driver id goes through StringUtils.KL before being added; the URL is the
        // load-balanced web base plus "/driverDetail?" and the query.
        paramsReq.append("driverId", StringUtils.KL(travelOrderResp.getDriverId()));
        String driverInfoWebUrl = LoadBalanceManager.getInstance().getEcarLoadManager().getRequestWebUrl() + "/" + "driverDetail" + "?" + paramsReq.build();
        LogUtil.w("getDriverDetailWebUrl", driverInfoWebUrl);
        return driverInfoWebUrl;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the bottom-sheet setup if it is still pending, so it cannot run against
        // destroyed views; once it has run, removal has no effect.
        if (handler != null && runnable != null) {
            handler.removeCallbacks(runnable);
        }
    }
}
