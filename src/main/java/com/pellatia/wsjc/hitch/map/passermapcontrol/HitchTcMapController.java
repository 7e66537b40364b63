/*
 * Wires one map delegate to a chosen set of map services, and later to the Tencent map and its
 * view once they exist. initMapDeleagate records the requested services and starts each one on the
 * delegate. initMap and initMapView read that record, so they must run after it. initMap hands the
 * map to the delegate and registers the camera listener only for RECOMMEND_SPOT or MAP_UTILS,
 * while initMapView passes the view on only for NEAR_CAR. The delegate is shared by all three
 * calls and is created either by the constructors or lazily.
 */
package com.pellatia.wsjc.hitch.map.passermapcontrol;

import com.tencent.map.carpreview.ui.TencentCarsMap;
import com.tencent.tencentmap.mapsdk.maps.TencentMap;
import com.pellatia.map_export.baseview.BaseMapDelegate;
import com.pellatia.map_export.enums.MapDelegate;
import com.pellatia.map_export.service.INearCarListener;
import com.pellatia.wsutils.LogUtil;

import java.util.Arrays;

public class HitchTcMapController {

    private BaseMapDelegate baseMapDelegate;
    /**
     * Services last requested through initMapDeleagate; this stays null until that method has run
     * with a non-null list.
     */
    private MapDelegate [] parameter;
    private TencentMap tcMap;
    private TencentCarsMap tcMapView;
    /**
     * Listener that initMap registers on the map; it is null when the map-only constructor was
     * used.
     */
    private TencentMap.OnCameraChangeListener changeListener;

    /**
     * Leaves the delegate null, so getBaseMapDelegate later creates a plain BaseMapDelegate
     * instead of a HitchTcMapDelegate.
     */
    public HitchTcMapController() {
    }

    public HitchTcMapController(TencentMap tcMap) {
        this.tcMap = tcMap;
        baseMapDelegate = new HitchTcMapDelegate();
    }

    public HitchTcMapController(TencentMap.OnCameraChangeListener changeListener) {
        this.changeListener = changeListener;
        baseMapDelegate = new HitchTcMapDelegate();
    }

    public HitchTcMapController(TencentMap map, TencentMap.OnCameraChangeListener changeListener) {
        this.tcMap = map;
        this.changeListener = changeListener;
        baseMapDelegate = new HitchTcMapDelegate();
    }

    public BaseMapDelegate getBaseMapDelegate(){
        if (baseMapDelegate==null){
            baseMapDelegate=new BaseMapDelegate();
        }
        return baseMapDelegate;
    }

    public void initMap(TencentMap map){
        this.tcMap=map;
        if (tcMap!=null){
            if (getBaseMapDelegate()!=null){
                baseMapDelegate.initMap(tcMap);
            }
        }
        LogUtil.w("腾讯给对应服务能力赋予地图对象  RECOMMEND_SPOT: "+Arrays.asList(parameter).contains(MapDelegate.RECOMMEND_SPOT)+"   MAP_UTILS: "+Arrays.asList(parameter).contains(MapDelegate.MAP_UTILS));
        // The listener is attached only when a service that follows camera moves was requested;
        // otherwise changeListener never receives camera changes from this map.
        if (tcMap!=null&&baseMapDelegate!=null&&(Arrays.asList(parameter).contains(MapDelegate.RECOMMEND_SPOT)||Arrays.asList(parameter).contains(MapDelegate.MAP_UTILS))){
            tcMap.setOnCameraChangeListener(changeListener);
        }
    }

    public void initMapView(TencentCarsMap mapView){
        this.tcMapView=mapView;
        LogUtil.i("给对应服务能力赋予地图对象initMapView  NEAR_CAR: "+Arrays.asList(parameter).contains(MapDelegate.NEAR_CAR));
        if (tcMapView!=null){
            // Only the near-car service is given the view.
            if (Arrays.asList(parameter).contains(MapDelegate.NEAR_CAR)){
                baseMapDelegate.initMapView(tcMapView);
            }
        }
    }

    public void initMapDeleagate(INearCarListener nearCarListener,MapDelegate...resP){
        // A null list returns early and keeps any earlier parameter value.
        if (resP==null){
            return;
        }
        this.parameter=resP;
        // Makes sure the delegate exists before the loop calls into it.
        getBaseMapDelegate();
        // Each entry starts its service once per occurrence, so a repeated entry starts that
        // service again.
        for (int i=0;i<resP.length;i++){
            final MapDelegate delegate=resP[i];
            switch (delegate){
                case MORE_LINE:
                    baseMapDelegate.initCarMoreLineManager();
                    break;
                case ROUTE_SEARCH:
                    baseMapDelegate.initRouteSearch();
                    break;
                case GEOCODE:
                    baseMapDelegate.initGeocode();
                    break;
                case MAP_NAVI:
                    baseMapDelegate.initCarNaviManager();
                    break;
                case RECOMMEND_SPOT:
                    LogUtil.e("RECOMMEND_SPOT  initMapDeleagate");
                    baseMapDelegate.initRecommendSpot();
                    break;
                case NEAR_CAR:
                    // Near-car is the only service that also takes a listener, which is handed
                    // straight to the delegate.
                    baseMapDelegate.initNearCar(true);
                    baseMapDelegate.nearCarListener(nearCarListener);
                    break;
                case MAP_UTILS:
                    baseMapDelegate.initUtils();
                    break;
                case SCTX:
                    baseMapDelegate.initSctx();
                    break;
                default:
                    break;
            }
        }
    }

}
