/*
 * Shows the details of a cancelled carpool order and the follow-up actions for it. initData and
 * onNewIntent both call getData, which reads the "OrderId" extra and either closes the page or
 * asks the presenter for the order. orderDetailsComplete stores the result in travelOrderResp, and
 * setViewData then fills the views and requests the option buttons, the ads and, when needed, the
 * cancel-reason list. Later user actions (call again, option buttons, follow or block the driver,
 * submit a cancel reason) read travelOrderResp, so they assume the order details have already
 * loaded. cancelReasonType and cancelReasonDesc carry the list selection through to the submit
 * button and the success callback.
 */
package com.pellatia.wsjc.bus.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.pellatia.common_base.mvp.AbsMVPActivity;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.passenger_adapter.bean.CommonDialogBean;
import com.pellatia.passenger_adapter.bean.IMBean;
import com.pellatia.passenger_adapter.bean.OrderLocation;
import com.pellatia.passenger_adapter.bean.SearchBean;
import com.pellatia.passenger_adapter.bean.req.FocusBlackReq;
import com.pellatia.passenger_adapter.bean.resp.AdvertisementResp;
import com.pellatia.passenger_adapter.bean.resp.TravleOrderResp;
import com.pellatia.passenger_adapter.manager.CallCenterUrlManager;
import com.pellatia.passenger_adapter.manager.IMManage;
import com.pellatia.passenger_adapter.utils.AdvertisementHelper;
import com.pellatia.passenger_adapter.utils.AppJumpLinkUtils;
import com.pellatia.passenger_adapter.widget.RoundedImageView;
import com.pellatia.passenger_adapter.widget.dialog.CommonDialogFragment;
import com.pellatia.passenger_base_adapter.http.HttpManager;
import com.pellatia.passenger_base_adapter.http.response.HttpResponse;
import com.pellatia.passenger_base_adapter.loadbalanc.entity.EcarRequestApi;
import com.pellatia.passenger_base_adapter.manager.DeviceManager;
import com.pellatia.passenger_base_adapter.router.ARouterManager;
import com.pellatia.wsjc.bus.R;
import com.pellatia.wsjc.bus.R2;
import com.pellatia.wsjc.bus.mvp.contract.CarpoolCancelContract;
import com.pellatia.wsjc.bus.mvp.module.CarpoolCancelModule;
import com.pellatia.wsjc.bus.mvp.presenter.CarpoolCancelPresenter;
import com.pellatia.wsjc.travel.bean.ExpireBeanReq;
import com.pellatia.wsjc.travel.bean.TravelOptionReq;
import com.pellatia.wsjc.travel.bean.resp.CancelReasonResp;
import com.pellatia.wsjc.travel.bean.resp.TravelOptionResp;
import com.pellatia.wsjc.travel.interfaces.ITravelViewEventCallBack;
import com.pellatia.wsjc.travel.view.TravelAdvertView;
import com.pellatia.wsjc.travel.view.TravelCancelReasonListView;
import com.pellatia.wsjc.travel.view.TravelCancelReasonView;
import com.pellatia.wsjc.travel.view.TravelOptionsView;
import com.pellatia.wsjc.travel.view.TravelOptionsViewType;
import com.pellatia.wsutils.StringUtils;
import com.pellatia.wsutils.TimeUtils;
import com.pellatia.wsutils.ToastUtils;
import com.pellatia.wsutils.Utils;

import java.util.List;

/**
 * 拼车订单取消详情
 */
public class CarpoolCancelActivity extends AbsMVPActivity<CarpoolCancelModule, CarpoolCancelPresenter> implements CarpoolCancelContract.View, ITravelViewEventCallBack {

    @BindView(R2.id.carpool_tv_time)
    TextView mTvTime;//出发时间
    @BindView(R2.id.carpool_tv_passenger_num)
    TextView mPassNum;//乘车人数
    @BindView(R2.id.tv_carpool_state)
    TextView mCarpoolState;//拼成状态


