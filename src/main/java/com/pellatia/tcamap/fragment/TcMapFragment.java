/*
 * Hosts a Tencent map inside a fragment and layers a pin, a centre marker, title rows and an
 * address bubble over it. getMapCtrl creates the TencentMap and a TcMapController on first use,
 * then registers this fragment for the map-loaded callback and adds a gesture listener that turns
 * touches into drag-start, drag-end or click events. Camera changes go to the controller's
 * delegate and to an optional listener. Address and nearest-vehicle results are shown in one of
 * three styles chosen by mapAddressHintStyle. initMapService may run before the view exists,
 * initView then creates the map through initEvents, and onMapLoaded sets isMapLoaded, which
 * setAnimation needs before it does anything.
 */
package com.pellatia.tcamap.fragment;

import android.animation.AnimatorSet;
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

import com.tencent.tencentmap.mapsdk.maps.CameraUpdateFactory;
import com.tencent.tencentmap.mapsdk.maps.TencentMap;
import com.tencent.tencentmap.mapsdk.maps.TencentMapOptions;
import com.tencent.tencentmap.mapsdk.maps.UiSettings;
import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.tencent.tencentmap.mapsdk.maps.model.TencentMapGestureListener;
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
import com.pellatia.tcamap.R;
import com.pellatia.tcamap.controller.TcMapController;
import com.pellatia.tcamap.controller.TcMapDelegate;
import com.pellatia.tcamap.manager.TcMapInfoManage;
import com.pellatia.tcamap.manager.TcMapRecommendSpotManager;
import com.pellatia.tcamap.view.WSTencentMapView;
import com.pellatia.wsutils.LogUtil;

import java.util.List;

