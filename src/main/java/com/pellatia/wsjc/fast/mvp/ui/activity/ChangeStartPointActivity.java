/*
 * Lets a logged-in passenger move the pickup point of an order on a map, within a circle around
 * the original point. initData reads the SearchBean passed in, keeps a copy in saveSearchBean,
 * attaches the map and asks the server for the allowed radius, which is drawn as that circle. A
 * new point arrives either from a geocode callback after the user touches the screen or from the
 * search screen's result. Each new point goes through updateViewIsInside, which turns the confirm
 * button on or off. Confirm hands a StartPointReq to ChangeStartPointDialog, and the move-center
 * button restores the original point from saveSearchBean.
 */
package com.pellatia.wsjc.fast.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.pellatia.common_base.mvp.AbsMVPActivity;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.map_export.baseview.BaseMapDelegate;
import com.pellatia.map_export.baseview.BaseMapFragment;
import com.pellatia.map_export.entity.MapGeocoderEntity;
import com.pellatia.map_export.entity.MapLatLngBean;
import com.pellatia.map_export.entity.MapLocation;
import com.pellatia.map_export.entity.MapPositionEntity;
import com.pellatia.map_export.enums.MapDelegate;
import com.pellatia.map_export.service.IOnMapLoadedListener;
import com.pellatia.map_export.service.IRegeocodeInfoListener;
import com.pellatia.passenger_adapter.bean.SearchBean;
import com.pellatia.passenger_adapter.bean.StartPointReq;
import com.pellatia.passenger_base_adapter.enums.MapEnum;
import com.pellatia.passenger_base_adapter.http.HttpManager;
import com.pellatia.passenger_base_adapter.http.response.HttpResponse;
import com.pellatia.passenger_base_adapter.manager.DeviceManager;
import com.pellatia.wsjc.fast.R;
import com.pellatia.wsjc.fast.R2;
import com.pellatia.wsjc.fast.bean.BaseDataResp;
import com.pellatia.wsjc.fast.bean.BasicCtrlReq;
import com.pellatia.wsjc.fast.mvp.ui.fragmentdialog.ChangeStartPointDialog;
import com.pellatia.wsjc.loginn.export.service.ILoginDelegate;
import com.pellatia.wsutils.LogUtil;
import com.pellatia.wsutils.ToastUtils;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 *
 * 选择上下车点
 */

public class ChangeStartPointActivity extends AbsMVPActivity implements IRegeocodeInfoListener {

    private static final int REQUEST_CODE_PICK_CITY = 8;
    /**
     * Comes from DeviceManager in initMap; both this and baseMapDelegate stay null if initData
     * returns early, so every later map call depends on initMap having run.
     */
    public BaseMapFragment mapFragment;
    public BaseMapDelegate baseMapDelegate;
    @BindView(R2.id.fl_map)
    FrameLayout flMap;
    @BindView(R2.id.tv_change_city_select)
    TextView tvChangeCitySelect;
    @BindView(R2.id.ll_change_city_select)
    LinearLayout llChangeCitySelect;
    @BindView(R2.id.img_change_address_move_center)
    ImageView imgChangeAddressMoveCenter;
    @BindView(R2.id.tv_change_address_title_tip)
    TextView tvChangeAddressTitleTip;
    @BindView(R2.id.tv_change_address)
    TextView tvChangeAddress;
    @BindView(R2.id.tv_change_address_rule_tip)
    TextView tvChangeAddressRuleTip;
    @BindView(R2.id.tv_change_address_confirm)
    TextView tvChangeAddressConfirm;
    @BindView(R2.id.ll_change_address)
    LinearLayout llChangeAddress;
    @BindView(R2.id.img_change_start_address_tip)
    ImageView imgChangeStartAddressTip;
    @BindView(R2.id.tv_change_select_address_search_content)
    TextView tvChangeSelectAddressSearchContent;
    @BindView(R2.id.tv_change_address_out_inside)
    TextView tvOutInside;
    @BindView(R2.id.ll_change_address_inside)
    LinearLayout llInSide;

