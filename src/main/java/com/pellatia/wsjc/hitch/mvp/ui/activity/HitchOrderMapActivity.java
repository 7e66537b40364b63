/*
 * Shows one carpool order on a map, with an order panel at the bottom, a security-centre button
 * and a back button. The activity is opened in one of two ways. It can be given order beans and an
 * operation type, which draw a matching route right away. It can instead be given an order id,
 * from extras or from a deep link, which triggers a detail request. Each successful detail
 * response goes through switchOrderStatus, which builds a MapBean for the order status, picks the
 * bubbles and replaces the bottom fragment. MQTT and bus events re-run that request, and a handler
 * recomputes the map's bottom padding whenever a bottom fragment reports a layout change.
 */
package com.pellatia.wsjc.hitch.mvp.ui.activity;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tencent.bugly.webank.crashreport.CrashReport;
import com.tencent.map.geolocation.TencentLocationUtils;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.pellatia.business2.manager.MapManager;
import com.pellatia.business2.mvp.model.BasePassengerModel;
import com.pellatia.business2.travel.TravelMapActivity;
import com.pellatia.map_export.entity.CarNaviBean;
import com.pellatia.map_export.entity.MapBean;
import com.pellatia.map_export.entity.MapPositionEntity;
import com.pellatia.map_export.entity.RoutePointInfo;
import com.pellatia.map_export.entity.SCTXMsgEntity;
import com.pellatia.map_export.enums.MapDelegate;
import com.pellatia.map_export.interfaces.SctxMsgInterface;
import com.pellatia.map_export.view.BaseBubbleView;
import com.pellatia.passenger_adapter.middlebusiness.BusinessMiddleHelper;
import com.pellatia.passenger_adapter.utils.SettingUtils;
import com.pellatia.passenger_base_adapter.bean.PicketEntity;
import com.pellatia.passenger_base_adapter.enums.ServiceType;
import com.pellatia.passenger_base_adapter.eventbus.EventBusMsg;
import com.pellatia.passenger_base_adapter.manager.AppManager;
import com.pellatia.passenger_base_adapter.manager.DeviceManager;
import com.pellatia.tcamap.utils.CoorUtils;
import com.pellatia.wsjc.hitch.R;
import com.pellatia.wsjc.hitch.R2;
import com.pellatia.wsjc.hitch.bean.AddressBean;
import com.pellatia.wsjc.hitch.bean.DialogContentBean;
import com.pellatia.wsjc.hitch.bean.request.CommonReq;
import com.pellatia.wsjc.hitch.bean.request.UploadDialogBean;
import com.pellatia.wsjc.hitch.bean.response.CarOwnerOrderBean;
import com.pellatia.wsjc.hitch.bean.response.CommonResp;
import com.pellatia.wsjc.hitch.bean.response.CompleteOrderDialogBean;
import com.pellatia.wsjc.hitch.bean.response.CompleteOrderParamBean;
import com.pellatia.wsjc.hitch.bean.response.MqttResp;
import com.pellatia.wsjc.hitch.bean.response.PassengerOrderBean;
import com.pellatia.wsjc.hitch.bean.response.PassengerOrderResp;
import com.pellatia.wsjc.hitch.bean.response.RedBagsResp;
import com.pellatia.wsjc.hitch.manager.HitchCompleteOrderDataManager;
import com.pellatia.wsjc.hitch.manager.HitchDataManager;
import com.pellatia.wsjc.hitch.manager.checker.extra.DialogDataReporter;
import com.pellatia.wsjc.hitch.map.bubbleview.CarDrivingBubble;
import com.pellatia.wsjc.hitch.map.bubbleview.CarWaitBubble;
import com.pellatia.wsjc.hitch.map.bubbleview.PassInfoBubble;
import com.pellatia.wsjc.hitch.map.bubbleview.PassStartTimeBubble;
import com.pellatia.wsjc.hitch.map.bubbleview.PassWaitBubble;
import com.pellatia.wsjc.hitch.map.passermapcontrol.HitchTcMapFragment;
import com.pellatia.wsjc.hitch.mvp.presenter.HitchPresenter;
import com.pellatia.wsjc.hitch.mvp.ui.dialogfragment.AnniversaryDialogFragment;
import com.pellatia.wsjc.hitch.mvp.ui.dialogfragment.ChangePhoneDialogFragment;
import com.pellatia.wsjc.hitch.mvp.ui.dialogfragment.FreeOrderTipDialogFragment;
import com.pellatia.wsjc.hitch.mvp.ui.fragment.carowner.CarOwnerPasRouteDetailFragment;
import com.pellatia.wsjc.hitch.mvp.ui.fragment.home.HitchFragment;
import com.pellatia.wsjc.hitch.mvp.ui.fragment.passenger.LookCarOwnerOrderFragment;
import com.pellatia.wsjc.hitch.mvp.ui.fragment.passenger.PassengerOrderInfoFragment;
import com.pellatia.wsjc.hitch.mvp.ui.fragment.passenger.PassengerOrderInfoFragmentUI;
import com.pellatia.wsjc.hitch.mvp.ui.fragment.passenger.PassengerOrderInfoSheetFragment;
import com.pellatia.wsjc.hitch.mvp.ui.fragment.passenger.inte.CardStateListener;
import com.pellatia.wsjc.hitch.mvp.ui.view.TextViewDrawableClick;
import com.pellatia.wsjc.hitch.mvp.ui.view.seccenter.SecCenterView;
import com.pellatia.wsjc.hitch.mvp.ui.widget.dialog.CheckAuthResultDialogFragment;
import com.pellatia.wsjc.hitch.mvp.ui.widget.dialog.HitchOrderStatusTipDialog;
import com.pellatia.wsjc.hitch.mvp.ui.widget.dialog.HitchPhoneTipDialog;
import com.pellatia.wsjc.hitch.sensor.SensorsDataPutMange;
import com.pellatia.wsjc.hitch.utils.HitchTimeUtils;
import com.pellatia.wsjc.hitch.widget.commondialog.HitchDialogHelper;
import com.pellatia.wsutils.DensityUtil;
import com.pellatia.wsutils.LogUtil;
import com.pellatia.wsutils.SharedPreferencesUtils;
import com.pellatia.wsutils.TimeUtils;
import com.pellatia.wsutils.ToastUtils;
import com.pellatia.wsutils.Utils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Receives SCTX car-position callbacks through stcxMsgListener and bottom-card layout callbacks
 * through changeState and finishLoadView; both interfaces are implemented by the activity itself
 * and handed to the map and the fragments.
 */
public class HitchOrderMapActivity extends TravelMapActivity<BasePassengerModel, HitchPresenter> implements SctxMsgInterface, CardStateListener {
    @BindView(R2.id.layout_bottom)
    LinearLayout layoutBottom;
    @BindView(R2.id.rl_tip)
    RelativeLayout rlTip;
    @BindView(R2.id.security_center_view)
    SecCenterView securityCenterView;
    @BindView(R2.id.fragment_bottom)
    FrameLayout fragmentBottom;
    @BindView(R2.id.fragment_bottom2)
    FrameLayout fragmentBottom2;
    @BindView(R2.id.tv_code)
    TextView tvCode;
    @BindView(R2.id.img_back)
    ImageView imgBack;

