/*
 * Shows the bottom card for one passenger in a car owner's matched order, and moves that order on
 * to the next status. Arguments built by newInstance are read in initDatas, and initView then
 * renders the header, the status text and the slide-button label from the two order beans. A
 * finished slide calls btnUpdateStatus, which runs a chain of checkers and then asks the presenter
 * to post a new status (220, 230 or 240). requestSuccess routes every reply by its endpoint path
 * string and broadcasts changes over LiveEventBus. Event-bus channels feed navigation state, chat
 * unread counts and bus-code confirmations back into the same update path, and onResume and
 * onPause start and stop the near-address monitors.
 */
package com.pellatia.wsjc.hitch.mvp.ui.fragment.carowner;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tencent.bugly.webank.crashreport.CrashReport;
import com.pellatia.business2.manager.MapManager;
import com.pellatia.business2.mvp.model.BasePassengerModel;
import com.pellatia.business2.mvp.ui.fragment.BasePassengerFragment;
import com.pellatia.business2.widget.dialog.CustomDialog;
import com.pellatia.passenger_adapter.bean.IMBean;
import com.pellatia.passenger_adapter.manager.IMManage;
import com.pellatia.passenger_adapter.middlebusiness.BusinessMiddleHelper;
import com.pellatia.passenger_adapter.utils.SettingUtils;
import com.pellatia.passenger_adapter.widget.RoundedImageView;
import com.pellatia.passenger_base_adapter.eventbus.EventBusMsg;
import com.pellatia.wsjc.hitch.R;
import com.pellatia.wsjc.hitch.bean.AddressBean;
import com.pellatia.wsjc.hitch.bean.CarAcceptMan;
import com.pellatia.wsjc.hitch.bean.InputBean;
import com.pellatia.wsjc.hitch.bean.NightDistanceBean;
import com.pellatia.wsjc.hitch.bean.request.AttentionReq;
import com.pellatia.wsjc.hitch.bean.request.BlackListReq;
import com.pellatia.wsjc.hitch.bean.request.CarOwnerColleagueReq;
import com.pellatia.wsjc.hitch.bean.request.CommonReq;
import com.pellatia.wsjc.hitch.bean.request.EvaluateReq;
import com.pellatia.wsjc.hitch.bean.request.UploadDialogBean;
import com.pellatia.wsjc.hitch.bean.response.CarOwnerOrderBean;
import com.pellatia.wsjc.hitch.bean.response.CarOwnerStatusResp;
import com.pellatia.wsjc.hitch.bean.response.CommonResp;
import com.pellatia.wsjc.hitch.bean.response.EvaluateResp;
import com.pellatia.wsjc.hitch.bean.response.JudgeRemoveResp;
import com.pellatia.wsjc.hitch.bean.response.LabelBean;
import com.pellatia.wsjc.hitch.bean.response.PassengerOrderBean;
import com.pellatia.wsjc.hitch.callback.ICarOwnerSucCallback;
import com.pellatia.wsjc.hitch.manage.WbCloudOcrSDKManage;
import com.pellatia.wsjc.hitch.manager.HitchDataManager;
import com.pellatia.wsjc.hitch.manager.checker.extra.DialogDataReporter;
import com.pellatia.wsjc.hitch.manager.checker.impl.NearbyAddressChecker;
import com.pellatia.wsjc.hitch.manager.checker.impl.NearbyEndChecker;
import com.pellatia.wsjc.hitch.manager.checker.impl.NearbyStartChecker;
import com.pellatia.wsjc.hitch.manager.checker.impl.PreArriveChecker;
import com.pellatia.wsjc.hitch.manager.checker.impl.PreInputCodeChecker;
import com.pellatia.wsjc.hitch.manager.checker.impl.PrePickUpChecker;
import com.pellatia.wsjc.hitch.manager.checker.impl.WsPermissionChecker;
import com.pellatia.wsjc.hitch.manager.checker.inter.CheckerListener;
import com.pellatia.wsjc.hitch.manager.checker.inter.SimpleCheckListener;
import com.pellatia.wsjc.hitch.mvp.presenter.HitchPresenter;
import com.pellatia.wsjc.hitch.mvp.ui.activity.CarOwnerMapActivity;
import com.pellatia.wsjc.hitch.mvp.ui.activity.HitchOrderBgActivity;
import com.pellatia.wsjc.hitch.mvp.ui.activity.HitchWebViewActivity;
import com.pellatia.wsjc.hitch.mvp.ui.activity.complain.ComplainActivity;
import com.pellatia.wsjc.hitch.mvp.ui.dialogfragment.ChangePhoneDialogFragment;
import com.pellatia.wsjc.hitch.mvp.ui.dialogfragment.FreeOrderDialogFragment;
import com.pellatia.wsjc.hitch.mvp.ui.dialogfragment.InputDialogFragment;
import com.pellatia.wsjc.hitch.mvp.ui.fragment.carowner.inter.OrderStatusController;
import com.pellatia.wsjc.hitch.mvp.ui.popup.EvaluateResultPopup;
import com.pellatia.wsjc.hitch.mvp.ui.popup.MoreOperatesPopup;
import com.pellatia.wsjc.hitch.mvp.ui.popup.carowner.EvaluateNewPopup;
import com.pellatia.wsjc.hitch.mvp.ui.view.carowner.TravelCardInfoView;
import com.pellatia.wsjc.hitch.mvp.ui.widget.dialog.HitchPhoneTipDialog;
import com.pellatia.wsjc.hitch.mvp.ui.widget.expandable.ExpandableLayout;
import com.pellatia.wsjc.hitch.mvp.ui.widget.ordersheetcard.BackRouteView;
import com.pellatia.wsjc.hitch.mvp.ui.widget.view.SlideButtonView;
import com.pellatia.wsjc.hitch.sensor.SensorsDataPutMange;
import com.pellatia.wsjc.hitch.utils.ApiUtils;
import com.pellatia.wsjc.hitch.utils.HitchTimeUtils;
import com.pellatia.wsjc.hitch.widget.commondialog.HitchDialogHelper;
import com.pellatia.wsjc.hitch.widget.commondialog.HitchNewCommonDialogFragment;
import com.pellatia.wsjc.hitch.widget.commondialog.builder.CommonBuilder;
import com.pellatia.wsutils.ImageUtils;
import com.pellatia.wsutils.SharedPreferencesUtils;
import com.pellatia.wsutils.TimeUtils;
import com.pellatia.wsutils.ToastUtils;
import com.pellatia.wsutils.Utils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

/**
 * @Description 车主成功订单详情底部导航
 */
public class CarOwnerOrderInfoFragment extends BasePassengerFragment<BasePassengerModel, HitchPresenter> implements SlideButtonView.OnSlideListener, InputDialogFragment.EventDataCallback, ICarOwnerSucCallback, BackRouteView.BackRouteListener {

    public static String TAG = "CarOwnerSucAppNewFragment";

    /**
     * ButterKnife binds each view from the literal integer in its annotation, so every number here
     * must match the generated id of the matching view in the layout returned by getLayoutId.
     */
    @BindView(19374)
    TextView tvTrustNum;
    @BindView(15557)
    RoundedImageView ivHeader;
    @BindView(19333)
    TextView tvFocus;
    @BindView(19088)
    TextView tvAppointedTime3;
    @BindView(16881)
    ConstraintLayout headLayout1;
    @BindView(19372)
    TextView tvMainTitle;
    @BindView(19289)
    SlideButtonView btnCommit;
    @BindView(19728)
    TextView tvStatus;
    @BindView(19410)
    TextView tvInputView;
    @BindView(15589)
    TravelCardInfoView infoView;
    @BindView(15277)
    ExpandableLayout expandableLayout;
    @BindView(16984)
    ConstraintLayout llFoldVisible;
    @BindView(15839)
    ImageView ivCallPass1;
    @BindView(16027)
    ImageView ivSendMessage1;
    @BindView(15841)
    ImageView ivCallPass3;
    @BindView(16028)
    ImageView iv_send_message2;
    @BindView(14460)
    ConstraintLayout clCommunicateLayout1;
    @BindView(19605)
    TextView tvReadMessage1;
    @BindView(16029)
    ImageView iv_send_message3;
    @BindView(19607)
    TextView tvReadMessage3;
    @BindView(17048)
    LinearLayout llLayout;

