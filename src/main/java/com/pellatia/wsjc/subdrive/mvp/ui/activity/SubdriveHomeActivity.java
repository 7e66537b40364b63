/*
 * Runs the designated-driving home screen: a map fragment fills the background, and a bottom-sheet
 * NestedScrollView on top holds SubdriveHomeNewFragment, the security centre view, a
 * recording-authorisation banner and a floating ad icon. initView builds the map first, because
 * its BaseMapDelegate is handed to the home fragment and used by the security centre's location
 * button. Shared state links the callbacks: searchBean, set by the start-point search result,
 * decides which reverse-geocode callback updates the home fragment. The stored IS_RECORD_AUTH
 * value decides whether the security centre is queried again. Listeners registered with the
 * security helper at start are removed in onDestroy, and SOS status changes are rebroadcast
 * through LiveEventBus.
 */
package com.pellatia.wsjc.subdrive.mvp.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.app.SkinAppCompatDelegateImpl;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.pellatia.business2.mvp.model.BasePassengerModel;
import com.pellatia.business2.mvp.ui.activity.BasePassengerActivity;
import com.pellatia.common_base.utils.StatusBarUtil;
import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.map_export.baseview.BaseMapDelegate;
import com.pellatia.map_export.baseview.BaseMapFragment;
import com.pellatia.map_export.entity.MapGeocoderEntity;
import com.pellatia.map_export.enums.MapDelegate;
import com.pellatia.map_export.service.IRegeocodeInfoListener;
import com.pellatia.middleware.security.bean.AlarmSosOrderResp;
import com.pellatia.middleware.security.bean.SecurityCenterResp;
import com.pellatia.middleware.security.bean.SosOrderInfoResp;
import com.pellatia.middleware.security.inter.RecordAuthListener;
import com.pellatia.middleware.security.inter.SecurityInfoListener;
import com.pellatia.middleware.security.inter.SosStatusListener;
import com.pellatia.passenger_adapter.bean.MessageBean;
import com.pellatia.passenger_adapter.bean.SearchBean;
import com.pellatia.passenger_adapter.bean.resp.SecurityHintResp;
import com.pellatia.passenger_adapter.constant.Constant;
import com.pellatia.passenger_adapter.middlebusiness.BusinessMiddleHelper;
import com.pellatia.passenger_adapter.middlebusiness.manager.SecurityMiddleHelper;
import com.pellatia.passenger_adapter.track.TrackDataUtils;
import com.pellatia.passenger_adapter.utils.AppJumpLinkUtils;
import com.pellatia.passenger_adapter.utils.UpdateInfoUtils;
import com.pellatia.passenger_adapter.widget.alarm.SecurityCenterView;
import com.pellatia.passenger_base_adapter.enums.MapEnum;
import com.pellatia.passenger_base_adapter.enums.ServiceType;
import com.pellatia.passenger_base_adapter.eventbus.EventBusMsg;
import com.pellatia.passenger_base_adapter.manager.CarTypeManage;
import com.pellatia.passenger_base_adapter.manager.DeviceManager;
import com.pellatia.tcamap.fragment.TcMapFragment;
import com.pellatia.wsjc.subdrive.R;
import com.pellatia.wsjc.subdrive.R2;
import com.pellatia.wsjc.subdrive.interfaces.IAdvertViewHeightCallBack;
import com.pellatia.wsjc.subdrive.manager.SensorsDataPutMange;
import com.pellatia.wsjc.subdrive.mvp.presenter.SDBasePresenter;
import com.pellatia.wsjc.subdrive.mvp.ui.fragment.SubdriveHomeNewFragment;
import com.pellatia.wsutils.DensityUtil;
import com.pellatia.wsutils.GsonUtils;
import com.pellatia.wsutils.LogUtil;
import com.pellatia.wsutils.SharedPreferencesUtils;
import com.pellatia.wsutils.Utils;

import java.util.HashMap;
import java.util.List;

/**
 * Implements IAdvertViewHeightCallBack so the home fragment can set the sheet's peek height. The
 * SOS and record-auth interfaces let the security helper report back once initSecurityCenter has
 * registered this activity.
 */
public class SubdriveHomeActivity extends BasePassengerActivity<BasePassengerModel, SDBasePresenter> implements IAdvertViewHeightCallBack, SosStatusListener, RecordAuthListener {

