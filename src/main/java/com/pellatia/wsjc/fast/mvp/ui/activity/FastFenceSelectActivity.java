/*
 * Lets the user pick a pick-up point (type 100) or drop-off point (type 101) on a map and snaps
 * the choice to the recommended points of the fence the map centre falls in. initData reads the
 * starting SearchBean, centres the map and asks the presenter for the city's fences.
 * getFencesListComplete draws them and calls isInsideFence, which either reuses the cached
 * FencesResp or asks for the fence's POIs. getFencesPoiComplete then opens the POI picker, and
 * picks go through setPoiAddress, which either moves the map or returns the bean and finishes.
 * Reverse-geocode callbacks run the same path again; isNeedGeoData gates them, turned on by any
 * touch-down and off whenever the code itself moves the map.
 */
package com.pellatia.wsjc.fast.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.pellatia.common_base.mvp.AbsMVPActivity;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.map_export.baseview.BaseMapDelegate;
import com.pellatia.map_export.baseview.BaseMapFragment;
import com.pellatia.map_export.entity.MapGeocoderEntity;
import com.pellatia.map_export.entity.MapLocation;
import com.pellatia.map_export.entity.MapPolygonBean;
import com.pellatia.map_export.entity.MapSearchEntity;
import com.pellatia.map_export.enums.MapDelegate;
import com.pellatia.map_export.service.IRegeocodeInfoListener;
import com.pellatia.passenger_adapter.bean.SearchBean;
import com.pellatia.passenger_adapter.bean.resp.PoiDataBean;
import com.pellatia.passenger_adapter.interfaces.OnSelectItemSureLisener;
import com.pellatia.passenger_adapter.widget.dialog.PoiPickerDialog;
import com.pellatia.passenger_base_adapter.manager.DeviceManager;
import com.pellatia.ws_citypicker.CityPickerActivity;
import com.pellatia.ws_citypicker.model.CityListBean;
import com.pellatia.ws_citypicker.model.Point;
import com.pellatia.wsjc.fast.R;
import com.pellatia.wsjc.fast.R2;
import com.pellatia.wsjc.fast.bean.FencesResp;
import com.pellatia.wsjc.fast.mvp.contract.FastFenceSelectContract;
import com.pellatia.wsjc.fast.mvp.module.FastFenceSelectModule;
import com.pellatia.wsjc.fast.mvp.presenter.FastFenceSelectPresenter;
import com.pellatia.wsjc.loginn.export.service.ILoginDelegate;
import com.pellatia.wsutils.LogUtil;
import com.pellatia.wsutils.ToastUtils;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Acts as the MVP view that receives fence and fence-POI results from FastFenceSelectPresenter,
 * and as the reverse-geocode listener that the map delegate calls after the map centre changes.
 */
