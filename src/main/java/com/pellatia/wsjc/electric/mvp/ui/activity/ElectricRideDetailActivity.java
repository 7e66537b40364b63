/*
 * Shows the details of one ride: the name, start time, addresses, distance, duration and speed
 * from the presenter's reply, plus the route drawn on an embedded map and a share image. initView
 * embeds the map fragment before initData asks the presenter for details by the "orderNo" extra,
 * so rideDetail can draw the route on that fragment. Sharing takes a map snapshot, briefly
 * switches the screen into a share layout, captures it as a bitmap and hands it to a share dialog.
 * The reverse-geocode callbacks are registered but have empty bodies.
 */
package com.pellatia.wsjc.electric.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tencent.tencentmap.mapsdk.maps.TencentMap;
import com.pellatia.common_base.mvp.AbsMVPActivity;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.map_export.baseview.BaseMapDelegate;
import com.pellatia.map_export.entity.MapGeocoderEntity;
import com.pellatia.map_export.entity.MapLocation;
import com.pellatia.map_export.enums.MapDelegate;
import com.pellatia.map_export.service.IOnMapLoadedListener;
import com.pellatia.map_export.service.IRegeocodeInfoListener;
import com.pellatia.passenger_base_adapter.manager.DeviceManager;
import com.pellatia.wsjc.electric.R;
import com.pellatia.wsjc.electric.R2;
import com.pellatia.wsjc.electric.bean.resp.ElectricRideDetailResp;
import com.pellatia.wsjc.electric.mvp.contract.ElectricRideDetailContract;
import com.pellatia.wsjc.electric.mvp.module.ElectricRideDetailModule;
import com.pellatia.wsjc.electric.mvp.presenter.ElectricRideDetailPresenter;
import com.pellatia.wsjc.electric.mvp.ui.dialog.RideShareDialog;
import com.pellatia.wsjc.electric.mvp.ui.map.tc.ElectricTcBaseMapFragment;
import com.pellatia.wsjc.electric.util.Utils;
import com.pellatia.wsutils.ImageUtils;
import com.pellatia.wsutils.TimeUtils;

import java.util.List;
import java.util.Locale;

public class ElectricRideDetailActivity extends AbsMVPActivity<ElectricRideDetailModule, ElectricRideDetailPresenter> implements ElectricRideDetailContract.View, IRegeocodeInfoListener {

    @BindView(R2.id.root)
    View mRootView;
    @BindView(R2.id.tv_name)
    TextView mTvName;
    @BindView(R2.id.tv_time)
    TextView mTvTime;
    @BindView(R2.id.tv_start)
    TextView mTvStart;
    @BindView(R2.id.tv_end)
    TextView mTvEnd;
    @BindView(R2.id.tv_distance)
    TextView mTvDistance;
    @BindView(R2.id.tv_ride_time)
    TextView mTvRideTime;
    @BindView(R2.id.tv_speed)
    TextView mTvSpeed;
    @BindView(R2.id.iv_share)
    ImageView mIvShare;
    @BindView(R2.id.iv_map)
    ImageView mIvMap;
    @BindView(R2.id.layout_bottom)
    View mLayoutBottom;
    @BindView(R2.id.iv_image)
    ImageView mIvShareCode;

    /**
     * Map fragment created in initMap; rideDetail draws on it and the share action takes snapshots
     * from it.
     */
    public ElectricTcBaseMapFragment mapFragment;
    /**
     * Assigned only once the map reports it has loaded, so it is null before then.
     */
    public BaseMapDelegate baseMapDelegate;
    private List<MapLocation.Location> routeList;

    @Override
    public int getLayoutId() {
        return R.layout.activity_ride_detail;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        mToolbar.setTitle("行程详情");
        initMap();
    }