    @BindView(R2.id.tv_start_address)
    TextView startAddressTV;
    @BindView(R2.id.tv_end_address)
    TextView endAddressTV;
    @BindView(R2.id.tv_call_number)
    TextView callNumberTV;
    @BindView(R2.id.tv_order_time)
    TextView orderTimeTV;
    @BindView(R2.id.tv_driver_name)
    TextView driverNameTV;
    @BindView(R2.id.iv_driver_head)
    RoundedImageView driverHeadIV;
    @BindView(R2.id.gp_driver_info)
    Group driverInfoGP;
    @BindView(R2.id.tv_reset_call_car_btn)
    TextView resetCallCarBTN;
    @BindView(R2.id.iv_back)
    ImageView backIV;
    @BindView(R2.id.nsv_root)
    NestedScrollView rootNestedScrollView;
    @BindView(R2.id.gp_title)
    Group titleGP;

    @BindView(R2.id.travel_options_view)
    TravelOptionsView travelOptionsView;
    @BindView(R2.id.rv_ad)
    TravelAdvertView travelAdvertView;
    @BindView(R2.id.view_cancel_reason)
    TravelCancelReasonView travelCancelReasonView;
    @BindView(R2.id.view_cancel_reason_list)
    TravelCancelReasonListView travelCancelReasonListView;
    @BindView(R2.id.layout_submit_cancel_reason)
    LinearLayout layoutSubmitCancelReason;
    @BindView(R2.id.tv_submit_cancel_reason)
    TextView tvSubmitCancelReason;

    /**
     * Reset to "" at the start of every getData call, then filled from the "OrderId" extra.
     */
    private String orderId;
    /**
     * Assigned only in orderDetailsComplete with a non-null bean; focusDriver later rewrites its
     * focus status so the option buttons and block check see the new value.
     */
    private TravleOrderResp travelOrderResp;
    /**
     * Passed unchanged to getAdvertisement in setViewData and never reassigned in this class.
     */
    private int adPageType = 4;
    /**
     * Stays null until an item is picked in the cancel-reason list, and the submit click refuses
     * to send while it is null.
     */
    private Integer cancelReasonType;//取消原因type
    /**
     * Set together with cancelReasonType on selection, and shown again in travelCancelReasonView
     * after a successful submit.
     */
    private String cancelReasonDesc;

    @Override
    public int getLayoutId() {
        return R.layout.activity_carpool_cancel;
    }

    @Override
    public boolean isToolbar() {
        return false;
    }


