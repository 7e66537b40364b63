/*
 * Hosts an AMap map view inside a fragment and keeps an address hint over the map centre in step
 * with camera moves, gestures, location fixes and nearest-vehicle data. getMapView builds the view
 * and a gesture listener that sorts each touch into a drag or a click. getMapCtrl lazily builds
 * the map control, the AMapController and the load callback. Camera callbacks and address
 * callbacks then drive one of three hint layouts, chosen by mapAddressHintStyle (1, 2 or any other
 * value). isMapLoaded, isShowHint and operationMapStatus carry state between these callbacks, so
 * style and listeners should be set before the map finishes loading.
 */
package com.pellatia.amap.fragment;

import android.Manifest;
import android.animation.AnimatorSet;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapOptions;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.AMapGestureListener;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.CustomMapStyleOptions;
import com.amap.api.maps.model.LatLng;
import com.pellatia.amap.R;
import com.pellatia.amap.controller.AMapController;
import com.pellatia.amap.controller.AmapDelegate;
import com.pellatia.amap.manage.AmapInfoManage;
import com.pellatia.amap.manage.AmapRecommendSpotManager;
import com.pellatia.amap.utils.FileUtils;
import com.pellatia.amap.view.WSGDMapView;
import com.pellatia.map_export.baseview.BaseMapFragment;
import com.pellatia.map_export.entity.MapGeocoderEntity;
import com.pellatia.map_export.entity.MapLocation;
import com.pellatia.map_export.entity.NearestVehicleEntity;
import com.pellatia.map_export.enums.MapDelegate;
import com.pellatia.map_export.enums.MapEnum;
import com.pellatia.map_export.interfaces.OnMapDragListener;
import com.pellatia.map_export.service.ICameraChangeListener;
import com.pellatia.map_export.service.ILocationInfoListener;
import com.pellatia.map_export.service.IMapAddressListener;
import com.pellatia.map_export.service.INearCarListener;
import com.pellatia.map_export.service.IOnMapLoadedListener;
import com.pellatia.map_export.utils.AnimationUtil;
import com.pellatia.map_export.utils.MapManagerUtils;
import com.pellatia.map_export.utils.StandardDataUtils;
import com.pellatia.map_export.view.PinNewView;
import com.pellatia.wsutils.LogUtil;

import java.util.List;

public class AmapFragment extends BaseMapFragment<WSGDMapView, AMap> implements AMap.OnCameraChangeListener, ILocationInfoListener, INearCarListener, IMapAddressListener {
    private String TAG = "AmapFragment";

    private ImageView iv_pin;
    private TextView tv_msg_start;
    private TextView tvTrainTime;
    private LinearLayout ll_home_title;
    private LinearLayout ll_home_centre;
    private RelativeLayout rl_map;
    private boolean showCenterView;
    /**
     * Keys stored by initMapService and handed to aMapController.initMapDeleagate when getMapCtrl
     * first builds the map control.
     */
    private MapDelegate keyPra[];
    private RelativeLayout rl_map_content;
    private LinearLayout ll_home_title_blue;
    private TextView tv_msg_start_blue;
    private TextView tv_time_blue;
    private PinNewView pinNewView;
    AMapOptions mapOptions;
    /**
     * Centre point recorded by setPointToCenter when the map control does not exist yet; initView
     * applies it, and yCenter 0 counts as "nothing pending".
     */
    int xCenter;
    int yCenter;
    /**
     * Set only in onMapLoaded; until then setAnimation returns early and the style-2 camera
     * handling is skipped.
     */
    private boolean isMapLoaded;
    private AMapController aMapController;

    private ConstraintLayout consHomeAddressView, consHomeTimeView;
    private TextView mHomeAddress, mHomeTime;
    private ImageView mNext;
    private AnimatorSet animatorSet;
    private View.OnClickListener onMapBubbleClick;
    private OnMapDragListener onMapDragListener;

    private ICameraChangeListener cameraChangeListener;
    private IOnMapLoadedListener onMapLoadedListener;
    /**
     * When true, the style-2 bubble shows a shortened address with the next arrow, and
     * refreshNearData updates the time text; when false, refreshNearData changes nothing.
     */
    boolean isShowHint = true;
    /**
     * 1 selects the blue title layout, 2 the pin-and-bubble layout, and any other value the
     * default title with iv_pin.
     */
    int mapAddressHintStyle;
    private NearestVehicleEntity nearestVehicleEntity;

