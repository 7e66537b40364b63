/*
 * Hosts a Tencent map screen with a center pin and labels that show how soon the nearest vehicle
 * can arrive. Services can be requested through initMapService before the view exists. A
 * HitchTcMapController is created either there or in getMapCtrl when the map is first fetched, and
 * whichever of the two runs second supplies the missing map or services. Camera moves reach the
 * controller's delegate and an optional ICameraChangeListener, and the first successful location
 * fix recenters the map. Near-car results are posted to the handler, which updates the labels.
 */
package com.pellatia.wsjc.hitch.map.passermapcontrol;

import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.tencentmap.mapsdk.maps.CameraUpdateFactory;
import com.tencent.tencentmap.mapsdk.maps.TencentMap;
import com.tencent.tencentmap.mapsdk.maps.UiSettings;
import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.pellatia.map_export.baseview.BaseMapFragment;
import com.pellatia.map_export.entity.MapLocation;
import com.pellatia.map_export.entity.NearestVehicleEntity;
import com.pellatia.map_export.enums.MapDelegate;
import com.pellatia.map_export.enums.MapEnum;
import com.pellatia.map_export.service.ICameraChangeListener;
import com.pellatia.map_export.service.ILocationInfoListener;
import com.pellatia.map_export.service.INearCarListener;
import com.pellatia.map_export.utils.AnimationUtil;
import com.pellatia.map_export.utils.StandardDataUtils;
import com.pellatia.tcamap.R;
import com.pellatia.tcamap.manager.TcMapInfoManage;
import com.pellatia.tcamap.view.WSTencentMapView;
import com.pellatia.wsutils.LogUtil;

import java.util.List;

public class HitchTcMapFragment extends BaseMapFragment<WSTencentMapView, TencentMap> implements TencentMap.OnCameraChangeListener, ILocationInfoListener, INearCarListener {

    private ImageView iv_pin;
    private TextView tv_msg_start;
    private TextView tvTrainTime;
    private LinearLayout ll_home_title;

    private HitchTcMapController aMapController;
    private ICameraChangeListener cameraChangeListener;
    /**
     * Remembers a setCenterView call made before the views were found, so that initView can apply
     * it later.
     */
    private boolean showCenterView;

    /**
     * Services from initMapService, passed on to the controller when getMapCtrl creates it later.
     */
    private MapDelegate [] keyPra;
    /**
     * Pin image from the constructor; 0 keeps the layout's own image.
     */
    private int resourcesId;
    /**
     * The what code of the message that carries a near-car update to handlerMessage.
     */
    private static final int NEARINFO_TAG = 1;
    private NearestVehicleEntity nearestVehicleEntity;

    public HitchTcMapFragment() {
    }