    private void initMap() {
        // Centres the new fragment on the location held in DeviceManager's map base info.
        MapLocation.Location location = DeviceManager.getInstance().getTcMapBaseInfo().getLocationBaseInfo().getLocation();
        mapFragment = new ElectricTcBaseMapFragment(location.getLat(), location.getLon());
        mapFragment.initMapService(MapDelegate.MAP_UTILS, MapDelegate.GEOCODE);
        // commitAllowingStateLoss lets the fragment be added even if the activity state has
        // already been saved, at the cost of the transaction being lost if that state is restored.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.electric_home_map, mapFragment)
                .commitAllowingStateLoss();
        mapFragment.setiRegeocodeCallBack(this);
        mapFragment.setOnMapLoadedListener(new IOnMapLoadedListener() {
            @Override
            public void onMapLoaded() {
                baseMapDelegate = mapFragment.getBaseMapDelegate();
            }
        });
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            String orderNo = intent.getStringExtra("orderNo");
            // Without an order number no request is made, and every field stays as laid out.
            if (!TextUtils.isEmpty(orderNo)) {
                mPresenter.rideDetail(mActivity, orderNo);
            }
        }
    }

    @Override
    public void initEvent() {
    }

    @OnClick({R2.id.iv_share})
    public void onViewClicked(View v) {
        int i = v.getId();
        if (i == R.id.iv_share) {
            // The map is captured through its own snapshot call, and the bitmap is then put into
            // mIvMap so that the later capture of mRootView includes the map.
            mapFragment.getMap().snapshot(new TencentMap.SnapshotReadyCallback() {
                @Override
                public void onSnapshotReady(Bitmap bitmap) {
                    // A null snapshot abandons sharing without any message.
                    if (bitmap == null) {
                        return;
                    }
                    // Switches to the share layout (map image and bottom bar shown, share icon
                    // hidden, white background) just long enough for Utils.getBitmap to capture
                    // mRootView, then undoes each change; the capture must stay between the two
                    // groups or the image loses the map and bar.
                    mIvMap.setImageBitmap(bitmap);
                    mIvMap.setVisibility(View.VISIBLE);
                    mLayoutBottom.setVisibility(View.VISIBLE);
                    mIvShare.setVisibility(View.GONE);
                    mRootView.setBackgroundResource(com.pellatia.ws_resources.R.color.wsres_color_ffffff);
                    Bitmap shareImage = Utils.getBitmap(mRootView);
                    mIvMap.setVisibility(View.GONE);
                    mLayoutBottom.setVisibility(View.GONE);
                    mIvShare.setVisibility(View.VISIBLE);
                    mRootView.setBackgroundResource(R.color.transparent);
                    showShareDialog(shareImage);
                }
            });
        }
    }

    private void showShareDialog(Bitmap bitmap) {
        if (bitmap == null) {
            return;
        }
        RideShareDialog dialog = new RideShareDialog(mActivity, bitmap);
        dialog.show();
    }

    @Override
    public void rideDetail(ElectricRideDetailResp resp) {
        if (resp != null) {
            mTvName.setText(resp.getCarName());
            // Parses the reply's create time and re-formats it as yyyy/MM/dd HH:mm.
            String formatTime = TimeUtils.timeToDate(TimeUtils.dateToTime(resp.getCreateTime()), "yyyy/MM/dd HH:mm");
            mTvTime.setText(formatTime);
            mTvStart.setText(resp.getStartAddr());
            mTvEnd.setText(resp.getEndAddr());

            String dis;
            // Values under 100 show as "0.1"; otherwise the value is divided by 1000 and shown
            // with one decimal as km, e.g. 1234 gives "1.2km" and 80 gives "0.1km". Locale.CHINA
            // keeps the decimal point a dot.
            if (resp.getDistance() < 100) {
                dis = "0.1";
            } else {
                dis = String.format(Locale.CHINA, "%.1f", resp.getDistance() / (float) 1000);
            }
            mTvDistance.setText(String.format("%skm", dis));

            // The duration is narrowed to int before secToTime formats it.
            String totalTime = TimeUtils.secToTime((int) resp.getDuration());
            mTvRideTime.setText(totalTime);

            String speed;
            // Speed follows the same rule as distance: under 100 shows "0.1", otherwise it is
            // divided by 1000 with one decimal, e.g. 25000 gives "25.0km/h".
            if (resp.getSpeed() < 100) {
                speed = "0.1";
            } else {
                speed = String.format(Locale.CHINA, "%.1f", resp.getSpeed() / (float) 1000);
            }
            mTvSpeed.setText(String.format("%skm/h", speed));

            List<MapLocation.Location> pathPoint = resp.getPoints();

            //绘制路线
            mapFragment.drawRouteLine(resp.getStartPoint(), resp.getEndPoint(), pathPoint);
            ImageUtils.glide(resp.getShareQrcode(), mIvShareCode);
        }
    }

    @Override
    protected BaseView getView() {
        return this;
    }

    @Override
    public void regeocodeSearched(MapGeocoderEntity mapGeocoderEntity) {

    }

    @Override
    public void regeocodeSearchedList(List<MapGeocoderEntity> list) {

    }
}