    private EvaluateResultPopup evaluateResultPopup;
    private DialogDataReporter dialogDataReporter;
    private UploadDialogBean uploadDialogBean;
    /**
     * Built again on each label-list reply; its callback reads labelCategory and the chosen labels
     * back into the fields below before commitEvaluate sends them.
     */
    private EvaluateNewPopup mEvaluatePopup;//评价弹框
    private MoreOperatesPopup moreOperatesPopup;
    /**
     * 1 shows the full info view and hides the header and the fold row; 0 shows the compact card.
     * It comes from the arguments, is set to 1 by the navigation event, and is reset to 0 by exit
     * or finish events and by status replies of 220 or 240.
     */
    private int isVisibleBottomCard = 0;
    /**
     * Read from the "isCarpoolOrder" argument. True shows the header with the tvReadMessage1
     * badge; false hides the header and uses tvReadMessage3 plus the info view's own badge.
     */
    private boolean isCoopingOrder;
    private PassengerOrderBean mPassengerOrderBean;
    private CarOwnerOrderBean mCarOwnerOrderBean;
    /**
     * The prefix "尾号" plus the last four phone digits, e.g. 13800001234 gives "尾号1234". It is
     * empty when the phone has four or fewer characters, and it is put into the slide-button
     * labels and the input-code dialog.
     */
    private String passNickName;//乘客尾号
    /**
     * Car owner order status from the bean; it is assigned only in initView and drives
     * carOwnerStateLogic and the end-address monitor.
     */
    private int carOrderStatus;
    /**
     * Passenger order status; it is assigned only in initView and chooses the status text, the
     * button label, which monitor runs and which branch btnUpdateStatus takes.
     */
    private int passengerOrderStatus;
    /**
     * Car order id last saved by the night-distance reply; it is compared with the current id so
     * that this check runs once per car order.
     */
    private String oldOrderId;
    /**
     * 0 until the more-operations menu first copies it from the bean; a successful blacklist sets
     * it to 1, and once it is 1 or 2 the bean value is no longer read.
     */
    private int mBlackStatus = 0;
    /**
     * Passed to a CarOwnerStaOrdWaitFragment parent together with rootView, so the parent can tell
     * which page this card is.
     */
    private int fragmentID = 0;
    /**
     * Seeded from the bean's follow flag and flipped only when an updateAttention request
     * succeeds, so the focus button never changes before the server confirms.
     */
    private boolean isAttention = false;
    private boolean isEvaluateSatisfy = true;//是否满意评价
    /**
     * Starts at 2 and is replaced by the "labelCategory" value that the evaluation popup returns;
     * it is sent with the remark and shown again in the result popup.
     */
    private int labelCategory = 2;
    /**
     * The same list is reused for every evaluation; it is cleared before each refill, so labels
     * from an earlier attempt are never sent again.
     */
    private List<Integer> labelIdList = new ArrayList<>();
    private List<LabelBean> labelBeans = new ArrayList<>();
    /**
     * Created on first use in startLocationChecker and kept, so later resumes restart the same
     * monitor instead of building a new one.
     */
    private NearbyAddressChecker nearbyStartAddressChecker;
    private NearbyAddressChecker nearbyEndAddressChecker;

    /**
     * The bundle keys written here must match the ones read in initDatas. The carpool flag is
     * stored under "isCarpoolOrder" but read into isCoopingOrder.
     */
    public static CarOwnerOrderInfoFragment newInstance(PassengerOrderBean passengerOrderBean, CarOwnerOrderBean mCarOwnerOrderBean, int isVisibleBottomCard, boolean isCarpoolOrder, int fragment_id) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("PASSENGER_ORDER_BEAN", passengerOrderBean);
        bundle.putSerializable("CAROWNER_ORDER_BEAN", mCarOwnerOrderBean);
        bundle.putInt("isVisibleBottomCard", isVisibleBottomCard);
        bundle.putBoolean("isCarpoolOrder", isCarpoolOrder);
        bundle.putInt("fragment_id", fragment_id);
        CarOwnerOrderInfoFragment fragment = new CarOwnerOrderInfoFragment();
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public int getLayoutId() {
        return R.layout.hitch_fragment_driver_orderinfo_detail;
    }

    @Override
    protected void initDatas() {
        // Arguments are read only here. Without a bundle, both beans stay null and initView stops
        // after the layout setup.
        Bundle bundle = getArguments();
        if (bundle != null) {
            mPassengerOrderBean = (PassengerOrderBean) bundle.getSerializable("PASSENGER_ORDER_BEAN");
            mCarOwnerOrderBean = (CarOwnerOrderBean) bundle.getSerializable("CAROWNER_ORDER_BEAN");
            isVisibleBottomCard = bundle.getInt("isVisibleBottomCard");
            isCoopingOrder = bundle.getBoolean("isCarpoolOrder");
            fragmentID = bundle.getInt("fragment_id");

            if (mPassengerOrderBean != null && !TextUtils.isEmpty(mPassengerOrderBean.getPassengerPhone())) {
                // Same rule as initHeadData: a phone like 13912345678 gives "尾号5678", and a phone
                // of four characters or fewer gives an empty string.
                passNickName = mPassengerOrderBean.getPassengerPhone().length() <= 4 ? "" : "尾号" + mPassengerOrderBean.getPassengerPhone().substring(mPassengerOrderBean.getPassengerPhone().length() - 4);
            }
            isAttention = mPassengerOrderBean.isFollow();
            // A single reporter built here is shared by every checker this fragment creates. Each
            // checker tags its dialog data with these two order ids and the constant 2.
            uploadDialogBean = new UploadDialogBean(mPassengerOrderBean.getCarOwnerOrderId(), mPassengerOrderBean.getPassengerOrderId(), 2);
            dialogDataReporter = new DialogDataReporter(mPresenter, uploadDialogBean);
        }
    }

    /**
     * Order matters. Popups, listeners and visibility are set up before the null check, so the
     * card shell works without data. passengerOrderStatus must be set before bottomCardStateLogic
     * reads it. carOwnerStateLogic runs last and can replace the button label and enabled state
     * for car statuses 10, 20 and 30.
     */
    @Override
    protected void initView() {
        handleViewLogic();
        moreOperatesPopup = new MoreOperatesPopup(getActivity());
        evaluateResultPopup = new EvaluateResultPopup(getActivity());
        btnCommit.setSlideListener(this);
        infoView.setReturnCallBack(this);
        infoView.setFreeOrderListener(this);
        setBottomVisibleOrGone();

        if (mPassengerOrderBean == null) {
            return;
        }
        passengerOrderStatus = mPassengerOrderBean.getOrderStatus();
        bottomCardStateLogic();
        if (mCarOwnerOrderBean != null) {
            carOrderStatus = mCarOwnerOrderBean.getOrderStatus();
            carOwnerStateLogic();
        }
    }

    /**
     * Only a parent of type CarOwnerStaOrdWaitFragment receives the root view and page id; with
     * any other parent, or none, nothing happens.
     */
    private void handleViewLogic() {
        Fragment fragment = getParentFragment();
        if (fragment != null && fragment instanceof CarOwnerStaOrdWaitFragment) {
            ((CarOwnerStaOrdWaitFragment) fragment).setViewpagerObject(rootView, fragmentID);
        }
    }

