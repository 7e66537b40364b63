package com.pellatia.wsjc.fast.mvp.ui.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.map_export.entity.MapEpidemicFenceBean;
import com.pellatia.map_export.entity.MapGeocoderEntity;
import com.pellatia.map_export.entity.MapLocation;
import com.pellatia.map_export.entity.MapPolygonBean;
import com.pellatia.map_export.entity.MapSearchEntity;
import com.pellatia.map_export.interfaces.OnMapDragListener;
import com.pellatia.map_export.service.IRegeocodeInfoListener;
import com.pellatia.passenger_adapter.base.AbsBasePassengerFragment;
import com.pellatia.passenger_adapter.bean.FrontpageResp;
import com.pellatia.passenger_adapter.bean.OngoingOrderBean;
import com.pellatia.passenger_adapter.bean.OrderLocation;
import com.pellatia.passenger_adapter.bean.PermissionTipBean;
import com.pellatia.passenger_adapter.bean.ResBitsBean;
import com.pellatia.passenger_adapter.bean.SearchBean;
import com.pellatia.passenger_adapter.bean.ServiceBean;
import com.pellatia.passenger_adapter.bean.resp.AdvertisementResp;
import com.pellatia.passenger_adapter.bean.resp.EpidemicConfResp;
import com.pellatia.passenger_adapter.bean.resp.NoticeResp;
import com.pellatia.passenger_adapter.bean.resp.PoiDataBean;
import com.pellatia.passenger_adapter.bean.resp.SecurityHintResp;
import com.pellatia.passenger_adapter.bean.resp.TravleOrderResp;
import com.pellatia.passenger_adapter.bean.resp.WeatherInfoResp;
import com.pellatia.passenger_adapter.constant.Constant;
import com.pellatia.passenger_adapter.immessage.MessageHelper;
import com.pellatia.passenger_adapter.interfaces.OnSelectItemSureLisener;
import com.pellatia.passenger_adapter.manager.PermissionDialogManager;
import com.pellatia.passenger_adapter.manager.WsMapTipManager;
import com.pellatia.passenger_adapter.utils.AdvertisementHelper;
import com.pellatia.passenger_adapter.utils.AppJumpLinkUtils;
import com.pellatia.passenger_adapter.utils.CheckLoginUtil;
import com.pellatia.passenger_adapter.utils.DialogUtil;
import com.pellatia.passenger_adapter.utils.HandlerUtils;
import com.pellatia.passenger_adapter.utils.NoticeUtils;
import com.pellatia.passenger_adapter.utils.UpdateInfoUtils;
import com.pellatia.passenger_adapter.widget.alarm.SecurityCenterView;
import com.pellatia.passenger_adapter.widget.benefit.MemberBenefitView;
import com.pellatia.passenger_adapter.widget.dialog.PoiPickerDialog;
import com.pellatia.passenger_adapter.widget.suspendad.SuspendAdView;
import com.pellatia.passenger_adapter.widget.windowmanager.WindowManagerUtil;
import com.pellatia.passenger_base_adapter.bean.ServiceNoticeBean;
import com.pellatia.passenger_base_adapter.enums.MapEnum;
import com.pellatia.passenger_base_adapter.enums.OrderTypeEnum;
import com.pellatia.passenger_base_adapter.enums.ServiceType;
import com.pellatia.passenger_base_adapter.enums.UserStateEnum;
import com.pellatia.passenger_base_adapter.eventbus.EventBusMsg;
import com.pellatia.passenger_base_adapter.manager.CarTypeManage;
import com.pellatia.passenger_base_adapter.manager.DeviceManager;
import com.pellatia.passenger_base_adapter.router.ARouterManager;
import com.pellatia.ws_livedata_permission.WSPermissionUtil;
import com.pellatia.wschat.conversation.bean.WSConversationInfo;
import com.pellatia.wschat.core.WsIMSdk;
import com.pellatia.wschat.core.callbacks.WsIMUnReadCountCallBack;
import com.pellatia.wschat.core.callbacks.WsImUnReadCountListener;
import com.pellatia.wsjc.fast.R;
import com.pellatia.wsjc.fast.R2;
import com.pellatia.wsjc.fast.bean.FencesResp;
import com.pellatia.wsjc.fast.mvp.contract.FastHomeContract;
import com.pellatia.wsjc.fast.mvp.module.FastHomeModule;
import com.pellatia.wsjc.fast.mvp.presenter.FastHomePresenter;
import com.pellatia.wsjc.fast.mvp.ui.activity.FastConfirmCallActivity;
import com.pellatia.wsjc.fast.mvp.ui.activity.FastHomeActivity;
import com.pellatia.wsjc.fast.util.FastSensorsDataPutMange;
import com.pellatia.wsjc.loginn.export.service.ILoginDelegate;
import com.pellatia.wsjc.travel.view.MainBannerView;
import com.pellatia.wsjc.travel.view.MainSelectAddressView;
import com.pellatia.wsjc.travel.view.MessageTipView;
import com.pellatia.wsutils.LogUtil;
import com.pellatia.wsutils.NetWorkUtils;
import com.pellatia.wsutils.SharedPreferencesUtils;
import com.pellatia.wsutils.StringUtils;
import com.pellatia.wsutils.ToastUtils;
import com.pellatia.wsutils.Utils;

import java.util.Arrays;
import java.util.List;