    @BindView(R2.id.toolbar_close)
    FrameLayout toolbar_close;
    @BindView(R2.id.sd_img_banner1)
    ImageView sdImaBanner1;
    @BindView(R2.id.sd_layout_ll_close)
    View sd_layout_ll_close;
    @BindView(R2.id.iv_toolbar_back)
    ImageView ivToolBarBack;
    @BindView(R2.id.sd_security_center_view)
    SecurityCenterView sdSecurityCenterView;
    @BindView(R2.id.sub_home_fragment)
    FrameLayout sub_home_fragment;
    @BindView(R2.id.footer_map_flag_iv)
    ImageView footerMapFlagIV;
    @BindView(R2.id.about_map_number)
    TextView about_map_number;
    @BindView(R2.id.sd_notify_broadcast)
    ConstraintLayout sdNotifyBroadcast;
    @BindView(R2.id.nest_scroll_view)
    NestedScrollView nestedScrollView;

    /**
     * Created in initBehavior only when nestedScrollView is bound, so every use checks for null.
     */
    private BottomSheetBehavior mBehavior;
    /**
     * Ad last passed to setShowBanner1, read when the banner is tapped; null makes the tap do
     * nothing.
     */
    private MessageBean advertItemBean;
    private BaseMapFragment mapFragment;
    private BaseMapDelegate baseMapDelegate;
    /**
     * Start point picked on the search screen (request 100). While it is set, single
     * reverse-geocode results are skipped and the next non-empty list result is matched against
     * its name.
     */
    private SearchBean searchBean;
    private SubdriveHomeNewFragment subdriveHomeFragment;


    /**
     * Answer to the security-centre query made in showRecordAuthNotify; the stored IS_RECORD_AUTH
     * value and the banner visibility are decided here.
     */
    private SecurityInfoListener securityInfoListener = new SecurityInfoListener() {
        @Override
        public void onSuccess(SecurityCenterResp data) {
            if (data == null) {
                return;
            }
            List<SecurityCenterResp.SecurityTool> securitytoolList = data.getSecuritytoolList();
            if (securitytoolList == null) return;
            for (SecurityCenterResp.SecurityTool securityTool : securitytoolList) {
                String appJumpPath = securityTool.getAppJumpPath();
                int isOpen = securityTool.getIsOpen();
                // Only the first tool with this module type counts, and the method returns there.
                // isOpen 0 stores the jump path and flag in BusinessMiddleHelper's static fields,
                // persists NO_RECORD_AUTH and shows a tappable banner that opens the authorisation
                // page. Any other value persists RECORD_AUTH_SUCCESS and leaves the banner as it
                // was.
                if (securityTool.getModuleType() == BusinessMiddleHelper.MODULE_TYPE) {
                    if (isOpen == 0) {
                        BusinessMiddleHelper.RECORD_AUTH_URL = appJumpPath;
                        BusinessMiddleHelper.RECORD_AUTH_IS_OPEN = isOpen;
                        SharedPreferencesUtils.save(BusinessMiddleHelper.IS_RECORD_AUTH, BusinessMiddleHelper.NO_RECORD_AUTH);
                        if (sdNotifyBroadcast != null) {
                            sdNotifyBroadcast.setVisibility(View.VISIBLE);
                            sdNotifyBroadcast.setOnClickListener(view -> {
                                BusinessMiddleHelper.getInstance().getSecurityHelper().toRecordAuth(getApplicationContext(), appJumpPath, isOpen);
                            });
                        }
                    } else {
                        SharedPreferencesUtils.save(BusinessMiddleHelper.IS_RECORD_AUTH, BusinessMiddleHelper.RECORD_AUTH_SUCCESS);
                    }
                    return;
                }
                // Tools before the matching one each write INIT_RECORD_AUTH; a later match
                // overwrites it.
                SharedPreferencesUtils.save(BusinessMiddleHelper.IS_RECORD_AUTH, BusinessMiddleHelper.INIT_RECORD_AUTH);
            }
            // Reached only when no tool has the module type, so the banner is hidden and
            // INIT_RECORD_AUTH stays stored if the list was non-empty.
            if (sdNotifyBroadcast != null) {
                sdNotifyBroadcast.setVisibility(View.GONE);
            }
        }

        @Override
        public void onFailure(int code, String errorMsg) {
            // Posted to the UI thread because it changes the banner view. INIT_RECORD_AUTH is also
            // the default showRecordAuthNotify reads when nothing is stored.
            runOnUiThread(() -> {
                if (sdNotifyBroadcast != null) {
                    sdNotifyBroadcast.setVisibility(View.GONE);
                }
                SharedPreferencesUtils.save(BusinessMiddleHelper.IS_RECORD_AUTH, BusinessMiddleHelper.INIT_RECORD_AUTH);
            });
        }
    };