    public HitchTcMapFragment(int resourcesId) {
        this.resourcesId = resourcesId;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        iv_pin = view.findViewById(R.id.iv_pin);
        tv_msg_start = view.findViewById(R.id.tv_msg_start);
        tvTrainTime = view.findViewById(R.id.tv_time);
        ll_home_title = view.findViewById(R.id.ll_home_title);
        tvTrainTime.getPaint().setFakeBoldText(true);
        initEvents();
        // onCreate is forwarded to the map view only after initEvents has obtained the map.
        if (mMapCtrl != null) {
            mMapView.onCreate(savedInstanceState);
        }
        if (showCenterView)
            setCenterView();
        if (resourcesId!=0){
            setMapPinView(resourcesId);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.tcmap_fragment;
    }

    @Override
    protected WSTencentMapView getMapView(View view) {
        return view.findViewById(R.id.tcmap);
    }

    @Override
    protected TencentMap getMapCtrl() {
        mapType = MapEnum.TENCENT;
        // The map is fetched only once; later calls return the cached instance.
        if (mMapCtrl == null) {
            mMapCtrl = mMapView.getTencentMap();
            // A controller already exists here when initMapService ran first, so only the view and
            // then the map are attached to it.
            if (aMapController != null) {
                LogUtil.e("初始化控制器====>map: "+(mMapCtrl==null)+ "  ===>"+(mMapView==null));
                aMapController.initMapView(mMapView);
                aMapController.initMap(mMapCtrl);
            } else {
                // Otherwise the controller is created here with this fragment as its camera
                // listener and given the services saved in keyPra; if initMapService never ran,
                // keyPra is null and no service is started.
                aMapController = new HitchTcMapController(mMapCtrl,this);
                baseMapDelegate =aMapController.getBaseMapDelegate();
                aMapController.initMapDeleagate(this,keyPra);
            }
        }
        return mMapCtrl;
    }

    private void initEvents() {
        // This first call to getMapCtrl is what creates the map and the controller.
        getMapCtrl().setMapStyle(2);
        LogUtil.w("定位初始化完成");
        TcMapInfoManage.getInstance().setLocationListener(this);
        // A cached fix with both coordinates non-zero is shown at zoom 17; otherwise only the zoom
        // is set, and the camera waits for locationInfo.
        if (TcMapInfoManage.getInstance().getLocation().getLat()!=0&&TcMapInfoManage.getInstance().getLocation().getLon()!=0){
            //显示定位点
            requestMap();
        }else {
            //定位失败 设置默认值
            getMapCtrl().moveCamera(CameraUpdateFactory.zoomTo(17));
        }
        mMapView.hidePoiMaker();
        UiSettings mapSetting = getMapCtrl().getUiSettings();
        //设置mapSetting 不允许旋转手势
        mapSetting.setRotateGesturesEnabled(false);
        //设置mapSetting 不允许倾斜手势；
        mapSetting.setTiltGesturesEnabled(false);
        //设置mapSetting 根据地图中心进行缩放
        mapSetting.setGestureScaleByMapCenter(true);
        //设置mapSetting 允许拖动手势
        mapSetting.setFlingGestureEnabled(true);
        //设置mapSetting 允许缩放手势
        mapSetting.setZoomGesturesEnabled(true);
        //设置mapSetting 不显示比例尺
        mapSetting.setScaleViewEnabled(false);
        //设置mapSetting 不显示缩放按钮
        mapSetting.setZoomControlsEnabled(false);
        //设置mapSetting 不显示定位按钮
        mapSetting.setMyLocationButtonEnabled(false);
    }

    @Override
    public void initMapService(MapDelegate... resP) {
        super.initMapService(resP);
        this.keyPra=resP;
        // The controller is created here only when no map exists yet, with this fragment as its
        // camera listener; getMapCtrl attaches the map to it later.
        if (mMapCtrl == null&&aMapController==null) {
            aMapController = new HitchTcMapController(this);
        }
        baseMapDelegate=aMapController.getBaseMapDelegate();
        aMapController.initMapDeleagate(this,keyPra);
    }

    @Override
    public void setCenterView() {
        super.setCenterView();
        // The flag is set even before the views are found, so initView can show them later.
        showCenterView = true;
        if(iv_pin != null){
            iv_pin.setVisibility(View.VISIBLE);
            ll_home_title.setVisibility(View.VISIBLE);
        }
    }

    public void setMapPinView(int resourceId){
        // Before initView the pin is null and this call has no effect; initView reapplies only the
        // resourcesId from the constructor.
        if (iv_pin!=null){
            iv_pin.setImageResource(resourceId);
            iv_pin.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setAnimation() {
        super.setAnimation();
        AnimationUtil.beatingPoint(iv_pin);
        AnimationUtil.beatingPoint(ll_home_title);
    }

    @Override
    public void setOnCameraChangeListener(ICameraChangeListener cameraChangeListener) {
        super.setOnCameraChangeListener(cameraChangeListener);
        this.cameraChangeListener = cameraChangeListener;
    }

    @Override
    public void locationInfo(MapLocation.Location location, boolean status) {
        LogUtil.w("locationInfo===========>" + status);
        // Only a successful fix recenters the map, and the listener is then removed so that later
        // fixes do not move the camera again.
        if (status) {
            requestMap();
            TcMapInfoManage.getInstance().removeLocationListener(this);
        }
    }

    @Override
    public void onCameraChange(CameraPosition paramCameraPosition) {
        // The cast relies on the delegate being a HitchTcMapDelegate, which both controller
        // creation paths in this fragment provide.
        if(baseMapDelegate!=null){
            ((HitchTcMapDelegate)baseMapDelegate).setCameraChange(paramCameraPosition);
        }else {
            LogUtil.e("onCameraChangeFinish  无实例化地图代理能力！！！");
        }
        // Reports the new center, latitude first and then longitude, to the listener set through
        // setOnCameraChangeListener.
        if (cameraChangeListener!=null){
            cameraChangeListener.onCameraChangeMsg(paramCameraPosition.target.getLatitude(), paramCameraPosition.target.getLongitude());
        }
    }

    @Override
    public void onCameraChangeFinished(CameraPosition paramCameraPosition) {
        LogUtil.e("onCameraChangeFinish ！！！");
        if(baseMapDelegate!=null){
            ((HitchTcMapDelegate)baseMapDelegate).setCameraChangeFinish(paramCameraPosition);
        }else {
            LogUtil.e("onCameraChangeFinish  无实例化地图代理能力！！！");
        }
    }


    @Override
    public void nearCarInfo(NearestVehicleEntity entity) {
        // Only the latest entity is kept. Each callback posts a message after 1 ms, and the labels
        // are updated in handlerMessage, which reads whatever entity is current at that time.
        nearestVehicleEntity=entity;
        baseHandler.sendEmptyMessageDelayed(NEARINFO_TAG,1);
    }

    @Override
    public void locationInfoList(List<MapLocation.Location> locations) {

    }

    @Override
    public void handlerMessage(Message msg) {
        if (msg.what==NEARINFO_TAG){
            // Nothing is updated while the start label is hidden.
            if (tv_msg_start!=null&&tv_msg_start.getVisibility()==View.GONE){
                return;
            }
            if (nearestVehicleEntity!=null){
                int nearTime= StandardDataUtils.getNearTime(nearestVehicleEntity.getNearestVehicleTime());
                LogUtil.d("onNearCarResponse nearTime:  "+nearTime);
                // Any value up to 1, zero included, shows "1分钟". For example, 7 shows "7分钟" with
                // "上车", while 15 or a null entity hides the time and shows "从这里出发".
                if (nearTime<=1){
                    tvTrainTime.setVisibility(View.VISIBLE);
                    tvTrainTime.setText("1分钟");
                    tv_msg_start.setText("上车");
                }else {
                    if (nearTime<=10){
                        // 最近时间不超过10分钟 显示时间
                        tvTrainTime.setVisibility(View.VISIBLE);
                        tvTrainTime.setText(nearTime+"分钟");
                        tv_msg_start.setText("上车");
                    }else {
                        tvTrainTime.setVisibility(View.GONE);
                        tv_msg_start.setText("从这里出发");
                    }

                }
            }else {
                tvTrainTime.setVisibility(View.GONE);
                tv_msg_start.setText("从这里出发");
            }
        }
    }

    private void requestMap() {
        // Reads the cached location on each call, so the map centers on the latest fix at zoom 17.
        LatLng latLng = new LatLng(TcMapInfoManage.getInstance().getLocation().getLat(), TcMapInfoManage.getInstance().getLocation().getLon());
        getMapCtrl().moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 17));
    }

    @Override
    public void resetMap() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregisters here as well, because locationInfo removes the listener only after a
        // successful fix; the user-location display on the delegate is also turned off.
        TcMapInfoManage.getInstance().removeLocationListener(this);
        if (baseMapDelegate!=null){
            baseMapDelegate.showUserLocation(false);
        }
    }
}