    @Override
    public void initEvent() {
        rootNestedScrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            // The title group is hidden only at the very top (scrollY 0) and shown after any
            // scroll at all.
            titleGP.setVisibility(scrollY == 0 ? View.GONE : View.VISIBLE);
        });
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Without setIntent, getData would read the extras of the intent that first started the
        // page instead of the new one.
        setIntent(intent);
        getData();
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        setDarkTheme();
        resetCallCarBTN.setOnClickListener(v -> {
            // Clicks rejected by Utils.enableClick(1000) are dropped, the same guard used by the
            // back button and the option buttons.
            if (!Utils.enableClick(1000)) return;
            callAgain();
        });
        backIV.setOnClickListener(v -> {
            if (!Utils.enableClick(1000)) return;
            finish();
        });
        travelOptionsView.setITravelViewEventCallBack(this);
        tvSubmitCancelReason.setOnClickListener(v -> {
            // Only the selection callback in showCancelReasonList assigns the type, so the user
            // must pick a reason first.
            if (cancelReasonType == null){
                ToastUtils.showToast("请选择取消原因");
                return;
            }
            mPresenter.submitCancelReason(this,travelOrderResp.getOrderAreaCode(),travelOrderResp.getOrderId(),cancelReasonType,cancelReasonDesc);
        });
    }

    @Override
    public void initData() {
        getData();
    }

    /**
     * Clearing orderId first stops a new intent without the extra from reusing the old ID. A null
     * intent returns without closing, a missing or empty ID closes the page, and otherwise the
     * result comes back in orderDetailsComplete.
     */
    private void getData() {
        orderId = "";
        Intent intent = getIntent();
        if (intent == null) {
            return;
        }
        Bundle extras = intent.getExtras();
        if (extras != null) {
            orderId = extras.getString("OrderId");
        }
        if (TextUtils.isEmpty(orderId)){
            finish();
        }else {
            mPresenter.getOrderDetails(mActivity, orderId);
        }
    }

    /**
     * 再次呼叫
     */
    private void callAgain() {
        // Rebuilds the order's trip from the loaded details and reopens the bus home page with it.
        // When the details have not loaded, nothing happens and this page stays open.
        OrderLocation orderLocation = new OrderLocation();
        if (travelOrderResp != null) {
            orderLocation.setOrderType(travelOrderResp.getOrderType());

            SearchBean searchBean1 = new SearchBean();
            // The start point's POI, area code and coordinates come from getStartPoint, and both
            // name and address take the same getStartAddr text; the end point below follows the
            // same pattern.
            searchBean1.setPoiId(travelOrderResp.getStartPoint().getPoiId());
            searchBean1.setAdCode(travelOrderResp.getStartPoint().getAreaCode());
            searchBean1.setLat(travelOrderResp.getStartPoint().getLat());
            searchBean1.setLon(travelOrderResp.getStartPoint().getLon());
            searchBean1.setName(travelOrderResp.getStartAddr());
            searchBean1.setAddress(travelOrderResp.getStartAddr());
            orderLocation.setStartSearchBean(searchBean1);

            SearchBean searchBean2 = new SearchBean();
            searchBean2.setPoiId(travelOrderResp.getEndPoint().getPoiId());
            searchBean2.setAdCode(travelOrderResp.getEndPoint().getAreaCode());
            searchBean2.setLat(travelOrderResp.getEndPoint().getLat());
            searchBean2.setLon(travelOrderResp.getEndPoint().getLon());
            searchBean2.setName(travelOrderResp.getEndAddr());
            searchBean2.setAddress(travelOrderResp.getEndAddr());
            orderLocation.setEndSearchBean(searchBean2);

            // The passenger count is held as a string on the order and parsed here, e.g. "2"
            // becomes 2.
            orderLocation.setPassengerNum(Integer.parseInt(travelOrderResp.getPassengerNum()));

            // The page is launched single-top with request code 1000, and this page closes right
            // after.
            ARouterManager.startActivityForResultWithSerializableSingleTop(this, "/bus/home_activity", "OrderLocation", orderLocation, 1000);
            finish();
        }
    }

    @Override
    public void orderDetailsComplete(TravleOrderResp bean, int code, String msg) {
        // A null bean shows the server message and closes the page. Otherwise the order is kept
        // for every later handler and then rendered.
        if (bean == null) {
            ToastUtils.showToast(msg);
            finish();
        } else {
            travelOrderResp = bean;
            setViewData();
        }
    }

    /**
     * The option buttons and ads are always requested. The cancel reason follows one of three
     * cases: an existing reason is shown directly, a reason list is requested only when there is
     * no reason but a driver ID is set, and with neither nothing is requested.
     */
    private void setViewData() {
        if (travelOrderResp == null){
            return;
        }

        requestOptionViewData();
        mPresenter.getAdvertisement(this, adPageType);
        if (travelOrderResp.isCancelReason()){
            //有取消原因
            travelCancelReasonView.bindData(travelOrderResp.getCancelReasonDesc());
        }else if (!TextUtils.isEmpty(travelOrderResp.getDriverId())){
            //有司机，且无取消原因
            mPresenter.requestCancelReasonList(this, travelOrderResp.getOrderAreaCode());
        }


        //设置司机信息
        if (!TextUtils.isEmpty(travelOrderResp.getCarNum())) {
            // Driver info is shown only when a car number exists. Disk caching and the memory
            // cache are both skipped, so the head image is loaded fresh each time, with the
            // default driver icon as placeholder.
            RequestOptions requestOptions = new RequestOptions();
            requestOptions.placeholder(R.mipmap.adapter_icon_driver).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true);
            Glide.with(this).asBitmap().load(travelOrderResp.getDriverHeadUrl()).apply(requestOptions).into(driverHeadIV);
            driverNameTV.setText(travelOrderResp.getDriverName());
            callNumberTV.setText(StringUtils.handleCarPlate(travelOrderResp.getCarNum()));
            driverInfoGP.setVisibility(View.VISIBLE);
        } else {
            driverInfoGP.setVisibility(View.GONE);
        }

        String translateTime = travelOrderResp.getCreateTime();
        orderTimeTV.setText(translateTime);
        //设置始终点信息
        startAddressTV.setText(travelOrderResp.getStartAddr());
        // An empty end address hides its row instead of showing a blank line.
        if (TextUtils.isEmpty(travelOrderResp.getEndAddr())) {
            endAddressTV.setVisibility(View.GONE);
        } else {
            endAddressTV.setVisibility(View.VISIBLE);
            endAddressTV.setText(travelOrderResp.getEndAddr());
        }

        String startTime = TimeUtils.getMDHm(travelOrderResp.getStartTime());
        // getMDHm formats the start time, and the text "出发" is appended to it.
        mTvTime.setText(startTime + "出发");
        mPassNum.setText(travelOrderResp.getPassengerNum() + "人出行");
        // getHasCarpool is null for no state (row hidden), 1 for a matched carpool ("拼成"), and any
        // other value, for example 0, for an unmatched one ("未拼成").
        if(travelOrderResp.getHasCarpool() == null){
            mCarpoolState.setVisibility(View.GONE);
        }else if(travelOrderResp.getHasCarpool() == 1){
            mCarpoolState.setVisibility(View.VISIBLE);
            mCarpoolState.setText("拼成");
        }else{
            mCarpoolState.setVisibility(View.VISIBLE);
            mCarpoolState.setText("未拼成");
        }
    }




    @Override
    public void onClick(View v, Object data) {
        if (!Utils.enableClick(1000)) return;
        if (data instanceof TravelOptionsViewType) {
            TravelOptionsViewType type = (TravelOptionsViewType) data;
            if (type.getType() == 2) {
                IMManage.getInstance().startTIM(getIMBean());
            } else if (type.getType() == 4) {
                String onLineCustomLink = CallCenterUrlManager.getOnLineCustomLink();
                AppJumpLinkUtils.getInstance().jumpLink(mActivity, onLineCustomLink);
            }  else if (type.getType() == 3) {
                ToastUtils.showToast("行程已结束，无法联系司机");
            } else if (type.getType() == 11) {
                ARouterManager.startActivityWithString("/main/activity/feedBack", "orderId", travelOrderResp.getOrderId());
            } else if (type.getType() == 14) {
                requestBlackTime();
            }else if (type.getType() == 9) {
                //关注司机
                CommonDialogFragment.newInstance(new CommonDialogBean("","关注司机后\n下预约单可指定司机下单","暂不关注","确认关注"),null,dialogView -> {
                    FocusBlackReq req = new FocusBlackReq();
                    req.setUid(DeviceManager.getInstance().getUserBaseInfo().getUserId());
                    req.setDriverId(travelOrderResp.getDriverId());
                    // Status 1 means follow; focusDriver uses that same value to choose the "关注成功"
                    // toast.
                    req.setStatus(1);
                    mPresenter.requestFocusDriver(this,req);
                }).show(getSupportFragmentManager(),"CommonDialogFragment");
            }
        }
    }
    /**
     * Both the id and driverId fields take the driver ID, and the passenger ID and phone come from
     * the current user's info in DeviceManager.
     */
    public IMBean getIMBean(){
        IMBean imBean = new IMBean();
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
     * 判断是否可以拉黑
     */
    public void requestBlackTime(){
        // Fetches the block period, then uses its blockExpireTime text as the month count in the
        // messages, or an empty string when it is missing. A driver already blocked (focus status
        // 2) only gets a toast; otherwise a confirm dialog calls requestAddBlack. Only onNext acts
        // on the result.
        EcarRequestApi requestApi = new EcarRequestApi();
        requestApi.setUrl("/passenger/focus/driver/expireTime");
        requestApi.setShowProgress(true);
        requestApi.setHttpOnNextListener(new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse httpResponse) {
                if (httpResponse != null) {
                    ExpireBeanReq bean = httpResponse.getDataBean(ExpireBeanReq.class);
                    String blackTime = "";
                    if (bean != null && !TextUtils.isEmpty(bean.getBlockExpireTime())) {
                        blackTime = bean.getBlockExpireTime();
                    }
                    if (travelOrderResp.getFocusStatus() == 2){
                        //已拉黑
                        ToastUtils.showToast("您已拉黑该司机，" +blackTime + "个月内将不会为您指派该司机");
                    }else {
                        CommonDialogFragment.newInstance(new CommonDialogBean("将司机加入黑名单", "司机被加入黑名单后的"+blackTime+"个月内，平台将不会为您指派该司机。"
                                ,"暂不拉黑","确认拉黑" ), null, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                requestAddBlack();
                            }
                        }).show(getSupportFragmentManager(), "");
                    }
                }
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
            }
        });
        HttpManager.getInstance().post(mActivity, requestApi);
    }

    /**
     * Describes the order's state so the presenter can fetch which option buttons to show. The
     * area code comes from the device's current location, not from the order. isRemark is 1 when
     * the remarks list is non-empty, and isDriver is 1 when a driver ID is set. It runs on load
     * and again after each follow or block.
     */
    public void requestOptionViewData(){
        TravelOptionReq req = new TravelOptionReq();
        req.setAreaCode(DeviceManager.getInstance().getMapBaseInfo().getLocationBaseInfo().getLocation().getAreaCode());
        req.setOrderId(travelOrderResp.getOrderId());
        req.setOrderStatusPageCarpool(travelOrderResp.getOrderStatus(),travelOrderResp.getPayStatus());
        req.setThankFee(travelOrderResp.getRewardMoney());
        req.setThankFeeQuota(travelOrderResp.getMaxRewardMoney());
        req.setIsBlacklist(travelOrderResp.getFocusStatus());
        req.setIsRemark(travelOrderResp.getRemarks().size()>0 ? 1:0);
        req.setIsDriver(!TextUtils.isEmpty(travelOrderResp.getDriverId())? 1:0);
        mPresenter.requestTravelOptionData(this,req);
    }

    public void requestAddBlack(){
        FocusBlackReq req = new FocusBlackReq();
        req.setUid(DeviceManager.getInstance().getUserBaseInfo().getUserId());
        req.setDriverId(travelOrderResp.getDriverId());
        // Status 2 means block, the same value requestBlackTime checks to report a driver as
        // already blocked.
        req.setStatus(2);
        req.setUrl("/passenger/focus/driver/save");
        req.setShowProgress(true);
        mPresenter.requestFocusDriver(this,req);
    }

    @Override
    public void getTravelOptionDataComplete(TravelOptionResp resp) {
        // A null response is ignored, and the function list is drawn along with the current order.
        if (travelOptionsView != null && resp != null){
            travelOptionsView.refreshViewFromWeb(resp.getFunctionList(),travelOrderResp);
        }
    }

    @Override
    public void getAdvertisementComplete(List<AdvertisementResp> respList) {
        if (travelAdvertView != null) {
            // The raw ad list goes through AdvertisementHelper.getListAdvert before the view binds
            // it.
            travelAdvertView.bindData(AdvertisementHelper.getListAdvert(respList));
        }
    }

    @Override
    public void focusDriver(HttpResponse response, FocusBlackReq req) {
        // The toast follows the request status, not the response: 1 shows follow success and any
        // other value shows block success.
        if (req.getStatus() == 1){
            ToastUtils.showToast("关注成功");
        }else {
            ToastUtils.showToast("拉黑成功");
        }
        //成功后，刷新操作按钮
        travelOrderResp.setFocusStatus(req.getStatus());
        requestOptionViewData();
    }

    @Override
    public void showCancelReasonList(List<CancelReasonResp> data) {
        if (travelCancelReasonListView == null) return;
        // The submit bar is shown only once a reason list arrives.
        layoutSubmitCancelReason.setVisibility(View.VISIBLE);
        travelCancelReasonListView.bindData(data);
        // Each selection overwrites the previous type and text, so the last pick is what gets
        // submitted.
        travelCancelReasonListView.setSelectCanCelReasonCallback(data1 -> {
            cancelReasonType = data1.getType();
            cancelReasonDesc = data1.getReason();
        });
    }

    @Override
    public void submitCancelReasonSuccess() {
        //提交成功
        layoutSubmitCancelReason.setVisibility(View.GONE);
        if (travelCancelReasonListView != null){
            travelCancelReasonListView.bindData(null);
        }
        if (travelCancelReasonView != null){
            travelCancelReasonView.bindData(cancelReasonDesc);
        }
    }

    @Override
    protected BaseView getView() {
        // Hands this activity to the base class as the presenter's view.
        return this;
    }
}