    @Override
    public AppCompatDelegate getDelegate() {
        // Supplies the skin library's AppCompat delegate in place of the default one, passing this
        // activity both as host and as callback.
        return SkinAppCompatDelegateImpl.get(this, this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_subdrive_home;
    }

    @Override
    protected void initDatas() {
        super.initDatas();
        // Fills route-annotated fields, then sets SUB_DRIVE as the security helper's business type
        // (read back through getBusType in showRecordAuthNotify) and as CarTypeManage's shared
        // service type.
        ARouter.getInstance().inject(this);
        BusinessMiddleHelper.getInstance().getSecurityHelper().setBusType(ServiceType.SUB_DRIVE.getValue());
        CarTypeManage.getInstance().serviceType = ServiceType.SUB_DRIVE.getValue();
        SensorsDataPutMange.getDJHomeViewDataTrack();
    }

    @Override
    public boolean isToolbar() {
        return false;
    }

    @Override
    public boolean isImmersiveStatusBar() {
        return true;
    }


    @Override
    protected void initView() {
        // initTcMapFragment must come first, since it assigns baseMapDelegate, which the home
        // fragment receives below. initBehavior runs before the fragment is added; setPeekHeight
        // drops calls while mBehavior is still null.
        initTcMapFragment();
        setDarkTheme();
        initToolBarHeight();
        showRecordAuthNotify();
        initSecurityCenter();
        postSosUpdate();
        initBehavior();
        getSecurityHintConf();
        initAlarmSos();
        refreshMapFlag();
        // The home fragment gets the map delegate, this activity as its height callback and
        // DeviceManager's last geocoder bean as its starting address. It is committed with plain
        // commit(), unlike the map fragment.
        subdriveHomeFragment = new SubdriveHomeNewFragment();
        subdriveHomeFragment.setBaseMapDelegate(baseMapDelegate);
        subdriveHomeFragment.setAdvertViewHeightCallBack(this);
        subdriveHomeFragment.setMapGeocoderBean(DeviceManager.getInstance().getMapBaseInfo().getGeocoderSearchBean());
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.subdrive_fragment, subdriveHomeFragment);
        transaction.commit();
    }

    /**
     * Logo and approval-number label follow the Constant.MapInfo flags. A hidden logo collapses
     * (GONE), while a hidden number keeps its space (INVISIBLE). For maps other than Tencent the
     * number comes from the persisted SP_MAP_TYPE_ContentAppRovalNumber value, with a fixed text
     * when that is null or empty.
     */
    public void refreshMapFlag() {
        footerMapFlagIV.setImageResource(com.pellatia.passenger_adapter.R.mipmap.adapter_ic_tcmap_flag);
        footerMapFlagIV.setVisibility(Constant.MapInfo.APP_SHOW_MAP_FLAG ? View.VISIBLE : View.GONE);
        about_map_number.setVisibility(Constant.MapInfo.APP_SHOW_MAP_NUMBER ? View.VISIBLE : View.INVISIBLE);
        if (DeviceManager.getInstance().getMapEnum() == MapEnum.TENCENT) {
            about_map_number.setText("审图号：GS(2024)4454号");
        } else {
            String ContentAppRovalNumber = (String) SharedPreferencesUtils.getPersistence("SP_MAP_TYPE_ContentAppRovalNumber", String.class);
            if (!TextUtils.isEmpty(ContentAppRovalNumber)) {
                about_map_number.setText("审图号：" + ContentAppRovalNumber);
            } else {
                about_map_number.setText("审图号：GS(2023)551号");
            }
        }
    }

    private void getSecurityHintConf() {
        // Fetches security hints for SUB_DRIVE (the 8 is passed through as is) and gives a
        // non-null list to the security centre view. A failure changes nothing.
        UpdateInfoUtils.getSecurityHintConf(this, ServiceType.SUB_DRIVE.getValue(), 8, new HttpOnNextListener<List<SecurityHintResp>>() {
            @Override
            public void onNext(List<SecurityHintResp> data) {
                if (data != null && sdSecurityCenterView != null) {
                    sdSecurityCenterView.updateData(data);
                }
            }

            @Override
            public void onFailure(int code, String message) {

            }
        });
    }

