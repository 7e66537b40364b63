/*
 * Lets the user pick a point on a map and returns the chosen geocoded place to the caller. The map
 * starts at coordinates passed in the intent. launchActivity puts MAP_LAT and MAP_LON in the
 * intent, initDatas reads them, and initView builds the map fragment and pans to them through
 * moveToCenter. The map delegate reports back through mapIRegeocodeInfoListener: regeocodeSearched
 * replaces the shared bean, and regeocodeSearchedList refreshes the address label and, after a
 * programmatic move, copies the exact coordinate match into bean. Confirming returns bean, and the
 * address taps open a search screen whose result re-centres the map.
 */
package com.pellatia.wsjc.hitch.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.amap.api.maps.model.LatLng;
import com.pellatia.business2.manager.MapManager;
import com.pellatia.business2.mvp.ui.activity.BasePassengerActivity;
import com.pellatia.common_base.mvp.BaseModel;
import com.pellatia.common_base.mvp.BasePresenter;
import com.pellatia.map_export.baseview.BaseMapDelegate;
import com.pellatia.map_export.baseview.BaseMapFragment;
import com.pellatia.map_export.entity.MapGeocoderEntity;
import com.pellatia.map_export.enums.MapDelegate;
import com.pellatia.map_export.service.IRegeocodeInfoListener;
import com.pellatia.passenger_adapter.bean.SearchBean;
import com.pellatia.passenger_base_adapter.enums.MapEnum;
import com.pellatia.passenger_base_adapter.manager.DeviceManager;
import com.pellatia.tcamap.fragment.TcMapFragment;
import com.pellatia.wsjc.hitch.R;
import com.pellatia.wsutils.Utils;

import java.util.List;

/**
 * 描述: 顺风车区域选择地图
 */
public class HitchPointFrMapActivity<M extends BaseModel, P extends BasePresenter> extends BasePassengerActivity<M, P> {

    @BindView(R.id.tv_address)
    TextView tvAddress;

    /**
     * Public so the listener below can reach it; it calls setAnimation on every single-place
     * callback.
     */
    public BaseMapFragment mapFragment;
    public BaseMapDelegate baseMapDelegate;
    /**
     * Place handed back on confirm: replaced whole by regeocodeSearched and partly overwritten by
     * the exact-match copy in regeocodeSearchedList.
     */
    public MapGeocoderEntity bean;
    /**
     * Set by moveToCenter so the next non-empty list callback looks for an entry at exactly
     * lat/lon; cleared as soon as that lookup runs, matched or not.
     */
    private boolean isBack = false;

    /**
     * Target coordinates; 0 means unset, and moveToCenter skips the pan if either one is 0.
     */
    private double lat, lon;

    /**
     * Counts non-empty list callbacks, starting at 1, so the first list never runs the match
     * (index > 1 fails) and only later ones can.
     */
    private int index = 1;

    /**
     * The caller gets the result under request code 100, with the place in the "SearchBean" extra
     * when the user confirms.
     */
    public static void launchActivity(Activity activity, double lat, double lon) {
        Intent intent = new Intent(activity, HitchPointFrMapActivity.class);
        intent.putExtra("MAP_LAT", lat);
        intent.putExtra("MAP_LON", lon);
        activity.startActivityForResult(intent, 100);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_hitch_point_fr_map;
    }

    @Override
    protected void initDatas() {
        super.initDatas();
        bean = new MapGeocoderEntity();
        // Missing extras default to 0, which moveToCenter treats as no position.
        lat = getIntent().getDoubleExtra("MAP_LAT", 0);
        lon = getIntent().getDoubleExtra("MAP_LON", 0);
    }

    @Override
    protected void initView() {
        mToolbar.setVisibility(View.GONE);
        initMapFragment();
    }