    /**
     * Snapshot of the incoming point, copied field by field so that later edits to
     * currentSearchBean leave it unchanged; the move-center button copies it back.
     */
    private SearchBean saveSearchBean;
    /**
     * Point the passenger has chosen so far: updated in place by geocode results, replaced by a
     * search result, and read for the request and the range check.
     */
    private SearchBean currentSearchBean;
    private SearchBean searchBean;
    // 上个界面传递过来的上车点
    private double startLat;
    private double startLon;
    private MapLocation.Location mapGeoLocation = new MapLocation.Location();
    /**
     * Passed to the search screen with currentCityCode; both stay null until a geocode or search
     * result sets them.
     */
    private String selectCurrentCity;
    // 传递给搜索框的城市编码
    private String currentCityCode;
    // 是否进行逆地理信息的读取
    private AtomicBoolean isNeedGeoData = new AtomicBoolean(false);
    /**
     * Number of allowed changes, read as a string from the "start_point" extra; shown in the rule
     * text and sent in the request.
     */
    private String count;
    private String orderId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_change_start_point;
    }

    @Override
    public void initView(Bundle savedInstanceState) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The check runs after super.onCreate; with an empty token the login service is opened
        // through ARouter and this screen finishes.
        if(TextUtils.isEmpty(DeviceManager.getInstance().getUserBaseInfo().getToken()))  {
            ToastUtils.showToast("请先登录");
            ILoginDelegate loginDelegate = (ILoginDelegate) ARouter.getInstance().build("/login/service/loginservice").navigation();
            loginDelegate.userLogin(mActivity, 0, "选择上车点");
            finish();
        }
    }

    /**
     * Order matters: the saved copy is made before anything can mutate currentSearchBean, and
     * initMap runs before requestRadius because the radius callback draws through baseMapDelegate.
     * Without extras or a SearchBean the method returns before the map is set up.
     */
    @Override
    public void initData() {
        super.initData();
        Bundle bundle = getIntent().getExtras();
        if (bundle == null) {
            return;
        }
        mToolbar.setTitle("选择上车点");
        currentSearchBean = (SearchBean) bundle.getSerializable("SearchBean");
        if (currentSearchBean == null) {
            return;
        }
        saveSearchBean = new SearchBean();
        setData(saveSearchBean, currentSearchBean);
        count = bundle.getString("start_point");
        orderId = bundle.getString("start_point_order_id");
        // Captured once, so the move-center button always returns to the point this screen was
        // opened with, even after currentSearchBean is replaced.
        startLat = currentSearchBean.getLat();
        startLon = currentSearchBean.getLon();
        initMap();
        tvChangeCitySelect.setText(currentSearchBean.getCity());
        tvChangeAddress.setText(currentSearchBean.getAddress());
        tvChangeSelectAddressSearchContent.setText(currentSearchBean.getAddress());
        requestRadius();
    }

    @Override
    public void initEvent() {
    }

    @Override
    protected BaseView getView() {
        return null;
    }

    /**
     * 初始化Map
     */
    public void initMap() {
        mapFragment = DeviceManager.getInstance().getMapFragment();
        mapFragment.setCenterView();
        mapFragment.initMapService(MapDelegate.MAP_UTILS,
                MapDelegate.RECOMMEND_SPOT,
                MapDelegate.GEOCODE,
                MapDelegate.FENCE_UTILS);
        if (mapFragment != null) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            fragmentManager.beginTransaction().replace(R.id.fl_map, mapFragment).commitAllowingStateLoss();
        }
        baseMapDelegate = mapFragment.getBaseMapDelegate();
        // Registers this activity as the IRegeocodeInfoListener, so geocode results for the map
        // centre reach regeocodeSearched.
        baseMapDelegate.recommendSpotListener(this);
        baseMapDelegate.showUserLocation(true);
        mapFragment.setOnMapLoadedListener(new IOnMapLoadedListener() {
            @Override
            public void onMapLoaded() {
                baseMapDelegate.moveToCenter(currentSearchBean.getLat(), currentSearchBean.getLon());
            }
        });
    }

    /**
     * 推荐地址点击回调
     *
     * @param mapGeocoderEntity
     */
    @Override
    public void regeocodeSearched(MapGeocoderEntity mapGeocoderEntity) {
        if (mapGeocoderEntity == null) return;
        if (!isNeedGeoData.get()) return;
        currentSearchBean.setMapGeocoderEntityToSearchBean(mapGeocoderEntity);
        selectCurrentCity = mapGeocoderEntity.getStartCity();
        currentCityCode = mapGeocoderEntity.getAreaCode();
        updateViewIsInside(mapGeocoderEntity.getStartLat(), mapGeocoderEntity.getStartLon());
        tvChangeCitySelect.setText(selectCurrentCity);
        tvChangeAddress.setText(currentSearchBean.getName());
    }

    @Override
    public void regeocodeSearchedList(List<MapGeocoderEntity> list) {

    }

    @OnClick({R2.id.ll_change_city_select, R2.id.tv_change_address_confirm, R2.id.tv_change_select_address_search_content, R2.id.img_change_address_move_center})
    public void onClick(View v) {
        // Request code 100 is the one onActivityResult handles; the city and code may still be
        // null here.
        if (v.getId() == R.id.tv_change_select_address_search_content) {//搜索路由
            ARouter.getInstance().build("/main/activity/search")
                    .withInt("search", 100)
                    .withString("selectCurrentCity", selectCurrentCity)
                    .withString("selectCityCode", currentCityCode)
                    .navigation(ChangeStartPointActivity.this, 100);
        } else if (v.getId() == R.id.tv_change_address_confirm) {
            //确认更改上车点
            if ("确认修改上车点".equals(tvChangeAddressConfirm.getText())) {
                // Every field of the request comes from currentSearchBean plus the order id and
                // count passed in the extras.
                StartPointReq req = new StartPointReq();
                MapPositionEntity mapPositionEntity = new MapPositionEntity();
                mapPositionEntity.setLat(currentSearchBean.getLat());
                mapPositionEntity.setLon(currentSearchBean.getLon());
                // The area code comes from the chosen point.
                mapPositionEntity.setAreaCode(currentSearchBean.getAdCode());
                req.setStartPoint(mapPositionEntity);
                req.setStartAddr(currentSearchBean.getName());
                req.setOrderId(orderId);
                req.setStartPoiId(currentSearchBean.getPoiId());
                req.setMapType(MapEnum.AMAP.getValue());
                req.setCount(count);
                req.setMapType(DeviceManager.getInstance().getMapEnum().getValue());
                ChangeStartPointDialog.newInstance(getSupportFragmentManager(), req);
            } else {
                finish();
            }
        }else if(v.getId() == R.id.img_change_address_move_center){
            if (baseMapDelegate != null) {
                isNeedGeoData.set(false);
                baseMapDelegate.moveToCenter(startLat, startLon);
                setData(currentSearchBean, saveSearchBean);
                // 如果是最初的地理位置 不需要发起网络请求
                mapFragment.setAddressHint("从这里上车");
                llInSide.setVisibility(View.VISIBLE);
                tvOutInside.setVisibility(View.GONE);
                tvChangeAddressTitleTip.setText("你的原上车地点：");
                tvChangeAddressRuleTip.setText("输入上车点或拖动起点选择，可更改上车位置");
                tvChangeSelectAddressSearchContent.setText(currentSearchBean.getAddress());
                tvChangeAddressConfirm.setBackground(ContextCompat.getDrawable(ChangeStartPointActivity.this, R.drawable.fast_bg_202e59_r8));
                tvChangeAddressConfirm.setText("上车点无变化，返回");
                tvChangeAddressConfirm.setClickable(true);
                tvChangeCitySelect.setText(currentSearchBean.getCity());
                tvChangeAddress.setText(currentSearchBean.getAddress());
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            return;
        }
        if (data == null) {
            return;
        }
        switch (requestCode) {
            case 100:
                searchBean = (SearchBean) data.getSerializableExtra("SearchBean");
                if (searchBean == null) {
                    return;
                }
                selectCurrentCity = searchBean.getCity();
                currentCityCode = searchBean.getAdCode();
                // An empty city keeps the previous label, although selectCurrentCity still takes
                // the empty value.
                if (!TextUtils.isEmpty(selectCurrentCity)) {
                    tvChangeCitySelect.setText(selectCurrentCity);
                }
                tvChangeAddress.setText(searchBean.getName());
                if (baseMapDelegate != null) {
                    // Cleared before selectStartPoint so that a geocode result for the searched
                    // point cannot overwrite the search choice.
                    isNeedGeoData.set(false);
                    baseMapDelegate.selectStartPoint(searchBean.getMapSearchEntity());
                }
                // Replaced by reference, so saveSearchBean is untouched; a later move-center then
                // copies the original values into this search result object.
                currentSearchBean = searchBean;
                updateViewIsInside(currentSearchBean.getLat(), currentSearchBean.getLon());
                break;
            default:
                break;
        }
    }

    /**
     * A return value of 0 from isInsideLocationRange counts as inside; any other value counts as
     * outside. Inside shows the driver-pickup tip and the change limit, for example count "3"
     * gives a rule of 3 changes. Outside hides that block, shows a placeholder in the search box
     * and greys out and disables confirm. Needs baseMapDelegate, so initMap must have run.
     */
    public void updateViewIsInside(double lat, double lon) {
        mapGeoLocation.setLat(lat);
        mapGeoLocation.setLon(lon);
        if (baseMapDelegate.isInsideLocationRange(mapGeoLocation) == 0) {
            mapFragment.setAddressHint("从这里上车");
            llInSide.setVisibility(View.VISIBLE);
            tvOutInside.setVisibility(View.GONE);
            tvChangeAddressTitleTip.setText("司机将来此处接你");
            tvChangeAddressRuleTip.setText("每个订单仅支持修改" + count + "次");
            tvChangeSelectAddressSearchContent.setText(currentSearchBean.getName());
            tvChangeAddressConfirm.setBackground(ContextCompat.getDrawable(ChangeStartPointActivity.this, R.drawable.fast_bg_202e59_r8));
            tvChangeAddressConfirm.setText("确认修改上车点");
            tvChangeAddressConfirm.setClickable(true);
        } else {
            mapFragment.setAddressHint("请在圆圈内修改上车点");
            llInSide.setVisibility(View.GONE);
            tvOutInside.setVisibility(View.VISIBLE);
            tvChangeSelectAddressSearchContent.setText("你要去哪儿");
            tvChangeAddressConfirm.setBackground(ContextCompat.getDrawable(ChangeStartPointActivity.this, R.drawable.fast_bg_cfd1d8_r8));
            tvChangeAddressConfirm.setText("确认修改上车点");
            tvChangeAddressConfirm.setClickable(false);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Any touch-down anywhere in the window counts, not only on the map; the event is always
        // passed on unchanged.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            isNeedGeoData.set(true);
            LogUtil.d("dispatchTouchEvent按下");
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Runs once from initData while currentSearchBean is still the original point, so the circle
     * is centred there with the server's modifyStartDistance as its radius. updateViewIsInside
     * later tests points against this circle.
     */
    public void requestRadius() {
        BasicCtrlReq basicCtrlReq = new BasicCtrlReq();
        basicCtrlReq.setUrl("/passenger/config/cityBizBasiCtrl/getBasicCtrl");
        basicCtrlReq.setAreaCode(currentSearchBean.getAdCode());
        basicCtrlReq.setShowProgress(true);
        basicCtrlReq.setHttpOnNextListener(new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse response) {
                BaseDataResp baseDataResp = response.getDataBean(BaseDataResp.class);
                baseMapDelegate.drawLocationRange(new MapLatLngBean(currentSearchBean.getLat(), currentSearchBean.getLon(), 0), baseDataResp.getModifyStartDistance());
            }

            @Override
            public void onFailure(int errorCode, String message) {

            }
        });
        HttpManager.getInstance().post(this, basicCtrlReq);
    }

    /**
     * Copies only latitude, longitude, city, POI id, address, area code and name from source into
     * target; other fields of target are left as they were.
     */
    public void setData(SearchBean target, SearchBean source) {
        target.setLat(source.getLat());
        target.setLon(source.getLon());
        target.setCity(source.getCity());
        target.setPoiId(source.getPoiId());
        target.setAddress(source.getAddress());
        target.setAdCode(source.getAdCode());
        target.setName(source.getName());
    }

}
