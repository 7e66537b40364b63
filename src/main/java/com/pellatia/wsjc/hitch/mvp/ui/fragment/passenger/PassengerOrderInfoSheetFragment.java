/*
 * Shows the passenger's trip bottom sheet over the order map, built from the order response passed
 * in the fragment arguments. Arrival checkers open confirmation dialogs, and AdjustableViewHelp
 * builds the cards inside the sheet and reports their heights. Every network call goes through
 * mPresenter.request, and requestSuccess or requestFail branch on the request path, updating
 * cards, starting follow-up requests and opening dialogs. Sheet height changes are queued through
 * updateSheetHeight to InnerHandler, which sets or animates the peek height and moves the
 * security-center view. initView and sheetSetting read passengerOrderBean without a null check, so
 * they rely on initDatas having loaded it.
 */
package com.pellatia.wsjc.hitch.mvp.ui.fragment.passenger;

import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tencent.bugly.webank.crashreport.CrashReport;
import com.pellatia.business2.manager.MapManager;
import com.pellatia.business2.mvp.model.BasePassengerModel;
import com.pellatia.business2.mvp.ui.fragment.BasePassengerFragment;
import com.pellatia.passenger_adapter.bean.IMBean;
import com.pellatia.passenger_adapter.utils.SettingUtils;
import com.pellatia.passenger_base_adapter.eventbus.EventBusMsg;
import com.pellatia.wsjc.hitch.R;
import com.pellatia.wsjc.hitch.bean.AnonymousBean;
import com.pellatia.wsjc.hitch.bean.request.AnonymousReq;
import com.pellatia.wsjc.hitch.bean.request.CarOrderDetail;
import com.pellatia.wsjc.hitch.bean.request.CommonReq;
import com.pellatia.wsjc.hitch.bean.request.EvaluateReq;
import com.pellatia.wsjc.hitch.bean.request.UploadDialogBean;
import com.pellatia.wsjc.hitch.bean.response.CarOwnerOrderBean;
import com.pellatia.wsjc.hitch.bean.response.CommonResp;
import com.pellatia.wsjc.hitch.bean.response.EvaluateResp;
import com.pellatia.wsjc.hitch.bean.response.PassengerOrderBean;
import com.pellatia.wsjc.hitch.bean.response.PassengerOrderResp;
import com.pellatia.wsjc.hitch.bean.response.RedBagsResp;
import com.pellatia.wsjc.hitch.manager.HitchDataManager;
import com.pellatia.wsjc.hitch.manager.checker.extra.DialogDataReporter;
import com.pellatia.wsjc.hitch.manager.checker.impl.PassengerArriveEndChecker;
import com.pellatia.wsjc.hitch.manager.checker.impl.PassengerHaveArrivedChecker;
import com.pellatia.wsjc.hitch.manager.checker.inter.SimpleCheckListener;
import com.pellatia.wsjc.hitch.mvp.presenter.HitchPresenter;
import com.pellatia.wsjc.hitch.mvp.ui.activity.HitchOrderBgActivity;
import com.pellatia.wsjc.hitch.mvp.ui.activity.HitchOrderMapActivity;
import com.pellatia.wsjc.hitch.mvp.ui.dialogfragment.AnniversaryDialogFragment;
import com.pellatia.wsjc.hitch.mvp.ui.dialogfragment.BubblingDialogFragment;
import com.pellatia.wsjc.hitch.mvp.ui.dialogfragment.ChangePhoneDialogFragment;
import com.pellatia.wsjc.hitch.mvp.ui.dialogfragment.CheckCardDialogFragment;
import com.pellatia.wsjc.hitch.mvp.ui.dialogfragment.TipForRideDialogFragment;
import com.pellatia.wsjc.hitch.mvp.ui.popup.EvaluatePopup;
import com.pellatia.wsjc.hitch.mvp.ui.view.seccenter.SecCenterView;
import com.pellatia.wsjc.hitch.mvp.ui.widget.dialog.HitchPhoneTipDialog;
import com.pellatia.wsjc.hitch.mvp.ui.widget.ordersheetcard.AdjustableViewHelp;
import com.pellatia.wsjc.hitch.mvp.ui.widget.ordersheetcard.AnonymousSurveyView;
import com.pellatia.wsjc.hitch.mvp.ui.widget.ordersheetcard.BackRouteView;
import com.pellatia.wsjc.hitch.mvp.ui.widget.ordersheetcard.EvaluationView;
import com.pellatia.wsjc.hitch.utils.JSONUtils;
import com.pellatia.wsutils.SharedPreferencesUtils;
import com.pellatia.wswidget.util.DensityUtil;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * Bottom sheet for a passenger's order that also acts as the listener for the evaluation,
 * anonymous survey and return-trip cards; AdjustableViewHelp receives this instance and calls back
 * into getLabelList, addAnonymousQuestion and onBackRouteClick.
 */