    private void initMapFragment() {
        mapFragment = new TcMapFragment();
        mapFragment.setCenterView();
        // commitAllowingStateLoss lets the transaction go through even after the activity state
        // has been saved.
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_map, mapFragment).commitAllowingStateLoss();
        mapFragment.initMapService(MapDelegate.MAP_UTILS, MapDelegate.NEAR_CAR, MapDelegate.RECOMMEND_SPOT, MapDelegate.GEOCODE);
        baseMapDelegate = mapFragment.getBaseMapDelegate();
        // The listener is attached before the first moveToCenter call, so it is in place when the
        // initial pan happens.
        baseMapDelegate.recommendSpotListener(mapIRegeocodeInfoListener);
        baseMapDelegate.showUserLocation(true);
        moveToCenter();
    }

    public IRegeocodeInfoListener mapIRegeocodeInfoListener = new IRegeocodeInfoListener() {
        @Override
        public void regeocodeSearchedList(List<MapGeocoderEntity> beanList) {
            // Every list is stored in the shared DeviceManager map info, including null or empty
            // ones, before the empty check.
            DeviceManager.getInstance().getMapBaseInfo().setMapGeocoderList(beanList);
            if (beanList != null && beanList.size() != 0) {
                // Trace: the first non-empty list arrives with index 1, so no match runs even
                // though initView set isBack, and index becomes 2. After a search result,
                // moveToCenter sets isBack again. The next list then scans for lon and lat equal
                // under double ==. If several entries match, the last one wins. If none match,
                // bean is unchanged but isBack is still cleared.
                if (isBack && index > 1) {
                    isBack = false;
                    for (int i = 0; i < beanList.size(); i++) {
                        if (beanList.get(i).getStartLon() == lon && beanList.get(i).getStartLat() == lat) {
                            bean.setStartLat(beanList.get(i).getStartLat());
                            bean.setStartLon(beanList.get(i).getStartLon());
                            bean.setStartAddress(beanList.get(i).getStartAddress());
                            bean.setSnippet(beanList.get(i).getSnippet());
                            bean.setPoiId(beanList.get(i).getPoiId());
                        }
                    }
                }
                index++;
                // Refreshed on every non-empty list. The city is not touched by the loop, so it
                // comes from whatever bean regeocodeSearched last supplied.
                tvAddress.setText(bean.getStartCity() + "·" + bean.getStartAddress());
            }
        }

        @Override
        public void regeocodeSearched(MapGeocoderEntity beanList) {
            mapFragment.setAnimation();
            bean = beanList;
        }
    };

    public void moveToCenter() {
        // isBack is set even when the coordinates are 0 and no pan happens.
        isBack = true;
        if (lat != 0 && lon != 0) {
            baseMapDelegate.moveToCenter(lat, lon);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Goes on only for RESULT_OK with data that carries a SearchBean extra.
        if (resultCode == Activity.RESULT_OK && data != null) {
            SearchBean searchBean = (SearchBean) data.getSerializableExtra("SearchBean");
            if (searchBean == null) {
                return;
            }
            switch (requestCode) {
                //搜索地址返回
                case 100:
                    lat = searchBean.getLat();
                    lon = searchBean.getLon();
                    moveToCenter();
                    break;
            }
        }
    }

    @OnClick({R.id.tv_sure, R.id.tv_address, R.id.img_location, R.id.view_tv_bg, R.id.tv_cancel})
    public void onViewClicked(View view) {
        if (!Utils.enableClick())
            return;
        if (view.getId() == R.id.tv_sure) {
            Intent intent = new Intent();
            intent.putExtra("SearchBean", bean);
            setResult(Activity.RESULT_OK, intent);
            finish();
        } else if (view.getId() == R.id.tv_cancel) {
            finish();
        } else if (view.getId() == R.id.img_location) {
            // The delegate's own no-argument moveToCenter, not this class's, so isBack stays as it
            // is.
            baseMapDelegate.moveToCenter();
        } else {
            // Reached by both tv_address and view_tv_bg. It opens search with the AMAP map type,
            // centred on MapManager's current location, and the result comes back to
            // onActivityResult under 100.
            ARouter.getInstance().build("/main/activity/search")
                    .withInt("SEARCH_MAP_TYPE", MapEnum.AMAP.getValue()).withInt("search", 100)
                    .withParcelable("SEARCH_CENTER_LATLNG", new LatLng(MapManager.getInstance().getLocation().getLat(), MapManager.getInstance().getLocation().getLon()))
                    .navigation(this, 100);
        }
    }
}
