/*
 * A fragment that hosts a Tencent map view for picking a start point. It centres the camera on a
 * coordinate or on the current location, keeps a pin and an address and arrival-time bubble at a
 * set screen point, and passes map gestures and camera moves on to listeners. initView calls
 * initEvents, and initEvents calls getMapCtrl, which obtains the TencentMap, creates or attaches
 * the TcMapController and registers the load callback and the gesture listener. Values set before
 * the views exist (centre point, pin resource, centre-view flag) are cached and applied in
 * initView. The fields isMapLoaded, mapAddressHintStyle and isShowHint then decide which of three
 * header layouts is shown and whether the bubble animates.
 */
package com.pellatia.wsjc.subdrive.mvp.ui.fragment;

import android.animation.AnimatorSet;
import android.graphics.Typeface;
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

/**
 * Registers itself for location updates in initEvents, for address results in initMapService and
 * for map-loaded events in getMapCtrl, so all of those callbacks arrive on this instance.
 */
public class SubHomeTcMapFragment extends BaseMapFragment<WSTencentMapView, TencentMap> implements
        TencentMap.OnCameraChangeListener, ILocationInfoListener,INearCarListener, IMapAddressListener, TencentMap.OnMapLoadedCallback {
    private TencentMap.OnMapLoadedCallback mLoadedCallback;
    TencentMapOptions mapOptions;
    private ConstraintLayout consHomeAddressView;
    private ConstraintLayout consHomeTimeView;
    private   TextView mHomeAddress;
    private   TextView mHomeTime;
    private ImageView mNext;
    private RelativeLayout rl_map;
    private   ImageView iv_pin;
    private PinNewView pinNewView;
    private   LinearLayout ll_home_centre;
    private LinearLayout ll_home_title;
    private   TextView tv_msg_start;
    private   LinearLayout ll_home_title_blue;
    private   TextView tv_time_blue;
    private   TextView tv_msg_start_blue;
    private   TextView tvTrainTime;
    /**
     * Picks the layout: 1 shows the blue title, 2 shows PinNewView with the animated address
     * bubble, and any other value (0 by default) shows the plain title with iv_pin.
     */
    int mapAddressHintStyle;
    /**
     * Set by setCenterView, so that initView can show ll_home_centre when the call came before the
     * views were bound.
     */
    private   boolean showCenterView;
    /**
     * Cached by setPointToCenter while no map exists; a yCenter of 0 means no point was cached.
     */
    private int xCenter;
    private int yCenter;
    boolean isShowHint=true;//点位滚动提示是否展示，默认展示
    /**
     * Kept from initMapService and passed to initMapDeleagate when getMapCtrl has to create the
     * controller itself.
     */
    private MapDelegate[] keyPra;
    /**
     * May be created by initMapService with no map yet; getMapCtrl then attaches the view and map
     * to it instead of making a new one.
     */
    private TcMapController aMapController;
    private ICameraChangeListener cameraChangeListener;
    private IOnMapLoadedListener onMapLoadedListener;
    private View.OnClickListener onMapBubbleClick;
    /**
     * Built in initView; onCameraChange and setAnimation use it, so they rely on initView having
     * run.
     */
    private AnimatorSet animatorSet;
    /**
     * Set only in onMapLoaded; before that the camera callbacks skip the bubble handling and
     * setAnimation does nothing.
     */
    private boolean isMapLoaded;
    private OnMapDragListener onMapDragListener;
    /**地图是否拖动**/
    private boolean operationMapStatus=true;
    /**
     * Set only by the coordinate constructor; when present, the camera centres here instead of on
     * the device location.
     */
    private LatLng latLng;
    /**
     * Pin drawable passed to the int constructor; 0 keeps the default pin.
     */
    private int resourcesId;

    /**
     * When isMoveCentral is set, the camera opens on this point at zoom 17 rather than on the
     * located position.
     */
    public SubHomeTcMapFragment(double lat,double lon){
        latLng=new LatLng(lat,lon);
    }

    /**
     * The drawable is applied in initView through setMapPinView, once the pin views exist.
     */
    public SubHomeTcMapFragment(int resourcesId) {
        this.resourcesId=resourcesId;
    }

    public SubHomeTcMapFragment() {
    }

    @Override
    protected void initView(View rootView, Bundle savedInstanceState) {
        iv_pin = rootView.findViewById(R.id.iv_pin);
        tv_msg_start =  rootView.findViewById(R.id.tv_msg_start);
        tvTrainTime = rootView.findViewById(R.id.tv_time);
        ll_home_title =  rootView.findViewById(R.id.ll_home_title);
        ll_home_centre = rootView.findViewById(R.id.ll_home_centre);
        rl_map=rootView.findViewById(R.id.rl_map);
        consHomeAddressView = rootView.findViewById(R.id.cons_view_home_address);
        mHomeAddress =  rootView.findViewById(R.id.tv_home_bubble_address);
        mHomeTime =  rootView.findViewById(R.id.tv_home_bubble_time);
        consHomeTimeView =  rootView.findViewById(R.id.cons_home_bubble_time);
        mNext =  rootView.findViewById(R.id.img_next);
        pinNewView =  rootView.findViewById(R.id.iv_pin_new);
        ll_home_title_blue =  rootView.findViewById(R.id.ll_home_title_blue);
        tv_time_blue = rootView.findViewById(R.id.tv_time_blue);
        tv_msg_start_blue = rootView.findViewById(R.id.tv_msg_start_blue);

        // Fake bold applies to the arrival-time text drawn by this view's paint.
        tvTrainTime.getPaint().setFakeBoldText(true);
        // initEvents calls getMapCtrl, so mMapCtrl is already filled from mMapView before the
        // check below.
        initEvents();

        if (mMapCtrl != null) {
            mMapView.onCreate(savedInstanceState);
        }
        // Replays a setCenterView call made before the views were bound.
        if(showCenterView){
            setCenterView();
        }
        if(resourcesId!=0){
            setMapPinView(resourcesId);
        }
        // A cached point puts the camera centre at 30% of the height from the top; isCamera true
        // makes the marker use the same 0.3 ratio, not the cached coordinates.
        if(yCenter!=0){
            mMapCtrl.setCameraCenterProportion(0.5f,0.3f);
            setCentralView(xCenter,yCenter,true);
        }else{

            // Posting waits for layout so the root view has a size; e.g. a 1080x1800 root passes
            // 540 and 900 as the centre.
            SubHomeTcMapFragment.this.rootView.post(new Runnable() {
                @Override
                public void run() {

                    setCentralView(SubHomeTcMapFragment.this.rootView.getWidth()/2,SubHomeTcMapFragment.this.rootView.getHeight()/2,false);
                }
            });
        }
        animatorSet = AnimationUtil.animatorHomeAddress(consHomeAddressView, consHomeTimeView);
        // Clicks on the address bubble go to the listener from setOnBubbleClick; with none set,
        // they do nothing.
        consHomeAddressView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onMapBubbleClick!=null){
                    onMapBubbleClick.onClick(v);
                }

            }
        });

    }

    /**
     * Posts to rl_map so its height is known, then sets only the bottom margin of ll_home_centre
     * so that its bottom edge sits at the wanted height. With isCamera true and a height of 1000
     * the margin is 1000 - 300 = 700. Otherwise, a height of 1000 and a bottom value of 400 give a
     * margin of 600.
     */
    private void setCentralView(int centralViewLeftMargin ,final int centralViewBottomMargin,final boolean isCamera){
        rl_map.post(new Runnable() {
            @Override
            public void run() {
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) ll_home_centre.getLayoutParams();

                if(isCamera){
                    layoutParams.setMargins(0, 0, 0, (int)(rl_map.getHeight()-( rl_map.getHeight()*0.3)));
                }else{
                    layoutParams.setMargins(0, 0, 0, rl_map.getHeight()-centralViewBottomMargin);
                }

                ll_home_centre.setLayoutParams(layoutParams);
            }
        });


    }

    @Override
    protected int getLayoutId() {
        return R.layout.tcmap_fragment;
    }

    @Override
    protected WSTencentMapView getMapView(View rootView) {
        return (WSTencentMapView) rootView.findViewById(R.id.tcmap);
    }

    /**
     * Returns null until getMapCtrl has run.
     */
    public TencentMap getMap() {
        return mMapCtrl;
    }

    /**
     * Sets mapType on every call; the rest runs only while mMapCtrl is null, so the load callback
     * and gesture listener are registered once and not duplicated on later calls.
     */
    @Override
    protected TencentMap getMapCtrl() {
        mapType= MapEnum.TENCENT;
        if (mMapCtrl == null) {
            mMapCtrl = mMapView.getTencentMap();
            // initMapService came first and built a controller without a map, so only the view and
            // map are attached here.
            if (aMapController != null) {
                LogUtil.e("初始化控制器====>map: "+(mMapCtrl==null)+"  ===>"+(mMapView==null));
                aMapController.initMapView(mMapView);
                aMapController.initMap(mMapCtrl);
            } else {
                // No controller yet: this builds one with the map and takes its delegate; keyPra
                // is still null if initMapService has not been called.
                aMapController  = new TcMapController(mMapCtrl, this);
                baseMapDelegate=aMapController.getBaseMapDelegate();
                aMapController.initMapDeleagate(this, keyPra);
            }
            mMapCtrl.addOnMapLoadedCallback(this);
        // Turns the gesture sequence into drag and click events. onDown resets the flag, the first
        // onScroll reports drag start, and onUp reports drag end or click. Every handler returns
        // false, so the map still handles the gesture itself.
        mMapCtrl.addTencentMapGestureListener(new TencentMapGestureListener() {
            @Override
            public boolean onDown(float v, float v1) {
                LogUtil.e("TcMapFragment","TCMap-onDown,v:"+v+",v1:"+v1);
                operationMapStatus=false;
                return false;
            }

            @Override
            public boolean onUp(float v, float v1) {
                // A scroll happened since onDown, so this touch was a drag.
                if(operationMapStatus){
                    LogUtil.e("TcMapFragment","TCMap-onUp-拖动地图,v:"+v+",v1:"+v1);
                    if (onMapDragListener != null) {
                        onMapDragListener.onEndDragMap(v,v1);
                    }
                }else{
                    LogUtil.e("TcMapFragment","TCMap-onUp-点击地图,v:"+v+",v1:"+v1);
                    if (onMapDragListener != null) {
                        onMapDragListener.onClickMap(v,v1);
                    }
                }
                // Reset so a later touch with no onDown is not taken as a drag.
                operationMapStatus=false;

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
            public boolean onScroll(float v, float v1) {
                LogUtil.e("TcMapFragment","TCMap-onScroll,v:"+v+",v1:"+v1);
                // Only the first scroll of a gesture reports drag start, since the flag stays true
                // until the next onDown or onUp.
                if(!operationMapStatus){
                    LogUtil.e("TcMapFragment","TCMap-onScroll-开始拖动,v:"+v+",v1:"+v1);
                    if (onMapDragListener != null) {
                        onMapDragListener.onStartDragMap(v,v1);
                    }
                }
                operationMapStatus=true;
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
            public boolean onTwoFingerMoveAgainst(TwoFingerMoveAgainstStatus twoFingerMoveAgainstStatus, CameraPosition cameraPosition) {
                return false;
            }

            @Override
            public void onMapStable() {

            }

            @Override
            public void onMapStableBy(CameraPosition.Trigger trigger) {
            }

        });
        }
        return mMapCtrl;
    }
    /**
     * Registers for location updates, then moves the camera only when isMoveCentral is set, trying
     * three options in order. A coordinate from the constructor comes first, then the cached
     * location if both latitude and longitude are non-zero, and otherwise only the zoom is set to
     * 17.
     */
    private void initEvents() {

        getMapCtrl().setMapStyle(2);

        LogUtil.w("定位初始化完成");
        TcMapInfoManage.getInstance().setLocationListener(this);
        if(latLng!=null&&isMoveCentral){
            requestMap(latLng);
        } else  if (TcMapInfoManage.getInstance().getLocation().getLat() != 0 &&
                TcMapInfoManage.getInstance().getLocation().getLon() != 0&&isMoveCentral) {
            requestMap();
        } else if(isMoveCentral) {
            getMapCtrl().moveCamera(CameraUpdateFactory.zoomTo(17));
        }

        if(mMapView!=null){
            // Called only when mMapView is not null.
            mMapView.hidePoiMaker();
        }

        UiSettings uiSettings=getMapCtrl().getUiSettings();
        // Rotation and tilt are off so the map stays flat and unrotated. Pinch zoom scales about
        // the map centre, so the point under the fixed pin does not drift while zooming.
        uiSettings.setRotateGesturesEnabled(false);
        uiSettings.setTiltGesturesEnabled(false);
        uiSettings.setGestureScaleByMapCenter(true);
        uiSettings.setFlingGestureEnabled(true);//滚动手势
        uiSettings.setZoomGesturesEnabled(true);//缩放手势
        uiSettings.setScaleViewEnabled(false);
        uiSettings.setZoomControlsEnabled(false);
        uiSettings.setMyLocationButtonEnabled(false);

    }

    /**
     * Kept locally as well so that onMapLoaded can call it and onDestroyView can drop it.
     */
    @Override
    public void setOnMapLoadedListener(IOnMapLoadedListener onMapLoadedListener) {
        super.setOnMapLoadedListener(onMapLoadedListener);
        this.onMapLoadedListener = onMapLoadedListener;
    }

    /**
     * With a map present, the camera centre moves to y as a fraction of rl_map's height; e.g. y
     * 600 in a 1200-pixel map gives 0.5, and the marker is placed at the same y. Without a map, x
     * and y are cached for initView.
     */
    @Override
    public void setPointToCenter(int x, int y) {
        super.setPointToCenter(x, y);
        if (mMapCtrl != null) {

            mMapCtrl.setCameraCenterProportion(0.5F,(float) y / (float) rl_map.getHeight());
            setCentralView(x,y,false);
        } else {
            this.xCenter = x;
            this.yCenter = y;
        }
    }
    /**
     * When this runs before getMapCtrl, the controller is created with no map and getMapCtrl
     * attaches one later. In every case this fragment becomes the delegate's address listener and
     * the delegate is set up with keyPra.
     */
    @Override
    public void initMapService(MapDelegate... keyPra) {
        super.initMapService(keyPra);

        this.keyPra = keyPra;
        if (mMapCtrl == null && aMapController == null) {
            aMapController = new TcMapController(this);
        }
        baseMapDelegate=aMapController.getBaseMapDelegate();
        baseMapDelegate.setIMapAddressListener(this);
        aMapController.initMapDeleagate(this, this.keyPra);
    }

    /**
     * The flag also covers the case where the views do not exist yet, since initView reads it.
     */
    @Override
    public void setCenterView() {
        super.setCenterView();
        showCenterView=true;
        if (ll_home_centre != null) {
            ll_home_centre.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Switches to the plain-pin layout: iv_pin shows res and the title row shows, while the new
     * pin, bubble, blue title and arrival time are hidden. Each view is null-checked, so an early
     * call changes only the views that exist.
     */
    public void setMapPinView(int res) {
        if (iv_pin != null) {
            iv_pin.setImageResource(res);
            iv_pin.setVisibility(View.VISIBLE);
        }

        if(pinNewView!=null){
            pinNewView.setVisibility(View.GONE);
        }
        if(consHomeAddressView!=null){
            consHomeAddressView.setVisibility(View.GONE);
        }


        if(ll_home_title!=null){
            ll_home_title.setVisibility(View.VISIBLE);
        }
        if(ll_home_title_blue!=null){
            ll_home_title_blue.setVisibility(View.GONE);
        }
        if(tvTrainTime!=null){
            tvTrainTime.setVisibility(View.GONE);
        }

    }

    @Override
    public void setOnCameraChangeListener(ICameraChangeListener cameraChangeListener) {
        super.setOnCameraChangeListener(cameraChangeListener);
        this.cameraChangeListener = cameraChangeListener;
    }


    /**
     * In style 2 with mAddressResultType 1, a moving camera hides the bubble and stops its
     * animation and the pin view. The move is then passed to the delegate and the target
     * coordinates go to the camera listener.
     */
    @Override
    public void onCameraChange(CameraPosition cameraPosition) {
        LogUtil.d("SYDT=======>", "腾讯地图+onCameraChange");
        if (isMapLoaded) {
            if (mapAddressHintStyle == 2) {
                if (TcMapRecommendSpotManager.mAddressResultType == 1) {
                    consHomeAddressView.setVisibility(View.INVISIBLE);
                    if (animatorSet.isRunning()) {
                        animatorSet.cancel();
                    }
                    if (pinNewView != null) {
                        pinNewView.onCancel();
                    }
                }
            }
        }
        if(baseMapDelegate!=null) {
            ((TcMapDelegate) baseMapDelegate).setCameraChange(cameraPosition);
        }else{
            LogUtil.e("onCameraChangeFinish  无实例化地图代理能力！！！");
        }
        if(cameraChangeListener!=null){
            cameraChangeListener.onCameraChangeMsg(cameraPosition.target.getLatitude(),cameraPosition.target.getLongitude());
        }
    }



    /**
     * In the same style and result type, the pin view requests the address once the camera stops.
     * The camera listener is not told about the finish, only the delegate.
     */
    @Override
    public void onCameraChangeFinished(CameraPosition cameraPosition) {
        if (isMapLoaded) {
            if (mapAddressHintStyle == 2) {
                if (TcMapRecommendSpotManager.mAddressResultType == 1) {
                    pinNewView.addressRequest();
                }
            }
        }
        LogUtil.d("SYDT=======>", "腾讯地图+onCameraChangeFinished");
        if(baseMapDelegate!=null) {
            ((TcMapDelegate) baseMapDelegate).setCameraChangeFinish(cameraPosition);
        }else{
            LogUtil.e("onCameraChangeFinish  无实例化地图代理能力！！！");
        }
    }

    /**
     * The first successful fix centres the camera, and the listener then removes itself so later
     * fixes do not move the map again.
     */
    @Override
    public void locationInfo(MapLocation.Location location, boolean isLocated) {
        LogUtil.w("locationInfo===========>" + isLocated);

        if (isLocated&&isMoveCentral) {
            requestMap();
            TcMapInfoManage.getInstance().removeLocationListener(this);
        }
    }

    @Override
    public void locationInfoList(List<MapLocation.Location> locations) {


    }

    /**
     * Latest nearest-vehicle result, written by nearCarInfo and read in handlerMessage; a newer
     * result replaces an older one not yet shown.
     */
    private NearestVehicleEntity nearestVehicleEntity;

    /**
     * The views are not changed here: a message on baseHandler makes handlerMessage apply the
     * stored result on the handler's thread.
     */
    @Override
    public void nearCarInfo(NearestVehicleEntity nearestVehicleEntity) {
        this.nearestVehicleEntity=nearestVehicleEntity;
        if(baseHandler!=null) {
            baseHandler.sendEmptyMessageDelayed(NEARINFO_TAG, 1);
        }
    }

    private static final int NEARINFO_TAG = 1;

    /**
     * Style 2 writes only the minute count into the bubble, clamped to 1..10: 0 gives "1", 7 gives
     * "7", 15 or no result gives "10". Other styles show "N分钟" and the pick-up text for up to 10
     * minutes. For more than 10 minutes, or no result, they hide the time and show the departure
     * text. Both branches stop early when the target text view is gone or hints are off.
     */
    @Override
    public void handlerMessage(Message msg) {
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
                        mHomeTime.setText("" + nearTime);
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
                if (nearestVehicleEntity != null) {
                    int nearTime = StandardDataUtils.getNearTime(nearestVehicleEntity.getNearestVehicleTime());
                    LogUtil.d("onNearCarResponse nearTime:  " + nearTime);
                    if (nearTime <= 1) {
                        tvTrainTime.setVisibility(View.VISIBLE);
                        tvTrainTime.setText("1分钟");
                        tv_msg_start.setText("从这里上车");
                    } else if (nearTime <= 10) {
                        tvTrainTime.setVisibility(View.VISIBLE);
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
         * Centres on the cached device location.
         */
        public void requestMap() {
            requestMap(null);
        }

        /**
         * Moves the camera with no animation at zoom 17. With null it uses the cached location;
         * callers check that it is non-zero first.
         */
        private void requestMap(LatLng latLng) {
            if (latLng != null) {
                getMapCtrl().moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 17));
            } else {
                LatLng location = new LatLng(TcMapInfoManage.getInstance().getLocation().getLat(),
                        TcMapInfoManage.getInstance().getLocation().getLon());
                getMapCtrl().moveCamera(CameraUpdateFactory.newLatLngZoom(location, 17));
            }
        }


    /**
     * Stops location updates, the user-location display and the delegate's address and near-car
     * callbacks, so none of them reach this fragment after its views are gone.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        TcMapInfoManage.getInstance().removeLocationListener(this);
        if(baseMapDelegate!=null){
            baseMapDelegate.showUserLocation(false);
            baseMapDelegate.setIMapAddressListener(null);
            baseMapDelegate.nearCarListener(null);
        }
        if (mMapCtrl != null) {
            mMapCtrl.removeOnMapLoadedCallback(this);
        }

        if (onMapLoadedListener != null) {
            onMapLoadedListener = null;
        }

        if(pinNewView!=null){
            pinNewView.onCancel();
        }
    }

    


    @Override
    public void resetMap() {

    }

    /**
     * Uses the default two-character suffix that setMapAddress's colour span expects.
     */
    @Override
    public void setAddress(String address) {
        setMapAddress(address,"上车");
    }

    /**
     * Style 1 updates the blue title only for non-empty text. Style 2 hides the bubble for empty
     * text, or shows it and starts the animation. With hints on it also shows the time and arrow
     * and cuts the text to 8 characters plus "...", so a 12-character address shows 8. Other
     * styles show the text bold at 14sp.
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
                    consHomeTimeView.setVisibility(View.VISIBLE);
                    mNext.setVisibility(View.VISIBLE);
                    address = address.length() > 8 ? address.substring(0, 8) + "..." : address;
                } else {
                    consHomeTimeView.setVisibility(View.GONE);
                    mNext.setVisibility(View.GONE);
                }
                mHomeAddress.setText(address);
                setAnimation();
            }
        } else {
            if (!TextUtils.isEmpty(address)) {
                tv_msg_start.setText(address);
                tv_msg_start.setTypeface(Typeface.DEFAULT_BOLD);
                tv_msg_start.setTextSize(14);
            }
        }
    }
    /**
     * Applies the layout for mapAddressHintStyle and is called from onMapLoaded. Style 2 leaves
     * the bubble's visibility to setAddressHint and setAnimation.
     */
    public void setViewState(){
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
    /**
     * Empty input shows the default departure text in both views. Otherwise it builds "在" +
     * address (cut to 10 characters plus "...") + curLocation and colours characters 1 to length -
     * 2. For "ABC" with "上车" the string has 6 characters and 1..4 covers exactly "ABC"; a suffix
     * of another length moves the end of the colour.
     */
    @Override
    public void setMapAddress(String address, String curLocation) {

        if (TextUtils.isEmpty(address)) {
            mHomeAddress.setText("从这里出发");
            tv_msg_start.setText("从这里出发");
            return;
        }
        consHomeTimeView.setVisibility(View.GONE);
        tvTrainTime.setVisibility(View.GONE);
        address = "在" + ((address.length() > 10) ? (address.substring(0, 10) + "...") : address) + curLocation;
        SpannableString spannableString = new SpannableString(address);
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(MapManagerUtils.getInstance().getContext(), R.color.wsres_color_E43F3F))
                , 1, address.length() - 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        mHomeAddress.setText(spannableString);
        tv_msg_start.setText(spannableString);
    }

    /**
     * The layout follows the new style the next time setViewState runs, which happens in
     * onMapLoaded.
     */
    @Override
    public void setMapAddressHintStyle(int hintStyle) {
        mapAddressHintStyle = hintStyle;
    }

    /**
     * The flag is set first because setAddressHint reads it to choose truncation and the time
     * view.
     */
    @Override
    public void setMapAddressHint(String name, boolean isShow) {
        isShowHint = isShow;
        setAddressHint(name);
    }

    /**
     * Only styles other than 2 animate here; style 2 animates from setAddressHint.
     */
    @Override
    public void setMapChangeFinish(MapGeocoderEntity mapGeocoderEntity) {
        if(mapAddressHintStyle!=2){
            setAnimation();
        }
    }

    /**
     * Resets the pin view the same way setAnimation does and hides the address bubble.
     */
    @Override
    public void setMapAddressError(int code, String msg) {
        pinNewView.addressResult();
        consHomeAddressView.setVisibility(View.GONE);
    }

    @Override
    public void setAddressAnimal(boolean isShowHint) {
        this.isShowHint=isShowHint;
        setAnimation();
    }

    /**
     * Marks the map loaded and tells the listener before applying the layout. The camera choice is
     * then repeated in the same order as initEvents.
     */
    @Override
    public void onMapLoaded() {
        isMapLoaded=true;
        LogUtil.d("SYDT=======>", "腾讯地图+onMapLoaded");
        if (onMapLoadedListener != null) {
            onMapLoadedListener.onMapLoaded();
        }
        setViewState();
        if(isMoveCentral) {
            if (latLng != null) {
                requestMap(latLng);
            } else if (TcMapInfoManage.getInstance().getLocation().getLat() != 0 &&
                    TcMapInfoManage.getInstance().getLocation().getLon() != 0) {
                requestMap();
            } else {
                getMapCtrl().moveCamera(CameraUpdateFactory.zoomTo(17));
            }
        }
    }

    /**
     * Does nothing before the map loads. Styles other than 2 make ll_home_centre beat; style 2
     * shows the bubble and restarts animatorSet.
     */
    @Override
    public void setAnimation() {
        super.setAnimation();
        if(!isMapLoaded){
            return;
        }
        if(mapAddressHintStyle!=2){
            AnimationUtil.beatingPoint(ll_home_centre);
        }else{
            LogUtil.d("SYDT=======>","腾讯地图+执行动画");
            pinNewView.addressResult();
            consHomeAddressView.setVisibility(View.VISIBLE);
            animatorSet.start();
        }
    }
    @Override
    public void setOnBubbleClick(View.OnClickListener onClick) {
        this.onMapBubbleClick=onClick;
    }


    @Override
    public void setOnMapDragListener(OnMapDragListener  onMapDragListener) {
        this.onMapDragListener=onMapDragListener;
    }
}