public class PassengerOrderInfoSheetFragment extends BasePassengerFragment<BasePassengerModel, HitchPresenter> implements EvaluationView.CommonRequestListener, AnonymousSurveyView.AnonymousQuestionListener, BackRouteView.BackRouteListener {

    @BindView(14276)
    LinearLayout bottomSheet;

    @BindView(17040)
    LinearLayout llSheetView;

    /**
     * Floating security-center view whose bottom margin is recomputed from the sheet height in
     * setCenterView2Height, so it stays just above the sheet.
     */
    @BindView(18471)
    SecCenterView securityCenterView;

    /**
     * Title height feeds getHeaderHeight, which adds it to every peek height.
     */
    @BindView(19692)
    TextView tvSheetTitle;

    /**
     * The subtitle's height counts toward the header only while it is VISIBLE, so hiding it lowers
     * the peek height.
     */
    @BindView(19691)
    TextView tvSheetSubtitle;

    /**
     * Icon whose top margin moves between 0 and 46dp as the sheet collapses or expands; its height
     * is also part of getHeaderHeight.
     */
    @BindView(15678)
    ImageView imgCenterClick;

    /**
     * The view that BottomSheetBehavior is attached to in sheetSetting, so its peek height and
     * state are the sheet's height and state.
     */
    @BindView(18441)
    NestedScrollView scrollView;

    /**
     * Decides how the advertising response is handled: 0 shows nothing, 1 is set after the
     * confirm-end-route request succeeds, 2 is set when the arrival checker is cancelled or
     * skipped. It must be set before getRedBags is called.
     */
    private int dialogConfirmArrive = 0;
    /**
     * Set to true only in the arrival checker's onSure; with dialogConfirmArrive 1 it chooses
     * between the red-bag dialog and the fallback dialogs.
     */
    private boolean isCheckerConfirmArrive = false;
    /**
     * Order response, first from the arguments and later replaced by each order-detail refresh.
     */
    private PassengerOrderResp passengerOrderResp;
    private PassengerOrderBean passengerOrderBean;
    private CarOwnerOrderBean carOwnerOrderBean;
    /**
     * Parsed from the JSON string in passengerOrderBean's order detail; supplies the pickup and
     * drop-off addresses that gate the two checkers.
     */
    private CarOrderDetail carOrderDetail;
    /**
     * Assigned in sheetSetting during initView; InnerHandler and downFold use it to change the
     * peek height and state.
     */
    private BottomSheetBehavior behavior;
    /**
     * Builds the cards in llSheetView for the current order state and reports the collapsed and
     * survey heights that size the sheet.
     */
    private AdjustableViewHelp adjustableView;
    /**
     * Label ids and category returned by the evaluation popup; commitEvaluate sends them.
     */
    private List<Integer> labelIdList;
    private int labelCategory;
    /**
     * Satisfaction type given to getLabelList, held until the label list arrives so it can be
     * passed to the popup.
     */
    private int mSatisfyType;
    /**
     * Set to true by initView and overwritten by each getQuestion call, then read when the survey
     * response arrives to choose the sheet layout.
     */
    private boolean isFirstOpen;
    /**
     * Last survey fetched; addAnonymousQue reuses this object as the request body for the answer.
     */
    private AnonymousBean anonymousBean;
    /**
     * Handler bound to the Looper of the thread that constructs the fragment; it is cleared and
     * set to null in onDestroy.
     */
    InnerHandler mHandler = new InnerHandler(this);

    /**
     * Fragments are re-created through a public no-argument constructor, so the order travels in
     * the arguments set by newInstance instead of constructor parameters.
     */
    public PassengerOrderInfoSheetFragment() {

    }