    /**
     * Message what value that baseHandler routes to refreshNearData in handlerMessage.
     */
    private static final int NEARINFO_TAG = 1;
    /**
     * Per-touch flag: onDown and onUp set it false, and onScroll sets it true, so at onUp it tells
     * whether the finger dragged the map.
     */
    private boolean operationMapStatus = true;

    /**
     * Starts the camera on the given coordinate at zoom 17 with no tilt or bearing; getMapView
     * passes these options to the map view.
     */
    public AmapFragment(double lat, double lon) {
        LatLng latLng = new LatLng(lat, lon);
        mapOptions = new AMapOptions();
        mapOptions.camera(new CameraPosition(latLng, 17, 0, 0));
    }

    /**
     * Leaves mapOptions null, so getMapView builds the map view with its default camera.
     */
    public AmapFragment() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.amap_fragment;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        iv_pin = (ImageView) view.findViewById(R.id.iv_pin);
        tv_msg_start = (TextView) view.findViewById(R.id.tv_msg_start);
        tv_msg_start.getPaint().setFakeBoldText(true);
        tvTrainTime = (TextView) view.findViewById(R.id.tv_time);
        tvTrainTime.getPaint().setFakeBoldText(true);
        ll_home_title = (LinearLayout) view.findViewById(R.id.ll_home_title);
        ll_home_centre = (LinearLayout) view.findViewById(R.id.ll_home_centre);
        rl_map = (RelativeLayout) view.findViewById(R.id.rl_map);

        consHomeAddressView = (ConstraintLayout) view.findViewById(R.id.cons_view_home_address);
        mHomeAddress = view.findViewById(R.id.tv_home_bubble_address);
        mHomeTime = view.findViewById(R.id.tv_home_bubble_time);
        consHomeTimeView = view.findViewById(R.id.cons_home_bubble_time);
        mNext = view.findViewById(R.id.img_next);
        pinNewView = view.findViewById(R.id.iv_pin_new);
        ll_home_title_blue = (LinearLayout) view.findViewById(R.id.ll_home_title_blue);
        tv_time_blue = (TextView) view.findViewById(R.id.tv_time_blue);
        tv_msg_start_blue = (TextView) view.findViewById(R.id.tv_msg_start_blue);
        // getMapView may already have looked this container up, so it is fetched only if still
        // null.
        if (null == rl_map_content) {
            rl_map_content = (RelativeLayout) view.findViewById(R.id.rl_map_content);
        }
        // Forwards the saved state to the map view's lifecycle; mMapView must already have been
        // built by getMapView at this point.
        mMapView.onCreate(savedInstanceState);
        initEvents();
        // Replays a setCenterView call that arrived before ll_home_centre existed.
        if (showCenterView) {
            setCenterView();
        }
        // A centre queued by setPointToCenter wins; otherwise the root's midpoint is used once
        // layout has given it a size, e.g. a 1080x1920 root gives (540, 960).
        if (yCenter != 0) {
            mMapCtrl.setPointToCenter(xCenter, yCenter);
            setCentralView(xCenter, yCenter);
        } else {
            rootView.post(new Runnable() {
                @Override
                public void run() {
                    setCentralView(rootView.getWidth() / 2, rootView.getHeight() / 2);
                }
            });
        }
        // Built once and reused: setAnimation starts it in style 2, and onCameraChange cancels it
        // while the camera moves.
        animatorSet = AnimationUtil.animatorHomeAddress(consHomeAddressView, consHomeTimeView);