    /**
     * Chooses the initial screen in initView and request: 4 shows a car-owner trip to a passenger;
     * 1, 2, 3, 9, 10 and 11 show the car-owner matching view; 7 fetches passenger order details;
     * any other value, including the default 0 from a deep link, only sets the loading title.
     */
    private int mOperationType;
    private AddressBean mStartAddress;
    private AddressBean mEndAddress;
    private PassengerOrderBean mPassengerOrderBean;
    private CarOwnerOrderBean mCarOwnerOrderBean;
    private String mOrderId;
    private String mTitle;
    /**
     * When true, the back button finishes or offers a return trip; when false, it folds the sheet
     * fragment instead. Only the end frame of each back-button animation flips it.
     */
    private boolean needBack = true;
    public boolean isShowPopNoFee = true;
    /**
     * Set by checkOrderStatus and read later in requestSuccess for checkUserCommitOrder, where
     * true swaps start and end so the new order runs the opposite way.
     */
    private boolean isReturn;
    /**
     * Last successful detail response; showTipDialog and putSensorData read it, and it stays null
     * until the first detail request succeeds.
     */
    private PassengerOrderResp mPassengerOrderResp;

    /**
     * Replaced on every detail refresh that uses the normal panel, and removed from its container
     * by switchFragment2 when the sheet layout takes over.
     */
    private PassengerOrderInfoFragment passengerOrderInfoFragment;
    /**
     * Exists only after a refresh with status 230, 240 or 241; the back button calls downFold on
     * it whenever needBack is false.
     */
    private PassengerOrderInfoSheetFragment sheetFragment;
    @BindView(R2.id.tv_phone)
    TextView tvPhone;
    @BindView(R2.id.tv_sure)
    TextView tvSure;
    @BindView(R2.id.tv_content)
    TextView tvContent;
    @BindView(R2.id.cons_order_map)
    ConstraintLayout consOrderMap;

    /**
     * The two animators are created lazily and reused, and onDestroy cancels them and clears their
     * listeners.
     */
    private ObjectAnimator backAniDown;
    private ObjectAnimator backAniUp;

    /**
     * Tip bubble under the boarding code, built once by showBubble and added to consOrderMap;
     * hideByCarCode removes it from the layout but keeps the reference.
     */
    private TextViewDrawableClick textViewDrawableClick;
    private HitchOrderStatusTipDialog hitchOrderStatusTipDialog;
    /**
     * Kept as a field so its timer can be stopped before a replacement bubble is made on refresh,
     * and again in onDestroy.
     */
    CarWaitBubble carWaitBubble;

    /**
     * Rebuilt from the current order ids on each switchOrderStatus; stcxMsgListener and
     * reportDialogBtn dereference it, so they depend on at least one detail refresh having run.
     */
    private DialogDataReporter dialogDataReporter;
    private UploadDialogBean uploadDialogBean;

    /**
     * Settings of the complete-order dialog with id 5, read once in initView; when null, the
     * rl_tip prompt is never made visible.
     */
    private CompleteOrderDialogBean completeOrderDialogBean;
    /**
     * Passed through untouched to CarOwnerPasRouteDetailFragment.
     */
    private boolean endIsNull;

    /**
     * Bean-based launch: no ORDER_ID is put in, so mOrderId stays null. As a result
     * getPassengerOrderDetail returns at once and MQTT status messages are all ignored for this
     * screen.
     */
    public static void launchData(Activity activity, PassengerOrderBean passengerOrderBean, CarOwnerOrderBean carOwnerOrderBean, int operationType, boolean endIsNull) {
        Intent intent = new Intent(activity, HitchOrderMapActivity.class);
        intent.putExtra("PASSENGER_ORDER_BEAN", passengerOrderBean);
        intent.putExtra("CAROWNER_ORDER_BEAN", carOwnerOrderBean);
        intent.putExtra("OPERATION_TYPE", operationType);
        intent.putExtra("END_STATUS_TYPE", endIsNull);
        activity.startActivity(intent);
    }

    /**
     * Id-based launch: it records the id in HitchFragment.lastShowOrderId before starting, the
     * same as the deep-link path in getDataFormLink.
     */
    public static void launchData(Activity activity, String orderId, int operationType) {
        HitchFragment.lastShowOrderId = orderId;
        Intent intent = new Intent(activity, HitchOrderMapActivity.class);
        intent.putExtra("ORDER_ID", orderId);
        intent.putExtra("OPERATION_TYPE", operationType);
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.hitch_activity_order_map;
    }

    @Override
    protected void initDatas() {
        // A deep link carrying an orderId starts the detail request itself and skips the extras,
        // leaving mOperationType at 0. Otherwise every extra is read, and mOrderId is overwritten
        // with the ORDER_ID extra, or null.
        if (getDataFormLink(getIntent())){
            return;
        }else {
            mOperationType = getIntent().getIntExtra("OPERATION_TYPE", 0);
            endIsNull = getIntent().getBooleanExtra("END_STATUS_TYPE", false);
            mOrderId = getIntent().getStringExtra("ORDER_ID");
            mPassengerOrderBean = (PassengerOrderBean) getIntent().getSerializableExtra("PASSENGER_ORDER_BEAN");
            mCarOwnerOrderBean = (CarOwnerOrderBean) getIntent().getSerializableExtra("CAROWNER_ORDER_BEAN");
        }
    }

    @Override
    protected void initView() {
        // Lays content out under the status bar and asks for dark status-bar icons, so the map can
        // fill the screen.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        // Must run before the operation-type branch below, because setMapOrderInfo uses the
        // baseMapDelegate that this call assigns.
        initMapFragment();
        securityCenterView.setLocationVisibility(View.VISIBLE);
        // Picks the female or the default security-centre icon from HitchDataManager.isFemale().
        securityCenterView.securityCenter.setBackgroundResource(HitchDataManager.getInstance().isFemale()?
                R.mipmap.hitch_ic_security_center_female:R.mipmap.hitch_ic_security_center);

        securityCenterView.setSecurityCenterCallback(new SecCenterView.SecurityCenterCallback() {
            @Override
            public String receiptOrderId() {
                // The security centre asks for the order id lazily, so it sees the current
                // mOrderId even after a deep link or a refresh changes it.
                return mOrderId;
            }

            @Override
            public void locationClick() {
                backToCenter();
            }
        });

        // Created before any MQTT or detail result can arrive, because showTipDialog and
        // switchOrderStatus use this instance without a null check.
        hitchOrderStatusTipDialog = new HitchOrderStatusTipDialog(this);
        if (mOperationType == 4) {
            passengerLookCarOwnerOrder();
            mTitle = "匹配行程";
        } else if (mOperationType == 3 || mOperationType == 10 || mOperationType == 11 || mOperationType == 1 || mOperationType == 2 || mOperationType == 9) {
            carOwnerLookPassengerOrder();
            mTitle = "行程详情";
        } else {
            mTitle = "加载中";
        }

        // Fills the rl_tip prompt texts from dialog 5. The same id 5 is used in stcxMsgListener
        // for checkIsShow and in reportDialogBtn for noteDialogClick.
        completeOrderDialogBean = HitchCompleteOrderDataManager.getInstance().getDialogById(5);
        if (completeOrderDialogBean != null) {
            tvPhone.setText(completeOrderDialogBean.getCancelChoseName());
            tvSure.setText(completeOrderDialogBean.getOkChoseName());
            tvContent.setText(completeOrderDialogBean.getDialogName());
        }
    }

    private void clearSecurityCenter() {
        // Closes any open security-centre UI and drops the listeners registered for this activity;
        // onDestroy calls it.
        BusinessMiddleHelper.getInstance().getSecurityHelper().dismissSecurityCenter();
        BusinessMiddleHelper.getInstance().getSecurityHelper().removeCurrentAllListener(this);
    }