public class TcMapFragment extends BaseMapFragment<WSTencentMapView, TencentMap> implements TencentMap.OnCameraChangeListener,
        ILocationInfoListener, INearCarListener, IMapAddressListener, TencentMap.OnMapLoadedCallback {

    /**
     * Message code that nearCarInfo posts and handlerMessage checks, so vehicle data is drawn from
     * the handler and not inside the listener callback.
     */
    private static final int NEARINFO_TAG = 1;
    private RelativeLayout rl_map;

    private TcMapController aMapController;
    private ImageView iv_pin;
    private TextView tv_msg_start;
    private TextView tvTrainTime;
    private LinearLayout ll_home_title;
    private LinearLayout ll_home_centre;
    private ConstraintLayout consHomeAddressView;
    private TextView mHomeAddress;
    private TextView mHomeTime;
    private ConstraintLayout consHomeTimeView;
    private AnimatorSet animatorSet;
    private ImageView mNext;
    private PinNewView pinNewView;
    private ICameraChangeListener cameraChangeListener;
    private TencentMap.OnMapLoadedCallback mLoadedCallback;
    /**
     * Remembers a setCenterView call made before the views were bound, so initView can show the
     * centre marker later.
     */
    private boolean showCenterView;
    /**
     * A centre point stored by setPointToCenter while no map controller exists; initView reads
     * yCenter, where 0 means nothing was stored.
     */
    private int xCenter, yCenter;
    /**
     * When false, the address bubble hides its arrow and keeps the full text, and handlerMessage
     * leaves the time text as it is.
     */
    boolean isShowHint = true;

    /**
     * Delegate keys from initMapService, kept so getMapCtrl can pass them to a controller it
     * creates later.
     */
    private MapDelegate[] keyPra;
    /**
     * Target from the (lat, lng) constructor; when set, the camera moves here before the device
     * location is used.
     */
    private LatLng latLng;
    /**
     * Set only in onMapLoaded; setAnimation and the style-2 address request in
     * onCameraChangeFinished do nothing until then.
     */
    private boolean isMapLoaded;
    TencentMapOptions mapOptions;
    private View.OnClickListener onMapBubbleClick;
    private IOnMapLoadedListener onMapLoadedListener;


    private LinearLayout ll_home_title_blue;
    private TextView tv_time_blue;
    private TextView tv_msg_start_blue;
    // 1: blue title style, 2: address bubble with PinNewView, otherwise the default title style
    int mapAddressHintStyle;
    /**
     * Gesture state: onDown clears it, the first onScroll after a down sets it, and onUp reads it
     * to tell a drag from a click, then clears it.
     */
    private boolean operationMapStatus = true;
    private OnMapDragListener onMapDragListener;
    /**
     * Pin image from the int constructor; 0 means no pin image is set in initView.
     */
    private int resourcesId;

    public TcMapFragment() {
    }

    public TcMapFragment(double lat, double lng) {
        latLng = new LatLng(lat, lng);
    }

    public TcMapFragment(int pinId) {
        resourcesId = pinId;
    }


    /**
     * Latest value from nearCarInfo; handlerMessage reads the field when the message runs, so only
     * the newest value is drawn.
     */
    private NearestVehicleEntity nearestVehicleEntity;

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        iv_pin = view.findViewById(R.id.iv_pin);
        tv_msg_start = view.findViewById(R.id.tv_msg_start);
        tvTrainTime = view.findViewById(R.id.tv_time);
        ll_home_title = view.findViewById(R.id.ll_home_title);
        ll_home_centre = view.findViewById(R.id.ll_home_centre);
        rl_map = view.findViewById(R.id.rl_map);
        consHomeAddressView = view.findViewById(R.id.cons_view_home_address);
        mHomeAddress = view.findViewById(R.id.tv_home_bubble_address);
        mHomeTime = view.findViewById(R.id.tv_home_bubble_time);
        consHomeTimeView = view.findViewById(R.id.cons_home_bubble_time);
        mNext = view.findViewById(R.id.img_next);
        pinNewView = view.findViewById(R.id.iv_pin_new);
        ll_home_title_blue = view.findViewById(R.id.ll_home_title_blue);
        tv_time_blue = view.findViewById(R.id.tv_time_blue);
        tv_msg_start_blue = view.findViewById(R.id.tv_msg_start_blue);
        tvTrainTime.getPaint().setFakeBoldText(true);
        // initEvents calls getMapCtrl, so the map and controller exist after this line and the
        // null check below passes.
        initEvents();
        if (mMapCtrl != null) {
            mMapView.onCreate(savedInstanceState);
        }
        if (showCenterView) {
            setCenterView();
        }
        int pinId = resourcesId;
        if (pinId != 0) {
            setMapPinView(pinId);
        }
        // A nonzero yCenter means setPointToCenter came before the map existed; this path puts the
        // camera centre at 30% of the height and moves the marker to match it, not to the stored
        // y.
        if (yCenter != 0) {
            mMapCtrl.setCameraCenterProportion(0.5f, 0.3f);
            setCentralView(xCenter, yCenter, true);
        } else {
            // Posted because the root view has no measured size yet during initView; after layout
            // the marker goes to the middle of the root view.
            rootView.post(new Runnable() {
                @Override
                public void run() {
                    setCentralView(rootView.getWidth() / 2, rootView.getHeight() / 2, false);
                }
            });
        }
        // Built once here and started by setAnimation in style 2, so setAnimation relies on
        // initView having run.
        animatorSet = AnimationUtil.animatorHomeAddress(consHomeAddressView, consHomeTimeView);
        // Reads onMapBubbleClick at click time, so setOnBubbleClick can swap or clear the handler
        // at any time.
        consHomeAddressView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onMapBubbleClick != null) {
                    onMapBubbleClick.onClick(view);
                }
            }
        });

    }

    /**
     * Moves the centre marker by changing its bottom margin so its bottom edge sits on the target
     * row. With a 1000 px map and isCamera, the margin is 1000 - 300 = 700, which puts the edge at
     * 300 px to match a 0.3 camera proportion. Otherwise y = 500 gives a margin of 500. Posted so
     * rl_map has its measured height.
     */
    private void setCentralView(int x, int y, boolean isCamera) {
        rl_map.post(new Runnable() {
            @Override
            public void run() {
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) ll_home_centre.getLayoutParams();
                if (isCamera) {
                    params.setMargins(0, 0, 0, (int) (rl_map.getHeight() - rl_map.getHeight() * 0.3));
                } else {
                    params.setMargins(0, 0, 0, rl_map.getHeight() - y);
                }
                ll_home_centre.setLayoutParams(params);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.tcmap_fragment;
    }

    @Override
    protected WSTencentMapView getMapView(View rootView) {
        return rootView.findViewById(R.id.tcmap);
    }

    /**
     * Returns the cached controller without creating it, so it is null before initView; getMapCtrl
     * creates it.
     */
    public TencentMap getMap() {
        return mMapCtrl;
    }

    /**
     * Creates the map on first call and returns the cached one after that. If initMapService
     * already built a controller without a map, the view and map are attached to it; otherwise a
     * controller is made with the map and set up with the stored keyPra. The callbacks are added
     * inside the null check, so each is registered once.
     */
    @Override
    protected TencentMap getMapCtrl() {
        mapType = MapEnum.TENCENT;
        if (null == mMapCtrl) {
            mMapCtrl = mMapView.getTencentMap();
            if (null != aMapController) {

                LogUtil.e("初始化控制器====>map: " + (mMapCtrl == null) + "  ===>" + (mMapView == null));
                aMapController.initMapView(mMapView);
                aMapController.initMap(mMapCtrl);
            } else {
                aMapController = new TcMapController(mMapCtrl, this);
                baseMapDelegate = aMapController.getBaseMapDelegate();
                aMapController.initMapDeleagate(this, keyPra);
            }
            mMapCtrl.addOnMapLoadedCallback(this);
        // Drag detection: operationMapStatus starts true and onDown clears it. The first onScroll
        // after that fires onStartDragMap once and sets it, so later scrolls in the same gesture
        // do not fire again. onUp sends onEndDragMap after a drag or onClickMap when there was no
        // scroll.
        mMapCtrl.addTencentMapGestureListener(new TencentMapGestureListener() {
            @Override
            public boolean onDown(float x, float y) {
                LogUtil.e("TcMapFragment", "TCMap-onDown,v:" + x + ",v1:" + y);
                operationMapStatus = false;
                return false;
            }

            @Override
            public boolean onScroll(float x, float y) {
                LogUtil.e("TcMapFragment", "TCMap-onScroll,v:" + x + ",v1:" + y);
                if (!operationMapStatus) {
                    LogUtil.e("TcMapFragment", "TCMap-onScroll-开始拖动,v:" + x + ",v1:" + y);
                    if (onMapDragListener != null) {
                        onMapDragListener.onStartDragMap(x, y);
                    }
                }
                operationMapStatus = true;
                return false;
            }

            @Override
            public boolean onUp(float x, float y) {
                if (operationMapStatus) {
                    LogUtil.e("TcMapFragment", "TCMap-onUp-拖动地图,v:" + x + ",v1:" + y);
                    if (onMapDragListener != null) {
                        onMapDragListener.onEndDragMap(x, y);
                    }
                } else {
                    LogUtil.e("TcMapFragment", "TCMap-onUp-点击地图,v:" + x + ",v1:" + y);
                    if (onMapDragListener != null) {
                        onMapDragListener.onClickMap(x, y);
                    }
                }
                operationMapStatus = false;
                return false;
            }

            @Override
            public boolean onSingleTap(float v, float v1) {
                return false;
            }

            @Override
            public boolean onDoubleTap(float v, float v1) {
                return false;
            }

            @Override
            public boolean onLongPress(float v, float v1) {
                return false;
            }

            @Override
            public boolean onFling(float v, float v1) {
                return false;
            }

            @Override
            public void onMapStable() {

            }

            @Override
            public void onMapStableBy(CameraPosition.Trigger trigger) {

            }

            @Override
            public boolean onTwoFingerMoveAgainst(TwoFingerMoveAgainstStatus twoFingerMoveAgainstStatus, CameraPosition cameraPosition) {
                return false;
            }
        });
        }


        return mMapCtrl;
    }

    /**
     * Applies the map style, registers for location updates and positions the camera. The first
     * getMapCtrl call here creates the map. Camera order: the constructor's latLng, then a
     * location whose lat and lon are both nonzero, else only a zoom to 17, each only when
     * isMoveCentral is set.
     */
    private void initEvents() {
        getMapCtrl().setMapStyle(2);
        LogUtil.w("lat : " + TcMapInfoManage.getInstance().getLocation().getLat() + "    lon: " +
                TcMapInfoManage.getInstance().getLocation().getLon());
        TcMapInfoManage.getInstance().setLocationListener(this);
        if (null != latLng && isMoveCentral) {
            requestMap(latLng);
        } else if (TcMapInfoManage.getInstance().getLocation().getLat() != 0 && TcMapInfoManage.getInstance().getLocation().getLon() != 0 && isMoveCentral) {
            requestMap();
        } else if (isMoveCentral) {
            getMapCtrl().moveCamera(CameraUpdateFactory.zoomTo(17f));
        }
        if (null != mMapView) {
            mMapView.hidePoiMaker();
        }
        UiSettings uiSettings = getMapCtrl().getUiSettings();
        //地图旋转
        uiSettings.setRotateGesturesEnabled(false);
        //地图倾斜
        uiSettings.setTiltGesturesEnabled(false);
        //设置地图缩放手势以屏幕中心为中心
        uiSettings.setGestureScaleByMapCenter(true);
        //设置拖动手势
        uiSettings.setFlingGestureEnabled(true);
        //缩放手势
        uiSettings.setZoomGesturesEnabled(true);
        //比例控件
        uiSettings.setScaleViewEnabled(false);
        //缩放控件
        uiSettings.setZoomControlsEnabled(false);
        //我的位置
        uiSettings.setMyLocationButtonEnabled(false);
    }

    /**
     * Keeps its own reference so onMapLoaded can call it; onDestroyView clears it.
     */
    @Override
    public void setOnMapLoadedListener(IOnMapLoadedListener onMapLoadedListener) {
        super.setOnMapLoadedListener(onMapLoadedListener);
        this.onMapLoadedListener = onMapLoadedListener;
    }


    /**
     * With a map, the camera centre follows the given row: y = 400 on a 1000 px map gives a
     * proportion of 0.4, and the marker is moved to that row. Without a map, x and y are stored
     * for initView.
     */
    @Override
    public void setPointToCenter(int x, int y) {
        super.setPointToCenter(x, y);
        if (null != mMapCtrl) {
            mMapCtrl.setCameraCenterProportion(0.5f, (float) y / (float) rl_map.getHeight());
            setCentralView(x, y, false);
        } else {
            xCenter = x;
            yCenter = y;
        }
    }

    /**
     * Can run before the view exists. Only then, when neither map nor controller is present, is a
     * controller built without a map; getMapCtrl always creates the controller when it creates the
     * map, so aMapController is non-null below. The fragment is then registered as the delegate's
     * address listener.
     */
    @Override
    public void initMapService(MapDelegate... keyProv) {
        super.initMapService(keyProv);
        this.keyPra = keyProv;
        if (mMapCtrl == null && aMapController == null) {
            aMapController = new TcMapController(this);
        }
        baseMapDelegate = aMapController.getBaseMapDelegate();
        baseMapDelegate.setIMapAddressListener(this);
        aMapController.initMapDeleagate(this, this.keyPra);

    }


    /**
     * 设置当处于地图中心
     */
    @Override
    public void setCenterView() {
        // Sets the flag before the null check so a call made before initView still shows the
        // marker once the views exist.
        super.setCenterView();
        showCenterView = true;
        if (null != ll_home_centre) {
            ll_home_centre.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 设置大头针图片
     */
    public void setMapPinView(int id) {
        // Does nothing before initView binds iv_pin; the int constructor uses resourcesId so
        // initView can apply the image itself.
        if (null != iv_pin) {
            iv_pin.setImageResource(id);
            iv_pin.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void setOnCameraChangeListener(ICameraChangeListener cameraChangeListener) {
        super.setOnCameraChangeListener(cameraChangeListener);
        this.cameraChangeListener = cameraChangeListener;
    }

    /**
     * Re-centres on the first successful fix and then stops listening, so later fixes do not move
     * the camera. When isMoveCentral is false the listener stays until onDestroyView.
     */
    @Override
    public void locationInfo(MapLocation.Location mLocation, boolean isSuccess) {
        LogUtil.w("locationInfo===========>" + isSuccess);
        if (isSuccess && isMoveCentral) {
            requestMap();
            //拿到定位跟新UI后可以去除掉定位监听
            TcMapInfoManage.getInstance().removeLocationListener(this);
        }

    }

    /**
     * Sends each camera movement to the delegate, which is cast to TcMapDelegate, the type the
     * controller supplies, and then gives the target latitude and longitude to the optional
     * listener.
     */
    @Override
    public void onCameraChange(CameraPosition cameraPosition) {
        LogUtil.d("SYDT=======>", "腾讯地图+onCameraChange");
        if (baseMapDelegate != null) {
            ((TcMapDelegate) baseMapDelegate).setCameraChange(cameraPosition);
        } else {
            LogUtil.e("onCameraChangeFinish  无实例化地图代理能力！！！");
        }

        if (null != cameraChangeListener) {
            cameraChangeListener.onCameraChangeMsg(cameraPosition.target.getLatitude(), cameraPosition.target.getLongitude());
        }
    }

    /**
     * In style 2, once the map has loaded and the recommend-spot manager's static result type is
     * 1, the pin view starts its address request before the delegate gets the final position.
     */
    @Override
    public void onCameraChangeFinished(CameraPosition cameraPosition) {
        LogUtil.d("SYDT=======>", "腾讯地图+onCameraChangeFinished");
        if (baseMapDelegate != null) {
            if (isMapLoaded && mapAddressHintStyle == 2 &&
                    TcMapRecommendSpotManager.mAddressResultType == 1) {
                pinNewView.addressRequest();
            }
            ((TcMapDelegate) baseMapDelegate).setCameraChangeFinish(cameraPosition);
        } else {
            LogUtil.e("onCameraChangeFinish  无实例化地图代理能力！！！");
        }

    }


    /**
     * Defers drawing to handlerMessage through baseHandler with a 1 ms delay; with no handler the
     * value is stored but not shown.
     */
    @Override
    public void nearCarInfo(NearestVehicleEntity nearestVehicleEntity) {
        this.nearestVehicleEntity = nearestVehicleEntity;
        if (baseHandler != null) {
            baseHandler.sendEmptyMessageDelayed(NEARINFO_TAG, 1);
        }
    }


    @Override
    public void locationInfoList(List<MapLocation.Location> locations) {
    }


    @Override
    public void handlerMessage(Message msg) {
        // Style 2 writes a minute count into the bubble clamped to 1..10: a nearTime of 0 shows
        // "1", 7 shows "7", 15 shows "10", and a null entity shows "10". Both branches stop early
        // when the time view is GONE or hints are off.
        if (msg.what == NEARINFO_TAG) {
            if (mapAddressHintStyle == 2) {
                if ((mHomeTime != null && mHomeTime.getVisibility() == View.GONE) || !isShowHint) {
                    return;
                }
                if (nearestVehicleEntity != null) {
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
            } else {
                if ((tv_msg_start != null && tv_msg_start.getVisibility() == View.GONE) || !isShowHint) {
                    return;
                }
                // In the other styles tvTrainTime is hidden in every case, and only the start text
                // changes: one message for 10 minutes or less, another above 10 or with no
                // vehicle.
                if (nearestVehicleEntity != null) {
                    int nearTime = StandardDataUtils.getNearTime(nearestVehicleEntity.getNearestVehicleTime());

                    LogUtil.d("onNearCarResponse nearTime:  " + nearTime);
                    if (nearTime <= 1) {
                        tvTrainTime.setVisibility(View.GONE);
                        tvTrainTime.setText("1" + "分钟");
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

    /**
     * Public form that always centres on the current location kept by TcMapInfoManage.
     */
    public void requestMap() {
        requestMap(null);
    }

    /**
     * Moves without animation at zoom 17. With null it reads the stored location as it is, so
     * callers check for a zero lat or lon first.
     */
    private void requestMap(LatLng lng) {
        if (null != lng) {
            getMapCtrl().moveCamera(CameraUpdateFactory.newLatLngZoom(lng, 17f));
        } else {
            LatLng latLng = new LatLng(TcMapInfoManage.getInstance().getLocation().getLat(), TcMapInfoManage.getInstance().getLocation().getLon());
            getMapCtrl().moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 17f));
        }
    }

    /**
     * Detaches everything this fragment registered except the gesture listener: the location
     * listener, the delegate's user location, address and near-car listeners, and the map-loaded
     * callback. It also cancels the pin view's work.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        TcMapInfoManage.getInstance().removeLocationListener(this);
        if (null != baseMapDelegate) {
            baseMapDelegate.showUserLocation(false);
            baseMapDelegate.setIMapAddressListener(null);
            baseMapDelegate.nearCarListener(null);
        }
        if (null != mMapCtrl) {
            mMapCtrl.removeOnMapLoadedCallback(this);
        }
        if (onMapLoadedListener != null) {
            onMapLoadedListener = null;
        }
        if (pinNewView != null) {
            pinNewView.onCancel();
        }
    }

    @Override
    public void setAddress(String address) {
        // Shortcut for setMapAddress with a fixed two-character suffix; the span in setMapAddress
        // depends on that length.
        setMapAddress(address, "上车");
    }

    @Override
    public void setAddressHint(String addressHint) {
        // Style 1 and the default style keep the old text when the hint is empty. Style 2 hides
        // the bubble instead. With hints on it cuts the text to 8 characters plus "...", so a
        // 10-character hint becomes 11 characters, and it shows the arrow. Both style-2 branches
        // hide the time view and then animate.
        if (mapAddressHintStyle == 1) {
            if (!TextUtils.isEmpty(addressHint)) {
                tv_msg_start_blue.setText(addressHint);
            }
        } else if (mapAddressHintStyle == 2) {
            if (TextUtils.isEmpty(addressHint)) {
                consHomeAddressView.setVisibility(View.GONE);
            } else {
                consHomeAddressView.setVisibility(View.VISIBLE);
                if (isShowHint) {
                    consHomeTimeView.setVisibility(View.GONE);
                    mNext.setVisibility(View.VISIBLE);
                    if (addressHint.length() > 8) {
                        addressHint = addressHint.substring(0, 8) + "...";
                    }
                } else {
                    consHomeTimeView.setVisibility(View.GONE);
                    mNext.setVisibility(View.GONE);
                }
                mHomeAddress.setText(addressHint);
                setAnimation();
            }
        } else {
            if (!TextUtils.isEmpty(addressHint)) {
                tv_msg_start.setText(addressHint);
            }
        }

    }


    /**
     * Called from onMapLoaded, so the style must be set before the map loads. Style 2 does not
     * touch the bubble's visibility, because setAddressHint and setAnimation control it.
     */
    public void setViewState() {
        if (mapAddressHintStyle == 1) {
            consHomeAddressView.setVisibility(View.GONE);
            iv_pin.setVisibility(View.GONE);
            pinNewView.setVisibility(View.GONE);
            ll_home_title.setVisibility(View.GONE);
            ll_home_title_blue.setVisibility(View.VISIBLE);
        } else if (mapAddressHintStyle == 2) {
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

    @Override
    public void setMapAddress(String address, String trainType) {
        if (TextUtils.isEmpty(address)) {
            mHomeAddress.setText("从这里出发");
            tv_msg_start.setText("从这里出发");
        } else {
            consHomeTimeView.setVisibility(View.GONE);
            tvTrainTime.setVisibility(View.GONE);
            if (address.length() > 10) {
                address = address.substring(0, 10) + "...";
            }
            String msg_start_value = "在" + address + trainType;
            SpannableString spanString = new SpannableString(msg_start_value);
            spanString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(
                            MapManagerUtils.getInstance().getContext(), R.color.wsres_color_E43F3F)),
                    1, msg_start_value.length() - 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            mHomeAddress.setText(spanString);
            tv_msg_start.setText(spanString);
        }

    }

    @Override
    public void setMapAddressHintStyle(int mapAddressHintStyle) {
        // Only stored here; views switch at the next setViewState, while hint, animation and
        // message handling read the style on every call.
        this.mapAddressHintStyle = mapAddressHintStyle;
    }

    @Override
    public void setMapAddressHint(String addressHint, boolean isShowAddressHint) {
        // The flag is set first so setAddressHint's truncation and arrow follow the new value.
        this.isShowHint = isShowAddressHint;
        setAddressHint(addressHint);
    }

    @Override
    public void setMapChangeFinish(MapGeocoderEntity mapBaseEntity) {
        // Style 2 is left out because setAddressHint already animates after filling the bubble.
        if (mapAddressHintStyle != 2) {
            setAnimation();
        }
    }

    @Override
    public void setMapAddressError(int errorCode, String errordetail) {
        // Ends the pin view's address state and hides the bubble, so no earlier address stays on
        // screen after a failed lookup.
        pinNewView.addressResult();
        consHomeAddressView.setVisibility(View.GONE);
    }

    @Override
    public void setAddressAnimal(boolean isShowHint) {
        // Setting the flag first matters only for later hint and message updates, since
        // setAnimation does not read it.
        this.isShowHint = isShowHint;
        setAnimation();
    }


    /**
     * View state is applied here, so it follows the style set before loading. The camera is
     * centred again on the constructor's latLng if given, else on the location; a location with
     * lat or lon equal to 0 counts as no fix and only zooms to 17.
     */
    @Override
    public void onMapLoaded() {
        isMapLoaded = true;
        LogUtil.d("SYDT=======>", "腾讯地图+onMapLoaded");
        if (null != onMapLoadedListener) {
            onMapLoadedListener.onMapLoaded();
        }
        setViewState();
        if (isMoveCentral) {
            if (null != latLng) {
                requestMap(latLng);
            } else if (TcMapInfoManage.getInstance().getLocation().getLat() != 0 && TcMapInfoManage.getInstance().getLocation().getLon() != 0) {
                requestMap();
            } else {
                getMapCtrl().moveCamera(CameraUpdateFactory.zoomTo(17f));
            }
        }
    }

    @Override
    public void setAnimation() {
        super.setAnimation();
        if (!isMapLoaded) {
            return;
        }
        if (mapAddressHintStyle != 2) {
            AnimationUtil.beatingPoint(ll_home_centre);
        } else {
            LogUtil.d("SYDT=======>", "腾讯地图+执行动画");
            pinNewView.addressResult();
            consHomeAddressView.setVisibility(View.VISIBLE);
            animatorSet.start();
        }
    }

    @Override
    public void setOnBubbleClick(View.OnClickListener onClick) {
        this.onMapBubbleClick = onClick;
    }

    @Override
    public void resetMap() {
    }

    @Override
    public void setOnMapDragListener(OnMapDragListener listener) {
        this.onMapDragListener = listener;
    }
}