        consHomeAddressView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (null != onMapBubbleClick) {
                    onMapBubbleClick.onClick(view);
                }
            }
        });


    }

    @Override
    public void setCenterView() {
        super.setCenterView();
        showCenterView = true;
        if (null != ll_home_centre) {
            ll_home_centre.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Sets ll_home_centre's bottom margin to rl_map's height minus y, e.g. height 1600 and y 700
     * give 900. The post delays this until rl_map has been measured. The params must be
     * RelativeLayout.LayoutParams or the cast fails.
     */
    private void setCentralView(int x, int y) {
        rl_map.post(new Runnable() {
            @Override
            public void run() {
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) ll_home_centre.getLayoutParams();
                params.setMargins(0, 0, 0, rl_map.getHeight() - y);
                ll_home_centre.setLayoutParams(params);
            }
        });
    }


    /**
     * Uses the constructor's camera options when given. The view is added to rl_map_content, and a
     * gesture listener reports drag start, drag end and click to onMapDragListener.
     */
    @Override
    protected WSGDMapView getMapView(View view) {
        if (mapOptions != null) {
            mMapView = new WSGDMapView(mContext, mapOptions);
        } else {
            mMapView = new WSGDMapView(mContext);
        }
        if (null == rl_map_content) {
            rl_map_content = (RelativeLayout) view.findViewById(R.id.rl_map_content);
        }
        rl_map_content.addView(mMapView);
        mMapView.getMap().setAMapGestureListener(new AMapGestureListener() {
            @Override
            public void onDoubleTap(float v, float v1) {

            }

            @Override
            public void onSingleTap(float v, float v1) {
            }

            @Override
            public void onFling(float v, float v1) {
            }

            // Only the first scroll after onDown (flag still false) reports a drag start; setting
            // the flag keeps later scrolls in the same touch silent.
            @Override
            public void onScroll(float v, float v1) {
                LogUtil.e(TAG, "Map-onScroll,v:" + v + ",v1:" + v1);

                if (!operationMapStatus) {
                    LogUtil.e(TAG, "Map-onScroll-开始拖动,v:" + v + ",v1:" + v1);
                    if (null != onMapDragListener) {
                        onMapDragListener.onStartDragMap(v, v1);
                    }
                }
                operationMapStatus = true;

            }

            @Override
            public void onLongPress(float v, float v1) {
            }

            @Override
            public void onDown(float v, float v1) {
                LogUtil.e(TAG, "Map-onDown,v:" + v + ",v1:" + v1);

                operationMapStatus = false;
            }

            // A scroll in this touch makes it a drag end; otherwise the touch counts as a click.
            // The flag is then cleared for the next touch.
            @Override
            public void onUp(float v, float v1) {
                if(operationMapStatus){
                    LogUtil.e(TAG, "Map-onUp-拖动地图,v:" + v + ",v1:" + v1);
                    if (null != onMapDragListener) {
                        onMapDragListener.onEndDragMap(v, v1);
                    }
                }else{
                    LogUtil.e(TAG, "Map-onUp-点击地图,v:" + v + ",v1:" + v1);
                    if (null != onMapDragListener) {
                        onMapDragListener.onClickMap(v, v1);
                    }
                }

                operationMapStatus = false;
            }

            @Override
            public void onMapStable() {
            }
        });
        return mMapView;
    }

    /**
     * Both getters return the cached control, which stays null until getMapCtrl has run.
     */
    public AMap getMapCtrls() {
        return mMapCtrl;
    }

    public AMap getMap() {
        return mMapCtrl;
    }

    /**
     * Builds the map control from mMapView on the first call only; later calls return the cached
     * one. The controller is created here only if initMapService has not made one. Either way, it
     * receives the real map, the stored keys and the camera listener here, since initMapService
     * may have built it before a map existed.
     */
    @Override
    protected AMap getMapCtrl() {
        mapType = MapEnum.AMAP;
        if (mMapCtrl == null) {
            mMapCtrl = mMapView.getMap();
            if (null == aMapController) {
                aMapController = new AMapController(mMapCtrl, this);
                baseMapDelegate = aMapController.getBaseMapDelegate();
                baseMapDelegate.setIMapAddressListener(this);
            }
            if (null != aMapController) {
                aMapController.initMap(mMapCtrl);
                aMapController.initMapDeleagate(this, keyPra);
                aMapController.setOnCameraChangeListener();
            }
            // Once tiles load, notifies the listener, marks the map loaded and applies the layout
            // for the current style. If isMoveCentral is set, it centres on the last known
            // location, or only zooms to 17 when that location's lat or lon is 0.
            mMapCtrl.setOnMapLoadedListener(new AMap.OnMapLoadedListener() {
                @Override
                public void onMapLoaded() {

                    if (null != onMapLoadedListener) {
                        onMapLoadedListener.onMapLoaded();
                    }
                    isMapLoaded = true;
                    setViewState();

                    if (isMoveCentral) {
                        if (AmapInfoManage.getInstance().getLocation().getLat() != 0 && AmapInfoManage.getInstance().getLocation().getLon() != 0) {
                            requestMap();
                        } else {
                            getMapCtrl().moveCamera(CameraUpdateFactory.zoomTo(17));
                        }
                    }


                }
            });
            //禁用旋转和倾斜手势
            mMapCtrl.getUiSettings().setRotateGesturesEnabled(false);
            mMapCtrl.getUiSettings().setTiltGesturesEnabled(false);
        }
        return mMapCtrl;
    }

    /**
     * Applies a custom style read from the files style.data and style_extra.data. The getMapCtrl
     * call here is what lazily creates the map control and controller when nothing has yet.
     */
    private void initEvents() {

        CustomMapStyleOptions customMapStyleOptions = new CustomMapStyleOptions();
        customMapStyleOptions.setEnable(true);
        customMapStyleOptions.setStyleData(FileUtils.getMapCustomStyleFileByte(mContext, "style.data"));
        customMapStyleOptions.setStyleExtraData(FileUtils.getMapCustomStyleFileByte(mContext, "style_extra.data"));
        getMapCtrl().setCustomMapStyle(customMapStyleOptions);

        final UiSettings mUiSettings = getMapCtrl().getUiSettings();
        mUiSettings.setZoomControlsEnabled(false);
        mUiSettings.setMyLocationButtonEnabled(false);//位置服务按钮
        mUiSettings.setRotateGesturesEnabled(false); //屏蔽旋转手势
        mUiSettings.setTiltGesturesEnabled(false);//屏蔽地图倾斜事件监听
        // Pinch and zoom scale around the screen centre, so the coordinate under the centre hint
        // does not shift.
        mUiSettings.setGestureScaleByMapCenter(true);
        mUiSettings.setZoomInByScreenCenter(true);


        LogUtil.w("lat : " + AmapInfoManage.getInstance().getLocation().getLat() + "    lon: " + AmapInfoManage.getInstance().getLocation().getLon());

        // Stays registered until locationInfo gets a fix with address info or the fragment is
        // destroyed.
        AmapInfoManage.getInstance().setLocationListener(this);


    }

    /**
     * Applies at once if the map control exists; otherwise stores the point for initView. A y of 0
     * is then treated as no pending point.
     */
    @Override
    public void setPointToCenter(int x, int y) {
        super.setPointToCenter(x, y);
        if (null != mMapCtrl) {
            mMapCtrl.setPointToCenter(x, y);
            setCentralView(x, y);
        } else {
            xCenter = x;
            yCenter = y;
        }
    }

    /**
     * Stores the keys for getMapCtrl and builds the controller now, with mMapCtrl still null if
     * getMapCtrl has not yet run; getMapCtrl then reuses this controller and gives it the real
     * map.
     */
    @Override
    public void initMapService(MapDelegate... keyPrams) {
        super.initMapService(keyPrams);
        keyPra = keyPrams;
        aMapController = new AMapController(mMapCtrl, this);
        baseMapDelegate = aMapController.getBaseMapDelegate();
        baseMapDelegate.setIMapAddressListener(this);
    }

    @Override
    public void setOnCameraChangeListener(ICameraChangeListener cameraChangeListener) {
        super.setOnCameraChangeListener(cameraChangeListener);
        this.cameraChangeListener = cameraChangeListener;
    }

    @Override
    public void setOnMapLoadedListener(IOnMapLoadedListener onMapLoadedListener) {
        super.setOnMapLoadedListener(onMapLoadedListener);
        this.onMapLoadedListener = onMapLoadedListener;
    }

    @Override
    public void locationInfoList(List<MapLocation.Location> locations) {

    }

    /**
     * Only a fix carrying address info centres the camera; the listener is then removed so later
     * fixes do not move the map again.
     */
    @Override
    public void locationInfo(MapLocation.Location location, boolean isAddressInfo) {
        LogUtil.w("locationInfo===========>" + isAddressInfo);
        if (isAddressInfo) {
            requestMap();
            AmapInfoManage.getInstance().removeLocationListener(this);
        }
    }

    /**
     * In style 2 with result type 1 on a loaded map, a moving camera hides the bubble, stops its
     * animation and resets the pin. The log line at the end needs initView to have run.
     */
    @Override
    public void onCameraChange(CameraPosition cameraPosition) {
        LogUtil.d("SYDT=======>", "高德地图+onCameraChange");
        if (isMapLoaded && mapAddressHintStyle == 2 && AmapRecommendSpotManager.mAddressResultType == 1) {
            consHomeAddressView.setVisibility(View.INVISIBLE);
            if (animatorSet.isRunning()) {
                animatorSet.cancel();
            }
            if (null != pinNewView) {
                pinNewView.onCancel();
            }
        }
        LogUtil.d("AmapFragment==》", "onCameraChange" + consHomeAddressView.getVisibility());
    }

    /**
     * In style 2 with result type 1 on a loaded map, the pin enters its address-request state. The
     * delegate is told only below API 23, or when fine location is granted, since runtime
     * permissions start there. The camera listener gets the target coordinates in all cases.
     */
    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {
        LogUtil.d("SYDT=======>", "高德地图+onCameraChangeFinish");
        //大头针样式：开始请求地址
        if (isMapLoaded && mapAddressHintStyle == 2 && AmapRecommendSpotManager.mAddressResultType == 1) {
            pinNewView.addressRequest();
        }

        LogUtil.e("onCameraChangeFinish ！！！", cameraPosition.target.toString());

        if (null != baseMapDelegate) {
            if (null != mContext) {
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                    ((AmapDelegate) baseMapDelegate).setCameraChangeFinish(cameraPosition);
                } else {
                    if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                        ((AmapDelegate) baseMapDelegate).setCameraChangeFinish(cameraPosition);
                    }
                }

            } else {
                LogUtil.e("onCameraChangeFinish  上下文为空！！！");

            }
        } else {
            LogUtil.e("onCameraChangeFinish  无实例化地图代理能力！！！");
        }

        if (null != cameraChangeListener) {
            cameraChangeListener.onCameraChangeMsg(cameraPosition.target.latitude, cameraPosition.target.longitude);
        }
    }

    /**
     * Stores the entity and posts NEARINFO_TAG through baseHandler, so the refresh runs in
     * handlerMessage rather than in this callback.
     */
    @Override
    public void nearCarInfo(NearestVehicleEntity nearestVehicleEntity) {
        this.nearestVehicleEntity = nearestVehicleEntity;
        baseHandler.sendEmptyMessageDelayed(NEARINFO_TAG, 1);
    }

    @Override
    public void handlerMessage(Message msg) {
        switch (msg.what) {
            case NEARINFO_TAG:
                refreshNearData(isShowHint);
                break;
        }
    }

    /**
     * Does nothing unless isShowHint is true and the target view is present and not GONE. Style 2
     * clamps the minutes into 1..10, e.g. 0 gives "1", 7 gives "7", 15 gives "10". A missing
     * entity also gives "10".
     */
    @Override
    public void refreshNearData(boolean isShowHint) {

        this.isShowHint = isShowHint;
        if (mapAddressHintStyle == 2) {
            if (null != mHomeTime && mHomeTime.getVisibility() != View.GONE) {
                if (isShowHint) {
                    if (null != nearestVehicleEntity) {
                        int nearTime = StandardDataUtils.getNearTime(nearestVehicleEntity.getNearestVehicleTime());
                        LogUtil.d("onNearCarResponse nearTime:  " + nearTime);
                        if (nearTime <= 1) {
                            mHomeTime.setText("1");
                        } else if (nearTime <= 10) {
                            mHomeTime.setText(nearTime + "");
                        } else {
                            mHomeTime.setText("10");
                        }
                    } else {
                        mHomeTime.setText("10");
                    }
                }
            }
        } else {
            if (null != tv_msg_start && tv_msg_start.getVisibility() != View.GONE) {
                if (isShowHint) {
                    if (null != nearestVehicleEntity) {
                        int nearTime = StandardDataUtils.getNearTime(nearestVehicleEntity.getNearestVehicleTime());
                        LogUtil.d("onNearCarResponse nearTime:  " + nearTime);
                        if (nearTime <= 1) {
                            tvTrainTime.setVisibility(View.GONE);
                            tvTrainTime.setText("1分钟");
                            tv_msg_start.setText("从这里上车");
                        } else if (nearTime <= 10) {
                            tvTrainTime.setVisibility(View.GONE);
                            tvTrainTime.setText(nearTime + "分钟");
                            tv_msg_start.setText("从这里上车");
                        } else {
                            tvTrainTime.setVisibility(View.GONE);
                            tv_msg_start.setText("从这里出发");
                        }
                    } else {
                        tvTrainTime.setVisibility(View.GONE);
                        tv_msg_start.setText("从这里出发");
                    }
                }
            }
        }
    }


    /**
     * Reads the last stored location on each call and moves there instantly at zoom 17, with no
     * animation.
     */
    private void requestMap() {
        final LatLng latlng = new LatLng(AmapInfoManage.getInstance().getLocation().getLat(), AmapInfoManage.getInstance().getLocation().getLon());
        getMapCtrl().moveCamera(CameraUpdateFactory.newLatLngZoom(latlng, 17f));
    }

    /**
     * Drops the camera listener, stops location updates and resets the pin so no callback reaches
     * this fragment after destroy.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (null != cameraChangeListener) {
            cameraChangeListener = null;
        }
        LogUtil.w("amap======================>onDestroy");
        AmapInfoManage.getInstance().removeLocationListener(this);
        if (null != pinNewView) {
            pinNewView.onCancel();
        }
    }

    @Override
    public void resetMap() {

    }

    /**
     * Passes the fixed suffix "上车" to setMapAddress.
     */
    @Override
    public void setAddress(String address) {
        setMapAddress(address, "上车");
    }

    /**
     * Style 1 and the default style ignore empty text. In style 2, empty text hides the bubble.
     * With isShowHint, text over 8 characters is cut, e.g. 12 characters become the first 8 plus
     * "...", and the next arrow shows. Without it, the full text shows with no arrow. The time
     * view is hidden either way, and the animation then plays.
     */
    @Override
    public void setAddressHint(String address) {
        if (mapAddressHintStyle == 1) {
            if (!TextUtils.isEmpty(address)) {
                tv_msg_start_blue.setText(address);
            }
        } else if (mapAddressHintStyle == 2) {
            if (TextUtils.isEmpty(address)) {
                consHomeAddressView.setVisibility(View.GONE);
            } else {
                consHomeAddressView.setVisibility(View.VISIBLE);
                if (isShowHint) {
                    String addressByte;
                    if (address.length() > 8) {
                        addressByte = address.substring(0, 8) + "...";
                    } else {
                        addressByte = address;
                    }
                    consHomeTimeView.setVisibility(View.GONE);
                    mNext.setVisibility(View.VISIBLE);
                    mHomeAddress.setText(addressByte);
                } else {
                    consHomeTimeView.setVisibility(View.GONE);
                    mNext.setVisibility(View.GONE);
                    mHomeAddress.setText(address);
                }

                setAnimation();
            }
        } else {
            if (!TextUtils.isEmpty(address)) {
                tv_msg_start.setText(address);
            }
        }
    }

    /**
     * Shows the views for the current style and hides the others; onMapLoaded calls it, so the
     * style should be set before the map loads. Style 2 leaves the bubble's visibility to the
     * address callbacks.
     */
    public void setViewState() {
        if (mapAddressHintStyle == 1) {
            consHomeAddressView.setVisibility(View.GONE);
            iv_pin.setVisibility(View.GONE);
            pinNewView.setVisibility(View.GONE);
            ll_home_title.setVisibility(View.GONE);
            ll_home_title_blue.setVisibility(View.VISIBLE);
        } else if (mapAddressHintStyle == 2) {             //大头针地图样式
            iv_pin.setVisibility(View.GONE);
            pinNewView.setVisibility(View.VISIBLE);
            ll_home_title.setVisibility(View.GONE);
            ll_home_title_blue.setVisibility(View.GONE);
        } else {
            consHomeAddressView.setVisibility(View.GONE);
            iv_pin.setVisibility(View.VISIBLE);
            pinNewView.setVisibility(View.GONE);
            ll_home_title.setVisibility(View.VISIBLE);
            ll_home_title_blue.setVisibility(View.GONE);
            tvTrainTime.setVisibility(View.GONE);
        }
    }

    /**
     * Empty input shows the fallback text. Longer input is cut to 10 characters plus "...", then
     * wrapped as "在" + address + suffix. The colour span runs from index 1 to length-2, e.g.
     * "在ABC上车" (length 6) colours indices 1-3, "ABC". That leaves out exactly the suffix when it
     * has two characters, like the one setAddress passes.
     */
    @Override
    public void setMapAddress(String addressResult, String suffix) {

        if (TextUtils.isEmpty(addressResult)) {
            mHomeAddress.setText("从这里出发");
            tv_msg_start.setText("从这里出发");
        } else {
            consHomeTimeView.setVisibility(View.GONE);
            tvTrainTime.setVisibility(View.GONE);
            if (addressResult.length() > 10) addressResult = addressResult.substring(0, 10) + "...";
            addressResult = "在" + addressResult + suffix;
            SpannableString sp = new SpannableString(addressResult);
            ForegroundColorSpan color = new ForegroundColorSpan(ContextCompat.getColor(MapManagerUtils.getInstance().getContext(), R.color.wsres_color_E43F3F));
            sp.setSpan(color, 1, addressResult.length() - 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            mHomeAddress.setText(sp);
            tv_msg_start.setText(sp);
        }

    }

    /**
     * Only stores the style; views change at the next setViewState, which runs in onMapLoaded.
     */
    @Override
    public void setMapAddressHintStyle(int style) {
        this.mapAddressHintStyle = style;
    }

    /**
     * The flag must be set first because setAddressHint reads it.
     */
    @Override
    public void setMapAddressHint(String hintString, boolean isShowTime) {
        isShowHint = isShowTime;
        setAddressHint(hintString);
    }

    /**
     * Style 2 animates when the address text arrives through setAddressHint, so only the other
     * styles animate here.
     */
    @Override
    public void setMapChangeFinish(MapGeocoderEntity mapGeocoderEntity) {
        LogUtil.d("SYDT=======>", "高德地图+setMapChangeFinish");
        if (mapAddressHintStyle != 2) {
            setAnimation();
        }
    }

    /**
     * Takes the pin out of its request state and hides the bubble, since no address will fill it.
     */
    @Override
    public void setMapAddressError(int errorCode, String errorString) {
        pinNewView.addressResult();
        consHomeAddressView.setVisibility(View.GONE);
    }

    @Override
    public void setAddressAnimal(boolean isShowTime) {
        isShowHint = isShowTime;
        setAnimation();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        LogUtil.d("地图可见：" + isVisibleToUser);
    }

    /**
     * Does nothing before the map has loaded. Style 2 ends the pin's loading state, shows the
     * bubble and starts the shared animatorSet. The other styles make ll_home_centre beat.
     */
    @Override
    public void setAnimation() {
        super.setAnimation();
        if (!isMapLoaded) {
            return;
        }

        //这里地图三种展示形态 所以动画也需要区分处理
        if (mapAddressHintStyle != 2) {
            AnimationUtil.beatingPoint(ll_home_centre);
        } else {
            LogUtil.d("SYDT=======>", "高德地图+执行动画");

            pinNewView.addressResult();
            consHomeAddressView.setVisibility(View.VISIBLE);

            animatorSet.start();
        }
    }

    /**
     * Looked up at click time, so it may be set or replaced at any point; null makes the bubble
     * click a no-op.
     */
    @Override
    public void setOnBubbleClick(View.OnClickListener onBubbleClick) {
        this.onMapBubbleClick = onBubbleClick;
    }

    /**
     * Read at each gesture in getMapView's listener; null makes drag and click reports no-ops.
     */
    @Override
    public void setOnMapDragListener(OnMapDragListener onMapDragListener) {
        this.onMapDragListener = onMapDragListener;
    }
}