    private void initSecurityCenter() {
        // paired with clearSecurityCenter's removal: the recording authorisation page tells this screen (onRecordAuthSuccess)
        BusinessMiddleHelper.getInstance().getSecurityHelper().addCurrentAllListener(this);
        BusinessMiddleHelper.getInstance().getSecurityHelper().getSosStatus(getApplicationContext(), this);
    }

    private void showRecordAuthNotify() {
        // 1 is the value onRecordAuthSuccess stores, and a missing key reads as INIT_RECORD_AUTH.
        // Any value other than 1 starts a new query answered in securityInfoListener.
        boolean isRecordAuth = SharedPreferencesUtils.getInt(BusinessMiddleHelper.IS_RECORD_AUTH, BusinessMiddleHelper.INIT_RECORD_AUTH) == 1;
        if (isRecordAuth) {
            if (sdNotifyBroadcast != null) {
                sdNotifyBroadcast.setVisibility(View.GONE);
            }
        } else {
            SecurityMiddleHelper securityMiddleHelper = BusinessMiddleHelper.getInstance().getSecurityHelper();
            securityMiddleHelper.getSecurityCentreData(securityMiddleHelper.getBusType(), securityInfoListener);
        }
    }

    private void initTcMapFragment() {
        // Enables map utilities, nearby cars, recommended spots and geocoding; recommended-spot
        // lookups report to mapIRegeocodeInfoListener. The delegate is read right after an
        // asynchronous commit, so this depends on getBaseMapDelegate working before the fragment
        // is attached. The map is then centred on DeviceManager's last location.
        mapFragment = new TcMapFragment();
        mapFragment.setMapAddressHintStyle(2);
        mapFragment.initMapService(MapDelegate.MAP_UTILS, MapDelegate.NEAR_CAR, MapDelegate.RECOMMEND_SPOT, MapDelegate.GEOCODE);
        mapFragment.setCenterView();
        getSupportFragmentManager().beginTransaction().replace(R.id.subdrive_map_fragment, mapFragment).commitAllowingStateLoss();
        baseMapDelegate = mapFragment.getBaseMapDelegate();
        baseMapDelegate.showUserLocation(true);
        baseMapDelegate.recommendSpotListener(mapIRegeocodeInfoListener);
        baseMapDelegate.moveToCenter(
                DeviceManager.getInstance().getTcMapBaseInfo().getLocationBaseInfo().getLocation().getLat(),
                DeviceManager.getInstance().getTcMapBaseInfo().getLocationBaseInfo().getLocation().getLon());
    }

    @OnClick({R2.id.sd_layout_ll_toolbar_close, R2.id.sd_img_banner1, R2.id.iv_toolbar_back})
    public void onClick(View v) {
        int id = v.getId();
        // Utils.enableClick throttles rapid repeat taps before any branch acts.
        if (!Utils.enableClick()) {
            return;
        }
        if (id == R.id.sd_layout_ll_toolbar_close) {
            // Collapsing also hides the close bar, through the state callback set in initBehavior.
            if (mBehavior != null) {
                mBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            }
        } else if (id == R.id.sd_img_banner1) {
            if (advertItemBean == null) {
                return;
            }
            if (!TextUtils.isEmpty(advertItemBean.getJumpUrl())) {
                AppJumpLinkUtils.getInstance().jumpLink(this, advertItemBean.getJumpUrl());
            }
            upTrackData(advertItemBean);

        } else if (id == R.id.iv_toolbar_back) {
            finish();
        }
    }