    /**
     * Picks one monitor from the status pair. Passenger status 210 watches the start address and
     * runs beforePickUp when confirmed. Passenger 230 with car 60 watches the end address and runs
     * beforeArrive. Any other pair stops both monitors. Each call stops the monitor and then
     * starts it again, so every resume restarts it.
     */
    private void startLocationChecker(int carOrderStatus, int passengerOrderStatus) {
        if (passengerOrderStatus == 210) {
            // Phone, reporter, address and listener are applied only when the checker is created.
            // Later calls reuse those settings.
            if (nearbyStartAddressChecker == null) {
                nearbyStartAddressChecker = new NearbyStartChecker(this);
                nearbyStartAddressChecker.setPassengerPhone(mPassengerOrderBean.getPassengerPhone());
                nearbyStartAddressChecker.setDataReporter(dialogDataReporter);
                nearbyStartAddressChecker.setAddressBean(mPassengerOrderBean.getStartAddr());
                nearbyStartAddressChecker.setCheckResultListener(new SimpleCheckListener() {
                    @Override
                    public void onSure() {
                        // The request is built when the confirm fires, so it carries the map
                        // location at that moment. It does not set setShowProgress, unlike the
                        // request built in btnUpdateStatus.
                        CommonReq orderReq = new CommonReq();
                        orderReq.setCarOwnerOrderId(mCarOwnerOrderBean.getCarOwnerOrderId());
                        orderReq.setLat(MapManager.getInstance().getLocation().getLat());
                        orderReq.setLon(MapManager.getInstance().getLocation().getLon());
                        beforePickUp(orderReq);
                    }
                });

            }
            nearbyStartAddressChecker.stopMonitor();
            nearbyStartAddressChecker.startMonitor();
        } else if (passengerOrderStatus == 230 && carOrderStatus == 60) {
            if (nearbyEndAddressChecker == null) {
                nearbyEndAddressChecker = new NearbyEndChecker(this);
                nearbyEndAddressChecker.setAddressBean(mPassengerOrderBean.getEndAddr());
                nearbyEndAddressChecker.setDataReporter(dialogDataReporter);
                nearbyEndAddressChecker.setCheckResultListener(new SimpleCheckListener() {
                    @Override
                    public void onSure() {
                        CommonReq orderReq = new CommonReq();
                        orderReq.setCarOwnerOrderId(mCarOwnerOrderBean.getCarOwnerOrderId());
                        orderReq.setLat(MapManager.getInstance().getLocation().getLat());
                        orderReq.setLon(MapManager.getInstance().getLocation().getLon());
                        beforeArrive(orderReq);
                    }
                });

            }
            nearbyEndAddressChecker.stopMonitor();
            nearbyEndAddressChecker.startMonitor();
        } else {
            if (nearbyStartAddressChecker != null) {
                nearbyStartAddressChecker.stopMonitor();
            }
            if (nearbyEndAddressChecker != null) {
                nearbyEndAddressChecker.stopMonitor();
            }
        }
    }

    /**
     * Car statuses 10 and 20 lock the slider at 45% opacity with a wait-for-payment label. Status
     * 30 unlocks it with a go-pick-up label. Any other car status keeps the label set by
     * bottomCardStateLogic.
     */
    private void carOwnerStateLogic() {
        switch (carOrderStatus) {
            case 10:
            case 20:
                btnCommit.setText("乘客付款后即可滑动接乘");
                btnCommit.setEnabled(false);
                btnCommit.setAlpha(0.45f);
                break;
            case 30:
                btnCommit.setText("去接乘客");
                setBtnStatus();
                btnCommit.setAlpha(1);
                break;
            default:
                break;
        }
    }

    /**
     * Fills the header first, then picks which unread badge to seed from the IM store, then gives
     * both beans to the info view before choosing the button label from passengerOrderStatus.
     */
    private void bottomCardStateLogic() {
        initHeadData();
        if (isCoopingOrder) {
            headLayout1.setVisibility(View.VISIBLE);
            // The stored count is looked up by passenger id here, while later IM events are
            // matched on passenger order id in onEvent.
            setUnReadCount(IMManage.getInstance().queryUnReadMessageByChatId(mPassengerOrderBean.getPassengerId()));
        } else {
            headLayout1.setVisibility(View.GONE);
            setUnReadCount3(IMManage.getInstance().queryUnReadMessageByChatId(mPassengerOrderBean.getPassengerId()));
        }
        infoView.setTravelOrderResp(mPassengerOrderBean, mCarOwnerOrderBean);
        infoView.setllCommunicateLayoutVisible(isCoopingOrder);

        switch (passengerOrderStatus) {
            case 210:
                // Each label joins an action word with passNickName, e.g. status 210 with "尾号1234"
                // reads "到达尾号1234上车点". Statuses not listed keep whatever label the slider already
                // has.
                btnCommit.setText("到达" + passNickName + "上车点");
                setBtnStatus();
                break;
            case 220:
            case 221:
                btnCommit.setText("确认" + passNickName + "已上车");
                setBtnStatus();
                // The night-distance request is sent only when the saved car order id differs from
                // this order. The reply handler saves the id, so the tip appears once per car
                // order, even after the fragment is recreated.
                oldOrderId = SharedPreferencesUtils.getString("car_order_id");
                if (!oldOrderId.equals(mCarOwnerOrderBean.getCarOwnerOrderId())) {
                    checkNightDistanceLadyRequest();
                }
                break;
            case 230:
                btnCommit.setText("确认" + passNickName + "已送达");
                setBtnStatus();
                break;
            default:
                break;
        }
    }

    /**
     * The avatar falls back to hitch_svg_avatar. When the phone is empty the title keeps its
     * layout text. The focus button starts from isAttention, which initDatas copied from the bean.
     */
    private void initHeadData() {
        ImageUtils.glide(getContext(), mPassengerOrderBean.getHeadIconUrl(), ivHeader, R.drawable.hitch_svg_avatar);
        String passengerPhone = mPassengerOrderBean.getPassengerPhone();
        if (!TextUtils.isEmpty(passengerPhone)) {
            String nickName;
            nickName = passengerPhone.length() <= 4 ? "" : "尾号" + passengerPhone.substring(passengerPhone.length() - 4);
            tvMainTitle.setText(nickName);
        }
        tvTrustNum.setText("信任值" + mPassengerOrderBean.getCreditScore() + "分");
        setStatusText();

        if (isAttention) {
            tvFocus.setText("已关注");
            tvFocus.setSelected(true);
        } else {
            tvFocus.setText("+关注");
            tvFocus.setSelected(false);
        }

        // getAppointTime is in seconds. When getEstimateWaitTime is 1, a window of 15 minutes
        // either side is shown: 36000 s gives a start of 35100 s and an end of 36900 s. The start
        // is formatted as month-day hour:minute and the end as hour:minute only.
        int seconds = mPassengerOrderBean.getAppointTime();
        if (mPassengerOrderBean.getEstimateWaitTime() == 1) {
            int startSeconds = seconds - 15 * 60;
            int endSeconds = seconds + 15 * 60;
            String startTime = HitchTimeUtils.getMDHm(HitchTimeUtils.seconds2Millis(startSeconds));
            String endTime = TimeUtils.getTimeHM(HitchTimeUtils.seconds2Millis(endSeconds));
            tvAppointedTime3.setText(startTime + "-" + endTime);

        } else {
            String appointTime = HitchTimeUtils.getMDHm(HitchTimeUtils.seconds2Millis(seconds));
            tvAppointedTime3.setText(appointTime);
        }
    }

    /**
     * Statuses not listed here, for example 100, leave tvStatus with its previous text.
     */
    private void setStatusText() {
        switch (passengerOrderStatus) {
            case 120:
                tvStatus.setText("等待预付");
                break;
            case 200:
                tvStatus.setText("已预付");
                break;
            case 221:
            case 220:
                tvStatus.setText("等待上车");
                break;
            case 210:
                tvStatus.setText("接乘中");
                break;
            case 230:
                tvStatus.setText("送乘中");
                break;
            case 240:
            case 241:
                tvStatus.setText("已送达");
                break;
        }
    }

