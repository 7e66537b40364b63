/*
 * Lets the user choose a pickup point (type 100) or a drop-off point (type 101) near a searched
 * address, and returns the choice as a SearchBean result. initData reads the SearchBean from the
 * intent. For a non-fence city it builds a FencesResp from the bean's sub-POIs and enables map
 * fine-tuning. Otherwise the presenter loads the city's fences, getFencesListComplete draws them,
 * isInsideFence finds the polygons holding the map point, and getFencesPoiComplete opens a picker
 * dialog of that fence's POIs. The dialog, the map and reverse-geocode callbacks all share
 * mCurrentPoiPosition, poiDataBean and currentSearchBean through setPoiAddress, which either moves
 * the map or finishes with RESULT_OK.
 */
package com.pellatia.wsjc.main.mvp.ui.activity.map;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.pellatia.common_base.mvp.AbsMVPActivity;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.map_export.baseview.BaseMapDelegate;
import com.pellatia.map_export.baseview.BaseMapFragment;
import com.pellatia.map_export.config.WsMapOption;
import com.pellatia.map_export.entity.MapGeocoderEntity;
import com.pellatia.map_export.entity.MapLocation;
import com.pellatia.map_export.entity.MapPolygonBean;
import com.pellatia.map_export.entity.MapSearchEntity;
import com.pellatia.map_export.enums.MapDelegate;
import com.pellatia.map_export.service.INewRegeocodeInfoListener;
import com.pellatia.map_export.service.IRegeocodeInfoListener;
import com.pellatia.passenger_adapter.bean.SearchBean;
import com.pellatia.passenger_adapter.bean.resp.PoiDataBean;
import com.pellatia.passenger_adapter.interfaces.OnSelectItemSureLisener;
import com.pellatia.passenger_adapter.manager.WsMapTipManager;
import com.pellatia.passenger_adapter.widget.dialog.NewPoiPickerDialog;
import com.pellatia.passenger_base_adapter.manager.DeviceManager;
import com.pellatia.wsjc.fast.bean.FencesResp;
import com.pellatia.wsjc.fast.mvp.contract.FastFenceSelectContract;
import com.pellatia.wsjc.fast.mvp.module.FastFenceSelectModule;
import com.pellatia.wsjc.fast.mvp.presenter.FastFenceSelectPresenter;
import com.pellatia.wsjc.loginn.export.service.ILoginDelegate;
import com.pellatia.wsjc.main.R;
import com.pellatia.wsutils.LogUtil;
import com.pellatia.wsutils.ToastUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public class MainFenceSelectActivity extends AbsMVPActivity<FastFenceSelectModule, FastFenceSelectPresenter> implements FastFenceSelectContract.View, IRegeocodeInfoListener, INewRegeocodeInfoListener {
    private static final String TAG = "MainFenceSelectActivity";
    /**
     * Decides whether reverse-geocode results may rewrite currentSearchBean and the city code;
     * only the non-fence branch of initData sets it true, and while it is false regeocodeSearched
     * just snaps the map back to poiDataBean.
     */
    private AtomicBoolean isNeedGeoData = new AtomicBoolean(false);
    public BaseMapFragment mapFragment;
    private Integer[] mFenceIds;//当前所在的所有围栏id 数组
    private SearchBean currentSearchBean;
    private String currentCityCode;
    private int selectAddressType;
    private String areaCode;
    private boolean isWsFence;//是否电子围栏城市
    private FencesResp mCurrentFencesResp;
    private NewPoiPickerDialog mPoiPickerDialog;
    /**
     * Latest map point, seeded from the incoming search bean and overwritten by each
     * reverse-geocode result; fence containment checks and parking-area checks read it.
     */
    private MapLocation.Location mapGeoLocation = new MapLocation.Location();
    /**
     * Index of the selected POI, shared by the wheel, the dialog and the fallback in
     * isInsideFence; several paths reset it to 0, and it is clamped before use because a new POI
     * list may be shorter.
     */
    private int mCurrentPoiPosition;
    private String mCurrentAddress;
    /**
     * One-shot flag so that only the first POI response tries to preselect the entry whose alias
     * matches the initial address; later responses keep the wheel's own position.
     */
    private boolean mUseAddressIndex;
    /**
     * Every fence polygon of the city, kept so setPoiAddress can redraw them after the map centre
     * moves.
     */
    private List<MapPolygonBean> pointList=new ArrayList<>();//所有的围栏

    @Override
    public int getLayoutId() {
        return R.layout.activity_main_fence_select;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // The map fragment comes from DeviceManager and is set up with the recommend-spot, geocode
        // and fence services before it is attached, so baseMapDelegate exists by the time initData
        // calls moveCenter.
        mapFragment = DeviceManager.getInstance().getMapFragment();
        mapFragment.setMapAddressHintStyle(1);
        mapFragment.setMoveCentral(false);
        mapFragment.setCenterView();
        mapFragment.initMapService(MapDelegate.MAP_UTILS,
                MapDelegate.RECOMMEND_SPOT, //地图推荐点
                MapDelegate.GEOCODE,//地图上拖动坐标点反编码经纬度及获取地址列表
                MapDelegate.FENCE_UTILS
        );
        // Registers this activity for both the old and new reverse-geocode callbacks, which land
        // in regeocodeSearched and its sibling methods.
        baseMapDelegate = mapFragment.getBaseMapDelegate();
        baseMapDelegate.recommendSpotListener(this);
        baseMapDelegate.recommendSpotNewListener(this);
        if (mapFragment != null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.fast_fence_select_address_map, mapFragment).commitAllowingStateLoss();
        }

    }

    @Override
    public void initData() {
        super.initData();
        Bundle bundle = getIntent().getExtras();
        if (bundle == null) {
            return;
        }
        currentSearchBean = (SearchBean) bundle.getSerializable("SearchBean");
        // A missing "search" extra defaults to 100, so the screen falls back to pickup mode; any
        // value other than 100 or 101 leaves the title and city code unset.
        selectAddressType = getIntent().getIntExtra("search", 100);
        isWsFence = getIntent().getBooleanExtra("iswsfence", false);

        if (currentSearchBean == null) {
            ToastUtils.showToast("搜索地址信息空");
            finish();
            return;
        }

        // For pickup, a non-empty city name means the bean's own adcode is used; otherwise the
        // start adcode from the device's stored geocoder data is used.
        if (selectAddressType == 100) {
            mToolbar.setTitle("选择上车点");
            if (!TextUtils.isEmpty(currentSearchBean.getCity())) {
                currentCityCode = currentSearchBean.getAdCode();
            } else {
                currentCityCode = DeviceManager.getInstance().getMapBaseInfo().getGeocoderSearchBean().getStartAdCode();
            }
        } else if (selectAddressType == 101) {
            mToolbar.setTitle("选择下车点");
            currentCityCode = currentSearchBean.getAdCode();
        }

        if (!TextUtils.isEmpty(currentSearchBean.getName())) {
            mCurrentAddress = currentSearchBean.getName();
            updateMapAddressHint(currentSearchBean.getName());
        }

        // Centres the map on the searched address before any fence data arrives, so the first
        // geocode and containment checks work from that point.
        moveCenter();
        mapGeoLocation.setLat(currentSearchBean.getLat());
        mapGeoLocation.setLon(currentSearchBean.getLon());
        mapGeoLocation.setPoiId(currentSearchBean.getPoiId());
        // Non-fence city: the bean's sub-POIs stand in as the fence's POI list, with the searched
        // name as fence name, so the same dialog and setPoiAddress path can be reused without a
        // server call.
        if (!isWsFence) {//不是电子围栏
            isNeedGeoData.set(true);
            FencesResp fencesResp = new FencesResp();
            fencesResp.setFenceName(currentSearchBean.getName());
            List<PoiDataBean> poiData = new ArrayList<>();
            // The loop condition rechecks the sub-POI list for null on each pass, so a bean
            // without sub-POIs gives an empty poiData and no dialog.
            for (int i = 0; currentSearchBean.getSubPoiList() != null && i < currentSearchBean.getSubPoiList().size(); i++) {
                PoiDataBean item = new PoiDataBean();
                item.setLat(currentSearchBean.getSubPoiList().get(i).getLat());
                item.setLon(currentSearchBean.getSubPoiList().get(i).getLon());
                item.setAlias(currentSearchBean.getSubPoiList().get(i).getSubPoiName());
                item.setPoiName(currentSearchBean.getSubPoiList().get(i).getSubPoiName());
                item.setTencentPoiId(currentSearchBean.getSubPoiList().get(i).getPoiId());
                item.setAreaCode(currentSearchBean.getAdCode());
                poiData.add(item);
            }
            fencesResp.setPoiData(poiData);
            mCurrentFencesResp = fencesResp;

            // The picker and the transport-hub check run only when there is at least one sub-POI;
            // with none, the user just fine-tunes the map point.
            if (!poiData.isEmpty()) {
                showPoiDialog(fencesResp, 0);
                WsMapTipManager.getInstance().checkTppFences(currentSearchBean.getLat(), currentSearchBean.getLon(), inFenceListener);
            }
            //开启地图微调
            mHandler.sendEmptyMessage(1);
            return;
        }
        // Fence city: requests all city fences, mapping pickup type 100 to 10 and any other type
        // to 11; the polygons come back in getFencesListComplete.
        mPresenter.getCityFences(mActivity, currentCityCode, 100 == selectAddressType ? 10 : 11);

    }

    private void updateMapAddressHint(String address) {
        LogUtil.d("updateMapAddressHint:" + address);
        if (baseMapDelegate != null) {
            baseMapDelegate.setMapAddressHint(address, false);
        }
    }

    /**
     * Moves the map to the searched address's map entity; needs baseMapDelegate, so it is a no-op
     * if initView has not created it.
     */
    private void moveCenter() {
        if (baseMapDelegate != null) {
            baseMapDelegate.selectStartPoint(currentSearchBean.getMapSearchEntity());
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without a login token the screen cannot work, so it routes to the login service with the
        // pickup title and closes itself.
        if (TextUtils.isEmpty(DeviceManager.getInstance().getUserBaseInfo().getToken())) {
            ToastUtils.showToast("请先登录");
            ILoginDelegate loginDelegate = (ILoginDelegate) ARouter.getInstance().build("/login/service/loginservice").navigation();
            loginDelegate.userLogin(mActivity, 0, "选择上车点");
            finish();
        }
    }

    @Override
    public void initEvent() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }


    /**
     * Finds which fence polygons contain the location and either reuses the current fence's POIs
     * or requests POIs for the new fences through the presenter, whose answer arrives in
     * getFencesPoiComplete.
     */
    private void isInsideFence(MapLocation.Location location) {
        if (location == null || baseMapDelegate == null) {
            return;
        }
        List<MapPolygonBean> listPolygon = baseMapDelegate.containsPolygon(location);
        // Outside every polygon, the map is moved back to the last wheel-selected POI, if one
        // exists, keeping the selection inside a fence.
        if (listPolygon == null || listPolygon.size() == 0) {//判断地图点上下车点是否在围栏内,不在的话，取值老的poi位置
            LogUtil.e(TAG, "isInsideFence 在围栏外" + location);
            if (poiDataBean != null) setPoiAddress(poiDataBean, false, mCurrentPoiPosition);
            return;
        }
        // Both arrays get the same fence ids: ids is sent to the presenter, and mFenceIds keeps
        // the set of fences the point currently lies in.
        Integer[] ids = new Integer[listPolygon.size()];
        mFenceIds = new Integer[listPolygon.size()];
        for (int i = 0; i < listPolygon.size(); i++) {
            MapPolygonBean polygon = listPolygon.get(i);
            ids[i] = polygon.getFenceId();
            mFenceIds[i] = polygon.getFenceId();
        }
        //判断当前围栏是否是旧的
        if (mCurrentFencesResp != null && mFenceIds != null && mFenceIds.length != 0 && Arrays.asList(mFenceIds).contains(mCurrentFencesResp.getFenceId())) {
            //相同围栏，变更下车点，不再二次请求围栏接口
            if (mCurrentFencesResp.getPoiData() != null && !mCurrentFencesResp.getPoiData().isEmpty()) {
                //下标越界时重置为0
                if (mCurrentPoiPosition >= mCurrentFencesResp.getPoiData().size()) {
                    // Example: index 3 kept from an earlier list but the fence now has 2 POIs, so
                    // the index resets to 0 instead of overflowing.
                    mCurrentPoiPosition = 0;
                }
                // Still in the same fence: the map snaps to the selected POI again rather than
                // staying at the dragged point, and no new request is made.
                setPoiAddress(mCurrentFencesResp.getPoiData().get(mCurrentPoiPosition), false, mCurrentPoiPosition);
                Log.i(TAG, "isInsideFence:请求新围栏 ");
            }
            return;
        }
        // Entering a different fence: the position resets to 0 so the new POI list starts at its
        // first entry.
        if (mPresenter != null && ids.length != 0) {
            mCurrentPoiPosition = 0;
            //请求围栏下对应的下车点数据
            mPresenter.getFencePoi(this, ids, 100 == selectAddressType ? 10 : 11);
            Log.i(TAG, "isInsideFence:请求新围栏 ");
        }
    }

    @Override
    public void deduplicationAddress(MapGeocoderEntity bean) {
        LogUtil.d("deduplicationAddress");
    }

    @Override
    public void onErrorAddress(int type, String address) {
        LogUtil.d("onErrorAddress");
    }

    @Override
    public void regeocodeSearched(MapGeocoderEntity bean) {
        if (bean == null) return;
        LogUtil.d("regeocodeSearched" + bean.getStartAddress());
        // The geocoded point is stored before the flag check, so later containment and parking
        // checks use the new map centre even when the result is otherwise ignored.
        mapGeoLocation.setLat(bean.getStartLat());
        mapGeoLocation.setLon(bean.getStartLon());
        if (!isNeedGeoData.get()) {
            LogUtil.d("不接收逆地理位置");
            // before the fence's points have come there is no point to go back to
            if (poiDataBean != null) setPoiAddress(poiDataBean, false, mCurrentPoiPosition);
            return;
        }
        // Copies the geocoded address into the search bean and takes its area code as the current
        // city code used by setPoiAddress.
        currentSearchBean.setMapGeocoderEntityToSearchBean(bean);
        currentCityCode = bean.getAreaCode();
        if (!isWsFence) {//不是电子围栏
            return;
        }
        // A different start adcode than the one stored by getCityFences means the map has moved
        // into another city, so that city's fences are loaded instead of testing containment.
        if (!TextUtils.equals(areaCode, bean.getStartAdCode())) {//其它城市数据
            getCityFences(bean.getStartAdCode());
            return;
        }
        // On a recommended spot the bean's fence-recommend flag is cleared and any open picker is
        // closed, leaving the geocoded spot as the choice.
        if (bean.isRecommendSpot()) {//周边点下车提示
            currentSearchBean.setWsRecommendSpot(false);
            if (mPoiPickerDialog != null && mPoiPickerDialog.isShowing()) {
                mPoiPickerDialog.dismiss();
            }
            return;
        }
        isInsideFence(mapGeoLocation);//判断地图点位是否在当前区域围栏内
    }


    @Override
    public void regeocodeSearchedList(List<MapGeocoderEntity> list) {

    }

    /**
     * The fence request is made only when the search bean is marked as a fence, but the area code
     * is stored either way so regeocodeSearched can detect city changes.
     */
    public void getCityFences(String areaCode) {
        if (currentSearchBean.isFence()) {
            //获取电子围栏数据
            mPresenter.getCityFences(this, areaCode, 100 == selectAddressType ? 10 : 11);
        }
        this.areaCode = areaCode;
    }


    @Override
    protected BaseView getView() {
        return this;
    }

    /**
     * Forwards the transport-hub check result to onSubTraHub; failures are ignored, leaving the
     * dialog's default tip.
     */
    private WsMapTipManager.InFenceListener inFenceListener = new WsMapTipManager.InFenceListener() {
        @Override
        public void onGetResult(boolean isSub, int type) {
            onSubTraHub(isSub, type);
        }

        @Override
        public void onFailed(int s, String s1) {

        }
    };

    /**
     * Chooses the dialog tip: for a hub point, subtype 1 gets the station or pier tip and subtype
     * 2 the airport tip, each in a pickup or drop-off form; other subtypes keep the current tip.
     */
    @Override
    public void onSubTraHub(boolean isSub, int subPoiType) {
        if (isSub) {//交通枢纽点
            if (mPoiPickerDialog == null) {
                return;
            }
            if (subPoiType == 1) {//车站、码头
                if (selectAddressType == 100) {
                    mPoiPickerDialog.setMsgTipText(WsMapTipManager.getInstance().getStartRailwayStation());
                } else {
                    mPoiPickerDialog.setMsgTipText(WsMapTipManager.getInstance().getEndRailwayStation());
                }
            } else if (subPoiType == 2) {//机场
                if (selectAddressType == 100) {
                    mPoiPickerDialog.setMsgTipText(WsMapTipManager.getInstance().getStartAirport());
                } else {
                    mPoiPickerDialog.setMsgTipText(WsMapTipManager.getInstance().getEndAirport());
                }
            }
        } else {
            // Not a hub: only pickup mode goes on to the parking-area check, using the latest
            // geocoded map point.
            if (selectAddressType == 100) {//起点才去显示
                WsMapTipManager.getInstance().checkParkingArea(mapGeoLocation.getLat(), mapGeoLocation.getLon(), listener);
            }
        }
    }


    /**
     * Stores and draws the city's fence polygons, then resets the POI index and tests the current
     * map point, which starts the POI request for the fence it lies in.
     */
    @Override
    public void getFencesListComplete(List<MapPolygonBean> list) {
        if (list != null) {
            pointList = list;
            if (baseMapDelegate != null) {
                baseMapDelegate.setPolygonList(pointList, true, true);
                mCurrentPoiPosition = 0;
                isInsideFence(mapGeoLocation);
            }
        }

    }


    @Override
    public void getFencesPoiComplete(FencesResp fencesResp) {
        // Assigned before the null check, so a null response also clears the current fence and the
        // next containment check counts as a new fence.
        mCurrentFencesResp = fencesResp;
        if (fencesResp == null) {
            return;
        }

        if (isFinishing()) {
            return;
        }
        // A fence with no POIs cannot offer a point, so the current search bean is returned at
        // once with the fence-recommend flag set and the screen closes.
        if (fencesResp.getPoiData() == null || fencesResp.getPoiData().isEmpty()) {
            LogUtil.e("电子围栏poi数据列表为空 隐藏围栏");
            currentSearchBean.setWsRecommendSpot(true);
            Intent intent = getIntent();
            intent.putExtra("SearchBean", currentSearchBean);
            setResult(RESULT_OK, intent);
            finish();
            return;
        }
        // Example: initial name "North Gate" equal to the alias at index 2 selects position 2;
        // with no match the position stays as it was, usually 0.
        if (!mUseAddressIndex) {
            mUseAddressIndex = true;
            if (!TextUtils.isEmpty(mCurrentAddress)) {
                try {
                    for (int i = 0; i < fencesResp.getPoiData().size(); i++) {
                        if (TextUtils.equals(mCurrentAddress, fencesResp.getPoiData().get(i).getAlias())) {
                            mCurrentPoiPosition = i;
                            break;
                        }
                    }
                } catch (Exception e) {

                }
            }
        }

        Log.i(TAG, "isInsideFence:请求新围栏 ");
        if (baseMapDelegate == null || fencesResp.getPoiData() == null
                || fencesResp.getPoiData().isEmpty() || mapGeoLocation == null) {
            return;
        }
        //高亮命中的围栏
        List<MapPolygonBean> responeHitPolygon = baseMapDelegate.containsPolygon(mapGeoLocation);
        // Highlights the polygons holding the map point; the dialog is shown only when at least
        // one polygon contains it.
        baseMapDelegate.showHitPolygonList(responeHitPolygon);
        if (responeHitPolygon == null || responeHitPolygon.isEmpty()) {
            return;
        }
        showPoiDialog(fencesResp, mCurrentPoiPosition);
        WsMapTipManager.getInstance().checkTppFences(currentSearchBean.getLat(), currentSearchBean.getLon(), inFenceListener);
    }


    /**
     * Clamps the requested position to 0 when it is past the list, then either refreshes the open
     * dialog or builds a new one.
     */
    private void showPoiDialog(FencesResp fencesResp, int position) {
        if (position >= fencesResp.getPoiData().size()) {
            position = 0;
        }
        List<PoiDataBean> poiData = fencesResp.getPoiData();

        // An open dialog is reused: its data and title are replaced, and the map moves to the
        // entry at mCurrentPoiPosition.
        if (mPoiPickerDialog != null && mPoiPickerDialog.isShowing()) {
            if (poiData != null) {
                mPoiPickerDialog.setData(poiData, mCurrentPoiPosition)
                        .setAddressTitle("进入" + fencesResp.getFenceName() + "区域");
                setPoiAddress(poiData.get(mCurrentPoiPosition), false, mCurrentPoiPosition);
            }

            return;
        }
        // Button, title and hint texts depend on the mode: type 100 reads as pickup and start, any
        // other type as drop-off and end.
        String text = selectAddressType == 100 ? "上车" : "下车";
        String hintTip = selectAddressType == 100 ? "起点" : "终点";
        // The first POI becomes the fallback point before any wheel movement, so isInsideFence and
        // regeocodeSearched have a point to snap back to.
        poiDataBean = poiData.get(0);
        mPoiPickerDialog = new NewPoiPickerDialog<>(this).setConfirmText("在这里" + text)
                .setAddressTitle("进入" + fencesResp.getFenceName() + "区域")
                .setMsgTipText("将根据所在区域，推荐" + text + "位置")
                .setNotInLocationText(hintTip + "不在该区域内")
                .setCloseVisible(true)
                .setData(fencesResp.getPoiData(), position)
                .showInBottom().setOnTouchOutside(false)
                .setDisableBackKey()
                .setNotInLocationListener(v -> {
                    finish();
                })
                .setCloseListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                })
                .setOnSureLisener(new OnSelectItemSureLisener() {
                    @Override
                    public void selectedItem(Object item, int position) {
                        // Confirm: stamps the fence's area code on the chosen POI and calls
                        // setPoiAddress with close true, which returns the result and finishes.
                        if (item instanceof PoiDataBean && item != null) {
                            PoiDataBean poiDataBean = (PoiDataBean) item;
                            if (poiDataBean != null) {
                                LogUtil.i("数据：" + poiDataBean.getWheelText() + "  位置:" + position);
                                poiDataBean.setAreaCode(fencesResp.getAreaCode());
                                setPoiAddress(poiDataBean, true, position);
                            }
                        } else {
                            LogUtil.e("数据为空");
                        }
                    }

                    @Override
                    public void onWheelSelected(Object item, int position) {
                        if (item instanceof PoiDataBean && item != null) {
                            // Wheel movement updates the shared fallback POI and index, then only
                            // moves the map, without closing.
                            poiDataBean = (PoiDataBean) item;
                            if (poiDataBean != null) {
                                mCurrentPoiPosition = position;
                                setPoiAddress(poiDataBean, false, position);
                            }
                        } else {
                            LogUtil.e("数据为空");
                        }
                    }
                });
        mPoiPickerDialog.show();
        setPoiAddress(fencesResp.getPoiData().get(position), false, position);

    }

    /**
     * Last POI the wheel selected, initially the fence's first POI; null until a dialog has been
     * built.
     */
    PoiDataBean poiDataBean;
    /**
     * Copies the POI's alias, coordinates and id into currentSearchBean, creating the bean if
     * needed, and marks it as a fence-recommended point.
     */
    private void setPoiAddress(PoiDataBean poiDateBean, boolean close, int position) {
        LogUtil.d("setPoiAddress"+position + ",poidtate = " + poiDateBean);
        mCurrentPoiPosition = position;
        if (currentSearchBean == null) {
            currentSearchBean = new SearchBean();
        }
        currentSearchBean.setAdCode(currentCityCode);
        currentSearchBean.setName(poiDateBean.getAlias());
        currentSearchBean.setLat(poiDateBean.getLat());
        currentSearchBean.setLon(poiDateBean.getLon());
        currentSearchBean.setPoiId(poiDateBean.getId());
        currentSearchBean.setWsRecommendSpot(true);
        currentSearchBean.setRecommendSpot(false);
        // Confirm path: stores the wheel index in the bean, places it under the same "SearchBean"
        // key the screen was opened with, and finishes with RESULT_OK.
        if (close) {//点击确定去选中点，
            currentSearchBean.setWsRecommendSpot(true);
            currentSearchBean.setPoiIndex(position);
            Intent intent = getIntent();
            intent.putExtra("SearchBean", currentSearchBean);
            setResult(RESULT_OK, intent);
            finish();
        } else {//只选中当前点
            // Preview path: only moves the map centre and the address hint to the POI; in fence
            // mode the polygons are drawn again after the move.
            MapSearchEntity mapSearchEntity = new MapSearchEntity();
            mapSearchEntity.setLat(poiDateBean.getLat());
            mapSearchEntity.setLon(poiDateBean.getLon());
            if (baseMapDelegate != null) {
                baseMapDelegate.selectStartPoint(mapSearchEntity);//仅做拖动到位
                updateMapAddressHint(poiDateBean.getAlias());
                if (isWsFence) {
                    if (baseMapDelegate != null) {
                        baseMapDelegate.setPolygonList(pointList, true, true);
                    }
                }
            }
        }
    }


    @Override
    protected void onDestroy() {
        // The dialog is dismissed before the activity goes away, since a dialog still showing on a
        // destroyed activity leaks its window.
        if (mPoiPickerDialog != null && mPoiPickerDialog.isShowing()) {
            mPoiPickerDialog.dismiss();
        }
        mPoiPickerDialog = null;
        super.onDestroy();
        // Releases the shared tip manager after the activity's own teardown; its hub and parking
        // checks were started from this screen.
        WsMapTipManager.getInstance().release();
    }

    /**
     * In pickup mode, replaces the dialog tip with the stop-limit text when the point lies in a
     * restricted parking area; failures are ignored.
     */
    private WsMapTipManager.ParkingAreaListener listener = new WsMapTipManager.ParkingAreaListener() {
        @Override
        public void onGetResult(boolean isSubPark) {
            if (isSubPark) {
                mPoiPickerDialog.setMsgTipText(WsMapTipManager.getInstance().getStartStopLimit());
            }
        }

        @Override
        public void onFailed(int s, String s1) {
        }
    };

    /**
     * Main-looper handler: message 1, posted from initData for non-fence cities, turns on
     * transport-hub display and recommended spots and switches off auto attach, so the user can
     * fine-tune the point.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {//开启微调
                WsMapOption wsMapOption = new WsMapOption();
                wsMapOption.setTraHubVisible(true);
                wsMapOption.setAutoAttach(false);
                wsMapOption.setOpenRecommend(true);
                baseMapDelegate.updateOption(wsMapOption);
            }
        }
    };
    /**
     * Set in initView from the map fragment; most methods check it for null before use, but the
     * handler and initView use it directly.
     */
    public BaseMapDelegate baseMapDelegate;
}