public class FastHomeFragment extends AbsBasePassengerFragment<FastHomeModule, FastHomePresenter>
        implements FastHomeContract.View, MainSelectAddressView.ViewOnClickListener, WsIMUnReadCountCallBack, WsImUnReadCountListener, MessageHelper.GetMessageTipListener, OnMapDragListener, HandlerUtils.OnReceiveMessageListener {

    public String[] wsjcPermissions =new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION};
    private static final String TAG = "FastHomeFragment";
    private int adPageType = 7;
    private String homeUrl;
    @BindView(R2.id.nested_scroll)
    NestedScrollView fastNestedScroll;
    @BindView(R2.id.viewHomeSelectAddress)
    MainSelectAddressView viewHomeSelectAddress;
    @BindView(R2.id.fast_suspended_view)
    SuspendAdView fastSuspendedView;
    @BindView(R2.id.footer_map_flag_img)
    ImageView footerMapFlagIV;
    @BindView(R2.id.about_map_number)
    TextView about_map_number;

    @BindView(R2.id.banner_view)
    MainBannerView bannerView;

    //============================安全中心START===============================================
    @BindView(R2.id.main_security_center_view)
    SecurityCenterView securityCenterView;
    //============================安全中心END============================================

    public ServiceBean serviceBean; // 展示服务类型
    public OrderLocation orderLocation; // 即时单下单实体类
    public String currentCityCode;// 当前经纬度城市区号
    public List<NoticeResp> noticeContent;
    public boolean isFold = true;

    private BottomSheetBehavior mBehavior;
    private int bottomRootHeight = 0;

    @BindView(R2.id.view_message_tip)
    MessageTipView messageTipView;

    @BindView(R2.id.memberBenefitView)
    MemberBenefitView memberBenefitView;

    @BindView(R2.id.head_view_ll)
    LinearLayout headViewLL;

    @BindView(R2.id.bottom_root_ll)
    ConstraintLayout bottomRootLL;

    private int dime16 = 0;

    public static final String START_TAG = "start_tag";
    public static final String END_TAG = "end_tag";

    private String lastStartAddress = "";

    private int memberBenefitViewHeight = 0;

    private EpidemicConfResp mEpidemicConfResp;
    private String mStartPointEpidemic = "";


    private  MapLocation.Location  mapGeoLocation  = new MapLocation.Location();  //当前位置

    private HandlerUtils.HandlerHolder mHandler;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_fast_home_new;
    }

    @Override
    public void initView(View rootView, Bundle savedInstanceState) {
        // The handler is created first so it exists before any map drag callback arrives.
        mHandler = new HandlerUtils.HandlerHolder(this);
        getBottomRootLayoutHeight();
        getMemberBenefitViewHeight();

        // A 16dp offset in pixels, used as the extra gap removed while folding the sheet.
        dime16 = mContext.getResources().getDimensionPixelOffset(com.pellatia.ws_resources.R.dimen.wsresx16);
        initAlarmSos();

        WsIMSdk.addTotalUnreadCountListener(this);
        // The unread listener is always registered and is removed in onDestroyView. The initial
        // count is fetched only with a login token.
        if(!TextUtils.isEmpty(DeviceManager.getInstance().getUserBaseInfo().getToken())){
            WsIMSdk.getTotalMessageCount(this);
        }


        viewHomeSelectAddress.setViewOnClickListener(this);
        viewHomeSelectAddress.setServiceDataOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (!Utils.enableClick()) {
                    return;
                }
                List<ResBitsBean> data = adapter.getData();
                // Guards against a stale position after the adapter data has changed.
                if(data.size() > 0){
                    if (position < 0 || position >= data.size()) {
                        return;
                    }
                    ResBitsBean bean = data.get(position);
                    if(null != bean && !TextUtils.isEmpty(bean.getModuleUrl())){
                        // Items that need login open the login service instead. The jump does not
                        // resume after login.
                        if(bean.isNeedLogin() && TextUtils.isEmpty(DeviceManager.getInstance().getUserBaseInfo().getToken())){
                            ILoginDelegate iLoginDelegate = (ILoginDelegate) ARouter.getInstance().build("/login/service/loginservice").navigation();
                            iLoginDelegate.userLogin(mContext, 0,"叫车服务类型点击");
                            return;
                        }
                        // The module name is passed to the target page as its "title" parameter.
                        String jumpUrl = AppJumpLinkUtils.addParam(bean.getModuleUrl(),"title",bean.getModuleName());
                        AppJumpLinkUtils.getInstance().jumpLink(mContext, jumpUrl);
                    }
                }
            }
        });

        initBehavior();
        refreshMapFlag();
    }

    private void initBehavior() {
        mBehavior = BottomSheetBehavior.from(fastNestedScroll);
        mBehavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                // Any drag attempt is forced back to collapsed, so the user cannot move the sheet
                // by hand. Only setPeekHeight changes its size.
                if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                    mBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {

            }
        });
        // bottomRootHeight starts as the behavior's peek height. It is replaced once the layout is
        // measured.
        mBehavior.setFitToContents(false);
        fastNestedScroll.scrollTo(0, 0);
        fastNestedScroll.setNestedScrollingEnabled(false);
        bottomRootHeight = mBehavior.getPeekHeight();
    }


    private void initAlarmSos(){
        securityCenterView.resetData();
        securityCenterView.setSecurityCenterCallback(new SecurityCenterView.SecurityCenterCallback() {
            @Override
            public int receiptBussinessType() {
                return ServiceType.FAST.getValue();
            }

            @Override
            public void locationClick() {
                // Recentring the map runs right after the permission request, without waiting for
                // its result.
                requestLocationPermission();
                if(null != baseMapDelegate) baseMapDelegate.moveToCenter();
            }
        });
    }
    @Override
    public void initData() {
        orderLocation = new OrderLocation();
        orderLocation.setOrderType(OrderTypeEnum.REALTIME_FAST.getValue());

        // Clears the end address and maker date left by a previous order draft.
        viewState();
        initBannerView();
        setAddress();
        mPresenter.getAdvertisement(mContext,adPageType,DeviceManager.getInstance().getMapBaseInfo().getGeocoderSearchBean().getStartAdCode());
        setV4Frontpage();
    }


    /**
     * 删除订单临时数据
     */
    public void viewState() {
        orderLocation.setEndAddress("");
        orderLocation.setMakerDate(0);
    }

    /* 通告信息配置 */
    private void initBannerView() {
            if (!DeviceManager.getInstance().getUserBaseInfo().isLogin()){
                if(NoticeUtils.getAnnouncementType1(NoticeUtils.getNotice(1)) != null){
                    headViewLL.setBackgroundResource(R.mipmap.main_nested_head_unlogin_bg);
                }else{
                    headViewLL.setBackgroundResource(R.mipmap.main_nested_headview_bg);
                }
            }else{
                headViewLL.setBackgroundResource(R.mipmap.main_nested_headview_bg);
            }
        bannerView.bindData(NoticeUtils.getNotice(1));
    }

    public void refreshMapFlag(){
        footerMapFlagIV.setImageResource((Constant.MapInfo.APP_MAP_TYPE_FLAG == MapEnum.AMAP.getValue() ? com.pellatia.passenger_adapter.R.mipmap.adapter_ic_amap_flag : com.pellatia.passenger_adapter.R.mipmap.adapter_ic_tcmap_flag));
        footerMapFlagIV.setVisibility(Constant.MapInfo.APP_SHOW_MAP_FLAG ? View.VISIBLE : View.GONE);
        // The approval number is INVISIBLE rather than GONE, so it keeps its space when hidden.
        // The flag image collapses instead.
        about_map_number.setVisibility(Constant.MapInfo.APP_SHOW_MAP_NUMBER ? View.VISIBLE : View.INVISIBLE);
        // For MapEnum.TENCENT a fixed number is shown. Other maps prefer a stored number and fall
        // back to a fixed one.
        if(DeviceManager.getInstance().getMapEnum() == MapEnum.TENCENT){
            about_map_number.setText("审图号：GS(2024)4454号");
        }else{
            String custom_appvalnunber = (String)SharedPreferencesUtils.getPersistence("SP_MAP_TYPE_ContentAppRovalNumber", String.class);
            if(!TextUtils.isEmpty(custom_appvalnunber)){
                about_map_number.setText("审图号："+custom_appvalnunber);
            }else{
                about_map_number.setText("审图号：GS(2023)551号");
            }
        }
    }

    /*设置起点地址*/
    private void setAddress() {
        if(null != mapGeocoderEntity && !TextUtils.isEmpty(mapGeocoderEntity.getStartAddress())){
            setStartAddress();
        }else{
            if (null != baseMapDelegate){
                // With no address known yet, the map delegate is asked for a reverse geocode, and
                // the result is stored on this fragment before the start address is filled.
                baseMapDelegate.geocodeSearchLatLon(0, 0, new IRegeocodeInfoListener() {
                    @Override
                    public void regeocodeSearched(MapGeocoderEntity mapGeocoderEntity) {
                        FastHomeFragment.this.mapGeocoderEntity = mapGeocoderEntity;
                        setStartAddress();
                    }
                    @Override
                    public void regeocodeSearchedList(List<MapGeocoderEntity> mapGeocoderEntityList) {
                    }
                });
            }
        }
    }

    public void  setStartAddress(){
        if(null == viewHomeSelectAddress || null == mapGeocoderEntity){
            return;
        }

        orderLocation.setStartGeocoderSearchBean(mapGeocoderEntity);
        if (mapGeocoderEntity.isRecommendSpot()){
            viewHomeSelectAddress.setStartTipText("为您推荐最近上车点");//地图推荐
        } else {
            viewHomeSelectAddress.setStartTipText("");
        }
        orderLocation.setRecommendSpot(mapGeocoderEntity.isRecommendSpot());
        orderLocation.setWsRecommendSpot(false);
        // lastStartAddress keeps the last non-empty address, and it is the baseline for the drag
        // check in setMapGeocoderBean.
        if (null != orderLocation && !TextUtils.isEmpty(orderLocation.getStartAddress())) {
            lastStartAddress = orderLocation.getStartAddress();
            viewHomeSelectAddress.setStartAddressText(lastStartAddress);
        }
        viewHomeSelectAddress.setEndAddressText("您要去哪儿");

        mapGeoLocation.setLat(mapGeocoderEntity.getStartLat());
        mapGeoLocation.setLon(mapGeocoderEntity.getStartLon());

        if(null == baseMapDelegate){
            return;
        }
        // The POI index is taken from the entity only while a map delegate exists.
        mCurrentPoiPosition = mapGeocoderEntity.getPoiIndex();

        LogUtil.d("逆地理次数："+mapGeocoderEntity.toString());


    }



    public void setV4Frontpage(){
        mPresenter.getRideCar(mContext,DeviceManager.getInstance().getMapBaseInfo().getGeocoderSearchBean().getStartAdCode(),1);
    }
    @Override
    public void onResume() {
        super.onResume();
        // The security view is reset on every resume, and its hint config is requested again.
        initAlarmSos();
        if (mPresenter != null){
            mPresenter.querySecurityHintConf(mContext);
        }
        requestMemberBenefit();
    }

    public void requestMemberBenefit(){
        if(!TextUtils.isEmpty(DeviceManager.getInstance().getUserBaseInfo().getToken())){
            memberBenefitView.requestData(2, success -> {
                // The benefit view's size changes once its data arrives, so both heights are
                // measured again in the callback.
                getMemberBenefitViewHeight();
                getBottomRootLayoutHeight();
            });
        }else{
            memberBenefitView.setVisibility(View.GONE);
            getMemberBenefitViewHeight();
            getBottomRootLayoutHeight();
        }
    }

    /**
     * 初始化事件监听
     */
    @Override
    public void initEvent() {
        LiveEventBus.get("ORDER_TRAVLE_EVENT_KEY", EventBusMsg.class).observe(this, msg -> onEvent(msg));
        LiveEventBus.get("USER_INFO_KAY", EventBusMsg.class).observe(this, msg -> onEvent(msg));
    }

    public void onEvent(EventBusMsg eventBusMsg) {
        switch (eventBusMsg.getTag()) {
            case "NETWORK_CHANGE":
                if(NetWorkUtils.isNetWorkEnable(mContext) && !DeviceManager.getInstance().getUserBaseInfo().isServiceType()){
                    // After the network returns, the address is re-resolved one second later. This
                    // is skipped while isServiceType() is true.
                    new Handler().postDelayed(() -> setAddress(), 1000);
                }
                break;
            case "AMAP_FIRST_LOCATION":
                setAddress();
                break;

            case "REFRESH_NOTICE":
                initBannerView();
                break;
            default:
                break;
        }
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick({R2.id.view_message_tip,R2.id.fast_home_img_back})
    @Optional
    void onClick(View view) {
        int resId = view.getId();
        if (resId == R.id.fast_home_img_message) {
            if (CheckLoginUtil.checkLogin(mContext, "消息中心")) {
                return;
            }
            showTopMessage();
        } else if(resId == R.id.fast_home_img_back){
            // When the host supplied a height callback, back collapses through it. Otherwise the
            // fragment finishes its activity.
            if(null != iAdvertViewHeightCallBack){
                iAdvertViewHeightCallBack.viewChange(false);
            }else{
                finish();
            }
        }
    }

    @Override
    public void setMapGeocoderBean(MapGeocoderEntity mapGeocoderBean) {
        super.setMapGeocoderBean(mapGeocoderBean);

        // Before the views are ready, only the base class stores the entity, and no UI is updated.
        if(!isViewPrepared){
            return;
        }

        if(null != mapGeocoderEntity){
            String startAddress = mapGeocoderEntity.getStartAddress();
            // A changed address counts as a map drag only after an address has been shown once, so
            // the first fill does not count.
            if (!TextUtils.isEmpty(lastStartAddress) && !lastStartAddress.equals(startAddress)) {
                orderLocation.setDeparture_input_way("拖动地图");
            }
        }
        LogUtil.i("setMapGeocoderBean"  + mapGeocoderBean);

        setStartAddress();

        if(TextUtils.isEmpty(currentCityCode)){
            currentCityCode = DeviceManager.getInstance().getTcMapBaseInfo().getLocationBaseInfo().getLocation().getAreaCode(); // 获取当前圈子城市Code
        }
        // The ads and front-page resources are refetched only when the city changes, judged by the
        // first four characters of the area code. For example, "440305" to "440106" compares
        // "4403" with "4401" and refetches, while "440305" to "440306" does not. Both codes must
        // be longer than four characters before substring(0, 4) is taken.
        if(null  != mapGeocoderBean && !TextUtils.isEmpty(currentCityCode) && !TextUtils.isEmpty(mapGeocoderBean.getAreaCode()) && currentCityCode.length()>4 && mapGeocoderBean.getAreaCode().length() > 4 && !TextUtils.equals(currentCityCode.substring(0,4),mapGeocoderBean.getAreaCode().substring(0,4))){
            mPresenter.getAdvertiseList((Activity) mContext,ServiceType.FAST.getValue(),mapGeocoderBean.getAreaCode());
            setV4Frontpage();
        }
        // Remember this code so the next geocode result is compared against it rather than against
        // the first located city.
        currentCityCode = mapGeocoderBean.getAreaCode();     // 城市code 用于判断是否改变

        //区号与起点区号不一致时重新请求城市围栏，否则直接校验是否在围栏内
        if(!TextUtils.equals(areaCode, mapGeocoderEntity.getStartAdCode())){
            //不一致直接请求
            dismissPoiDialog();
            getCityFences(mapGeocoderEntity.getAreaCode());
            return;
        }

        isInsideFence(mapGeoLocation);

    }

    /**
     * 获取城市所有区域围栏和电子围栏Poi
     * @param areaCode
     */
    public void getCityFences(String areaCode){
        if(null == mPresenter){
            return;
        }
        mPresenter.getCityFences(mContext,areaCode);
        mPresenter.getCityEpidemicFences(mContext,areaCode);
        // areaCode is the key compared at the start-code and search-result checks, so fences are
        // fetched again only when the area changes. Otherwise the local polygon test is reused.
        this.areaCode = areaCode;
    }

    /**
     * 检查起点是否在疫情配置区域内
     * @return boolean:   true:疫情配置区域内
     */
    private boolean checkStartInEp(){
        // No config never blocks. Range 0 blocks every start point. Range 1 blocks only start
        // points inside the epidemic fences. Any other range never blocks.
        if(null == mEpidemicConfResp){
            return false;
        }else if(mEpidemicConfResp.getConfigRange() == 0){
            return true;
        }else if(mEpidemicConfResp.getConfigRange() == 1 && null != baseMapDelegate && null != orderLocation){
            MapLocation.Location startPoint =new MapLocation.Location();
            startPoint.setLat(orderLocation.getStartLat());
            startPoint.setLon(orderLocation.getStartLon());
            return baseMapDelegate.containsEpidemicFence(startPoint);
        }
        return false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only OK results carrying data for request 100 (start), 101 (end) or 109 (fence
        // selection) are handled here.
        if (resultCode != Activity.RESULT_OK || null == data) {
            return;
        }
        if (requestCode != 100
                && requestCode != 101
                && requestCode != 109) {
            return;
        }
        SearchBean searchBean = (SearchBean) data.getSerializableExtra("SearchBean");
        if (searchBean == null) {
            return;
        }
        if (requestCode == 100) {
            orderLocation.setStartSearchBean(searchBean);
            orderLocation.setDeparture_input_way("手动搜索");
            viewHomeSelectAddress.setStartAddressText(searchBean.getName());
            viewHomeSelectAddress.setStartTipText("");
            if (null != baseMapDelegate){
                baseMapDelegate.selectStartPoint(searchBean.getMapSearchEntity());
                if(getActivity()!= null && !(getActivity() instanceof FastHomeActivity)){
                    if ((boolean) SharedPreferencesUtils.getPersistence("STATE_CAR_SERVICE", true)){
                        baseMapDelegate.setMapAddressHint(searchBean.getName(), true);
                    }else{
                        baseMapDelegate.setMapAddressHint("当前城市暂未开通叫车服务", false);
                    }
                }
            }

            mapGeoLocation.setLat(searchBean.getLat());
            mapGeoLocation.setLon(searchBean.getLon());
            // The fence flags are set only for fenced results, and they are consumed by
            // showPoiDialog.
            if(searchBean.isFence()){
                isResultFence = searchBean.isFence();
                resultFencePosition = searchBean.getPoiIndex();
            }
            // A result in another area reloads that area's fences. In the same area, the point is
            // checked against the polygons already on the map.
            if(!TextUtils.equals(areaCode, searchBean.getAdCode())){
                getCityFences(searchBean.getAdCode());
            }else{
                isInsideFence(mapGeoLocation);
            }
        } else if (requestCode == 101) {
            if (null == orderLocation) {
                return;
            }
            if(null != searchBean && null != searchBean.getPassingPointMap()){
                orderLocation.setPassingPointMap(searchBean.getPassingPointMap());
            }
            orderLocation.setEndSearchBean(searchBean);
            toCallActivity(resultCode,searchBean);

        } else if (requestCode == 109) {
            if (null == orderLocation) {
                return;
            }
            // Request 109 is the result of the fence-selection screen opened from
            // checkEndLocationFence.
            toCallActivity(requestCode,searchBean);
        }
    }

    /**
     * 点选终点地址的时候，校验终点是否是围栏
     * @param requestCode
     * @param endSearch
     */
    private void checkEndLocationFence(int requestCode,SearchBean endSearch){
        UpdateInfoUtils.getEndLocationFenceId(mContext, endSearch.getAdCode(), endSearch.getLat(), endSearch.getLon(), new HttpOnNextListener<List<MapPolygonBean>>() {
            @Override
            public void onNext(List<MapPolygonBean> result) {
                if(null != result && !result.isEmpty()){
                    //用户选到的结果是围栏,需要弹出围栏选择框
                    SearchBean searchBean = new SearchBean();
                    searchBean.setEndSearchBean(orderLocation);
                    ARouter.getInstance().build("/fast/fenceselect").withInt("search", 101)
                            .withSerializable("SearchBean", searchBean)
                            .navigation((Activity) mContext,109);
                }else{
                    //非围栏
                    toCallActivity(requestCode,endSearch);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                toCallActivity(requestCode,endSearch);
            }
        });
    }

    /**
     * The READY_CALL state is written both to the order and to the shared CarTypeManage. CLEAR_TOP
     * with SINGLE_TOP reuses an existing confirm screen instead of stacking another. The result
     * goes to the host activity, not to this fragment.
     */
    private void toCallActivity(int resultCode,SearchBean endSearchBean){
        orderLocation.setEndSearchBean(endSearchBean);
        orderLocation.setOrderState(UserStateEnum.READY_CALL.getValue());
        CarTypeManage.getInstance().orderStatus = UserStateEnum.READY_CALL.getValue();
        Intent intent1 = new Intent(mContext, FastConfirmCallActivity.class);
        intent1.putExtra("OrderLocation", orderLocation);
        intent1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        ((Activity) mContext).startActivityForResult(intent1, resultCode);
        /* 神策数据： 主页面选择地址 - 目的地 */
        FastSensorsDataPutMange.getHomeSelectDestinationSensorsData(orderLocation, endSearchBean);

    }

    private boolean checkStartAddress(){
        // The start point is valid only when the address is non-empty and is not the
        // location-failure text, the ad code is set, and both coordinates are non-zero. The
        // "正在获取地址..." text means the address is still being fetched: the map recenters, the user
        // is told to wait, and false is returned.
        if (!TextUtils.isEmpty(orderLocation.getStartAddress()) && !TextUtils.equals("获取定位失败", orderLocation.getStartAddress().trim()) && !TextUtils.isEmpty(orderLocation.getStartAdCode()) && 0 != orderLocation.getStartLat() && 0 != orderLocation.getStartLon()) {
            if(TextUtils.equals("正在获取地址...", orderLocation.getStartAddress().trim())){
                if(null != baseMapDelegate){
                    baseMapDelegate.moveToCenter();
                }
                ToastUtils.showToast("正在获取定位...");
                return false;
            }
            return true;
        }else{
            if(null != baseMapDelegate){
                baseMapDelegate.moveToCenter();
            }
            return false;
        }
    }

    @Override
    public void getAdvertisementComplete(List<AdvertisementResp> result) {
        fastSuspendedView.bindData(AdvertisementHelper.getSuspendAdvert(result),"叫车");
    }

    @Override
    public void getRideCarComplete(FrontpageResp result) {
        // A null response passes a null list, which clears the service entries. The height is then
        // measured again.
        List<ResBitsBean> dataList = null;
        if(null != result){
            dataList = result.getResBits();
        }
        viewHomeSelectAddress.setServiceData(dataList);
        getBottomRootLayoutHeight();
    }

    @Override
    public void getFencesListComplete(List<MapPolygonBean> result) {
        // A new polygon set invalidates the old POI index, so it is reset before the current point
        // is checked again.
        pointList = result;
        if (null != baseMapDelegate){
            baseMapDelegate.setPolygonList(pointList, false, true);
            mCurrentPoiPosition = 0;
            isInsideFence(mapGeoLocation);
        }
    }

    @Override
    public void getFencesPoiComplete(FencesResp fencesResp) {
        // The response is stored before the null check, so a null result also clears the cache
        // used by isInsideFence and onStartAddressClick.
        mCurrentFencesResp = fencesResp;
        if(fencesResp == null){
            return;
        }

        Activity mContext = (Activity)this.mContext;
        if (null!= mContext && mContext.isFinishing()){
            return;
        }
        if(null == baseMapDelegate){
            return;
        }

        // The picker opens only when the current location lies inside one of the polygons. Without
        // POI data, the polygons are redrawn without highlighting.
        if (fencesResp.getPoiData() != null && !fencesResp.getPoiData().isEmpty() && null != mapGeoLocation){
            List<MapPolygonBean> hitList = baseMapDelegate.containsPolygon(mapGeoLocation);
            baseMapDelegate.showHitPolygonList(hitList);
            if(null != hitList && !hitList.isEmpty()){
                showPoiDialog(fencesResp, 0);
            }
        } else {
            baseMapDelegate.setPolygonList(pointList, false);
        }
    }


    @Override
    public void orderDetailsComplete(TravleOrderResp travleOrderResp, int requestCode, String message) {
    }

    @Override
    public void getRunningOrderV2Complete(OngoingOrderBean result) {
    }

    @Override
    public void querySecurityHintConfComplete(List<SecurityHintResp> hintResp) {
        if(null != securityCenterView){
            securityCenterView.updateData(hintResp);
        }
    }

    @Override
    public void getAdvertiseListComplete(ServiceNoticeBean serviceNoticeBean, int requestCode, String message) {

    }

    @Override
    public void getEpidemicConfComplete(EpidemicConfResp result) {
        // A null result is stored too, which turns the epidemic check off. The start-point text
        // defaults to an empty string.
        mEpidemicConfResp = result;
        if(null != result){
            // 疫情配置
            String startPoint = result.getStartPoint();
            mStartPointEpidemic = TextUtils.isEmpty(startPoint)? "":startPoint;
            // 疫情围栏
            List<MapEpidemicFenceBean> epidemicFenceBeans = result.getFenceVoList();
            if(null != epidemicFenceBeans && !epidemicFenceBeans.isEmpty()){
                baseMapDelegate.setEpidemicFenceList(epidemicFenceBeans);
            }
        }
    }


    @Override
    protected BaseView getViewImp() {
        return this;
    }

    //跳转消息中心
    private void showTopMessage() {
        ARouterManager.startActivity("/main/activity/message_center");
        // Opening the message center copies the newest event and notice markers into the read
        // markers.
        SharedPreferencesUtils.save("SP_MESSAGE_EVENT_READ", SharedPreferencesUtils.getLong("SP_MESSAGE_EVENT_READ_NEW"));
        SharedPreferencesUtils.save("SP_MESSAGE_NOTICE_READ", SharedPreferencesUtils.getLong("SP_MESSAGE_NOTICE_READ_NEW"));
    }

    @Override
    public void setWeather(WeatherInfoResp weatherInfoResp) {
        super.setWeather(weatherInfoResp);
    }


    private FencesResp mCurrentFencesResp;
    private List<PoiDataBean> mPoiDataBeans;
    private int mCurrentPoiPosition;
    private PoiPickerDialog mPoiPickerDialog;
    private Integer[] mFenceIds;
    private List<MapPolygonBean> pointList;  // 所有电子围栏
    private String areaCode;
    private boolean isResultFence;
    private int  resultFencePosition;


    /**
     * A position beyond the POI list falls back to the first entry.
     */
    private void showPoiDialog(FencesResp fencesResp, int position) {
        if (position >= fencesResp.getPoiData().size()) {
            position = 0;
        }
        mPoiDataBeans = fencesResp.getPoiData();
        // isResultFence is a one-shot flag set by a fenced search result. That POI is applied
        // directly without opening the picker, and the flag is cleared.
        if(isResultFence){
            setPoiAddress(mPoiDataBeans.get(resultFencePosition),resultFencePosition);
            isResultFence = false;
            return;
        }
        // If the picker is already open, its data is replaced in place rather than stacking a
        // second dialog.
        if (mPoiPickerDialog != null && mPoiPickerDialog.isShowing()) {
            mPoiPickerDialog.setData(mPoiDataBeans, position).setAddressTitle("进入" + fencesResp.getFenceName() + "区域");
            if (mPoiDataBeans != null) {
                setPoiAddress(mPoiDataBeans.get(mCurrentPoiPosition), mCurrentPoiPosition);
            }
            return;
        }

        if (fencesResp.getPoiData() != null && !fencesResp.getPoiData().isEmpty()){
            mPoiPickerDialog = new PoiPickerDialog<>(getActivity())
                    .setConfirmText("在这里上车").setAddressTitle("进入" + fencesResp.getFenceName() + "区域")
                    .setNotInLocationText("起点不在该区域内")
                    .setData(mPoiDataBeans, position).showInBottom().setOnTouchOutside(false).setDisableBackKey()
                    .setNotInLocationListener(view -> {
                        mPoiPickerDialog.dismiss();
                        ARouter.getInstance().build("/main/activity/search").withInt("search", 100)
                                .withBoolean("search_home", true)
                                .withString("selectCurrentCity", mapGeocoderEntity.getStartCity())
                                .withString("selectCityCode", mapGeocoderEntity.getAreaCode())
                                .navigation((Activity)mContext, 100);

                    }).setOnSureLisener(new OnSelectItemSureLisener() {
                        @Override
                        public void selectedItem(Object item, int currentPosition) {
                            if (item instanceof PoiDataBean) {
                                PoiDataBean poiDataBean = (PoiDataBean) item;
                                if (poiDataBean != null) {
                                    LogUtil.i("数据：" + poiDataBean.getWheelText() + "  位置:" + currentPosition);
                                    setPoiAddress(poiDataBean, currentPosition);
                                }
                            }
                        }
                        @Override
                        public void onWheelSelected(Object item, int currentPosition) {
                            if (item instanceof PoiDataBean) {
                                PoiDataBean poiDataBean = (PoiDataBean) item;
                                if (poiDataBean != null) {
                                    LogUtil.i("数据：" + poiDataBean.getWheelText() + "  位置:" + currentPosition);
                                    setPoiAddress(poiDataBean, currentPosition);
                                }
                            }
                        }
                    });
            mPoiPickerDialog.show();
            // 设置选中的上车点并移动起点
            setPoiAddress(fencesResp.getPoiData().get(position),  position);
        } else {
            LogUtil.e("电子围栏poi数据列表为空");
        }
    }

    private void dismissPoiDialog(){
        if (mPoiPickerDialog != null && mPoiPickerDialog.isShowing()) {
            mPoiPickerDialog.dismiss();
        }
    }

    private void setPoiAddress(PoiDataBean poiDataBean, int currentPosition) {
        if(null == viewHomeSelectAddress){
            return;
        }
        // The POI replaces the start coordinates, address and index in the shared geocoder bean
        // held by DeviceManager, not only in this fragment.
        mapGeocoderEntity.setStartLat(poiDataBean.getLat());
        mapGeocoderEntity.setStartLon(poiDataBean.getLon());
        mapGeocoderEntity.setStartAddress(poiDataBean.getAlias());
        mapGeocoderEntity.setPoiIndex(currentPosition);
        DeviceManager.getInstance().getMapBaseInfo().setGeocoderSearchBean(mapGeocoderEntity);
        mCurrentPoiPosition = currentPosition;
        orderLocation.setStartfencePoiBean(poiDataBean);
        viewHomeSelectAddress.setStartAddressText(StringUtils.isEmptys(poiDataBean.getAlias()));
        // The map hint is set only when hosted outside FastHomeActivity. When STATE_CAR_SERVICE is
        // false (it defaults to true), a no-service hint is shown instead of the address.
        if(getActivity()!= null && !(getActivity() instanceof FastHomeActivity)){
            if ((boolean) SharedPreferencesUtils.getPersistence("STATE_CAR_SERVICE", true)){
                baseMapDelegate.setMapAddressHint(StringUtils.isEmptys(poiDataBean.getAlias()), true);
            }else{
                baseMapDelegate.setMapAddressHint("当前城市暂未开通叫车服务", false);
            }
        }
        // A fence POI counts as a recommended spot of this app rather than of the map, and the
        // departure input way is recorded as a fence choice.
        orderLocation.setRecommendSpot(false);
        orderLocation.setWsRecommendSpot(true);
        orderLocation.setDeparture_input_way("电子围栏选择位置");
        if (null != orderLocation && !TextUtils.isEmpty(orderLocation.getStartAddress())) {
            viewHomeSelectAddress.setStartAddressText(orderLocation.getStartAddress());
            if(getActivity()!= null && !(getActivity() instanceof FastHomeActivity)){
                if ((boolean) SharedPreferencesUtils.getPersistence("STATE_CAR_SERVICE", true)){
                    baseMapDelegate.setMapAddressHint(orderLocation.getStartAddress(), true);
                }else{
                    baseMapDelegate.setMapAddressHint("当前城市暂未开通叫车服务", false);
                }
            }
        }
        if (null != baseMapDelegate){
            MapSearchEntity mapSearchEntity = new MapSearchEntity();
            mapSearchEntity.setLat(poiDataBean.getLat());
            mapSearchEntity.setLon(poiDataBean.getLon());
            baseMapDelegate.selectStartPoint(mapSearchEntity);
            List<MapPolygonBean> hitList = baseMapDelegate.containsPolygon(mapGeoLocation);
            baseMapDelegate.showHitPolygonList(hitList);
        }
    }

    /**
     * Resolves the start point against the loaded fence polygons. Outside every fence, the cached
     * POI response is dropped. Inside the fence whose POIs are already loaded, those POIs are
     * reused with no request. Otherwise POIs are requested for every fence hit, and the answer
     * arrives in getFencesPoiComplete.
     */
    private void isInsideFence(MapLocation.Location location) {
        WsMapTipManager.getInstance().checkTppFences(location.getLat(),location.getLon(),inFenceListener);

        if(null  != location && null != baseMapDelegate){
            List<MapPolygonBean> list = baseMapDelegate.containsPolygon(location);
            // Clearing mCurrentFencesResp makes a later start-address tap open the search page
            // instead of the POI picker.
            if(null == list || list.size() == 0){
                LogUtil.e(TAG,"isInsideFence 在围栏外"+location);
                dismissPoiDialog();
                mCurrentFencesResp = null;
                return;
            }else{
                int listSize = list.size();
                Integer[] fenceIds = new Integer[listSize];
                mFenceIds = new Integer[list.size()];
                for (int i = 0; i < list.size(); i++) {
                    MapPolygonBean mapPolygonBean = list.get(i);
                    fenceIds[i] = mapPolygonBean.getFenceId();
                    mFenceIds[i] = mapPolygonBean.getFenceId();
                }

                // Reuse applies only while the cached fence id is among the fences that contain
                // the point now.
                if(null != mCurrentFencesResp){
                    if (mFenceIds != null && mFenceIds.length != 0 && Arrays.asList(mFenceIds).contains(mCurrentFencesResp.getFenceId())) {
                        // 旧的围栏内，直接更新地址即可
                        if (mCurrentFencesResp.getPoiData() != null && !mCurrentFencesResp.getPoiData().isEmpty()){
                            // The index can outlive a shorter POI list, so it is reset to 0 rather
                            // than read past the end.
                            if(mCurrentPoiPosition >= mCurrentFencesResp.getPoiData().size()){
                                mCurrentPoiPosition = 0;
                            }
                            setPoiAddress(mCurrentFencesResp.getPoiData().get(mCurrentPoiPosition), mCurrentPoiPosition);
                            Log.i(TAG, "isInsideFence:旧围栏内 ");
                        }else{
                            baseMapDelegate.recommendSpotNoCall();
                        }
                        return;
                    }
                }

                // A new fence set always starts from its first POI. The request carries the ids of
                // all fences containing the point, not just one.
                if (null != mPresenter && listSize != 0){
                    mCurrentPoiPosition = 0;
                    mPresenter.getFencePoi(mContext, fenceIds);
                    Log.i(TAG, "isInsideFence:请求新围栏poi数据 ");
                }
            }
        }
    }
    private WsMapTipManager.InFenceListener inFenceListener = new WsMapTipManager.InFenceListener() {
        @Override
        public void onGetResult(boolean inFence, int type) {
           setSubTraHub(inFence,type);
        }
        @Override
        public void onFailed(int code, String message) {
            // A failed fence lookup is treated as outside any fence.
            setSubTraHub(false,0);
        }
    };

    public void setSubTraHub(boolean inFence, int type){
        if (null != viewHomeSelectAddress){
            if(inFence){
                if(type == 1){ // 1 火车站 2 机场
                    viewHomeSelectAddress.setStartTipText(WsMapTipManager.getInstance().getHomePageRailwayStation());
                }else if(type == 2){
                    viewHomeSelectAddress.setStartTipText(WsMapTipManager.getInstance().getHomePageAirport());
                }else{
                    if(mapGeocoderEntity.isRecommendSpot()){
                        viewHomeSelectAddress.setStartTipText("为您推荐最近上车点");//地图推荐
                    }else{
                        // The parking-area lookup answers asynchronously through
                        // parkingAreaListener, which sets the tip text.
                        WsMapTipManager.getInstance().checkParkingArea(mapGeoLocation.getLat(), mapGeoLocation.getLon(), parkingAreaListener);
                    }
                }
            }else{
                WsMapTipManager.getInstance().checkParkingArea(mapGeoLocation.getLat(), mapGeoLocation.getLon(), parkingAreaListener);
            }
        }
    }
    private WsMapTipManager.ParkingAreaListener parkingAreaListener = new WsMapTipManager.ParkingAreaListener() {
        @Override
        public void onGetResult(boolean inArea) {
            if (null != viewHomeSelectAddress){
                if(inArea){
                    viewHomeSelectAddress.setStartTipText(WsMapTipManager.getInstance().getHomePageStopLimit());
                }else{
                    viewHomeSelectAddress.setStartTipText(mapGeocoderEntity.isRecommendSpot()?"为您推荐最近上车点":"");//地图推荐
                }
            }
        }

        @Override
        public void onFailed(int code, String message) {
            // On failure, only the map-recommended tip remains, or an empty tip.
            if (null != viewHomeSelectAddress){
                viewHomeSelectAddress.setStartTipText(mapGeocoderEntity.isRecommendSpot()?"为您推荐最近上车点":"");//地图推荐
            }
        }
    };

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if(null != securityCenterView) {
            securityCenterView.clearAnim();
        }
        // The delegate and callback are dropped with the view, so later callbacks see null. The
        // dialog and tip manager are released, and the unread listener is removed.
        this.baseMapDelegate = null;
        this.iAdvertViewHeightCallBack = null;
        dismissPoiDialog();

        WsMapTipManager.getInstance().release();
        WsIMSdk.removeTotalUnreadCountListener(this);

    }
    public void setHomeUrl(String homeUrl) {
        this.homeUrl = homeUrl;
    }

    /**
     * 请求授权
     */
    public void requestPermission(String from) {
        try {
            PermissionTipBean permissionTip = new PermissionTipBean();
            permissionTip.setPermissionTitle("位置权限使用说明");
            permissionTip.setPermissionDesc(getString(R.string.adapter_location_permission));
            WindowManagerUtil windowManagerUtil = PermissionDialogManager.showPermissionUseTip(getActivity(), permissionTip);

            // The usage tip is cancelled whatever the outcome. A refusal is saved persistently and
            // sends the user to the search page for the side that was tapped. A grant starts
            // location instead.
            WSPermissionUtil.get(this).request(wsjcPermissions).observe(this, permissionResults -> {
                if(null != windowManagerUtil){
                    windowManagerUtil.cancel();
                }
                if (!permissionResults.isGrant()) {
                    SharedPreferencesUtils.savePersistence("reject_location_permissions", true);
                    // Any tag other than START_TAG or END_TAG opens nothing after a refusal.
                    switch (from) {
                        case START_TAG:
                            ARouter.getInstance().build("/main/activity/search").withInt("search", 100)
                                    .withBoolean("search_home", true).navigation((Activity) mContext,100);
                            break;
                        case END_TAG:
                            ARouter.getInstance().build("/main/search/waypoint").withInt("search", 101)
                                    .navigation((Activity) mContext,101);
                            break;
                    }
                }else{
                    startLocation();
                    SharedPreferencesUtils.savePersistence("open_permissionS_back", true);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 当前使用的权限是否开启
     */
    public boolean isHavePermission() {
        // Both coarse and fine location must be granted.
        return  WSPermissionUtil.get(this).checkPermissions(wsjcPermissions);
    }


    @Override
    public void deleteHomeLocationBar() {
        super.deleteHomeLocationBar();
        SharedPreferencesUtils.savePersistence("open_permissionS_back", true);
    }


    @Override
    public void onSuccess(long data) {
        // The initial fetch shows only positive counts. A zero count arrives through
        // onUnReadMessageCountChanged.
        if(data > 0){
            if(null != messageTipView){
                messageTipView.setUnreadCount((int) data);
            }
        }
    }

    @Override
    public void onUnReadMessageCountChanged(long data) {
        if(null != messageTipView){
            messageTipView.setUnreadCount((int) data);
        }
        // With no chat messages unread, MessageHelper decides whether the red point is shown,
        // through showTip.
        if(data == 0){
            MessageHelper.shouldShowTip(this);
        }
    }

    @Override
    public void showTip(boolean show) {
        if(null != messageTipView){
            messageTipView.showRedPoint(show);
        }
    }

    @Override
    public void onStartAddressClick(View view) {
        if (CheckLoginUtil.checkLogin(mContext, "选择起点")) {
            return;
        }
        // While the start point is inside a fence with POIs, tapping the start reopens the picker
        // at the last chosen POI instead of opening search.
        if (null != mCurrentFencesResp && !mCurrentFencesResp.getPoiData().isEmpty()){
            // 打开电子围栏dialog
            showPoiDialog(mCurrentFencesResp, mCurrentPoiPosition);
        } else {
            // After one refusal, saved as reject_location_permissions, the search page opens
            // without asking for permission again.
            if (isHavePermission() || SharedPreferencesUtils.getPersistenceBoolean("reject_location_permissions", false)) {
                // 跳转到搜索页面
                ARouter.getInstance().build("/main/activity/search").withInt("search", 100)
                        .withBoolean("search_home", true).navigation((Activity) mContext, 100);
            } else {
                // 没有权限，申请
                requestPermission(START_TAG);
            }
        }
    }

    @Override
    public void onEndAddressClick(View view) {
        if (CheckLoginUtil.checkLogin(mContext, "选择终点")) {
            return;
        }
        if (!checkStartAddress()) return;

        // When the start point falls under the epidemic config, a dialog is shown and the
        // destination flow stops.
        if(checkStartInEp()){
            DialogUtil.showEpidemicDialog(mContext,mStartPointEpidemic);
            return;
        }

        if (isHavePermission() || SharedPreferencesUtils.getPersistenceBoolean("reject_location_permissions", false)) {
            ARouter.getInstance().build("/main/search/waypoint").withInt("search", 101)
                    .navigation((Activity) mContext, 101);
        }else {
            // 没有权限，申请
            requestPermission(END_TAG);
        }
    }

    @Override
    public void onStartDragMap(float x, float y) {
        if(null != memberBenefitView && memberBenefitView.getVisibility() == View.VISIBLE){
            if(bottomRootHeight > 0 && memberBenefitViewHeight > 0){
                isFold = true;
                // Shrinks the sheet while the map is dragged by hiding the benefit view and a 16dp
                // gap. For example, 600 - 150 - 32 leaves a peek height of 418 px. Both heights
                // are filled later by post(), so 0 means not yet measured, and the shrink is
                // skipped.
                mBehavior.setPeekHeight(bottomRootHeight - memberBenefitViewHeight - dime16,true);
            }
        }
    }

    @Override
    public void onClickMap(float x, float y) {

    }

    @Override
    public void onEndDragMap(float x, float y) {
        // Restores the full peek height 300 ms after the drag ends. If another drag starts within
        // that time, isFold becomes true again and handlerMessage leaves the sheet folded.
        isFold = false;
        if(null != mHandler){
            mHandler.sendEmptyMessageDelayed(1,300);
        }
    }

    private void getBottomRootLayoutHeight() {
        if(null != bottomRootLL){
            // The height is read in post() so the view has been laid out and measured. The view is
            // checked again because it may be unbound by the time the runnable runs.
            bottomRootLL.post(() -> {
                if(null != bottomRootLL){
                    bottomRootHeight = bottomRootLL.getMeasuredHeight();
                }
            });
        }
    }

    private void getMemberBenefitViewHeight() {
        if(null != memberBenefitView){
            memberBenefitView.post(() -> {
                if(null != memberBenefitView){
                    memberBenefitViewHeight = memberBenefitView.getMeasuredHeight();
                }
            });
        }
    }

    @Override
    public void onConversationChanged(WSConversationInfo conversation) {

    }

    @Override
    public void onGroupLastMessageAtTypeChanged(int atType) {
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // A hidden fragment must not leave the POI picker on screen.
        if(hidden) {
            dismissPoiDialog();
        }
    }

    @Override
    public void onError(int code, String desc) {
    }

    @Override
    public void handlerMessage(Message msg) {
        // Message 1 is only ever sent by onEndDragMap.
        if(msg.what == 1){
            if(!isFold){
                mBehavior.setPeekHeight(bottomRootHeight,true);
            }
        }
    }
}