    /**
     * Stores the response as a Serializable under "PASSENGER_ORDER_RESP", the key initDatas reads
     * back.
     */
    public static PassengerOrderInfoSheetFragment newInstance(PassengerOrderResp response) {
        Bundle bundle = new Bundle();
        PassengerOrderInfoSheetFragment fragment = new PassengerOrderInfoSheetFragment();
        bundle.putSerializable("PASSENGER_ORDER_RESP", response);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initDatas() {
        // With no arguments the beans stay null, and checkOrderComplete then does nothing because
        // it checks passengerOrderBean first.
        if (getArguments() != null) {
            passengerOrderResp = (PassengerOrderResp) getArguments().getSerializable("PASSENGER_ORDER_RESP");
            passengerOrderBean = passengerOrderResp.getPassengerInfo();
            carOwnerOrderBean = passengerOrderResp.getCarOwnerInfo();
        }

        //行程完成提示，到达终点提示
        checkOrderComplete();
    }

    @Override
    public void initEvent() {
        super.initEvent();
        // The observer is bound to this fragment's lifecycle, so unread-count updates reach
        // onEvent only while the fragment is alive.
        LiveEventBus.get("IM_NEW_MESSAGE_KAY", EventBusMsg.class).observe(this, (t) -> {
            onEvent(t);
        });
    }

    public void onEvent(EventBusMsg msg) {
        // Only the "IM_NEW_MESSAGE" tag is handled; the unread count in its IMBean is passed to
        // the card helper, and any other tag is ignored.
        switch (msg.getTag()) {
            case "IM_NEW_MESSAGE":
                IMBean imBean = (IMBean) msg.getObject();
                adjustableView.setUnReadMessage(imBean.getUnreadMessageNum());
                break;
        }
    }

    /**
     * Parses the order detail and starts at most one arrival checker: the pickup checker for
     * status 230 or the drop-off checker for status 240. Any other status, a null order or an
     * unparsable detail string starts none.
     */
    private void checkOrderComplete() {
        if (passengerOrderBean != null) {
            carOrderDetail = JSONUtils.string2Object(passengerOrderBean.getOrderDetail(), CarOrderDetail.class);
            if (carOrderDetail == null) {
                return;
            }
            //关联ID
            UploadDialogBean bean = new UploadDialogBean(passengerOrderBean.getCarOwnerOrderId(), passengerOrderBean.getPassengerOrderId(), 1);
            DialogDataReporter dataReporter = new DialogDataReporter(mPresenter, bean);

            // Status 230 and 240 exclude each other, so at most one of the two blocks below runs.
            int orderStatus = passengerOrderBean.getOrderStatus();
            //到达起点弹窗
            if (orderStatus == 230) {
                //乘客行程开始提示
                showSafetyTip(passengerOrderBean.getPassengerOrderId());
                // The pickup checker runs only when the driver's pickup address is present. It
                // gets the appointment time, the pickup time and both addresses, and on cancel it
                // opens a phone dialog that offers changing the passenger's number or calling the
                // driver's virtual phone.
                if (carOrderDetail.getGetUpAddr() != null) {
                    PassengerHaveArrivedChecker checker = new PassengerHaveArrivedChecker(this);
                    checker.setDataReporter(dataReporter);
                    checker.setStartTime(passengerOrderBean.getAppointTime());
                    checker.setUpTime(passengerOrderBean.getGetUpTime().intValue());
                    checker.setStartAddressBean(passengerOrderBean.getStartAddr());
                    checker.setCarAddressBean(carOrderDetail.getGetUpAddr());
                    checker.setCheckResultListener(new SimpleCheckListener() {
                        @Override
                        public void onCancel() {
                            new HitchPhoneTipDialog(getActivity())
                                    .setContentText(passengerOrderBean.getPassengerPhone())
                                    .setLeftBtnText("修改手机号")
                                    .setBtnText("呼叫车主")
                                    .setOnClickLeftListener(() -> ChangePhoneDialogFragment.showDialog(getChildFragmentManager(), passengerOrderBean.getPassengerOrderId(), carOwnerOrderBean.getCarOwnerOrderId(), 1))
                                    .setOnClickRightListener(() -> SettingUtils.callPhone(getActivity(), carOwnerOrderBean.getVirtualPhone()))
                                    .show();
                        }
                    });
                    checker.handleNext();
                }
            }

            //到达终点弹窗
            if (orderStatus == 240) {
                // The drop-off checker runs only when the driver's drop-off address is present,
                // and it compares it with the order's end address.
                if (carOrderDetail.getGetOffAddr() != null) {
                    PassengerArriveEndChecker checker = new PassengerArriveEndChecker(this);
                    checker.setDataReporter(dataReporter);
                    checker.setCarAddressBean(carOrderDetail.getGetOffAddr());
                    checker.setEndAddressBean(passengerOrderBean.getEndAddr());
                    checker.setCheckResultListener(new SimpleCheckListener() {
                        @Override
                        public void onSure() {
                            // Confirmation through the checker; the flag lets the red-bag response
                            // show the promotion, and the confirm request's success sets
                            // dialogConfirmArrive to 1 and calls getRedBags.
                            isCheckerConfirmArrive = true;
                            CommonReq commonReq = new CommonReq();
                            commonReq.setPassengerOrderId(passengerOrderBean.getPassengerOrderId());
                            mPresenter.request("/carOrder/status/updatePassengerConfirmEndRoute", commonReq, Object.class, false);
                        }

                        @Override
                        public void onCancel() {
                            super.onCancel();
                            //获取推广红包
                            dialogConfirmArrive = 2;
                            getRedBags();
                        }

                        @Override
                        public void onNext() {
                            super.onNext();
                            //获取推广红包
                            dialogConfirmArrive = 2;
                            getRedBags();
                        }
                    });
                    checker.handleNext();
                }
            }
        }
    }

    @Override
    protected void initView() {
        // Background picked by the female flag from HitchDataManager.
        securityCenterView.securityCenter.setBackgroundResource(HitchDataManager.getInstance().isFemale() ? R.mipmap.hitch_ic_security_center_female : R.mipmap.hitch_ic_security_center);
        securityCenterView.setSecurityCenterCallback(new SecCenterView.SecurityCenterCallback() {
            @Override
            public String receiptOrderId() {
                // Returns an empty id while no order is loaded.
                return passengerOrderBean != null ? passengerOrderBean.getPassengerOrderId() : "";
            }
        });
        // Makes the first survey response, requested at the end of initView, use the first-open
        // layout.
        isFirstOpen = true;
        //初始化状态
        adjustableView = new AdjustableViewHelp(llSheetView, getActivity(), passengerOrderBean, carOwnerOrderBean, mPresenter, this);

        // Status 230 shows the in-trip layout; any other status shows the end-of-trip layout.
        // There, status 241 hides the subtitle and applies card order 1, and remarkStatus 1 then
        // applies order 2, which wins when both hold.
        if (passengerOrderBean.getOrderStatus() == 230) {
            tvSheetTitle.setText("行程已开始");
            tvSheetSubtitle.setVisibility(View.VISIBLE);
            adjustableView.initViewOnRoute();
            tvSheetSubtitle.setText("行程中请系好安全带，文明乘车，疫情期间注意佩戴口罩");
        } else {
            tvSheetTitle.setText("行程已结束，感谢绿色出行");
            //行程结束页状态
            adjustableView.initViewEndRoute();
            //待支付
            if (passengerOrderBean.getOrderStatus() == 241) {
                tvSheetSubtitle.setVisibility(View.GONE);
                adjustableView.changeOrder(1);
            } else {
                tvSheetSubtitle.setVisibility(View.VISIBLE);
                tvSheetSubtitle.setText("请确认到达目的地，带好随身行李");
            }
            //已评价
            if (passengerOrderBean.getRemarkStatus() == 1) {
                adjustableView.changeOrder(2);
            }
        }
        //滑层设置
        sheetSetting();
        getQuestion(true);
    }

    @Override
    public int getLayoutId() {
        return R.layout.hitch_fragment_order_info_sheet;
    }

    @Override
    public void requestSuccess(String path, Object object) {
        super.requestSuccess(path, object);
        // Arrival confirmed: mode 1 is set before getRedBags so its response uses the fallback
        // branch; the cards move to order 1 and car-info state 241, the subtitle is hidden and the
        // host activity reloads the order detail.
        if (path.equals("/carOrder/status/updatePassengerConfirmEndRoute")) {
            dialogConfirmArrive = 1;
            //获取推广红包
            getRedBags();
            //待支付
            adjustableView.changeOrder(1);
            updateSheetHeight(false, true);
            adjustableView.updateCarInfo(241);
            tvSheetSubtitle.setVisibility(View.GONE);
            //行程结束，待支付状态
            ((HitchOrderMapActivity) getActivity()).getPassengerOrderDetail();
        } else if (path.equals("/config/Label/getLabelList")) {
            EvaluateResp resp = ((EvaluateResp) object);
            String phone = "";
            // Keeps only the last four digits of the driver's phone, e.g. "12345678" gives "5678";
            // a phone of four characters or fewer gives an empty string.
            if (carOwnerOrderBean.getCarOwnerPhone().length() <= 4) {
                phone = "";
            } else {
                phone = carOwnerOrderBean.getCarOwnerPhone().substring(carOwnerOrderBean.getCarOwnerPhone().length() - 4);
            }
            // The popup callback stores the chosen category and label ids and then submits them
            // through commitEvaluate.
            EvaluatePopup.getInstance(getActivity(), resp, mSatisfyType, phone, map -> {
                labelCategory = (Integer) map.get("labelCategory");
                labelIdList = (List<Integer>) map.get("evaluateData");
                commitEvaluate();
            }).showPopupWindow();
        } else if (path.equals("/carOrder/remarkComplain/addRemark")) {
            //隐藏评价，且为已评价状态
            adjustableView.changeOrder(2);
            updateSheetHeight(false, true);
            //重新获取列表刷新评价
            getPassengerOrderDetail();
        } else if (path.equals("/carOrder/common/checkUserCommitOrder")) {
            // Return trip: a new order with start and end swapped and appointment time 0, keeping
            // the original order id and the return and appointment flags, is passed to the release
            // screen with mode 5.
            PassengerOrderBean orderBean = new PassengerOrderBean();
            orderBean.setEndAddr(passengerOrderBean.getStartAddr());
            orderBean.setStartAddr(passengerOrderBean.getEndAddr());
            orderBean.setPassengerOrderId(passengerOrderBean.getPassengerOrderId());
            orderBean.setAppointTime(0);
            orderBean.setReturn(passengerOrderBean.getReturn());
            orderBean.setAppointment(passengerOrderBean.getAppointment());
            HitchOrderBgActivity.launchReleaseOrder(getActivity(), orderBean, 5);
        } else if (path.equals("/carOrder/passengerOrder/getPassengerOrderDetail")) {
            // Replaces all three order beans with the refreshed ones; the evaluation card is
            // updated only when remarkStatus is 1.
            passengerOrderResp = (PassengerOrderResp) object;
            passengerOrderBean = passengerOrderResp.getPassengerInfo();
            carOwnerOrderBean = passengerOrderResp.getCarOwnerInfo();
            //已评价，更新评价内容
            if (passengerOrderBean.getRemarkStatus() == 1) {
                adjustableView.updateEvaluation(passengerOrderBean.getCommentInfo());
            }
        } else if (path.equals("/member/userattention/updateAttention")) {
            adjustableView.updateFocus();
        } else if (path.equals("/carOrder/orderAnonymousQuestion/getAnonymousQuestion")) {
            // A null survey hides the survey card and uses the collapsed height. Otherwise the
            // card is filled; on first open, direction "1" or "2" switches to card order 3 and the
            // sheet stays collapsed, while later loads size the sheet by the helper's isSurvey
            // state.
            anonymousBean = (AnonymousBean) object;
            //如果为空，隐藏问卷布局
            if (anonymousBean == null) {
                adjustableView.anonymousSurveyShowState(false);
                updateSheetHeight(false, true);
            } else {
                //有数据，显示问卷布局
                adjustableView.anonymousSurveyShowState(true);
                adjustableView.initSurveyData(anonymousBean);
                //调整底部布局占比
                if (isFirstOpen) {
                    if (anonymousBean.getDirection().equals("1"))
                        adjustableView.changeOrder(3);
                    if (anonymousBean.getDirection().equals("2"))
                        adjustableView.changeOrder(3);
                    updateSheetHeight(false, true);
                } else {
                    //非第一次打开直接显示在填写区域
                    updateSheetHeight(adjustableView.isSurvey(), true);
                }
            }
        } else if (path.equals("/carOrder/orderAnonymousQuestion/addAnonymousQuestion")) {
            // After an answer is saved, the survey is fetched again with isFirstOpen false, so the
            // sheet keeps its survey-sized layout.
            getQuestion(false);
        } else if (path.equals("/config/advertising/activity")) { //推广红包
            // Mode 2 shows the promotion only when the response has a non-empty link. Mode 1 shows
            // it only if the checker confirmed and the link is non-empty; otherwise it shows the
            // bubbling dialog when getActive is 1, or else the card-check dialog. Mode 0 shows
            // nothing.
            RedBagsResp redResp = (RedBagsResp) object;
            if (dialogConfirmArrive == 2) {
                if (redResp != null && !TextUtils.isEmpty(redResp.getLink())) {
                    redResp.setRole("乘客");
                    AnniversaryDialogFragment.showDialog(getFragmentManager(), redResp);
                }
            } else if (dialogConfirmArrive == 1) {
                if (isCheckerConfirmArrive && redResp != null && !TextUtils.isEmpty(redResp.getLink())) {
                    redResp.setRole("乘客");
                    AnniversaryDialogFragment.showDialog(getFragmentManager(), redResp);
                } else {
                    if (passengerOrderBean.getActive() == 1) {
                        BubblingDialogFragment.showDialog(getFragmentManager(), passengerOrderBean);
                    } else {
                        CheckCardDialogFragment.showDialog(getFragmentManager(), passengerOrderBean.getPassengerOrderId());
                    }
                }
            }

        }

    }

    @Override
    public void requestFail(String path, int code, String msg) {
        super.requestFail(path, code, msg);
        // When the advertising request fails, only mode 1 still shows a dialog (bubbling or
        // card-check, as on success); mode 2 shows nothing.
        if (path.equals("/config/advertising/activity")) { //推广红包
            if (dialogConfirmArrive == 1) {
                if (passengerOrderBean.getActive() == 1) {
                    BubblingDialogFragment.showDialog(getFragmentManager(), passengerOrderBean);
                } else {
                    CheckCardDialogFragment.showDialog(getFragmentManager(), passengerOrderBean.getPassengerOrderId());
                }
            }
        }
    }

    /**
     * 滑层设置
     */
    private void sheetSetting() {
        // In status 230 the sheet starts collapsed. Otherwise it starts expanded, with the icon
        // hidden at a 46dp top margin and the activity's back animation moved down, matching what
        // the expanded callback would set.
        behavior = BottomSheetBehavior.from(scrollView);
        if (passengerOrderBean.getOrderStatus() == 230) {
            behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        } else {
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.topMargin = DensityUtil.dp2px(getActivity(), 46f);
            params.gravity = Gravity.CENTER_HORIZONTAL;
            imgCenterClick.setLayoutParams(params);
            imgCenterClick.setVisibility(View.INVISIBLE);
            ((HitchOrderMapActivity) getActivity()).backAnimalDown();
        }

        // Only the fully collapsed and fully expanded states are handled; each animates the icon
        // margin between 0 and 46dp and moves the activity's back control, while dragging and
        // settling states are ignored.
        behavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                    ((HitchOrderMapActivity) getActivity()).backAnimalUp();
                    imgCenterClick.setVisibility(View.VISIBLE);
                    chanceMarginTop(DensityUtil.dp2px(getActivity(), 46f), 0);
                }
                if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                    ((HitchOrderMapActivity) getActivity()).backAnimalDown();
                    imgCenterClick.setVisibility(View.INVISIBLE);
                    chanceMarginTop(0, DensityUtil.dp2px(getActivity(), 46f));
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {

            }
        });
    }

    /**
     * Sends appraise type 1 with the label category and ids stored by the popup callback;
     * requestSuccess handles the "/carOrder/remarkComplain/addRemark" response.
     */
    private void commitEvaluate() {
        EvaluateReq carOwnerRemarkComplainReq = new EvaluateReq();
        carOwnerRemarkComplainReq.setAppraiseType(1);
        carOwnerRemarkComplainReq.setCarOwnerId(carOwnerOrderBean.getCarOwnerId());
        carOwnerRemarkComplainReq.setPassengerId(passengerOrderBean.getPassengerId());
        carOwnerRemarkComplainReq.setPassengerOrderId(passengerOrderBean.getPassengerOrderId());
        carOwnerRemarkComplainReq.setLabelCategory(labelCategory);
        carOwnerRemarkComplainReq.setLabelList(labelIdList);
        mPresenter.request("/carOrder/remarkComplain/addRemark", carOwnerRemarkComplainReq, Object.class, false);
    }

    /**
     * Reloads the order with a progress indicator; the response replaces the beans in
     * requestSuccess.
     */
    private void getPassengerOrderDetail() {
        CommonReq commonReq = new CommonReq();
        commonReq.setPassengerOrderId(passengerOrderBean.getPassengerOrderId());
        commonReq.setShowProgress(true);
        mPresenter.request("/carOrder/passengerOrder/getPassengerOrderDetail", commonReq, PassengerOrderResp.class);
    }


    /**
     * Reads the full display height in pixels from the WindowManager's default display.
     */
    public int getScreenHeight(Context context) {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(outMetrics);
        return outMetrics.heightPixels;
    }

    /**
     * Stores the flag for the survey response handler, then asks for the survey using the current
     * location's city code, user type 1 and this order's id.
     */
    public void getQuestion(boolean isFirstOpen) {
        this.isFirstOpen = isFirstOpen;
        AnonymousReq anonymousReq = new AnonymousReq();
        anonymousReq.setCityCode(MapManager.getInstance().getLocation().getCityCode());
        anonymousReq.setUserType(1);
        anonymousReq.setOrderId(passengerOrderBean.getPassengerOrderId());
        mPresenter.request("/carOrder/orderAnonymousQuestion/getAnonymousQuestion", anonymousReq, AnonymousBean.class);
    }

    /**
     * Sends the location's area code in the city-code field; the caller must set
     * dialogConfirmArrive first, since both the success and failure handlers branch on it.
     */
    private void getRedBags() {
        CommonReq commonReq = new CommonReq();
        commonReq.setCityCode(MapManager.getInstance().getLocation().getAreaCode());
        mPresenter.request("/config/advertising/activity", commonReq, RedBagsResp.class);
    }

    /**
     * Does nothing until a survey has been fetched; otherwise it writes the answer direction,
     * order id and type 1 into that survey object and sends it.
     */
    private void addAnonymousQue(String direction) {
        if (anonymousBean != null) {
            anonymousBean.setDirection(direction);
            anonymousBean.setOrderId(passengerOrderBean.getPassengerOrderId());
            anonymousBean.setType(1);
            mPresenter.request("/carOrder/orderAnonymousQuestion/addAnonymousQuestion", anonymousBean, Object.class, false);
        }
    }

    /**
     * Sizing is queued to InnerHandler instead of measuring now; the two flags travel in the
     * message bundle under "isSurvey" and "needAnimal".
     */
    public void updateSheetHeight(boolean isSurvey, boolean needAnimal) {
        Message message = new Message();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isSurvey", isSurvey);
        bundle.putBoolean("needAnimal", needAnimal);
        message.setData(bundle);
        mHandler.sendMessage(message);
    }

    /**
     * Kept in a field so onDestroyView can cancel a running height animation.
     */
    ValueAnimator va;

    /**
     * Animates the peek height over 1000ms from min to max plus the survey header. Example: min
     * 300, max 500 and header 120 give a peek height going from 420 to 620.
     */
    private void performAnimal(int min, int max) {
        va = ValueAnimator.ofInt(min, max);
        va.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int value = (int) animation.getAnimatedValue();
                behavior.setPeekHeight(value + getHeaderHeight(true));
            }
        });
        va.setDuration(1000);
        va.start();
    }

    /**
     * Header height is the title, the subtitle when visible and the icon, plus 45dp in survey mode
     * or 35dp otherwise. Example: title 60, subtitle gone, icon 40 and 35dp at density 3 (105)
     * give 205. Any exception is reported to Bugly and yields 0.
     */
    public int getHeaderHeight(boolean isSurvey) {
        try {
            if (isSurvey) {
                int subTitleHeight = 0;
                if (tvSheetSubtitle.getVisibility() == View.VISIBLE) {
                    subTitleHeight = tvSheetSubtitle.getHeight();
                }
                return tvSheetTitle.getHeight() + subTitleHeight + imgCenterClick.getHeight() + DensityUtil.dp2px(getActivity(), 45f);
            } else {
                int subTitleHeight = 0;
                if (tvSheetSubtitle.getVisibility() == View.VISIBLE) {
                    subTitleHeight = tvSheetSubtitle.getHeight();
                }
                return tvSheetTitle.getHeight() + subTitleHeight + imgCenterClick.getHeight() + DensityUtil.dp2px(getActivity(), 35f);
            }
        } catch (Exception e) {
            e.printStackTrace();
            com.tencent.bugly.webank.crashreport.CrashReport.postCatchedException(e);
            return 0;
        }
    }

    ValueAnimator va1;

    /**
     * Animates the icon's top margin over 500ms, with new layout params on each frame.
     */
    private void chanceMarginTop(int min, int max) {
        va1 = ValueAnimator.ofInt(min, max);
        va1.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int value = (int) animation.getAnimatedValue();
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                params.topMargin = value;
                params.gravity = Gravity.CENTER_HORIZONTAL;
                imgCenterClick.setLayoutParams(params);
            }
        });
        va1.setDuration(500);
        va1.start();
    }

    /**
     * Puts the security-center view 14dp above the given sheet height, e.g. height 600 at density
     * 2 gives a bottom margin of 628.
     */
    public void setCenterView2Height(int height) {
        securityCenterView.setLocationVisibility(View.VISIBLE);
        securityCenterView.setVisibility(View.VISIBLE);
        CoordinatorLayout.LayoutParams params = new CoordinatorLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.bottomMargin = height + com.pellatia.wsutils.DensityUtil.dp2px(mContext, 14f);
        params.gravity = Gravity.BOTTOM;
        securityCenterView.setLayoutParams(params);
    }

    /**
     * Collapses the sheet, which triggers the collapsed branch of the sheet callback.
     */
    public void downFold() {
        behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (llSheetView != null) {
            adjustableView.clearView();
        }
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }
    }

    @Override
    public void onFreeOrderClick(String msg, double price) {
    }

    /**
     * 操作评价View请求获取标签列表
     */
    @Override
    public void getLabelList(int type) {
        // The type is kept for the popup opened when the label list (label type "3") arrives in
        // requestSuccess.
        this.mSatisfyType = type;
        CommonReq commonReq = new CommonReq();
        commonReq.setLabelType("3");
        this.mPresenter.request("/config/Label/getLabelList", commonReq, EvaluateResp.class, false);
    }

    /**
     * 调查问卷有回复的话，修改数据
     */
    @Override
    public void addAnonymousQuestion(String back) {
        // Forwards the survey answer; nothing is sent if no survey has been loaded.
        addAnonymousQue(back);
    }


    @Override
    public void onDestroyView() {
        // Listeners are removed before cancelling, so no further frame touches views that are
        // being destroyed.
        super.onDestroyView();
        if (va != null) {
            va.removeAllUpdateListeners();
            va.cancel();
        }
        if (va1 != null) {
            va1.removeAllUpdateListeners();
            va1.cancel();
        }
    }

    /**
     * 返程点击事件
     */
    @Override
    public void onBackRouteClick() {
        // Checks whether the user may place a return order, using the start address's area code
        // and identity type 1; success opens the release screen with the reversed route.
        CommonReq req = new CommonReq();
        req.setShowProgress(true);
        req.setAreaCode(passengerOrderBean.getStartAddr().getAreaCode());
        req.setIdentityType(1);
        mPresenter.request("/carOrder/common/checkUserCommitOrder", req, CommonResp.class, false);
    }

    /**
     * Shows the ride tip once per order id: the last shown id is saved in preferences, so a repeat
     * for that order returns early while a new order replaces the saved id. An empty id returns at
     * once.
     */
    private void showSafetyTip(String orderId) {
        if (TextUtils.isEmpty(orderId)) {
            return;
        }
        String localTip = SharedPreferencesUtils.getString("PASSENGER_SAFETY_TIP");
        if (!TextUtils.isEmpty(localTip) && localTip.equals(orderId)) {
            return;
        }
        SharedPreferencesUtils.save("PASSENGER_SAFETY_TIP", orderId);
        TipForRideDialogFragment.newInstance().show(getChildFragmentManager(), "TipForRideDialogFragment");
    }

    /**
     * Static with a weak reference, so queued messages do not keep a destroyed fragment in memory;
     * a cleared reference makes the message do nothing.
     */
    private static class InnerHandler extends Handler {

        WeakReference<PassengerOrderInfoSheetFragment> mWeakReference;

        public InnerHandler(PassengerOrderInfoSheetFragment fragment) {
            mWeakReference = new WeakReference<>(fragment);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            try {
                PassengerOrderInfoSheetFragment infoSheetFragment = mWeakReference.get();
                if (infoSheetFragment != null) {
                    boolean isSurvey = msg.getData().getBoolean("isSurvey");
                    boolean needAnimal = msg.getData().getBoolean("needAnimal");
                    int height = 0;
                    try {
                        // Survey mode uses the survey height plus the survey header and either
                        // animates from the collapsed height or sets it directly; otherwise the
                        // collapsed height plus the normal header is set. In the animated case the
                        // security view moves to the final height at once while the peek height is
                        // still animating.
                        if (isSurvey) {
                            height = infoSheetFragment.adjustableView.getHeightInSurvey() + infoSheetFragment.getHeaderHeight(true);
                            if (needAnimal) {
                                infoSheetFragment.performAnimal(infoSheetFragment.adjustableView.getFirstHeight(), infoSheetFragment.adjustableView.getHeightInSurvey());
                            } else {
                                infoSheetFragment.behavior.setPeekHeight(height);
                            }
                        } else {
                            height = infoSheetFragment.adjustableView.getFirstHeight() + infoSheetFragment.getHeaderHeight(false);
                            infoSheetFragment.behavior.setPeekHeight(height);
                        }
                        infoSheetFragment.setCenterView2Height(height);
                    } catch (Exception e) {
                        e.printStackTrace();
                        CrashReport.postCatchedException(e);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                CrashReport.postCatchedException(e);
            }
        }
    }
}