    /**
     * Handlers are bound by literal ids, while the branches below compare against R.id names.
     * Every branch is skipped when Utils.enableClick() returns false.
     */
    @OnClick({19427, 19410, 15839, 16027, 19333, 15841, 16029, 16028})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (!Utils.enableClick()) {
            return;
        }
        if (id == R.id.tv_load_more) {
            if (mPassengerOrderBean == null) {
                return;
            }
            // The bean value is copied only while the local flag is neither 1 nor 2, so the 1 set
            // after a successful blacklist is not overwritten by the bean's older value.
            if (mBlackStatus != 1 && mBlackStatus != 2) {
                mBlackStatus = mPassengerOrderBean.getBlackStatus();
            }
            // Menu type 2 plus the current status and black flag decide which entries appear; the
            // chosen entry comes back as a drawable id under "OPERATE_ICON_ID".
            moreOperatesPopup.setData(2, mPassengerOrderBean.getOrderStatus(), mBlackStatus).setPopupCallback(map -> {
                int optionID = (int) map.get("OPERATE_ICON_ID");
                moreOperates(optionID);
            }).showPopupWindow();
        } else if (id == R.id.tv_input_view) {
            // This passes the bean's status as it is now, not the passengerOrderStatus field
            // captured in initView.
            checkInputCodeDialog(mPassengerOrderBean.getOrderStatus());
        } else if (id == R.id.iv_call_passenger_phone1 || id == R.id.iv_call_passenger_phone3) {
            if (mPassengerOrderBean == null) {
                return;
            }
            // Calling is offered only when the order has a virtual number. The dialog shows the
            // car owner's own phone, its left button opens ChangePhoneDialogFragment for both
            // orders with type 2, and its right button dials the virtual number.
            if (!TextUtils.isEmpty(mPassengerOrderBean.getVirtualPhone())) {
                new HitchPhoneTipDialog(mContext).setContentText(mCarOwnerOrderBean.getCarOwnerPhone())
                        .setLeftBtnText("修改手机号")
                        .setBtnText("呼叫乘客")
                        .setOnClickLeftListener(() ->
                                ChangePhoneDialogFragment.showDialog((((AppCompatActivity) (mContext)).getSupportFragmentManager()), mPassengerOrderBean.getPassengerOrderId(),
                                        mCarOwnerOrderBean.getCarOwnerOrderId(), 2)
                        )
                        .setOnClickRightListener(() ->
                                SettingUtils.callPhone(((Activity) mContext), mPassengerOrderBean.getVirtualPhone())
                        )
                        .show();
            } else {
                ToastUtils.showToast("暂不支持联系乘客");
            }
        } else if (id == R.id.iv_send_message1) {
            // The carpool badge is hidden before chat opens, so it stays cleared even though the
            // read state is only updated by later IM events.
            tvReadMessage1.setVisibility(View.GONE);
            infoView.sendMessage();
        } else if (id == R.id.iv_send_message3 || id == R.id.iv_send_message2) {
            // Clears both the tvReadMessage3 badge and the info view's badge, because the
            // single-order layout shows the count in both places.
            setUnReadMessage3Gone();
            infoView.sendMessage();
        } else if (id == R.id.tv_focus || id == R.id.hitch_head_view_iv) {
            // Passing true asks the server to cancel an existing follow and false asks it to
            // follow. The text and isAttention change only in the reply.
            if (isAttention) {
                updateAttention(true);
            } else {
                updateAttention(false);
            }
        }
    }

    /**
     * Does nothing unless the status is 220 or 221 and getHaveBusCode() is 1. Otherwise a
     * permission checker is chained to an input-code checker that uses the start address and the
     * planned start time. Sure and next both open the code dialog, and cancel unlocks the slider.
     */
    public void checkInputCodeDialog(int orderStatus) {
        if (mPassengerOrderBean == null) {
            return;
        }
        boolean hasBusCode = mPassengerOrderBean.getHaveBusCode() == 1;
        boolean isPickStatus = orderStatus == 220 ||
                orderStatus == 221;
        if (!isPickStatus || !hasBusCode) return;
        WsPermissionChecker permissionChecker = new WsPermissionChecker(CarOwnerOrderInfoFragment.this);
        permissionChecker.setDataReporter(dialogDataReporter);
        PreInputCodeChecker inputCodeChecker = new PreInputCodeChecker(CarOwnerOrderInfoFragment.this);
        inputCodeChecker.setDataReporter(dialogDataReporter);
        inputCodeChecker.setAddressBean(mPassengerOrderBean.getStartAddr());
        if (mCarOwnerOrderBean != null) {
            inputCodeChecker.setEstStartTime(mCarOwnerOrderBean.getEtdStartTime());
        }
        inputCodeChecker.setCheckResultListener(new CheckerListener() {
            @Override
            public void onSure() {
                showInputCodeDialog();
            }

            @Override
            public void onCancel() {
                setBtnStatus();
            }

            @Override
            public void onNext() {
                showInputCodeDialog();
            }
        });
        permissionChecker.setNextChecker(inputCodeChecker);
        permissionChecker.handleNext();
    }

    public void showInputCodeDialog() {
        InputBean inputBean = new InputBean();
        // The nickname is passed to the dialog only when getCrowdOrderStatus() is 2; in every
        // other case it stays unset in the bean.
        if (mCarOwnerOrderBean.getCrowdOrderStatus() == 2) {
            inputBean.setNickName(passNickName);
        }
        inputBean.setCarOwnerOrderId(mCarOwnerOrderBean.getCarOwnerOrderId());
        inputBean.setPassengerId(mPassengerOrderBean.getPassengerId());
        inputBean.setPassengerOrderId(mPassengerOrderBean.getPassengerOrderId());
        // This fragment is the dialog's callback, so an entered code returns through dataCallback
        // with a passenger id.
        InputDialogFragment.showDialog(getFragmentManager(), this, inputBean);
    }

    public void setUnReadMessage3Gone() {
        tvReadMessage3.setVisibility(View.GONE);
        if (infoView != null) {
            infoView.setUnReadMessage2Gone();
        }
    }

    /**
     * Type 2 removes a follow and type 1 adds one. The user type 2 and follow position 4 are fixed
     * for this screen, and the reply is matched by its path in requestSuccess.
     */
    private void updateAttention(boolean isCancel) {
        AttentionReq attentionReq = new AttentionReq();
        attentionReq.setUserType(2);
        if (isCancel) {
            attentionReq.setType(2);
        } else {
            attentionReq.setType(1);
        }
        attentionReq.setAttentionId(mPassengerOrderBean.getPassengerId());
        attentionReq.setFollowPosition(4);
        mPresenter.request("/member/userattention/updateAttention", attentionReq, Object.class, false);
    }

    /**
     * A count of 0 hides the carpool badge. 1 to 99 shows the number at 10sp, e.g. 5 shows "5".
     * Above 99 shows "99+" at 7sp, so the text still fits.
     */
    public void setUnReadCount(int unReadCount) {
        if (unReadCount == 0) {
            tvReadMessage1.setVisibility(View.GONE);
        } else {
            tvReadMessage1.setVisibility(View.VISIBLE);
            if (unReadCount > 99) {
                tvReadMessage1.setText("99+");
                tvReadMessage1.setTextSize(7f);
            } else {
                tvReadMessage1.setText(String.valueOf(unReadCount));
                tvReadMessage1.setTextSize(10f);
            }
        }
    }

    /**
     * Same thresholds as setUnReadCount, applied to the single-order badge tvReadMessage3: 0 hides
     * it, 150 shows "99+".
     */
    public void setUnReadCount3(int unReadCount) {
        if (unReadCount == 0) {
            tvReadMessage3.setVisibility(View.GONE);
        } else {
            tvReadMessage3.setVisibility(View.VISIBLE);
            if (unReadCount > 99) {
                tvReadMessage3.setText("99+");
                tvReadMessage3.setTextSize(7f);
            } else {
                tvReadMessage3.setText(String.valueOf(unReadCount));
                tvReadMessage3.setTextSize(10f);
            }
        }
    }

    /**
     * Options are identified by the drawable id of their menu icon, so changing an icon resource
     * changes which branch runs. The popup is dismissed before any action.
     */
    private void moreOperates(int optionID) {
        moreOperatesPopup.dismiss();
        if (optionID == R.mipmap.hitch_ic_carowner_more_remove_order) {
            cancelBeforePassengerOrder();
        } else if (optionID == R.mipmap.hitch_ic_relation_customer_service) {
            // The service number comes from the cached hitch config held by HitchDataManager, and
            // callPhone asks for confirmation before dialing.
            callPhone(HitchDataManager.getInstance().getHitchConfigResp().getServicePhone());
        } else if (optionID == R.mipmap.hitch_ic_head_view_chat) {
            if (infoView != null) {
                infoView.sendMessage();
            }
        } else if (optionID == R.mipmap.hitch_ic_order_complaint) {
            ComplainActivity.launch(getActivity(), 2, mCarOwnerOrderBean, mPassengerOrderBean);
        } else if (optionID == R.mipmap.hitch_ic_add_blacklist) {
            CustomDialog.showCommonDialog(getActivity(), "加入黑名单后平台将不会为您指派该乘客，确认将该乘客加入黑名单吗？", "取消", "确认", new CustomDialog.OnBtnClickListener() {
                @Override
                public void onSure() {
                    addBlackList();
                }

                @Override
                public void onIgnore() {

                }
            });
        }
    }

    /**
     * Status "3" from the auth flow only unlocks the slider. Any other status posts
     * "face_auth_data" on HITCH_USER_INFO_KAY with the response as data and a boolean that is true
     * only for "1". Any exception is printed and swallowed.
     */
    private void startFaceAuth() {
        try {
            if (mCarOwnerOrderBean == null) {
                return;
            }
            BusinessMiddleHelper.getInstance().getSecurityHelper().showCommonAuthHintFragment(getFragmentManager(), mCarOwnerOrderBean.getIdentityNum(), mCarOwnerOrderBean.getName(),
                    (status, resp) -> {
                        if ("3".equals(status)) {
                            setBtnStatus();
                        } else {
                            EventBusMsg msg = new EventBusMsg("face_auth_data");
                            msg.setData(resp);
                            msg.setObject("1".equals(status));
                            LiveEventBus.get("HITCH_USER_INFO_KAY").post(msg);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * This only asks the server whether the passenger order may be released, sending the current
     * map location as the close address. The JudgeRemoveResp reply goes to removeOrder, which
     * decides which confirm dialog to show.
     */
    private void cancelBeforePassengerOrder() {
        CarOwnerColleagueReq carOwnerColleagueReq = new CarOwnerColleagueReq();
        carOwnerColleagueReq.setCarOwnerOrderId(mCarOwnerOrderBean.getCarOwnerOrderId());
        carOwnerColleagueReq.setPassengerOrderId(mPassengerOrderBean.getPassengerOrderId());
        carOwnerColleagueReq.setCarOwnerId(mCarOwnerOrderBean.getCarOwnerId());
        AddressBean closeOrderAddr = new AddressBean();
        closeOrderAddr.setAddress(MapManager.getInstance().getLocation().getAddress());
        closeOrderAddr.setAreaCode(MapManager.getInstance().getLocation().getAreaCode());
        closeOrderAddr.setLat(MapManager.getInstance().getLocation().getLat());
        closeOrderAddr.setLon(MapManager.getInstance().getLocation().getLon());
        carOwnerColleagueReq.setCloseOrderAddr(closeOrderAddr);
        carOwnerColleagueReq.setShowProgress(true);
        mPresenter.request("/carOrder/carOwnerOrder/release/preReleasePassengerOrderV2", carOwnerColleagueReq, JudgeRemoveResp.class, false);
    }

    /**
     * Same body as the pre-check, but it calls the release endpoint and expects a CommonResp. It
     * runs only from the confirm buttons built in removeOrder.
     */
    private void cancelPassengerOrder() {
        CarOwnerColleagueReq carOwnerColleagueReq = new CarOwnerColleagueReq();
        carOwnerColleagueReq.setCarOwnerOrderId(mCarOwnerOrderBean.getCarOwnerOrderId());
        carOwnerColleagueReq.setPassengerOrderId(mPassengerOrderBean.getPassengerOrderId());
        carOwnerColleagueReq.setCarOwnerId(mCarOwnerOrderBean.getCarOwnerId());
        AddressBean closeOrderAddr = new AddressBean();
        closeOrderAddr.setAddress(MapManager.getInstance().getLocation().getAddress());
        closeOrderAddr.setAreaCode(MapManager.getInstance().getLocation().getAreaCode());
        closeOrderAddr.setLat(MapManager.getInstance().getLocation().getLat());
        closeOrderAddr.setLon(MapManager.getInstance().getLocation().getLon());
        carOwnerColleagueReq.setCloseOrderAddr(closeOrderAddr);
        carOwnerColleagueReq.setShowProgress(true);
        mPresenter.request("/carOrder/carOwnerOrder/release/releasePassengerOrder", carOwnerColleagueReq, CommonResp.class, false);
    }

    /**
     * Blacklists the passenger for this car order with type 2. The success branch sets
     * mBlackStatus to 1 and shows a toast.
     */
    private void addBlackList() {
        BlackListReq req = new BlackListReq();
        req.setBlackedUserId(mPassengerOrderBean.getPassengerId());
        req.setOrderId(mCarOwnerOrderBean.getCarOwnerOrderId());
        req.setType(2);
        req.setShowProgress(true);
        mPresenter.request("/riskControl/blackList/insertBlackList", req, Object.class, false);

    }

    /**
     * Replies are told apart only by the endpoint path string they were sent with, so every path
     * here must match the path passed to mPresenter.request exactly.
     */
    @Override
    public void requestSuccess(String flag, Object object) {
        super.requestSuccess(flag, object);
        if (flag.equals("/carOrder/status/updateOrderStatus")) {
            CarOwnerStatusResp carOwnerStatusResp = (CarOwnerStatusResp) object;
            // A non-empty sysMsg means the change was refused: the message is shown, the slider is
            // unlocked and no status event is posted.
            if (carOwnerStatusResp != null && !TextUtils.isEmpty(carOwnerStatusResp.getSysMsg())) {
                showRemoveDialog(carOwnerStatusResp.getSysMsg());
                setBtnStatus();
                return;
            }
            // The passenger order id is copied into the reply before broadcasting. Statuses 220
            // and 240 also reset the card to compact and tell the map to leave navigation.
            carOwnerStatusResp.setPassengerOrderId(mPassengerOrderBean.getPassengerOrderId());
            if (carOwnerStatusResp.getPassengerOrderStatus() == 220 || carOwnerStatusResp.getPassengerOrderStatus() == 240) {
                isVisibleBottomCard = 0;
                LiveEventBus.get("MAP_EVENT_KAY").post(new EventBusMsg("MAP_CAR_OWNER_EXIT_NAVI"));
            }
            carOwnerStatusResp.setIsVisibleBottomCard(isVisibleBottomCard);
            LiveEventBus.get("HITCH_TRAVEL_EVENT_KEY").post(new EventBusMsg("update_order_status", carOwnerStatusResp));
        } else if (flag.equals("/carOrder/carOwnerOrder/release/preReleasePassengerOrderV2")) {
            JudgeRemoveResp resp = (JudgeRemoveResp) object;
            if (resp != null) {
                removeOrder(resp);
            }
        } else if (flag.equals("/carOrder/carOwnerOrder/release/releasePassengerOrder")) {
            CommonResp commonResp = (CommonResp) object;
            if (commonResp != null && !TextUtils.isEmpty(commonResp.getSysMsg())) {
                showRemoveDialog(commonResp.getSysMsg());
                return;
            }
            // For crowd order status 2, the order list is refreshed and only this order is closed,
            // so the screen stays open. Otherwise the close event is posted and the activity
            // finishes. The cancel web page opens in both cases.
            if (mCarOwnerOrderBean.getCrowdOrderStatus() == 2) {
                LiveEventBus.get("HITCH_TRAVEL_EVENT_KEY").post(new EventBusMsg("update_order_status"));
                LiveEventBus.get("HITCH_TRAVEL_EVENT_KEY").post(new EventBusMsg("CAR_OWNER_CLOSE_ONE_ORDER", mCarOwnerOrderBean.getCarOwnerOrderId()));
            } else {
                LiveEventBus.get("HITCH_TRAVEL_EVENT_KEY").post(new EventBusMsg("CAR_OWNER_CLOSE_ONE_ORDER", mCarOwnerOrderBean.getCarOwnerOrderId()));
                getActivity().finish();
            }
            launchWebViewActivity();
        } else if (flag.equals("/riskControl/blackList/insertBlackList")) {
            // Setting 1 here stops the next menu opening from copying the bean's older black
            // status over it.
            mBlackStatus = 1;
            ToastUtils.showToast("拉黑成功");
        } else if (flag.equals("/carOrder/lady/checkNightDistanceLady")) {
            // The id is saved before the list is read, so the tip is not requested again for this
            // order. Only the first lady entry with getOrderCheck() equal to 1 is shown, then the
            // loop stops.
            SharedPreferencesUtils.save(mCarOwnerOrderBean.getCarOwnerOrderId(), "car_order_id");
            NightDistanceBean nightDistanceBean = (NightDistanceBean) object;
            for (int i = 0; i < nightDistanceBean.getLadyVos().size(); i++) {
                if (nightDistanceBean.getLadyVos().get(i).getOrderCheck() == 1) {
                    HitchDialogHelper.getInstance().getCommonBuilder()
                            .setTitle("提示")
                            .setSecondRight(3)
                            .setSubTitle(nightDistanceBean.getLadyVos().get(i).getMsg())
                            .setTxtRight("我知道了").show();
                    break;
                }
            }
        } else if (flag.equals("/member/userattention/updateAttention")) {
            // The reply flips the state in place: the text, the selected state and isAttention all
            // toggle, and each direction shows its own string resource as a toast.
            if (isAttention) {
                tvFocus.setText("+关注");
                tvFocus.setSelected(false);
                isAttention = false;
                ToastUtils.showToast(getString(R.string.hitch_attention_tip_fail));
            } else {
                tvFocus.setText("已关注");
                tvFocus.setSelected(true);
                isAttention = true;
                ToastUtils.showToast(getString(R.string.hitch_attention_tip_suc));
            }
        } else if (flag.equals("/config/Label/getLabelList")) {//拿到标签列表
            EvaluateResp evaluateResp = (EvaluateResp) object;
            // The popup callback stores the returned category and labels, turns the labels into
            // ids through getmList, and submits at once. Without a passenger bean the popup is
            // shown without data.
            mEvaluatePopup = EvaluateNewPopup.getInstance(getActivity(), map -> {
                labelCategory = (int) map.get("labelCategory");
                labelBeans = (List<LabelBean>) map.get("evaluateData");
                labelIdList.clear();
                labelIdList.addAll(mEvaluatePopup.getmList(labelBeans));
                commitEvaluate();
            });
            if (mPassengerOrderBean != null) {
                mEvaluatePopup.setData(evaluateResp, isEvaluateSatisfy, mPassengerOrderBean.getPassengerPhone());
            }
            mEvaluatePopup.showPopupWindow();
        } else if (flag.equals("/carOrder/remarkComplain/addRemark")) {
            // After a remark is saved, the order is refreshed over the bus, the input popup
            // closes, and the result popup shows the category and labels that were submitted.
            LiveEventBus.get("HITCH_TRAVEL_EVENT_KEY").post(new EventBusMsg("update_order_status"));
            mEvaluatePopup.dismiss();
            if (mPassengerOrderBean != null) {
                evaluateResultPopup.setResultData(labelCategory, labelBeans).showPopupWindow();
            }
        }
    }

    protected void onRequestPickUpFailed() {
        setBtnStatus();
    }

    /**
     * Moves the slider back to progress 0 and enables it. Every cancel, refusal or failed status
     * request calls this, so the driver can slide again.
     */
    protected void setBtnStatus() {
        btnCommit.setProgress(0);
        btnCommit.setEnabled(true);
    }

    @Override
    public void requestFail(String flag, int code, String msg) {
        super.requestFail(flag, code, msg);
        // Only a failed status update unlocks the slider here; failures on other paths are left to
        // the base class.
        if (flag.equals("/carOrder/status/updateOrderStatus")) {
            btnCommit.setEnabled(true);
            btnCommit.setProgress(0);
        }
    }

    /**
     * sysCode 1001 shows a dialog whose only action calls the passenger. 1002 and any other code
     * besides 1000 show a confirm whose left button runs cancelPassengerOrder. 1000 only shows
     * sysMsg. Passenger status 120 or 200 gets "release" wording on the buttons, and every other
     * status gets "cancel" wording.
     */
    private void removeOrder(JudgeRemoveResp resp) {
        String left, right;
        if (resp.getSysCode() == 1001) {
            // When sysMsg is empty, a fixed text with the letter N in place of numbers becomes the
            // title.
            String title = TextUtils.isEmpty(resp.getSysMsg()) ? "距行程出发尚有N小时，建议再等N分钟，您可致电乘客支付" : resp.getSysMsg();
            HitchNewCommonDialogFragment.getInstance(new CommonBuilder()
                    .setTitle(title)
                    .setSubTitle("频繁解除匹配不利信任值积累")
                    .setTouchOutsideCancel(true)
                    .setTxtRight("呼叫乘客", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (!TextUtils.isEmpty(mPassengerOrderBean.getVirtualPhone())) {
                                SettingUtils.callPhone(getActivity(), mPassengerOrderBean.getVirtualPhone());
                            } else {
                                ToastUtils.showToast("暂不支持联系乘客");
                            }
                        }
                    })
            ).show(getChildFragmentManager(), "HitchNewCommonDialogFragment");

        } else if (resp.getSysCode() == 1002) {
            if (passengerOrderStatus == 120 || passengerOrderStatus == 200) {
                left = "确定解除";
                right = "暂不解除";
            } else {
                left = "确定取消";
                right = "暂不取消";
            }
            String title = TextUtils.isEmpty(resp.getSysMsg()) ? "匹配不易，建议联系乘客支付" : resp.getSysMsg();
            HitchNewCommonDialogFragment.getInstance(new CommonBuilder()
                    .setTitle(title)
                    .setTxtLeft(left, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            cancelPassengerOrder();
                        }
                    })
                    .setTxtRight(right)).show(getChildFragmentManager(), "HitchNewCommonDialogFragment");
        } else {
            if (resp.getSysCode() == 1000) {
                showRemoveDialog(resp.getSysMsg());
                return;
            }
            if (passengerOrderStatus == 120 || passengerOrderStatus == 200) {
                left = "确定解除";
                right = "暂不解除";
            } else {
                left = "确定取消";
                right = "暂不取消";
            }
            // For codes other than 1000, 1001 and 1002, the title and subtitle come from the
            // reply's own title and msg fields rather than sysMsg.
            HitchNewCommonDialogFragment.getInstance(new CommonBuilder()
                    .setTitle(resp.getTitle())
                    .setSubTitle(resp.getMsg())
                    .setTxtLeft(left, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            cancelPassengerOrder();
                        }
                    })
                    .setTxtRight(right)
            ).show(getChildFragmentManager(), "HitchNewCommonDialogFragment");
        }
    }

    /**
     * The request carries the current location and shows progress. Status 200 goes to the set-out
     * checks, which do not use it. 210 goes to the pickup checks that post 220, 220 and 221 post
     * 230 directly, and 230 goes to the arrive checks that post 240.
     */
    private void btnUpdateStatus() {
        CommonReq orderReq = new CommonReq();
        orderReq.setCarOwnerOrderId(mCarOwnerOrderBean.getCarOwnerOrderId());
        orderReq.setLat(MapManager.getInstance().getLocation().getLat());
        orderReq.setLon(MapManager.getInstance().getLocation().getLon());
        orderReq.setShowProgress(true);
        switch (passengerOrderStatus) {
            case 200:
                beforeSetOut();
                break;
            case 210://乘客接乘点
                beforePickUp(orderReq);
                break;
            case 220://确认上车
            case 221://确认上车
                confirmStart(orderReq);
                break;
            case 230://到达下车点
                beforeArrive(orderReq);
                break;
        }
    }

    /**
     * A single PreArriveChecker uses the end address. Sure and next both post status 240 with the
     * same sensor event, and cancel unlocks the slider.
     */
    private void beforeArrive(CommonReq orderReq) {
        PreArriveChecker permissionChecker = new PreArriveChecker(CarOwnerOrderInfoFragment.this);
        permissionChecker.setDataReporter(dialogDataReporter);
        permissionChecker.setAddressBean(mPassengerOrderBean.getEndAddr());
        permissionChecker.setCheckResultListener(new SimpleCheckListener() {
            @Override
            public void onSure() {
                orderReq.setPassengerOrderId(mPassengerOrderBean.getPassengerOrderId());
                orderReq.setOrderStatus(240);
                // The constants 2 and 60 are passed to the trip sensor event as they are; the same
                // pair is used by the pickup and start-trip events.
                SensorsDataPutMange.getOnTripSensorData(2, 60, mCarOwnerOrderBean, mPassengerOrderBean);
                mPresenter.request("/carOrder/status/updateOrderStatus", orderReq, CarOwnerStatusResp.class, false);
            }

            @Override
            public void onNext() {
                orderReq.setPassengerOrderId(mPassengerOrderBean.getPassengerOrderId());
                orderReq.setOrderStatus(240);
                SensorsDataPutMange.getOnTripSensorData(2, 60, mCarOwnerOrderBean, mPassengerOrderBean);
                mPresenter.request("/carOrder/status/updateOrderStatus", orderReq, CarOwnerStatusResp.class, false);
            }

            @Override
            public void onCancel() {
                setBtnStatus();
            }
        });
        permissionChecker.handleNext();
    }

    /**
     * After the permission check passes, onNext compares now with the planned start. Sure and
     * cancel from the permission step only unlock the slider.
     */
    void beforeSetOut() {
        WsPermissionChecker permissionChecker = new WsPermissionChecker(CarOwnerOrderInfoFragment.this);
        permissionChecker.setDataReporter(dialogDataReporter);
        permissionChecker.setCheckResultListener(new CheckerListener() {
            @Override
            public void onSure() {
                setBtnStatus();
            }

            @Override
            public void onCancel() {
                setBtnStatus();
            }

            @Override
            public void onNext() {
                // getEtdStartTime is in seconds and is turned into milliseconds, so it can be
                // compared with System.currentTimeMillis().
                long startTime = HitchTimeUtils.seconds2Millis(mCarOwnerOrderBean.getEtdStartTime());
                long currentTime = System.currentTimeMillis();
                judgeStartTime(currentTime, startTime);
            }
        });
        permissionChecker.handleNext();
    }

    /**
     * Permission check first, then PrePickUpChecker on the start address. Sure and next of the
     * pickup step post status 220. Sure or cancel from the permission step only unlock the slider.
     */
    private void beforePickUp(CommonReq orderReq) {
        WsPermissionChecker permissionChecker = new WsPermissionChecker(CarOwnerOrderInfoFragment.this);
        permissionChecker.setCheckResultListener(new SimpleCheckListener() {
            @Override
            public void onSure() {
                setBtnStatus();
            }

            @Override
            public void onCancel() {
                setBtnStatus();
            }
        });
        permissionChecker.setDataReporter(dialogDataReporter);
        PrePickUpChecker prePickUpChecker = new PrePickUpChecker(CarOwnerOrderInfoFragment.this);
        prePickUpChecker.setAddressBean(mPassengerOrderBean.getStartAddr());
        prePickUpChecker.setDataReporter(dialogDataReporter);
        prePickUpChecker.setCheckResultListener(new SimpleCheckListener() {
            @Override
            public void onSure() {
                orderReq.setPassengerOrderId(mPassengerOrderBean.getPassengerOrderId());
                orderReq.setOrderStatus(220);
                SensorsDataPutMange.getWaitDriverSensorData(2, 60, mCarOwnerOrderBean, mPassengerOrderBean);
                mPresenter.request("/carOrder/status/updateOrderStatus", orderReq, CarOwnerStatusResp.class, false);
            }

            @Override
            public void onNext() {
                orderReq.setPassengerOrderId(mPassengerOrderBean.getPassengerOrderId());
                orderReq.setOrderStatus(220);
                SensorsDataPutMange.getWaitDriverSensorData(2, 60, mCarOwnerOrderBean, mPassengerOrderBean);
                mPresenter.request("/carOrder/status/updateOrderStatus", orderReq, CarOwnerStatusResp.class, false);
            }

            @Override
            public void onCancel() {
                setBtnStatus();
            }

        });
        permissionChecker.setNextChecker(prePickUpChecker);
        permissionChecker.handleNext();
    }

    /**
     * Boarding confirmation has no checker: status 230 is posted at once with the start-trip
     * sensor event.
     */
    private void confirmStart(CommonReq orderReq) {
        orderReq.setPassengerOrderId(mPassengerOrderBean.getPassengerOrderId());
        orderReq.setOrderStatus(230);
        SensorsDataPutMange.getStartTripSensorData(2, 60, mCarOwnerOrderBean, mPassengerOrderBean);
        mPresenter.request("/carOrder/status/updateOrderStatus", orderReq, CarOwnerStatusResp.class, false);
    }

    /**
     * A start one hour or more ahead asks for confirmation, because the test is now + 3600000 ms
     * <= start. With now at 10:00, a start of 11:00 or 11:30 prompts and 10:45 goes straight on.
     * Declining unlocks the slider.
     */
    private void judgeStartTime(long currentTime, long estStartTime) {
        if (currentTime + 60 * 60 * 1000 <= estStartTime) {
            CustomDialog.showCommonDialog(getActivity(), "还没到达出发时间，是否确定出发？", "取消", "确定", false, new CustomDialog.OnBtnClickListener() {
                @Override
                public void onSure() {
                    // WbCloudOcrSDKManage.isFaceAuthDebug chooses between the face-auth flow and
                    // handing pickup to the parent.
                    if (WbCloudOcrSDKManage.isFaceAuthDebug) {
                        startFaceAuth();
                    } else {
                        pickPassenger();
                    }
                }

                @Override
                public void onIgnore() {
                    setBtnStatus();
                }
            });
        } else {
            if (WbCloudOcrSDKManage.isFaceAuthDebug) {
                startFaceAuth();
            } else {
                pickPassenger();
            }
        }
    }

    /**
     * Pickup is delegated to a parent that implements OrderStatusController. With any other parent
     * nothing happens and the slider is not unlocked here.
     */
    private void pickPassenger() {
        Fragment fragment = getParentFragment();
        if (fragment instanceof OrderStatusController) {
            ((OrderStatusController) fragment).pickUpPassenger();
        }
    }

    /**
     * All three channels are observed with this fragment as the lifecycle owner and feed one
     * switch in onEvent. Tags it does not list are ignored.
     */
    @Override
    public void initEvent() {
        super.initEvent();
        LiveEventBus.get("MAP_EVENT_KAY", EventBusMsg.class).observe(this, msg -> {
            onEvent(msg);
        });
        LiveEventBus.get("IM_NEW_MESSAGE_KAY", EventBusMsg.class).observe(this, msg -> {
            onEvent(msg);
        });
        LiveEventBus.get("HITCH_USER_INFO_KAY", EventBusMsg.class).observe(this, msg -> {
            onEvent(msg);
        });

    }

    private void onEvent(EventBusMsg msg) {
        switch (msg.getTag()) {
            // A bus-code tip starts the same update as a finished slide, but only when the message
            // carries this card's passenger id; cards for other passengers ignore it.
            case "FLAG_BUS_CODE_TIP":
                String passengerId = msg.getMessage();
                if (mPassengerOrderBean != null && TextUtils.equals(mPassengerOrderBean.getPassengerId(), passengerId)) {
                    btnUpdateStatus();
                }
                break;
            case "MAP_CAR_OWNER_NAVI":
                isVisibleBottomCard = 1;
                setBottomVisibleOrGone();
                break;
            case "MAP_CAR_OWNER_TRAVEL_FINISH":
            case "MAP_CAR_OWNER_EXIT_NAVI":
                isVisibleBottomCard = 0;
                setBottomVisibleOrGone();
                break;
            // IM events are matched on passenger order id. Carpool cards update the header badge;
            // single cards update both the info view and tvReadMessage3.
            case "IM_NEW_MESSAGE":
                IMBean imBean = (IMBean) msg.getObject();
                if (imBean != null) {
                    if (mPassengerOrderBean != null && TextUtils.equals(mPassengerOrderBean.getPassengerOrderId(), imBean.getOrderId())) {
                        if (isCoopingOrder) {
                            setUnReadCount(imBean.getUnreadMessageNum());
                        } else {
                            if (infoView != null) {
                                infoView.setUnReadCount(imBean.getUnreadMessageNum());
                            }
                            setUnReadCount3(imBean.getUnreadMessageNum());
                        }
                    }
                }
                break;
        }
    }

    /**
     * With 1, the header and fold row are hidden and the full info view shows. With 0, the header
     * shows only for carpool orders, and the fold row shows only for non-carpool orders whose
     * expandable section is collapsed. The expansion listener is set again on every call.
     */
    private void setBottomVisibleOrGone() {
        if (isVisibleBottomCard == 1) {
            headLayout1.setVisibility(View.GONE);
            infoView.setViewVisible(true);
            llFoldVisible.setVisibility(View.GONE);
        } else {
            if (isCoopingOrder) {
                headLayout1.setVisibility(View.VISIBLE);
            } else {
                headLayout1.setVisibility(View.GONE);
            }
            infoView.setViewVisible(false);
            if (expandableLayout != null && expandableLayout.isExpanded()) {
                llFoldVisible.setVisibility(View.GONE);
            } else {
                if (isCoopingOrder) {
                    llFoldVisible.setVisibility(View.GONE);
                } else {
                    llFoldVisible.setVisibility(View.VISIBLE);
                }
            }
        }
        expandableLayout.setOnExpansionUpdateListener(onExpansionUpdateListener);
    }

    // notifies the parent once the expansion settles in state 0 or 3
    private ExpandableLayout.OnExpansionUpdateListener onExpansionUpdateListener = new ExpandableLayout.OnExpansionUpdateListener() {
        @Override
        public void onExpansionUpdate(float expansionFraction, int state) {
            if (state == 0 || state == 3) {
                // The parent is looked up on every settle, so a parent that does not implement
                // OrderStatusController gets no height updates.
                Fragment fragment = getParentFragment();
                if (fragment instanceof OrderStatusController) {
                    ((OrderStatusController) fragment).onFragmentHeightChanged();
                }
            }
        }
    };

    private void showRemoveDialog(String msg) {
        CustomDialog.showCommonDialog(getActivity(), msg);
    }


    /**
     * Dials only after the driver confirms the dialog showing the number; dismissing it does
     * nothing.
     */
    private void callPhone(final String phone) {
        CustomDialog.showCommonDialog(getActivity(), "联系客服「" + phone + "」", "取消", "呼叫", new CustomDialog.OnBtnClickListener() {
            @Override
            public void onSure() {
                SettingUtils.callPhone(getActivity(), phone);
            }

            @Override
            public void onIgnore() {

            }
        });
    }

    private void launchWebViewActivity() {//撤销行程
        if (mCarOwnerOrderBean == null) {
            return;
        }
        try {
            // Builds JSON like
            // {"passengerOrderIds":[id],"carOwnerOrderId":id,"type":2,"status":carStatus},
            // URL-encodes it as UTF-8 and adds it as the data query of the cancel page under
            // ApiUtils.H5_HOME_BASE_URL.
            JsonObject jsonObject = new JsonObject();
            JsonArray jsonArray = new JsonArray();
            jsonArray.add(mPassengerOrderBean.getPassengerOrderId());
            jsonObject.add("passengerOrderIds", jsonArray);
            jsonObject.addProperty("carOwnerOrderId", mCarOwnerOrderBean.getCarOwnerOrderId());
            jsonObject.addProperty("type", 2);
            jsonObject.addProperty("status", mCarOwnerOrderBean.getOrderStatus());
            HitchWebViewActivity.launch(getActivity(), ApiUtils.H5_HOME_BASE_URL + "/home/cancel?data=" + URLEncoder.encode(new Gson().toJson(jsonObject), "utf-8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroyView() {
        // Each popup is torn down before super.onDestroyView(). Any exception is reported through
        // CrashReport.postCatchedException and does not stop the super call.
        try {
            if (moreOperatesPopup != null) {
                moreOperatesPopup.onDestroyView();
            }
            if (mEvaluatePopup != null) {
                mEvaluatePopup.onDestroyView();
            }
            if (evaluateResultPopup != null) {
                evaluateResultPopup.onDestroyView();
            }
        } catch (Exception e) {
            e.printStackTrace();
            CrashReport.postCatchedException(e);
        }
        super.onDestroyView();
    }

    @Override
    public void onFinish() {
        // A finished slide and a matching bus-code event both end up in btnUpdateStatus.
        btnUpdateStatus();
    }

    @Override
    public void dataCallback(String stat) {//输码框回调
        // The dialog returns a passenger id, and the update runs only when it equals this card's
        // passenger id.
        if (mPassengerOrderBean.getPassengerId().equals(stat)) {
            btnUpdateStatus();
        }
    }

    public void checkNightDistanceLadyRequest() {//夜间服务
        CarAcceptMan carAcceptMan = new CarAcceptMan();
        carAcceptMan.setOrderId(mCarOwnerOrderBean.getCarOwnerOrderId());
        carAcceptMan.setOrderType(2);
        // Uses the three-argument request with order type 2. The reply saves the order id and may
        // show the lady tip in requestSuccess.
        mPresenter.request("/carOrder/lady/checkNightDistanceLady", carAcceptMan, NightDistanceBean.class);
    }

    @Override
    public void returnCallback() {//返程
        releaseCarOwnerOrder();
    }

    private void releaseCarOwnerOrder() {// 二次发布车主订单
        // Swaps the route to publish a return trip: A→B becomes B→A, and each area code follows
        // its address. The appointment flag, return flag and planned start time are copied, and
        // the old id goes to the release screen with mode 6.
        String carOwnerOrderId = mCarOwnerOrderBean.getCarOwnerOrderId();
        AddressBean endAddr = mCarOwnerOrderBean.getEndAddr();
        AddressBean startAddr = mCarOwnerOrderBean.getStartAddr();
        CarOwnerOrderBean carOwnerOrderBean = new CarOwnerOrderBean();
        carOwnerOrderBean.setEndAddr(startAddr);
        carOwnerOrderBean.setEndAreaCode(startAddr.getAreaCode());
        carOwnerOrderBean.setStartAddr(endAddr);
        carOwnerOrderBean.setStartAreaCode(endAddr.getAreaCode());
        carOwnerOrderBean.setAppointment(mCarOwnerOrderBean.isAppointment);
        carOwnerOrderBean.setReturn(mCarOwnerOrderBean.isReturn);
        carOwnerOrderBean.setEtdStartTime(mCarOwnerOrderBean.getEtdStartTime());
        HitchOrderBgActivity.launchReleaseOrder(getActivity(), carOwnerOrderBean, 6, true, carOwnerOrderId);
    }

    @Override
    public void onFreeOrderClick(String passengerOrderId, double amount) {
        // A null response means the free-order action went through, and the order detail is
        // reloaded through CarOwnerMapActivity. Code -1222 re-enables the free-order view and
        // shows sysMsg; any other code only shows sysMsg.
        FreeOrderDialogFragment.showDialog(getFragmentManager(), passengerOrderId, amount, resp -> {
            if (resp != null) {
                if (resp.getSysCode() == -1222) {
                    infoView.setFreeOrderViewEable();
                    ToastUtils.showToast(resp.getSysMsg());
                } else {
                    ToastUtils.showToast(resp.getSysMsg());
                }
            } else {
                ((CarOwnerMapActivity) getActivity()).getCarOwnerOrderDetail();
            }
        });
    }

    @Override
    public void evaluateCallback(boolean isSatisfy) {//评价卡片回调
        // The choice is stored first, so the label reply can pass it to the popup. A comment
        // status of 1 shows the saved comment instead of asking for labels.
        isEvaluateSatisfy = isSatisfy;
        if (mPassengerOrderBean != null) {
            if (mPassengerOrderBean.getCommentStatus() == 1) {
                evaluateResultPopup.setData(mPassengerOrderBean.getCommentInfo()).showPopupWindow();
            } else {
                requestEvaluateLabel();
            }
        }
    }

    private void requestEvaluateLabel() {
        CommonReq commonReq = new CommonReq();
        // Label type "4" with progress shown; the reply opens EvaluateNewPopup in requestSuccess.
        commonReq.setLabelType("4");
        commonReq.setShowProgress(true);
        mPresenter.request("/config/Label/getLabelList", commonReq, EvaluateResp.class, false);
    }

    private void commitEvaluate() {
        // Appraise type 2, with ids copied only from beans that are present and the category and
        // label ids left by the popup callback.
        EvaluateReq evaluateReq = new EvaluateReq();
        evaluateReq.setAppraiseType(2);
        if (mCarOwnerOrderBean != null) {
            evaluateReq.setCarOwnerId(mCarOwnerOrderBean.getCarOwnerId());
        }
        if (mPassengerOrderBean != null) {
            evaluateReq.setPassengerOrderId(String.valueOf(mPassengerOrderBean.getPassengerOrderId()));
            evaluateReq.setPassengerId(mPassengerOrderBean.getPassengerId());
        }
        evaluateReq.setLabelCategory(labelCategory);
        evaluateReq.setLabelList(labelIdList);
        mPresenter.request("/carOrder/remarkComplain/addRemark", evaluateReq, Object.class, false);
    }

    public void refreshChildViewStatus(boolean isAward) {
        if (infoView != null) {
            // Forwards the award flag to the info view; does nothing when the view is not bound.
            infoView.showAwardView(isAward);
        }
    }

    public void setExpandableFold() {
        if (expandableLayout.isExpanded()) {
            setCollapse();
        } else {
            setExpand();
        }
    }

    /**
     * The fold row follows the same rule as setBottomVisibleOrGone: it is hidden for carpool
     * orders and shown for single orders once the section collapses.
     */
    public void setCollapse() {
        expandableLayout.collapse();
        if (isCoopingOrder) {
            llFoldVisible.setVisibility(View.GONE);
        } else {
            llFoldVisible.setVisibility(View.VISIBLE);
        }
    }

    public void setExpand() {
        expandableLayout.expand();
        // The fold row is hidden as soon as expansion starts, in every layout.
        llFoldVisible.setVisibility(View.GONE);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The status fields are assigned only in initView, so the monitors follow the statuses the
        // fragment was created with.
        startLocationChecker(carOrderStatus, passengerOrderStatus);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Both monitors stop while the fragment is paused; onResume starts the right one again.
        if (nearbyStartAddressChecker != null) {
            nearbyStartAddressChecker.stopMonitor();
        }
        if (nearbyEndAddressChecker != null) {
            nearbyEndAddressChecker.stopMonitor();
        }
    }

    @Override
    public void onBackRouteClick() {
        
    }
}