    @Override
    public void initEvent() {
        super.initEvent();
        // Observing with the activity as lifecycle owner ties each subscription to this screen's
        // lifecycle. The travel and map keys share onEvent, and MQTT pushes go to onMQTTEvent.
        LiveEventBus.get("HITCH_TRAVEL_EVENT_KEY", EventBusMsg.class).observe(this, this::onEvent);
        LiveEventBus.get("MQTT_EVENT_KAY", EventBusMsg.class).observe(this, this::onMQTTEvent);
        LiveEventBus.get("MAP_EVENT_KAY", EventBusMsg.class).observe(this, this::onEvent);
    }

    @Override
    public void onEvent(EventBusMsg event) {
        // The base class handles the tag first; here only a cancellation of the passenger order
        // closes the screen.
        super.onEvent(event);
        switch (event.getTag()) {
            case "/carOrder/passengerOrder/cancelPassengerOrder":
                finish();
            break;
        }
    }

    private void onMQTTEvent(EventBusMsg event){
        // Status pushes are acted on only for the order shown here. Status -102 opens the tip
        // dialog in mode 120, -103 opens the payment-timeout sheet, 110 opens the tip dialog in
        // mode 110, and any other status re-fetches details.
        switch (event.getTag()){
            case "/carpool/passengerOrder/getPassengerOrderStatus":
                PicketEntity picketEntity=  (PicketEntity) event.getObject();
                // A push without a payload is dropped.
                if(picketEntity==null){
                    return;
                }else{
                    MqttResp mqttResp = picketEntity.getDataBean(MqttResp.class);
                    // Drops pushes for other orders. It also drops every push when no order id is
                    // known, as after a bean-based launch.
                    if (mOrderId == null || !mOrderId.equals(mqttResp.getPassengerOrderId())) {
                        return;
                    }
                    if (mqttResp.getOrderStatus() == -102) {
                        showTipDialog(120,mqttResp.getOrderStatusMsg());
                    } else if (mqttResp.getOrderStatus() == -103) {
                        HitchDialogHelper.getInstance().getBottomPayBuilder()
                                .setObjIllus(R.mipmap.hitch_bg_pay_cancel)
                                .setTitle("支付超时，行程被取消")
                                .setSubTitle("因你支付超时，行程已由系统取消，请妥善安排行程")
                                .setTxtLeft("我知道了", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Acknowledging the timeout reloads details, so the panel
                                        // shows the cancelled state.
                                        getPassengerOrderDetail();
                                    }
                                })
                                .setTxtRight("立即下单", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Ordering again checks first whether the user may submit;
                                        // false keeps the same direction, and the success branch
                                        // in requestSuccess launches the release screen.
                                        checkOrderStatus(mPassengerOrderBean, false);
                                    }
                                })
                                .show();
                    } else if (mqttResp.getOrderStatus() == 110){
                        showTipDialog(110,mqttResp.getOrderStatusMsg());
                    } else {
                        getPassengerOrderDetail();
                    }
                }

                break;

            // Free-order pushes are not filtered by order id. The dialog variant is chosen inside
            // showFreeOrderTip, and details are re-fetched only for status 240 or 241.
            case "/carpool/passengerOrder/freeOrder":
                PicketEntity temp=  (PicketEntity) event.getObject();
                if(temp==null){
                    return;
                }else{
                    MqttResp mqttResp = temp.getDataBean(MqttResp.class);
                    if (mqttResp.getOrderStatus() == 240 || mqttResp.getOrderStatus() == 241 ) {
                        showFreeOrderTip(mqttResp);
                        getPassengerOrderDetail();
                    }
                }
                break;

        }
    }

    /**
     * Any exception in building the dialog is caught and printed. This covers a top activity that
     * is not an AppCompatActivity, or a null mPassengerOrderBean.
     */
    private void showFreeOrderTip(MqttResp mqttResp) {
        try {
            // Variant 1 of the dialog is used when the push is about the order on screen, and
            // variant 0 for any other order.
            boolean isCurrentOrder = TextUtils.equals(mqttResp.getPassengerOrderId(), mPassengerOrderBean.getPassengerOrderId());
            // Attached to whatever activity is on top, not necessarily this one, so the dialog
            // shows even when another screen covers this map.
            FreeOrderTipDialogFragment.showDialog(((AppCompatActivity) AppManager.getAppManager().getTopActivity()).getSupportFragmentManager(),
                    isCurrentOrder ? 1 : 0,
                    new FreeOrderTipDialogFragment.OnOrderFreeTipListener() {
                        @Override
                        public void onConfirm() {
                            try {
                                // Confirming opens the pushed order's detail page through the
                                // app's own deep-link scheme with a VIEW intent; a failed start is
                                // caught and printed.
                                Intent intent = new Intent();
                                intent.setAction("android.intent.action.VIEW");
                                String uri = String.format("wsjc://900/pOrderDetail?orderId=%s", mqttResp.getPassengerOrderId());
                                intent.setData(Uri.parse(uri));
                                startActivity(intent);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick({R2.id.tv_security_center, R2.id.ib_location, R2.id.img_back, R2.id.tv_phone, R2.id.tv_sure})
    void onClicks(View view){
        // Clicks that Utils.enableClick() rejects are ignored, which keeps repeated taps from
        // opening the same dialog twice.
        if(!Utils.enableClick()){
            return;
        }
        if(view.getId() == R.id.tv_security_center){
            BusinessMiddleHelper.getInstance().getSecurityHelper().showSecurityCenter(getSupportFragmentManager(), ServiceType.HITCH.getValue(), mOrderId);
        }else if (view.getId() == R.id.ib_location) {
            backToCenter();
        }else if (view.getId() == R.id.img_back) {
            // The back button either leaves the screen or folds the expanded sheet, depending on
            // the state the last back animation left behind.
            if (needBack) {
                back();
            } else {
                sheetFragment.downFold();
            }
        }else if (view.getId() == R.id.tv_phone) {
            // tv_phone is the rl_tip button labelled from the dialog's cancel choice. It opens a
            // dialog with the passenger's phone, where the left action changes the number and the
            // right one calls the car owner's virtual number.
            new HitchPhoneTipDialog(this)
                    .setContentText(mPassengerOrderBean.getPassengerPhone())
                    .setLeftBtnText("修改手机号")
                    .setBtnText("呼叫车主")
                    .setOnClickLeftListener(() -> {
                        //修改手机号
                        ChangePhoneDialogFragment.showDialog(getSupportFragmentManager(),mPassengerOrderBean.getPassengerOrderId(),mCarOwnerOrderBean.getCarOwnerOrderId(),1);
                    })
                    .setOnClickRightListener(() -> {
                        //呼叫车主
                        SettingUtils.callPhone(this, mCarOwnerOrderBean.getVirtualPhone());
                    }).show();
            // Reported as type 1, so the tap is uploaded but not recorded with noteDialogClick.
            reportDialogBtn(1);
        }else if (view.getId() == R.id.tv_sure) {
            // Hides the prompt and reports type 0, which also records the click through
            // noteDialogClick before uploading.
            rlTip.setVisibility(View.GONE);
            reportDialogBtn(0);

        }
    }

    private void initMapFragment() {
        // Uses commitAllowingStateLoss so the replace does not throw if the state was already
        // saved, at the cost of losing it in that case.
        mapFragment = new HitchTcMapFragment();
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_map, mapFragment).commitAllowingStateLoss();
        // Enables the map services this screen uses: geocoding, SCTX car tracking, route search,
        // navigation routes and multi-line drawing.
        mapFragment.initMapService(MapDelegate.MAP_UTILS, MapDelegate.GEOCODE, MapDelegate.SCTX, MapDelegate.ROUTE_SEARCH, MapDelegate.MAP_NAVI,MapDelegate.MORE_LINE);
        // Read right after initMapService; every later map call in this activity goes through this
        // delegate.
        baseMapDelegate = mapFragment.getBaseMapDelegate();
    }

    @Override
    protected void request() {
        // Only operation type 7 fetches details here; the deep-link path already asked for them in
        // initDatas.
        super.request();
        if(mOperationType == 7){
            getPassengerOrderDetail();
        }
    }

    //乘客订单详情
    public void getPassengerOrderDetail() {
        // Without an order id there is nothing to ask for, so nothing is sent.
        if (TextUtils.isEmpty(mOrderId)) {
            return;
        }
        CommonReq req = new CommonReq();
        req.setPassengerOrderId(mOrderId);
        req.setIsActive("1");
        req.setShowProgress(true);
        mPresenter.request("/carOrder/passengerOrder/getPassengerOrderDetail", req, PassengerOrderResp.class);
    }

    private void getRedBags() {
        // City code comes from the current location held by MapManager; the result is handled
        // under the same path in requestSuccess.
        CommonReq req = new CommonReq();
        req.setCityCode(MapManager.getInstance().getLocation().getAreaCode());
        mPresenter.request("/config/advertising/activity", req, RedBagsResp.class);
    }

    @Override
    public void requestSuccess(String uri, Object result) {
        // Every result reaches the base class first, and the branches below are matched by request
        // path.
        super.requestSuccess(uri, result);
        if(uri.equals("/carOrder/passengerOrder/getPassengerOrderDetail")){
            mPassengerOrderResp = (PassengerOrderResp) result;
            // A response missing either the body or the passenger info closes the screen, because
            // everything drawn later needs the passenger order.
            if(mPassengerOrderResp==null||mPassengerOrderResp.getPassengerInfo()==null){
                ToastUtils.showToast("订单详情异常，请稍后重试！");
                finish();
            }else{
                // Passing true always rebuilds the bottom fragment on each fetch.
                switchOrderStatus(mPassengerOrderResp,true);
            }
        }else if(uri.equals("/carOrder/common/checkUserCommitOrder")){
            // Builds a new order from the current one with appointTime 0 and the same id, return
            // and appointment flags. When isReturn is set, start and end are swapped. For example,
            // a trip A to B becomes B to A.
            PassengerOrderBean passengerOrderBean = new PassengerOrderBean();
            if(isReturn){
                passengerOrderBean.setEndAddr(mPassengerOrderBean.getStartAddr());
                passengerOrderBean.setStartAddr(mPassengerOrderBean.getEndAddr());
            }else {
                passengerOrderBean.setEndAddr(mPassengerOrderBean.getEndAddr());
                passengerOrderBean.setStartAddr(mPassengerOrderBean.getStartAddr());
            }
            passengerOrderBean.setPassengerOrderId(mPassengerOrderBean.getPassengerOrderId());
            passengerOrderBean.setAppointTime(0);
            passengerOrderBean.setReturn(mPassengerOrderBean.getReturn());
            passengerOrderBean.setAppointment(mPassengerOrderBean.getAppointment());

            // Mode 5 is the same mode used for re-ordering from the tip dialog and from the
            // return-trip prompt in back().
            HitchOrderBgActivity.launchReleaseOrder(this, passengerOrderBean, 5);
        }else if(uri.equals("/carOrder/status/updatePassengerConfirmEndRoute")){
            // Once the end-route confirmation succeeds, details are reloaded so the panel and map
            // match the new status.
            getPassengerOrderDetail();
        }else if (uri.equals("/config/advertising/activity")){
            RedBagsResp resp = (RedBagsResp) result;
            // The anniversary dialog opens only when the response has a non-empty link, tagged
            // with the passenger role.
            if (resp!= null && !TextUtils.isEmpty(resp.getLink())){
                resp.setRole("乘客");
                AnniversaryDialogFragment.showDialog(getSupportFragmentManager(),resp);
            }
        }
    }

    @Override
    public void requestFail(String s, int errorCode, String msg) {
        // Only a failed detail request closes the screen; other failures are left to the base
        // class.
        super.requestFail(s, errorCode, msg);
        if(s.equals("/carOrder/passengerOrder/getPassengerOrderDetail")){
            ToastUtils.showToast("获取订单详情异常，请稍后重试！");
            finish();
        }
    }

    /**
     * Turns one detail response into a map configuration, chosen by the passenger order status,
     * plus the matching bottom panel. Status 110 stops early, and statuses not listed below still
     * get the common settings with no map state set here.
     */
    private void switchOrderStatus(PassengerOrderResp result,boolean isFoldLayout) {
        // Any open status tip is closed first, so a refresh triggered from the tip dialog's flow
        // does not leave a stale tip behind.
        if (hitchOrderStatusTipDialog != null && hitchOrderStatusTipDialog.isShowing()){
            hitchOrderStatusTipDialog.dismiss();
        }
        PassengerOrderBean passengerInfo = result.getPassengerInfo();
        mPassengerOrderBean = passengerInfo;
        mCarOwnerOrderBean = result.getCarOwnerInfo();

        // The reporter is rebuilt per refresh, so uploads from the rl_tip prompt always carry the
        // current car-owner and passenger order ids; the last argument is fixed at 1.
        uploadDialogBean = new UploadDialogBean(mPassengerOrderBean.getCarOwnerOrderId(),mPassengerOrderBean.getPassengerOrderId(), 1);
        dialogDataReporter = new DialogDataReporter(mPresenter,uploadDialogBean);

        int orderStatus = passengerInfo.getOrderStatus();
        MapBean mapBean = new MapBean();
        HashMap<Integer, BaseBubbleView> bubbleViews = new HashMap<>();
        mapBean.setStartPassIcon(com.pellatia.wsjc.hitch.R.mipmap.hitch_ic_mid_end);
        mapBean.setEndPassIcon(com.pellatia.wsjc.hitch.R.mipmap.hitch_ic_mid_start);
        // height stays 0 until the handler has measured the layout, so the first draw falls back
        // to 170dp of bottom padding, which is 510px at density 3.
        if(height==0){
            mapBean.setBottomPadding(DensityUtil.dp2px(this,170));
        }else{
            mapBean.setBottomPadding(height);
        }
        mapBean.setTopPadding(DensityUtil.dp2px(this,50));

        // Status 110 shows the tip dialog and asks the home screen to refresh its running order.
        // The map and the bottom panel are left as they were.
        if (orderStatus == 110) {
            showTipDialog(110,"");
            LiveEventBus.get("HITCH_TRAVEL_EVENT_KEY").post(new EventBusMsg("REFRESH_PASSENGER_HOME_RUNNING_ORDER"));
            return;
        }

        // Status 120 puts the map in state 10, shows the boarding code without its tip, and puts a
        // pickup-time bubble on the start point.
        if (orderStatus == 120) {
                mapBean.setMapState(10);
                showByCarCode(passengerInfo.getBusCode(), false);
                mapBean.setShowStartBubbled(true);

                String arriveTime = "";
                int estimateWaitTime = passengerInfo.getEstimateWaitTime();
                // When estimateWaitTime is 1, the bubble shows a window from 15 minutes before to
                // 15 minutes after appointTime. For example, 08:30 gives the 08:15 start in
                // month-day form followed by -08:45. Otherwise it shows the single appointment
                // time.
                if (estimateWaitTime==1) {
                    String startTime = TimeUtils.getMDHm(HitchTimeUtils.seconds2Millis(passengerInfo.getAppointTime() - 15*60).longValue());
                    String endTime = TimeUtils.getTimeHM(HitchTimeUtils.seconds2Millis(passengerInfo.getAppointTime() + 15*60).longValue());
                    arriveTime = startTime + "-" + endTime;
                } else {
                    arriveTime = TimeUtils.getMDHm(HitchTimeUtils.seconds2Millis(passengerInfo.getAppointTime()).longValue());
                }
                PassStartTimeBubble passStartTimeBubble = new PassStartTimeBubble(this,arriveTime);
                passStartTimeBubble.updateView();
                bubbleViews.put(10, passStartTimeBubble);

            }else if(orderStatus == 200){
                mapBean.setMapState(10);
                showByCarCode(passengerInfo.getBusCode(), false);
                mapBean.setShowStartBubbled(false);

            } else if (orderStatus == 210) {
                mapBean.setMapState(40);
                PassWaitBubble passWaitBubble = new PassWaitBubble(this, mPassengerOrderBean.getCarShare());
                bubbleViews.put(40, passWaitBubble);
                MapBean.SCTXBean sctxBean = new MapBean.SCTXBean();
                sctxBean.setSctxMsgInterface(this);
                mapBean.setSctxBean(sctxBean);
                mapBean.setCarIcon(R.mipmap.car_fast);
                mapBean.setShowEndMarker(false);
                showByCarCode(passengerInfo.getBusCode(), false);
                putSensorData(mPassengerOrderResp);
            } else if (orderStatus == 220 || orderStatus == 221) {
                mapBean.setMapState(50);
                if (carWaitBubble != null) {
                    carWaitBubble.stopTime();
                }
                carWaitBubble = new CarWaitBubble(this);
                carWaitBubble.startTimer(passengerInfo.getInPlaceTime());
                bubbleViews.put(50, carWaitBubble);
                // Adds a walking route in this state; backToCenter also centres on the walk for
                // map state 50.
                mapBean.setWalkingRoute(true);
                MapBean.SCTXBean sctxBean = new MapBean.SCTXBean();
                sctxBean.setSctxMsgInterface(this);
                mapBean.setSctxBean(sctxBean);
                mapBean.setCarIcon(R.mipmap.car_fast);
                mapBean.setShowEndMarker(false);

                // Only this state passes true, so the tip bubble under the boarding code can
                // appear here.
                showByCarCode(passengerInfo.getBusCode(), true);
                putSensorData(mPassengerOrderResp);

            } else if (orderStatus == 230) {
                mapBean.setMapState(60);
                CarDrivingBubble carDrivingBubble = new CarDrivingBubble(this);
                bubbleViews.put(60, carDrivingBubble);
                mapBean.setShowMyLocation(false);
                MapBean.SCTXBean sctxBean = new MapBean.SCTXBean();
                sctxBean.setSctxMsgInterface(this);
                mapBean.setSctxBean(sctxBean);
                mapBean.setCarIcon(R.mipmap.car_fast);
                mapBean.setShowStartMarker(false);
                hideByCarCode();
                putSensorData(mPassengerOrderResp);
            } else if (orderStatus == 240) {
                mapBean.setMapState(70);
                mapBean.setShowMyLocation(false);
                mapBean.setSctxBean(null);
            } else if (orderStatus == 241) {
                mapBean.setMapState(70);
                mapBean.setShowMyLocation(false);
                mapBean.setSctxBean(null);
                getRedBags();

            } else if (orderStatus == -101 ||
                    orderStatus == -102 ||
                    orderStatus == -103 ||
                    orderStatus == -104) {
                mapBean.setMapState(70);
                mapBean.setShowMyLocation(false);
            }


        // From here on the settings apply to every status that reaches this point; GPS upload is
        // off for this screen.
        mapBean.setUpLoadGPS(false);
        mapBean.setShowStartHotMark(true);
        mapBean.setShowEndHotMark(true);
        mapBean.setServiceType(ServiceType.HITCH.getValue());
        mapBean.setUserId(DeviceManager.getInstance().getUserBaseInfo().getUserId());
        mapBean.setpOrderId(passengerInfo.getPassengerOrderId());
        mapBean.setOrderId(passengerInfo.getCarOwnerOrderId());

        // These icons replace the pass icons set at the top of the method, so the start icon is
        // the one used in the end.
        mapBean.setStartPassIcon(R.mipmap.hitch_ic_mid_start);
        mapBean.setEndPassIcon(R.mipmap.hitch_ic_mid_end);
        mapBean.setStartAddrIcon(R.mipmap.hitch_ic_start);
        mapBean.setEndAddrIcon(R.mipmap.hitch_ic_end);
        mapBean.setLineWidth(DensityUtil.dp2px(this, 10));
        mapBean.setLineType(2);
        mapBean.setLineColor(Color.parseColor("#16D16A"));
        // Kept in fields as the current route ends; a null address simply leaves that end of the
        // map unset.
        mStartAddress = passengerInfo.getStartAddr();
        mEndAddress = passengerInfo.getEndAddr();
        if( mStartAddress != null){
            mapBean.setStartAddr(mStartAddress.getPoiName());
            mapBean.setStartPoint(new MapPositionEntity(mStartAddress.getLat(), mStartAddress.getLon(), mStartAddress.getAreaCode()));
        }
        if(mEndAddress != null){
            mapBean.setEndAddr(mEndAddress.getPoiName());
            mapBean.setEndPoint(new MapPositionEntity(mEndAddress.getLat(), mEndAddress.getLon(), mEndAddress.getAreaCode()));
        }

        // Bubbles are registered before the state is applied, keyed by the same map-state numbers
        // set above. For example, 40 holds the wait bubble for status 210.
        baseMapDelegate.setBubbleViews(bubbleViews);
        setHitchMapState(mapBean);
        if (isFoldLayout) {
            // Statuses 230, 240 and 241 use the expandable sheet in fragment_bottom2; all others
            // use the fixed panel in layout_bottom. Each refresh creates a new fragment from the
            // response.
            if (orderStatus == 230 ||
                    orderStatus == 240 ||
                    orderStatus == 241) {
                fragmentBottom2.setVisibility(View.VISIBLE);
                layoutBottom.setVisibility(View.GONE);
                sheetFragment = PassengerOrderInfoSheetFragment.newInstance(result);
                switchFragment2(sheetFragment);
            } else {
                fragmentBottom2.setVisibility(View.GONE);
                layoutBottom.setVisibility(View.VISIBLE);
                passengerOrderInfoFragment = PassengerOrderInfoFragment.newInstance(result);
                switchFragment(passengerOrderInfoFragment);
            }
        }
    }

    //乘客-车主发布的行程
    private void passengerLookCarOwnerOrder() {
        if (mPassengerOrderBean != null && mCarOwnerOrderBean != null) {
            setMapOrderInfo(mCarOwnerOrderBean.getStartAddr(), mCarOwnerOrderBean.getEndAddr(), mPassengerOrderBean.getStartAddr(), mPassengerOrderBean.getEndAddr(), 9, false);
            switchFragment(LookCarOwnerOrderFragment.newInstance(mPassengerOrderBean, mCarOwnerOrderBean));
        }
    }

    //车主-乘客匹配列表
    private void carOwnerLookPassengerOrder() {
        setMapOrderInfo(mCarOwnerOrderBean.getStartAddr(), mCarOwnerOrderBean.getEndAddr(), mPassengerOrderBean.getStartAddr(), mPassengerOrderBean.getEndAddr(), 9, true);
        switchFragment(CarOwnerPasRouteDetailFragment.newInstance(mCarOwnerOrderBean,mPassengerOrderBean,mOperationType,endIsNull));
    }

    private void switchFragment(Fragment fragment) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        // The listener is set right after commit is scheduled; commit runs asynchronously, so the
        // fragment already has it when it is attached.
        ft.replace(R.id.fragment_bottom, fragment);
        ft.commitAllowingStateLoss();
        if (fragment instanceof LookCarOwnerOrderFragment) {
            ((PassengerOrderInfoFragmentUI) fragment).setListener(this);
        }
        if (fragment instanceof PassengerOrderInfoFragment) {
            ((PassengerOrderInfoFragmentUI) fragment).setListener(this);
        }
        if (fragment instanceof CarOwnerPasRouteDetailFragment) {
            ((CarOwnerPasRouteDetailFragment) fragment).setListener(this);
        }
    }

    /**
     * Shows the sheet in the second container and removes the plain info fragment in the same
     * transaction, so only one panel stays attached. The sheet is not given a listener here.
     */
    private void switchFragment2(Fragment fragment) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.replace(R.id.fragment_bottom2, fragment);
        if (passengerOrderInfoFragment != null) {
            ft.remove(passengerOrderInfoFragment);
        }
        ft.commitAllowingStateLoss();
    }

    private void showByCarCode(String busCode, boolean isShow) {
        // An empty code changes nothing, so tvCode keeps whatever visibility it already had.
        if (!TextUtils.isEmpty(busCode)) {
            tvCode.setVisibility(View.VISIBLE);
            tvCode.setText("乘车码 :" + busCode);
            // The tip is offered only when the caller allows it and the user has not closed it
            // before; closing it in showBubble stores 1 under CODE_TIP_RECODE.
            if (SharedPreferencesUtils.getInt("CODE_TIP_RECODE", 0) != 1 && isShow) {
                showBubble();
            }
        }
    }

    private void hideByCarCode() {
        // Removes the tip bubble from the layout but keeps the field. Because showBubble only
        // builds when the field is null, the tip is not added again later.
        tvCode.setVisibility(View.GONE);
        if (textViewDrawableClick != null) {
            textViewDrawableClick.setVisibility(View.GONE);
            consOrderMap.removeView(textViewDrawableClick);
        }
    }

    /**
     * The right button sends mode 110 to the home screen and mode 120 to re-release the same
     * passenger order. The screen then finishes in both modes, and when no detail response has
     * been loaded yet it only finishes.
     */
    private void showTipDialog(int type,String content) {
        hitchOrderStatusTipDialog.setContentText(content).switchType(type).setOnClickRightListener(() -> {
            if (mPassengerOrderResp != null) {
                if(type == 110){
                    startActivity(new Intent(this, HitchHomeActivity.class));
                }else if (type == 120) {
                    //下单
                    if(mPassengerOrderResp.getPassengerInfo() != null){
                        HitchOrderBgActivity.launchReleaseOrder(this, mPassengerOrderResp.getPassengerInfo(), 5);
                    }
                }
            }
            finish();
        }).show();
    }

    @Override
    protected void onDestroy() {
        // Asks the car-owner home to refresh, then releases what this screen holds:
        // security-centre listeners, animators, the wait timer and handler messages.
        super.onDestroy();
        LiveEventBus.get("HITCH_USER_INFO_KAY").post(new EventBusMsg("REFRESH_CAR_OWNER_HOME","ContentFragment  back()"));
        clearSecurityCenter();
        if(backAniUp!=null){
            backAniUp.removeAllListeners();
            backAniUp.cancel();
        }

        if(backAniDown!=null){
            backAniDown.removeAllListeners();
            backAniDown.cancel();
        }
        if (carWaitBubble!=null){
            carWaitBubble.stopTime();
        }
        // Nulling the handler makes later changeState and finishLoadView calls do nothing, and
        // removing message 1 drops any pending padding measurement.
        if(mHandler!=null){
            mHandler.removeMessages(1);
            mHandler=null;
        }

    }

    @Override
    public void onBackPressed() {
        // The system back key takes the same path as the back button when needBack is true, so
        // completed return trips still get the return prompt.
        back();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A deep link reaching the running activity refetches the linked order; the extras of the
        // new intent are not read.
        getDataFormLink(intent);
    }

    /**
     * Returns true only when the intent's data URI has a non-empty orderId parameter; in that case
     * it records the id and requests details. mOrderId is assigned from the URI before the
     * emptiness check.
     */
    private boolean getDataFormLink(Intent dataIntent){
        if(dataIntent==null){
            return false;
        }
        Uri uri = dataIntent.getData();
        if(uri==null){
            return false;
        }
        mOrderId = uri.getQueryParameter("orderId");
        if(TextUtils.isEmpty(mOrderId)){
            return false;
        }
        HitchFragment.lastShowOrderId = mOrderId;
        getPassengerOrderDetail();
        return true;
    }

    private void putSensorData(PassengerOrderResp mPassengerOrderResp) {
        // The parameter shadows the fields; the passenger info is read from the response passed
        // in. The fixed arguments 1 and 61 go with every event.
        PassengerOrderBean mPassengerOrderBean = mPassengerOrderResp.getPassengerInfo();
        // Status 210 reports waiting for the driver, 220 or 221 the trip start, and 230 the trip
        // in progress; other statuses report nothing.
        if (mPassengerOrderBean.getOrderStatus() == 210) {
            SensorsDataPutMange.getWaitDriverSensorData(1, 61, mPassengerOrderResp.getCarOwnerInfo(), mPassengerOrderResp.getPassengerInfo());
        } else if (mPassengerOrderBean.getOrderStatus() == 220||mPassengerOrderBean.getOrderStatus() == 221) {
            //开始行程
            SensorsDataPutMange.getStartTripSensorData(1, 61, mPassengerOrderResp.getCarOwnerInfo(), mPassengerOrderResp.getPassengerInfo());
        } else if (mPassengerOrderBean.getOrderStatus() == 230) {
            //行程中
            SensorsDataPutMange.getOnTripSensorData(1, 61, mPassengerOrderResp.getCarOwnerInfo(), mPassengerOrderResp.getPassengerInfo());
        }
    }

    private void back() {

        // After statuses 240 or 241 on a trip marked as return, the user is offered a return
        // booking before leaving. Every other case finishes immediately.
        if (mPassengerOrderBean.getOrderStatus() == 240 || mPassengerOrderBean.getOrderStatus() == 241){
            if (mPassengerOrderBean.getReturn()){
                DialogContentBean dialogContentBean = new DialogContentBean();
                dialogContentBean.setContent("现在预约返程\n车主更易接单哦～");
                dialogContentBean.setImage(R.drawable.hitch_svg_return_img);
                dialogContentBean.setTextSize(18);
                dialogContentBean.setRightContent("一键预约");
                dialogContentBean.setLeftContent("我已预约");
                dialogContentBean.setImgWidth(140);
                dialogContentBean.setImgHeight(104);

                CheckAuthResultDialogFragment.showDialog(getSupportFragmentManager(), dialogContentBean, new CheckAuthResultDialogFragment.OnSureListener() {
                    @Override
                    public void onSure() {
                        // Books the return leg by swapping start and end of the finished trip with
                        // appointTime 0. This callback does not finish the screen, while the other
                        // two choices do.
                        PassengerOrderBean passengerInfo = new PassengerOrderBean();
                        passengerInfo.setEndAddr(mPassengerOrderBean.getStartAddr());
                        passengerInfo.setStartAddr(mPassengerOrderBean.getEndAddr());
                        passengerInfo.setPassengerOrderId(mPassengerOrderBean.getPassengerOrderId());
                        passengerInfo.setAppointTime(0);
                        passengerInfo.setReturn(mPassengerOrderBean.getReturn());
                        passengerInfo.setAppointment(mPassengerOrderBean.getAppointment());

                        HitchOrderBgActivity.launchReleaseOrder(HitchOrderMapActivity.this, passengerInfo, 5);
                    }

                    @Override
                    public void changeInfo() {
                        finish();
                    }

                    @Override
                    public void close() {
                        finish();
                    }
                });
            }else {
                finish();
            }
        }else {
            finish();
        }
    }

    /**
     * Stores the direction for the success handler and checks whether the user may submit an order
     * in the start address's area. The identity type is fixed at 1, and the request is made with
     * its final flag set to false.
     */
    public void checkOrderStatus(PassengerOrderBean passengerOrderBean,boolean isReturn) {
        this.isReturn = isReturn;
        CommonReq req = new CommonReq();
        req.setShowProgress(true);
        req.setAreaCode(passengerOrderBean.getStartAddr().getAreaCode());
        req.setIdentityType(1);

        mPresenter.request("/carOrder/common/checkUserCommitOrder", req, CommonResp.class,false);
    }

    @Override
    public void changeState() {
        if (mHandler != null) {
            mHandler.sendEmptyMessage(1);
        }
    }

    @Override
    public void finishLoadView() {
        if (mHandler != null) {
            mHandler.sendEmptyMessage(1);
        }
    }

    public void showBubble() {
        // Built only once. The bubble is 60dp tall, placed 6dp below tv_code and right-aligned
        // with it, with a close icon drawn on the right.
        if (textViewDrawableClick == null) {
            textViewDrawableClick = new TextViewDrawableClick(this);
            textViewDrawableClick.setText("上车后主动出示给车主");
            textViewDrawableClick.setTextColor(Color.parseColor("#ffffff"));
            textViewDrawableClick.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f);
            textViewDrawableClick.setBackground(ContextCompat.getDrawable(this,R.drawable.hitch_bg_tip_car));
            textViewDrawableClick.setCompoundDrawablePadding(DensityUtil.dp2px(this,22f));
            textViewDrawableClick.setGravity(Gravity.CENTER);
            Drawable drawable = ContextCompat.getDrawable(this, R.drawable.hitch_svg_close);
            drawable.setBounds(0, 0, drawable.getMinimumHeight(), drawable.getMinimumWidth());
            textViewDrawableClick.setCompoundDrawables(null, null, drawable, null);

            ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT, DensityUtil.dp2px(this,60f));
            layoutParams.topToBottom = R.id.tv_code;
            layoutParams.rightToRight = R.id.tv_code;
            layoutParams.topMargin = DensityUtil.dp2px(this,6f);
            textViewDrawableClick.setLayoutParams(layoutParams);
            textViewDrawableClick.setDrawableRightClick(new TextViewDrawableClick.DrawableRightClickListener() {
                @Override
                public void onDrawableRightClickListener(View view) {
                    // Storing 1 stops showByCarCode from offering the tip again, in this session
                    // or a later one.
                    SharedPreferencesUtils.save("CODE_TIP_RECODE", 1);
                    textViewDrawableClick.setVisibility(View.GONE);
                }
            });
            // Added to the root constraint layout so the constraints against tv_code apply.
            consOrderMap.addView(textViewDrawableClick);
        }
    }


    /**
     * Disables the back button while the rotation runs and re-enables it at the end with needBack
     * false. The background fades from 255 to 0; for example, fraction 0.5 gives alpha 127.
     */
    private ValueAnimator.AnimatorUpdateListener backAniDownListener = new ValueAnimator.AnimatorUpdateListener() {
        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
            float fraction = animation.getAnimatedFraction();
            if (fraction == 0) {
                imgBack.setEnabled(false);
            } else if (fraction == 1f) {
                imgBack.setEnabled(true);
                needBack = false;
            }
            imgBack.getBackground().setAlpha((int) ((1f - fraction) * 255f));
        }
    };

    /**
     * The mirror of the down listener: alpha rises from 0 to 255 and needBack becomes true at the
     * final frame, so the button finishes the screen again.
     */
    private ValueAnimator.AnimatorUpdateListener backAniUpListener = new ValueAnimator.AnimatorUpdateListener() {
        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
            float fraction = animation.getAnimatedFraction();
            if (fraction == 0) {
                imgBack.setEnabled(false);
            } else if (fraction == 1f) {
                imgBack.setEnabled(true);
                needBack = true;
            }
            imgBack.getBackground().setAlpha((int) (fraction * 255f));
        }
    };

    /**
     * Rotates the back button from 0 to -90 degrees over 500 ms. An animator already running is
     * cancelled and then restarted from the beginning.
     */
    public void backAnimalDown() {
        if (backAniDown != null) {
            backAniDown.cancel();
        } else {
            backAniDown = ObjectAnimator.ofFloat(imgBack, "rotation", 0f, -90f);
        }
        backAniDown.addUpdateListener(backAniDownListener);
        backAniDown.setDuration(500);
        backAniDown.start();
    }

    /**
     * Rotates the button back from -90 to 0 degrees over 500 ms, reusing the animator in the same
     * way as the down animation.
     */
    public void backAnimalUp() {
        if (backAniUp == null) {
            backAniUp = ObjectAnimator.ofFloat(imgBack, "rotation", -90f, 0f);
        } else {
            backAniUp.cancel();
        }
        backAniUp.addUpdateListener(backAniUpListener);
        backAniUp.setDuration(500);
        backAniUp.start();
    }

    @Override
    public boolean isImmersiveStatusBar() {
        return true;
    }

    @Override
    public boolean isToolbar() {
        return false;
    }

    @Override
    public void stcxMsgListener(SCTXMsgEntity entity) {
        if (isDistance(entity.getCarLat(),entity.getCarLon())){
            if (mPassengerOrderBean.getOrderStatus() == 220 ||
                    mPassengerOrderBean.getOrderStatus() == 221){
                if (!HitchCompleteOrderDataManager.getInstance().checkIsShow(dialogDataReporter.getBean(),5)&&
                        completeOrderDialogBean!=null) {
                    rlTip.setVisibility(View.VISIBLE);
                }else {
                    rlTip.setVisibility(View.GONE);
                }
            }else {
                rlTip.setVisibility(View.GONE);
            }
        }else {
            rlTip.setVisibility(View.GONE);
        }
    }

    /**
     * Type 0 is the confirm button, which is recorded locally before upload; type 1 is only
     * uploaded. Both paths need dialogDataReporter from a detail refresh.
     */
    public void reportDialogBtn(int type){
        if(type==0){
            HitchCompleteOrderDataManager.getInstance().noteDialogClick(dialogDataReporter.getBean(),5);
        }
        dialogDataReporter.uploadData(completeOrderDialogBean,type);
    }


    /**
     * 判断车到上车点的距离
     * @param carLat 车辆纬度
     * @param carLon 车辆经度
     * @return true 距离不小于配置的提示距离
     */
    public boolean isDistance(double carLat, double carLon) {
        //车辆位置
        LatLng carLatLng = new LatLng( carLat,carLon);
        //上车点位置
        LatLng passInfo =  new LatLng( mPassengerOrderBean.getStartAddr().getLat(),
                mPassengerOrderBean.getStartAddr().getLon());
        //上车点与车辆的距离
        float distance = CoorUtils.distanceBetweenPoints(passInfo,carLatLng);

        // Without a parameter bean or a threshold the method returns false, which hides the
        // prompt. For example, with a threshold of 500, a distance of 620 returns true and 300
        // returns false.
        CompleteOrderParamBean paramBean = HitchCompleteOrderDataManager.getInstance().getCompleteOrderParamBean();
        if (paramBean != null) {
            if (paramBean.getPrompToReachDistanceForStareEndAddr() != null)
                return !(distance < paramBean.getPrompToReachDistanceForStareEndAddr());
        }
        return false;
    }

    /**
     * Stores the car owner's start and end as mStartAddress and mEndAddress, and draws the
     * passenger's trip as the two route points. Both passenger addresses are read without a null
     * check.
     */
    private void setMapOrderInfo(AddressBean carOwnerStartAddress, AddressBean carOwnerEndAddress, AddressBean passengerStartAddress, AddressBean passengerEndAddress, int mapState, boolean isShowMyLocation) {
        this.mStartAddress = carOwnerStartAddress;
        this.mEndAddress = carOwnerEndAddress;
        MapBean mapBean = new MapBean();
        mapBean.setTopPadding(DensityUtil.dp2px(this,150));
        mapBean.setMapState(mapState);
        mapBean.setServiceType(ServiceType.HITCH.getValue());
        if (mStartAddress != null) {
            mapBean.setStartPoint(new MapPositionEntity(mStartAddress.getLat(), mStartAddress.getLon(), mStartAddress.getAreaCode()));
            mapBean.setStartAddrIcon(R.mipmap.hitch_ic_mid_start);

            // The bubble's first field is the straight-line distance between the passenger's start
            // and the owner's start, turned into text as a raw double. Its title is the owner's
            // departure time as month-day and time.
            HashMap<Integer, BaseBubbleView> bubbleViewsMap = new HashMap<>();
            PassInfoBubble passInfoBubble = new PassInfoBubble(this);
            double tripDistance = TencentLocationUtils.distanceBetween(passengerStartAddress.getLat(), passengerStartAddress.getLon(),
                    mStartAddress.getLat(), mStartAddress.getLon());

            String title = TimeUtils.getMDHm(HitchTimeUtils.seconds2Millis(mCarOwnerOrderBean.getEtdStartTime()).longValue());
            String money = tripDistance + "";
            passInfoBubble.setData(money, null, title);
            passInfoBubble.updateView();
            // The bubble is keyed by the map state passed in, which both callers give as 9.
            bubbleViewsMap.put(mapState, passInfoBubble);
            baseMapDelegate.setBubbleViews(bubbleViewsMap);
        }

        if (mEndAddress != null) {
            mapBean.setEndPoint(new MapPositionEntity(mEndAddress.getLat(), mEndAddress.getLon(), mEndAddress.getAreaCode()));
            mapBean.setEndAddrIcon(R.mipmap.hitch_ic_mid_end);
        }

        List<RoutePointInfo> routePointList = new ArrayList<>();
        // Only the start point can show the user's location, controlled by isShowMyLocation; the
        // end point always passes false.
        RoutePointInfo routePointInfoStart = new RoutePointInfo(passengerStartAddress.getLat(), passengerStartAddress.getLon(), R.mipmap.hitch_ic_start, passengerStartAddress.getPoiName(),isShowMyLocation);
        RoutePointInfo routePointInfoEnd = new RoutePointInfo(passengerEndAddress.getLat(), passengerEndAddress.getLon(), R.mipmap.hitch_ic_end, passengerEndAddress.getPoiName(),false);
        routePointList.add(routePointInfoStart);
        routePointList.add(routePointInfoEnd);

        // Three colours are passed to CarNaviBean for the route lanes, with green in the middle
        // between two pale ones.
        int mLaneColors[] = {Color.parseColor("#C5EADA"), Color.parseColor("#16D16A"), Color.parseColor("#C5EADA")};

        CarNaviBean carNaviBean = new CarNaviBean(routePointList, mLaneColors, DensityUtil.dp2px(this, 10));
        mapBean.setmCarNaviBean(carNaviBean);

        setHitchMapState(mapBean);
    }

    /**
     * Pixel distance from the top of securityCenterView to the bottom of the screen, set by the
     * handler. It stays 0 until the first measurement, and switchOrderStatus treats 0 as "not yet
     * measured".
     */
    int height=0;
    /**
     * Holds the activity only weakly, so a queued message does not keep a destroyed activity
     * alive. Every message, whatever its what, triggers the same measurement.
     */
    private static class InnerHandler extends Handler {
        WeakReference<HitchOrderMapActivity> weakRef;

        public InnerHandler(HitchOrderMapActivity theActivity) {
            weakRef = new WeakReference<HitchOrderMapActivity>(theActivity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            try {
                HitchOrderMapActivity theActivity = weakRef.get();
                if (theActivity != null) {
                   // Screen height in pixels minus the y position of the security-centre view
                   // gives the space below it. For example, 2340 - 1500 = 840 px becomes the map's
                   // bottom padding before it recentres.
                   theActivity.height = getScreenHeight(theActivity,false)-theActivity.getBottomHeight(theActivity.securityCenterView);
                   // Without a map bean nothing is updated; the map is still recentred, and
                   // backToCenter does nothing in that case.
                   if(theActivity.mapBean!=null){
                       theActivity.mapBean.setBottomPadding(theActivity.height);
                       LogUtil.d("nora======>","height111="+theActivity.height);
                   }
                   theActivity.backToCenter();
                }
            } catch (Exception e) {
                e.printStackTrace();
                // Failures during measurement are printed and sent to the crash reporter instead
                // of crashing the activity.
                CrashReport.postCatchedException(e);
            }
        }
    }

    /**
     * Created with the activity on the main thread, so its messages run on the main looper, where
     * the view measurements are valid.
     */
    InnerHandler mHandler = new InnerHandler(this);

    private int getBottomHeight(View parentComponent){
        // Gives the view's top edge in window coordinates; the handler uses it as the top of the
        // bottom area.
        int[] position = new int[2];
        parentComponent.getLocationInWindow(position);
        return position[1];
    }

    /**
     * Returns raw pixels when isPx is false and divides by density when true. For example, 2340
     * pixels at density 3 gives 780.
     */
    public static int getScreenHeight(Context context,boolean isPx) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        int heightPixels=outMetrics.heightPixels;
        if(!isPx){
            return heightPixels;
        }else{
            return (int) (heightPixels/outMetrics.density);
        }
    }

    /**
     * Without SCTX tracking the whole route is fitted on screen. With tracking, map state 50 first
     * centres on the walking route, and the SCTX centring always follows.
     */
    public void backToCenter(){
        if(mapBean!=null){
            if(mapBean.getSctxBean()==null){
                baseMapDelegate.showMapInScreen(mapBean);
            }else{
                if(mapBean.getMapState()==50){
                    baseMapDelegate.makeMapCenterWithWalk(mapBean);
                }
                baseMapDelegate.makeMapCenterSctx(mapBean);
            }
        }

    }

}