    private void upTrackData(MessageBean bean) {
        // A null bean still sends NoticeClick, with an empty map; the click handler only calls
        // this with a non-null bean.
        HashMap map = new HashMap<>();
        if (bean != null) {
            map.put("notice_type", "代驾首页浮窗广告");
            map.put("notice_id", bean.getId());
            map.put("jump_type", bean.getJumpType());
            map.put("jump_url", bean.getJumpUrl());
        }
        TrackDataUtils.getInstance().track("NoticeClick", map, 0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 100 is the start-point search. Its bean moves the map's start point and is kept
        // in searchBean for name matching in regeocodeSearchedList. Every result, whatever its
        // code, is then forwarded to the home fragment.
        if (resultCode == RESULT_OK && data != null) {
            if (requestCode == 100) {
                SearchBean searchBean = (SearchBean) data.getSerializableExtra("SearchBean");
                this.searchBean = searchBean;
                if (searchBean != null) {
                    if (baseMapDelegate != null) {
                        baseMapDelegate.selectStartPoint(searchBean.getMapSearchEntity());
                    }
                }
            }
        }
        if (subdriveHomeFragment != null) {
            subdriveHomeFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void setPeekHeight(int peekHeight) {
        // Called by the home fragment through IAdvertViewHeightCallBack; the value goes to the
        // sheet unchanged.
        if (mBehavior == null) {
            return;
        }
        mBehavior.setPeekHeight(peekHeight);
    }

    private void initToolBarHeight() {
        // The immersive status bar lets content draw under it, so the back button gets a top
        // margin of the status-bar height. The casts need LinearLayout and FrameLayout parents in
        // the layout, or a ClassCastException is thrown.
        int statusBarHeight = StatusBarUtil.getStatusBarHeight(this);
        LinearLayout.LayoutParams llParams = (LinearLayout.LayoutParams) ivToolBarBack.getLayoutParams();
        llParams.setMargins(0, statusBarHeight, 0, 0);
        ivToolBarBack.setLayoutParams(llParams);

        FrameLayout.LayoutParams toolParams = (FrameLayout.LayoutParams) sd_layout_ll_close.getLayoutParams();
        toolParams.height = (int) getResources().getDimension(R.dimen.wsresx92);
        LogUtil.e("initToolBarHeight", toolParams.height + " == " + statusBarHeight);
        sd_layout_ll_close.setLayoutParams(toolParams);
    }

    private void initBehavior() {
        if (nestedScrollView == null) {
            return;
        }
        // The sheet starts non-draggable until setAllowUserDragging(true) is called. The callback
        // shows the close bar in every state except collapsed, so expanding, dragging or settling
        // all show it.
        mBehavior = BottomSheetBehavior.from(nestedScrollView);
        setAllowUserDragging(false);
        mBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(View bottomSheet, int i) {

                if (i == BottomSheetBehavior.STATE_COLLAPSED) {
                    sd_layout_ll_close.setVisibility(View.GONE);
                } else {
                    sd_layout_ll_close.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onSlide(View bottomSheet, float v) {

            }
        });
    }

    private void initAlarmSos() {
        // Clears earlier data, then reports SUB_DRIVE as the business type. A location tap
        // recentres the map and is ignored while baseMapDelegate is null.
        if (sdSecurityCenterView != null) {
            sdSecurityCenterView.resetData();
            sdSecurityCenterView.setSecurityCenterCallback(new SecurityCenterView.SecurityCenterCallback() {
                @Override
                public int receiptBussinessType() {
                    return ServiceType.SUB_DRIVE.getValue();
                }

                @Override
                public void locationClick() {
                    if (baseMapDelegate == null) {
                        return;
                    }
                    baseMapDelegate.moveToCenter();
                }
            });
        }
    }

    /**
     * Sheet dragging and nested scrolling are switched together, so the two always match.
     */
    public void setAllowUserDragging(boolean dragging) {
        Log.d("TAG", "setAllowUserDragging" + dragging);
        if (mBehavior != null) {
            mBehavior.setDraggable(dragging);
        }
        if (nestedScrollView != null) {
            nestedScrollView.setNestedScrollingEnabled(dragging);
        }
    }

    public void setShowBanner1(MessageBean advertItemBean) {
        // Stored even when null, so a later banner tap is ignored.
        this.advertItemBean = advertItemBean;
        if (advertItemBean == null) {
            return;
        }
        // The icon is loaded at 48dp square with disk and memory caching off, so every call
        // fetches the image again, decoded as ARGB_8888.
        RequestOptions options = new RequestOptions();
        options.diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true);
        options.override(DensityUtil.dp2px(mActivity, 48), DensityUtil.dp2px(mActivity, 48));
        options.format(DecodeFormat.PREFER_ARGB_8888);
        Glide.with(mActivity).load(advertItemBean.getImgUrl()).apply(options).into(sdImaBanner1);
    }

    /**
     * Overrides the close bar directly; the next sheet state change sets it again through the
     * initBehavior callback.
     */
    public void setTopCloseVisible(boolean visibility) {
        if (visibility) {
            sd_layout_ll_close.setVisibility(View.VISIBLE);
        } else {
            sd_layout_ll_close.setVisibility(View.GONE);
        }
    }

    /**
     * Receives reverse-geocode results for the map centre (single) and for recommended spots
     * (list).
     */
    public IRegeocodeInfoListener mapIRegeocodeInfoListener = new IRegeocodeInfoListener() {
        @Override
        public void regeocodeSearched(MapGeocoderEntity mapGeocoderBean) {
            // Skipped while a search result is pending, so the map-centre address cannot replace
            // the start point chosen on the search screen.
            if (searchBean != null) {
                return;
            }
            LogUtil.e("\n代驾逆地理regeocodeSearched", GsonUtils.toJson(mapGeocoderBean));
            if (subdriveHomeFragment != null) {
                subdriveHomeFragment.setMapGeocoderBean(mapGeocoderBean);
            }
        }

        @Override
        public void regeocodeSearchedList(List<MapGeocoderEntity> geocodeList) {
            // The list is always stored in DeviceManager, even with no pending search. With a
            // search pending, each entry whose start address equals the search name goes to the
            // fragment, so the last match wins. searchBean is cleared only for a non-empty list,
            // so a null or empty list keeps it pending.
            DeviceManager.getInstance().getTcMapBaseInfo().setMapGeocoderList(geocodeList);
            if (searchBean == null) {
                return;
            }
            LogUtil.e("\n代驾逆地理regeocodeSearchedList", GsonUtils.toJson(geocodeList));
            if (geocodeList != null && geocodeList.size() > 0) {
                for (MapGeocoderEntity bean : geocodeList) {
                    if (bean.getStartAddress().equals(searchBean.getName())) {
                        if (subdriveHomeFragment != null) {
                            subdriveHomeFragment.setMapGeocoderBean(bean);
                        }
                    }
                }
                searchBean = null;
            }
        }
    };

    @Override
    public void onSosStatusFailure(int code, String message) {
        // Even on failure the update event is posted, so subscribers re-read the current SOS flag.
        postSosUpdate();
    }

    @Override
    public void onSosStatusSuccess(SosOrderInfoResp data) {
        // Status 3 marks SOS closed, and any other status marks it open. Null data changes nothing
        // and posts no event.
        if (data != null) {
            int status = data.getStatus();
            BusinessMiddleHelper.getInstance().getSecurityHelper().setSosOpen(status != 3);
            postSosUpdate();
        }
    }

    private void postSosUpdate() {
        // Sends EXP_SOS_UPDATE on the USER_INFO_KAY channel. initView also posts it once, so
        // subscribers refresh when this screen opens.
        LiveEventBus.get("USER_INFO_KAY").post(new EventBusMsg("EXP_SOS_UPDATE"));
    }

    @Override
    public void onCreateSosStatusSuccess(AlarmSosOrderResp data) {
        if (data != null) {
            BusinessMiddleHelper.getInstance().getSecurityHelper().setSosOpen(true);
            postSosUpdate();
        }
    }

    @Override
    public void onRecordAuthSuccess() {
        // Stores 1, the value showRecordAuthNotify checks, so later openings skip the
        // security-centre query.
        SharedPreferencesUtils.save(BusinessMiddleHelper.IS_RECORD_AUTH, 1);
        if (sdNotifyBroadcast != null) {
            sdNotifyBroadcast.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        clearSecurityCenter();
    }

    private void clearSecurityCenter() {
        // Removes this activity and securityInfoListener from the security helper, drops this
        // activity from the security centre manager's list and stops the view's animation. A
        // listener left behind would keep a reference to this destroyed activity.
        BusinessMiddleHelper.getInstance().getSecurityHelper().dismissSecurityCenter();
        BusinessMiddleHelper.getInstance().getSecurityHelper().removeCurrentAllListener(this);
        BusinessMiddleHelper.getInstance().getSecurityHelper().removeCurrentAllListener(securityInfoListener);
        BusinessMiddleHelper.getInstance().getSecurityHelper().getSecurityCenterManager().removeListenerFromList(this);
        if (sdSecurityCenterView != null)
            sdSecurityCenterView.clearAnim();
    }

    public void initMapFragment() {
    }

}