public class FastFenceSelectActivity extends AbsMVPActivity<FastFenceSelectModule, FastFenceSelectPresenter>
        implements FastFenceSelectContract.View, IRegeocodeInfoListener {

    private static final String TAG = "FastFenceSelectActivity";

    @BindView(R2.id.main_search_txt_city_select)
    TextView mCurrentCityTxt; // 当前城市名
    @BindView(R2.id.fast_fence_select_address_search_content)
    TextView mFastFenceSelectAddressContentTxt; // 位置搜索输入框
    @BindView(R2.id.fast_fence_select_address_txt_address)
    TextView mFastFenceSelectAddressTxtAddress; // 最终上车点
    @BindView(R2.id.fast_fence_select_address_txt_confirm)
    TextView mFastFenceSelectAddressTxtConfirm; // 确认上车点
    @BindView(R2.id.fast_fence_select_address_userstart_txt)
    TextView mFastFenceSelectAddressClickTxt; // 最终上车点描述
    @BindView(R2.id.fast_fence_select_address_userstart_txt1)
    TextView mFastFenceSelectAddressUpcarTxt; // 您的上车地点:
    @BindView(R2.id.fast_fence_start_tip)
    View mFastFenceStartTip; // 蓝色定位点
    @BindView(R2.id.fast_fence_select_address_iv_movecenter)
    ImageView mImageLocationView; // 定位图标
    @BindView(R2.id.fast_fence_select_address_layout_moveaddress)
    LinearLayout mSearchAddressLayout; // 上下车切换布局

    /**
     * Kept apart from the search request codes 100 and 101, so onActivityResult can tell a city
     * pick from a search result.
     */
    private static final int REQUEST_CODE_PICK_CITY = 7;
    public BaseMapDelegate baseMapDelegate; // 基础地图代理类
    public BaseMapFragment mapFragment;
    private String selectCurrentCity; // 当前定位选择城市
    /**
     * Ad code last passed to getCityFences; geocode and search results are compared against it to
     * decide whether the fence list must be reloaded.
     */
    private String areaCode; // 查询的区域id
    private String mCurrentAddress; // 当前地址
    /**
     * Also decides the fence type sent to the presenter: 100 maps to 10 and 101 maps to 11.
     */
    private int selectAddressType; // 当前选择地址类型 上下车 100 上 101 下
    private SearchBean searchBean; // 点击搜索结果实体
    /**
     * The bean handed back to the caller on confirm; initData, search results, reverse geocoding
     * and setPoiAddress all overwrite it.
     */
    private SearchBean currentSearchBean;
    private boolean searchHomeValue; // 搜索跳转回家还是前往
    private String currentCityCode; // 当前定位地址code
    /**
     * One-shot flag, so only the first non-empty POI response tries to preselect the POI whose
     * alias matches mCurrentAddress.
     */
    private boolean mUseAddressIndex;
    /**
     * True means the next reverse-geocode result should update the address and run the fence
     * check; false means the map was moved by code and the result is only used for its
     * coordinates.
     */
    private AtomicBoolean isNeedGeoData = new AtomicBoolean(false);
    private PoiPickerDialog mPoiPickerDialog; // 搜索结果弹框
    /**
     * Index into the cached fence's POI list; it is reset to 0 whenever a new fence list or fence
     * POI request starts.
     */
    private int mCurrentPoiPosition; // 当前点击上下车点的位置
    /**
     * Cache of the last fence-POI response; it is cleared on a city pick, a new search or leaving
     * every fence, so the next hit test fetches POIs again.
     */
    private FencesResp mCurrentFencesResp; // 当前滚动回调request
    private List<MapPolygonBean> pointList; // 当前最大围栏列表
    /**
     * Latest point used for polygon hit tests; it is updated from the starting bean, city picks,
     * search results and every geocode callback.
     */
    private MapLocation.Location mapGeoLocation = new MapLocation.Location();
    private Integer[] mfenceIds; // 当前触发围栏Ids
    /**
     * Set when a search result already lies in a fence; showPoiDialog then confirms
     * resultFencePosition directly instead of opening the picker.
     */
    private boolean isResultFence; // 搜索返回点在围栏内
    private int resultFencePosition; // 搜索返回poi点position

    @Override
    public int getLayoutId() {
        return R.layout.activity_fast_fence_select;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no login token, the code shows a prompt, starts the login flow through the ARouter
        // login service and finishes this screen.
        if (TextUtils.isEmpty(DeviceManager.getInstance().getUserBaseInfo().getToken())) {
            ToastUtils.showToast("请先登录");
            ILoginDelegate loginDelegate = (ILoginDelegate) ARouter.getInstance().build("/login/service/loginservice").navigation();
            loginDelegate.userLogin(mActivity, 0, "选择上车点");
            finish();
        }
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        mapFragment = DeviceManager.getInstance().getMapFragment();
        mapFragment.setMapAddressHintStyle(1);
        mapFragment.setMoveCentral(false);
        mapFragment.setCenterView();
        // The utility, recommended-spot, geocode and fence services are enabled before the
        // delegate is fetched; containsPolygon, setPolygonList and reverse geocoding are all
        // called on that delegate later.
        mapFragment.initMapService(MapDelegate.MAP_UTILS, MapDelegate.RECOMMEND_SPOT, MapDelegate.GEOCODE, MapDelegate.FENCE_UTILS);
        baseMapDelegate = mapFragment.getBaseMapDelegate();
        // 设置逆地理编码回调
        baseMapDelegate.recommendSpotListener(this);

        if (mapFragment != null)
            getSupportFragmentManager().beginTransaction().replace(R.id.fast_fence_select_address_map, mapFragment).commitAllowingStateLoss();

    }

    @Override
    public void initData() {
        super.initData();
        Bundle bundle = this.getIntent().getExtras();
        // Without extras nothing is read, so currentSearchBean stays null and no fence request is
        // made.
        if (bundle == null) return;

        currentSearchBean = (SearchBean) bundle.getSerializable("SearchBean");
        searchHomeValue = getIntent().getBooleanExtra("search_home", false);
        // A missing "search" extra defaults to the pick-up flow.
        selectAddressType = getIntent().getIntExtra("search", 100);
        if (currentSearchBean == null) {
            ToastUtils.showToast("搜索地址信息空");
            finish();
            return;
        }

        // The "search_home" case hides the pick-up/drop-off switch and the locate button;
        // otherwise the user's location marker is shown.
        if (searchHomeValue) {
            mSearchAddressLayout.setVisibility(View.GONE); // 上下车切换布局
            mImageLocationView.setVisibility(View.GONE); // 定位按钮
        } else {
            if (null != baseMapDelegate)
                baseMapDelegate.showUserLocation(true);
            mSearchAddressLayout.setVisibility(View.VISIBLE);
            mImageLocationView.setVisibility(View.VISIBLE);
        }

        if (selectAddressType == 100) {
            // 选择上车点
            mFastFenceStartTip.setVisibility(View.VISIBLE);
            mToolbar.setTitle("选择上车点"); // 标题
            mFastFenceSelectAddressContentTxt.setHint("您在哪里上车");        // 位置搜索hint
            mFastFenceSelectAddressTxtConfirm.setText("在这里上车"); // 确认上车点
            mFastFenceSelectAddressUpcarTxt.setText("您的上车地点:"); // 您的上车地点
            mFastFenceSelectAddressClickTxt.setText("点击地图中的加粗地名，可更改上车位置"); // 可更改上车位置
            // For pick-up, an empty city on the bean falls back to the city and ad code of the
            // device's own start geocode; drop-off always uses the bean's values.
            if (!TextUtils.isEmpty(currentSearchBean.getCity())) {
                selectCurrentCity = currentSearchBean.getCity();
                currentCityCode = currentSearchBean.getAdCode();
            } else {
                currentCityCode = DeviceManager.getInstance().getMapBaseInfo().getGeocoderSearchBean().getStartAdCode();
                selectCurrentCity = DeviceManager.getInstance().getMapBaseInfo().getGeocoderSearchBean().getStartCity();
            }
        } else if (selectAddressType == 101) {
            // 选择下车点
            mFastFenceStartTip.setVisibility(View.VISIBLE);
            mToolbar.setTitle("选择下车点"); // 标题
            mFastFenceSelectAddressContentTxt.setHint("您在哪里下车");   // 位置搜索hint
            mFastFenceSelectAddressTxtConfirm.setText("在这里下车"); // 确认下车点
            mFastFenceSelectAddressUpcarTxt.setText("您的下车地点:"); // 您的下车地点
            mFastFenceSelectAddressClickTxt.setText("点击地图中的加粗地名，可更改下车位置"); // 可更改下车位置
            currentCityCode = currentSearchBean.getAdCode();
            selectCurrentCity = currentSearchBean.getCity();
        }

        // 设置当前定位城市
        mCurrentCityTxt.setText(selectCurrentCity);
        // A bean with no name leaves the address empty and turns on isNeedGeoData, so the first
        // reverse-geocode result supplies the name.
        if (!TextUtils.isEmpty(currentSearchBean.getName())) {
            mCurrentAddress = currentSearchBean.getName();
            mFastFenceSelectAddressTxtAddress.setText(currentSearchBean.getName());
            updateMapAddressHint(currentSearchBean.getName());
        } else {
            isNeedGeoData.set(true);
        }
        moveCenter();
        // mapGeoLocation is filled after the map move so the hit test in getFencesListComplete has
        // a point before any geocode callback arrives.
        mapGeoLocation.setLat(currentSearchBean.getLat());
        mapGeoLocation.setLon(currentSearchBean.getLon());
        mapGeoLocation.setPoiId(currentSearchBean.getPoiId());

        // areaCode is not set on this path, so the first geocode or search result with a non-null
        // ad code calls getCityFences again.
        if (currentSearchBean.isFence())
            mPresenter.getCityFences(mActivity, currentCityCode, 100 == selectAddressType ? 10 : 11);
    }

    private void updateMapAddressHint(String address) {
        if (null != baseMapDelegate) {
            baseMapDelegate.setMapAddressHint(address, false);
        }
    }

    /**
     * 移动中心点
     */
    private void moveCenter() {
        if (baseMapDelegate != null)
            baseMapDelegate.selectStartPoint(currentSearchBean.getMapSearchEntity());
    }

    @OnClick({R2.id.main_search_txt_city_select, R2.id.fast_fence_select_address_iv_movecenter,
            R2.id.fast_fence_select_address_txt_confirm,
            R2.id.fast_fence_select_address_search_content,})
    public void onViewClicked(View view) {
        // The city picker receives the current city and code plus the device's start coordinates
        // as its centre point.
        if (view.getId() == R.id.main_search_txt_city_select) {
            // 选择城市
            Intent intent = new Intent(mActivity, CityPickerActivity.class);
            CityListBean bean = new CityListBean();
            bean.setName(selectCurrentCity);
            bean.setCode(currentCityCode);
            bean.setSP_CITY_DATA("cityData");
            Point point = new Point();
            point.setLat(DeviceManager.getInstance().getMapBaseInfo().getGeocoderSearchBean().getStartLat());
            point.setLon(DeviceManager.getInstance().getMapBaseInfo().getGeocoderSearchBean().getStartLon());
            bean.setCenterPoint(point);
            intent.putExtra("CityListBean", bean);
            startActivityForResult(intent, REQUEST_CODE_PICK_CITY);

        } else if (view.getId() == R.id.fast_fence_select_address_iv_movecenter) {
            // 定位
            if (null != baseMapDelegate)
                baseMapDelegate.moveToCenter();

        } else if (view.getId() == R.id.fast_fence_select_address_txt_confirm) {
            // Confirm returns currentSearchBean as it now stands, including any POI written by
            // setPoiAddress.
            Intent intent = new Intent();
            intent.putExtra("SearchBean", currentSearchBean);
            setResult(Activity.RESULT_OK, intent);
            finish();
        }else if (view.getId() == R.id.fast_fence_select_address_search_content) {
            // 位置搜索
            if (selectAddressType == 100) {
                // The search screen is started with the address type as its request code, so its
                // result comes back under 100 or 101.
                ARouter.getInstance()
                        .build("/main/activity/search")
                        .withInt("search", 100)
                        .withString("selectCurrentCity", selectCurrentCity)
                        .withString("selectCityCode", currentCityCode)
                        .navigation(this, 100);

            } else if (selectAddressType == 101) {
                ARouter.getInstance()
                        .build("/main/activity/search")
                        .withInt("search", 101)
                        .withString("selectCurrentCity", selectCurrentCity)
                        .withString("selectCityCode", currentCityCode)
                        .navigation(this, 101);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results or results without data change nothing.
        if (resultCode != Activity.RESULT_OK || data == null) return;
        if (requestCode == REQUEST_CODE_PICK_CITY) {
            // 城市选择返回
            final CityListBean cityListBean = (CityListBean) data.getSerializableExtra("picked_city");
            if (cityListBean != null) {
                selectCurrentCity = cityListBean.getName();
                String aiCityCode = cityListBean.getCode();
                // Falls back to getCityCode when getCode is empty or "0"; for example, code "0"
                // with cityCode "X" gives currentCityCode "X".
                currentCityCode = (TextUtils.isEmpty(aiCityCode) || TextUtils.equals(aiCityCode, "0")) ? cityListBean.getCityCode() : aiCityCode;
                mCurrentCityTxt.setText(selectCurrentCity);
                mapGeoLocation.setLat(cityListBean.getCenterPoint().getLat());
                mapGeoLocation.setLon(cityListBean.getCenterPoint().getLon());
                baseMapDelegate.moveToCenter(cityListBean.getCenterPoint().getLat(), cityListBean.getCenterPoint().getLon());
                // Clearing the cache makes the next hit test request POIs again instead of reusing
                // the old city's fence; areaCode is left unchanged here.
                mCurrentFencesResp = null;
            }
        } else if (requestCode == 100 || requestCode == 101) {
            // 搜索回调
            searchBean = (SearchBean) data.getSerializableExtra("SearchBean");
            if (searchBean == null) return;
            // 切换当前定位区县
            selectCurrentCity = searchBean.getCity();
            if (!TextUtils.isEmpty(selectCurrentCity)) mCurrentCityTxt.setText(selectCurrentCity);
            mFastFenceSelectAddressTxtAddress.setText(searchBean.getName());
            updateMapAddressHint(searchBean.getName());
            if (baseMapDelegate != null) {
                // The geocode gate is turned off before the map moves, so the callback caused by
                // selectStartPoint does not overwrite the searched name.
                isNeedGeoData.set(false);
                mCurrentFencesResp = null;
                baseMapDelegate.selectStartPoint(searchBean.getMapSearchEntity());
            }

            mapGeoLocation.setLat(searchBean.getLat());
            mapGeoLocation.setLon(searchBean.getLon());
            // isResultFence is only ever set to true here; it is reset in regeocodeSearched and
            // after showPoiDialog uses it.
            if (searchBean.isFence()) {
                isResultFence = searchBean.isFence();
                resultFencePosition = searchBean.getPoiIndex();
            }

            // 去查询新的电子围栏和poi点
            if (!TextUtils.equals(areaCode, searchBean.getAdCode())) {
                getCityFences(searchBean.getAdCode());

            } else {
                isInsideFence(mapGeoLocation);
            }
            // 赋值最新搜索结果给当前的
            currentSearchBean = searchBean;
        }
    }

    /**
     * Finds every loaded polygon containing the point. If the cached response's fence is among
     * them, it previews the cached POI at mCurrentPoiPosition and opens no dialog. If not, it
     * requests POIs for all hit fence ids. Outside every fence, it closes the picker and clears
     * the cache.
     */
    private void isInsideFence(MapLocation.Location location) {
        if (location != null && baseMapDelegate != null) {
            List<MapPolygonBean> polygonList = baseMapDelegate.containsPolygon(location);
            if (polygonList != null && polygonList.size() != 0) {
                Integer[] fenceId = new Integer[polygonList.size()];
                mfenceIds = new Integer[polygonList.size()];
                for (int i = 0; i < polygonList.size(); i++) {
                    MapPolygonBean polygon = polygonList.get(i);
                    fenceId[i] = polygon.getFenceId();
                    mfenceIds[i] = polygon.getFenceId();
                }
                // For example, with hits on fences [3, 7] and a cached fence 7, the cache is
                // reused; with a cached fence 5, new POIs are requested.
                if (mCurrentFencesResp != null && null != mfenceIds  && mfenceIds.length != 0
                        && Arrays.asList(mfenceIds).contains(mCurrentFencesResp.getFenceId())) {
                    if (mCurrentFencesResp.getPoiData() != null && !mCurrentFencesResp.getPoiData().isEmpty()) {
                        // 数组处理
                        if (mCurrentPoiPosition >= mCurrentFencesResp.getPoiData().size()) {
                            mCurrentPoiPosition = 0;
                        }
                        setPoiAddress(mCurrentFencesResp.getPoiData().get(mCurrentPoiPosition), false, mCurrentPoiPosition);
                        Log.i(TAG, "isInsideFence:请求新围栏 ");
                    }
                }else if(mPresenter != null  && fenceId.length != 0) {
                    // Position is reset because the new POI list has no relation to the old index.
                    mCurrentPoiPosition = 0;
                    mPresenter.getFencePoi(this, fenceId, 100 == selectAddressType ? 10 : 11);
                    Log.i(TAG, "isInsideFence:请求新围栏 ");
                }
            } else {
                LogUtil.e(TAG, "isInsideFence 在围栏外" + location.toString());
                dismissPoiDialog();
                mCurrentFencesResp = null;
            }
        }

    }

    @Override
    public void regeocodeSearched(MapGeocoderEntity regeoCodeSearchBean) {
        // Coordinates are recorded even when isNeedGeoData is false, so later hit tests use the
        // map's real centre.
        if (regeoCodeSearchBean == null) {
            return;
        }
        //设置点击的地址的经纬度
        mapGeoLocation.setLat(regeoCodeSearchBean.getStartLat());
        mapGeoLocation.setLon(regeoCodeSearchBean.getStartLon());
        // 刷新点数据返回成功  根据id取围栏列表  去取poi
        if (!isNeedGeoData.get()) {
            return;
        }
        // Any pending direct confirm from a search result is cancelled once the user has moved the
        // map.
        isResultFence = false;
        if (regeoCodeSearchBean != null) {
            // 切换当前定位区县
            selectCurrentCity = regeoCodeSearchBean.getStartCity();
            mCurrentCityTxt.setText(selectCurrentCity);
        }
        if (currentSearchBean == null) {
            currentSearchBean = new SearchBean();
        }
        currentSearchBean.setMapGeocoderEntityToSearchBean(regeoCodeSearchBean);
        // currentCityCode takes getAreaCode, while the reload decision below compares
        // getStartAdCode with areaCode.
        currentCityCode = regeoCodeSearchBean.getAreaCode();
        mFastFenceSelectAddressTxtAddress.setText(currentSearchBean.getName());
        updateMapAddressHint(currentSearchBean.getName());
        // A geocoded point in a different ad code reloads the fences; the hit test then runs from
        // getFencesListComplete.
        if (!TextUtils.equals(areaCode, regeoCodeSearchBean.getStartAdCode())) {
                getCityFences(regeoCodeSearchBean.getStartAdCode());
        } else {
            //判断点是否为推荐点
            if (regeoCodeSearchBean.isRecommendSpot()) {
                currentSearchBean.setWsRecommendSpot(false);
                if (mPoiPickerDialog != null && mPoiPickerDialog.isShowing()) {
                    mPoiPickerDialog.dismiss();
                }
                return;
            }
            //判断是否在围栏内
            isInsideFence(mapGeoLocation);
        }
    }

    /**
     * The request is sent only when the current bean is a fence bean, but areaCode is updated
     * either way, so the same ad code will not trigger a reload later.
     */
    public void getCityFences(String adCode) {
        if (currentSearchBean.isFence())
            mPresenter.getCityFences(this, adCode, 100 == selectAddressType ? 10 : 11);
        areaCode = adCode;
    }

    /**
     * Returns true when at least one loaded polygon contains the location, and false for a null
     * location, a missing delegate or no hit.
     */
    private boolean isInFence(MapLocation.Location location) {
        if (location != null && baseMapDelegate != null) {
            List<MapPolygonBean> polygonList = baseMapDelegate.containsPolygon(location);
            if (polygonList != null && !polygonList.isEmpty()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Stores the fence list so it can be redrawn later with two-argument setPolygonList, then runs
     * the hit test for the current point.
     */
    @Override
    public void getFencesListComplete(List<MapPolygonBean> mapPolygonBeans) {

        pointList = mapPolygonBeans;
        // 设置当前最大围栏 是否获取新的poi
        if (baseMapDelegate != null) {
            baseMapDelegate.setPolygonList(mapPolygonBeans, false, true);
            mCurrentPoiPosition = 0;
            isInsideFence(mapGeoLocation);
        }
    }

    @Override
    public void getFencesPoiComplete(FencesResp mCurrentFencesResp) {
        // The response is cached before the null check, so a null response also clears the cache.
        this.mCurrentFencesResp = mCurrentFencesResp;
        if (mCurrentFencesResp == null) {
            return;
        }
        // Late presenter results after the activity starts finishing are dropped, so no dialog is
        // opened on a closing window.
        if (isFinishing())
            return;

        // A fence without POIs redraws the stored polygon list and opens no picker.
        if (mCurrentFencesResp.getPoiData() == null || mCurrentFencesResp.getPoiData().isEmpty()) {
            LogUtil.e("电子围栏poi数据列表为空 隐藏围栏");
            if (baseMapDelegate != null) {
                baseMapDelegate.setPolygonList(pointList, false);
            }
            return;
        }
        // For example, mCurrentAddress "East Gate" with aliases [North, East Gate] preselects
        // index 1; with no match the index is left as it was.
        if (!mUseAddressIndex) {
            mUseAddressIndex = true;
            if (!TextUtils.isEmpty(mCurrentAddress)) {
                try {
                    for (int i = 0; i < mCurrentFencesResp.getPoiData().size(); i++) {
                        if (TextUtils.equals(mCurrentAddress, mCurrentFencesResp.getPoiData().get(i).getAlias())) {
                            mCurrentPoiPosition = i;
                            break;
                        }
                    }
                } catch (Exception e) {
                }
            }
        }
        // 设置围栏和poi点
        Log.i(TAG, "isInsideFence:请求新围栏 ");
        // 如果这个围栏里有poi点
        if (baseMapDelegate != null) {
            // poi点集合
            if (mCurrentFencesResp.getPoiData() == null || mCurrentFencesResp.getPoiData().isEmpty()) {
                baseMapDelegate.setPolygonList(pointList, false);
                return;
            }
            MapLocation.Location location = mapGeoLocation;
            // 设置触发的围栏信息
            if (location != null) {
                // Hit polygons are highlighted first, and the picker opens only if the point still
                // lies in at least one of them.
                List<MapPolygonBean> mapPolygonBeans = baseMapDelegate.containsPolygon(location);
                baseMapDelegate.showHitPolygonList(mapPolygonBeans);
                if (mapPolygonBeans != null && !mapPolygonBeans.isEmpty()) {
                    showPoiDialog(mCurrentFencesResp, mCurrentPoiPosition);
                }
            } else {
                baseMapDelegate.setPolygonList(pointList, false);
            }
        }
    }

    /**
     * Out-of-range positions fall back to the first POI.
     */
    private void showPoiDialog(FencesResp fencesResp, int position) {
        if (position >= fencesResp.getPoiData().size()) {
            position = 0;
        }

        List<PoiDataBean> poiData = fencesResp.getPoiData();

        // A search result already inside a fence skips the picker and confirms its stored index
        // through setPoiAddress, which finishes the activity.
        if (isResultFence) {
            setPoiAddress(poiData.get(resultFencePosition), true, resultFencePosition);
            isResultFence = false;
        } else {
            // A new picker is built only when none is showing; an open picker just gets the new
            // list and title, so repeated hit tests do not stack dialogs.
            if (mPoiPickerDialog == null || !mPoiPickerDialog.isShowing()) {
                String conFirmButtonText = selectAddressType == 100 ? "上车" : "下车";
                String tipText = selectAddressType == 100 ? "起点" : "终点";
                // The picker cannot be closed by an outside touch, the back key or a close button,
                // so the user leaves it by confirming a POI or by choosing the "not in this area"
                // search.
                mPoiPickerDialog = new PoiPickerDialog(this)
                        .setConfirmText("在这里" + conFirmButtonText)
                        .setAddressTitle("进入" + fencesResp.getFenceName() + "区域")
                        .setMsgTipText("将根据所在区域，推荐" + conFirmButtonText + "位置")
                        .setNotInLocationText(tipText + "不在该区域内")
                        .hideCloseBtn()
                        .setData(fencesResp.getPoiData(), position)
                        .showInBottom()
                        .setOnTouchOutside(false)
                        .setDisableBackKey()
                        .setNotInLocationListener(v -> {
                            // The "not in this area" action reopens search with "search_home" set
                            // and the address type as request code, so its result returns through
                            // onActivityResult.
                            ARouter.getInstance()
                                    .build("/main/activity/search")
                                    .withInt("search", selectAddressType)
                                    .withBoolean("search_home", true)
                                    .withString("selectCurrentCity", selectCurrentCity)
                                    .withString("selectCityCode", currentCityCode)
                                    .navigation(this, selectAddressType);
                        })
                        .setOnSureLisener(new OnSelectItemSureLisener() {
                            @Override
                            public void selectedItem(Object mSelectObject, int itemPosition) {
                                if (mSelectObject instanceof PoiDataBean) {
                                    PoiDataBean data = (PoiDataBean) mSelectObject;
                                    if (data != null) {
                                        LogUtil.i("数据：" + data.getWheelText() + "  位置:" + itemPosition);
                                        // The fence's area code is copied onto the chosen POI
                                        // before confirming, so the returned bean carries it as
                                        // its ad code.
                                        data.setAreaCode(fencesResp.getAreaCode());
                                        setPoiAddress(data, true, itemPosition);
                                    }
                                } else
                                    LogUtil.e("数据为空");
                            }

                            @Override
                            public void onWheelSelected(Object mSelectObject, int itemPosition) {
                                if (mSelectObject instanceof PoiDataBean) {
                                    PoiDataBean data = (PoiDataBean) mSelectObject;
                                    if (data != null) {
                                        setPoiAddress(data, false, itemPosition);
                                    }
                                } else
                                    LogUtil.e("数据为空");
                            }
                        });
                mPoiPickerDialog.show(); //显示dialog
                // The initial position is previewed right away, so the map and address match the
                // picker's first selection.
                setPoiAddress(fencesResp.getPoiData().get(position), false, position);
            } else {
                if (poiData != null) {
                    mPoiPickerDialog.setData(poiData, position)
                            .setAddressTitle("进入" + fencesResp.getFenceName() + "区域");
                    setPoiAddress(poiData.get(position), false, position);
                }
            }
        }
    }

    /**
     * Writes the POI into currentSearchBean and marks it as a ws recommended spot, not a geocoder
     * recommended spot. On confirm, it stores the POI index, returns the bean as RESULT_OK and
     * finishes. Otherwise it moves the map to the POI.
     */
    private void setPoiAddress(PoiDataBean poiDataBean, boolean isConfirm, int position) {
        mCurrentPoiPosition = position;
        if (currentSearchBean == null) {
            currentSearchBean = new SearchBean();
        }
        updateMapAddressHint(poiDataBean.getAlias());
        currentSearchBean.setAdCode(poiDataBean.getAreaCode());
        currentSearchBean.setName(poiDataBean.getAlias());
        currentSearchBean.setLat(poiDataBean.getLat());
        currentSearchBean.setLon(poiDataBean.getLon());
        currentSearchBean.setPoiId(poiDataBean.getId());
        currentSearchBean.setWsRecommendSpot(true);
        currentSearchBean.setRecommendSpot(false);
        if (isConfirm) {
            currentSearchBean.setWsRecommendSpot(true);
            currentSearchBean.setPoiIndex(position);
            Intent intent = new Intent();
            intent.putExtra("SearchBean", currentSearchBean);
            setResult(Activity.RESULT_OK, intent);
            finish();
        } else {
            MapSearchEntity mMapSearchEntity = new MapSearchEntity();
            mMapSearchEntity.setLat(poiDataBean.getLat());
            mMapSearchEntity.setLon(poiDataBean.getLon());
            if (baseMapDelegate != null) {
                // The gate is turned off so the geocode callback from this code-driven move does
                // not start another fence lookup.
                isNeedGeoData.set(false);
                baseMapDelegate.selectStartPoint(mMapSearchEntity);
                // The highlight uses mapGeoLocation, which still holds the previous geocoded or
                // searched point until the callback for this move arrives.
                List<MapPolygonBean> polygonBeanList = baseMapDelegate.containsPolygon(mapGeoLocation);
                baseMapDelegate.showHitPolygonList(polygonBeanList);
            }
        }
    }

    private void dismissPoiDialog(){
        if (mPoiPickerDialog != null && mPoiPickerDialog.isShowing()) {
            mPoiPickerDialog.dismiss();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Each touch-down re-enables geocode handling, so a map drag by the user leads to a new
        // address and fence check; the event is still passed on unchanged.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            isNeedGeoData.set(true);
            LogUtil.d("dispatchTouchEvent按下");
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onDestroy() {
        // The picker is dismissed before destruction so it does not outlive the activity's window.
        if (mPoiPickerDialog != null && mPoiPickerDialog.isShowing()) {
            mPoiPickerDialog.dismiss();
        }
        mPoiPickerDialog = null;
        super.onDestroy();
    }

    @Override
    public void initEvent() {
    }

    /**
     * When the geocoder returns several results, they are ignored; only regeocodeSearched drives
     * this screen.
     */
    @Override
    public void regeocodeSearchedList(List<MapGeocoderEntity> list) {
        // 点返回多个
    }

    /**
     * Returns this activity as the view the MVP base hands to the presenter.
     */
    @Override
    protected BaseView getView() {
        return this;
    }
}
