/*
 * Base activity for map-based trips that turns a MapBean's numeric map state into a fixed sequence
 * of calls on baseMapDelegate. setMapState starts each update by calling clearMap, destroySCTX and
 * stopCircleAnimal, then draws markers, camera framing and animation for that state.
 * setHitchMapState does a lighter redraw for another flow: it only calls remove(4) before drawing
 * lines and labels, so other overlays stay. Both methods store the bean in mapBean and return
 * early when the bean or mapFragment is null. Subclasses assign mapFragment and baseMapDelegate
 * before calling them, and onDestroy hands cleanup to the delegate.
 */
package com.pellatia.business2.travel;

import android.graphics.Color;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.pellatia.business2.mvp.ui.activity.BasePassengerActivity;
import com.pellatia.common_base.mvp.BaseModel;
import com.pellatia.common_base.mvp.BasePresenter;
import com.pellatia.map_export.baseview.BaseMapDelegate;
import com.pellatia.map_export.baseview.BaseMapFragment;
import com.pellatia.map_export.entity.MapBean;
import com.pellatia.map_export.entity.MapPositionEntity;
import com.pellatia.passenger_base_adapter.eventbus.EventBusMsg;
import com.pellatia.wsutils.DensityUtil;

/**
 * 地图出行相关
 */
public abstract class TravelMapActivity<M extends BaseModel, P extends BasePresenter> extends BasePassengerActivity<M,P> {
    public BaseMapFragment mapFragment;
    public BaseMapDelegate baseMapDelegate;
    public MapBean mapBean;
    public FragmentTransaction transaction;
    public FragmentManager fragmentManager;
    public long currentTime;
    /**
     * Last map state for which states 40 or 60 reframed the screen, so that repeated updates in
     * the same state can skip reframing when isEDaiJia is true.
     */
    public int mOrderState;
    /**
     * When true, states 40, 50 and 60 add the sub-drive marker, state 70 removes it, and states 40
     * and 60 reframe only on a state change.
     */
    public boolean isEDaiJia = false;  //不是E代驾

    // EventBus
    public void onEvent(EventBusMsg msg){
    }

    // Mqtt
    protected void onMqttEvent(EventBusMsg msg){
    }

    /**
     * Every call redraws from a cleared map, so drawings from the previous state never stack; a
     * state not listed below leaves the map cleared with only the new bean set on the delegate.
     */
    public void setMapState(MapBean mapBean){
        if(mapBean==null||mapFragment==null) return;
        this.mapBean=mapBean;
        baseMapDelegate.clearMap();
        baseMapDelegate.destroySCTX();
        baseMapDelegate.stopCircleAnimal();
        baseMapDelegate.setMapBean(mapBean);
        switch (mapBean.getMapState()){
            case 10:
            case 11:
                baseMapDelegate.addStartAndEndMark(mapBean);
                baseMapDelegate.showMapInScreen(mapBean);
                // The circle animation size is 15dp converted to pixels for the screen density.
                baseMapDelegate.loadCircleAnimal(mapBean,DensityUtil.dp2px(this,15.0F));
                break;
            case 12:
                baseMapDelegate.addStartAndEndMark(mapBean);
                baseMapDelegate.showMapInScreen(mapBean);
                baseMapDelegate.poiMarkerMsg("startMark",mapBean,5,null);
                baseMapDelegate.poiMarkerMsg("endMark",mapBean,5,null);
                break;
            case 20:
            case 21:
                baseMapDelegate.addStartAndEndMark(mapBean);
                // States 20 and 21 center the camera on the start point instead of fitting the
                // whole route, so getStartPoint must not be null here.
                baseMapDelegate.moveToCenter(mapBean.getStartPoint().getLat(),mapBean.getStartPoint().getLon());
                baseMapDelegate.loadCircleAnimal(mapBean,DensityUtil.dp2px(this,15.0F));
                break;
            case 40:
            case 60:
                baseMapDelegate.setMapStateFree();
                baseMapDelegate.addStartAndEndMark(mapBean);
                baseMapDelegate.makeMapCenterSctx(mapBean);
                // With isEDaiJia false this is always true and every call reframes; with it true,
                // a first update at 40 reframes and records 40, a second update at 40 skips
                // reframing, and a switch to 60 reframes again.
                if (mOrderState != mapBean.getMapState()||!isEDaiJia) {
                    baseMapDelegate.showMapInScreen(mapBean);
                    mOrderState=mapBean.getMapState();
                }
                if(isEDaiJia)
                    baseMapDelegate.addSubDriveMarkOnMap(mapBean);
                break;
            case 50:
                baseMapDelegate.setMapStateFree();
                baseMapDelegate.addStartAndEndMark(mapBean);
                baseMapDelegate.showMapInScreen(mapBean);
                if(isEDaiJia)
                    baseMapDelegate.addSubDriveMarkOnMap(mapBean);
                break;
            case 70:
                baseMapDelegate.setMapStateFree();
                baseMapDelegate.addStartAndEndMark(mapBean);
                baseMapDelegate.showMapInScreen(mapBean);
                if(isEDaiJia)
                    baseMapDelegate.removeSubDriveMark();
                break;
        }

    }
    /**
     * Unlike setMapState, the map is not cleared here; only remove(4) runs on every call, and
     * state 40 also calls remove(3).
     */
    public void setHitchMapState(MapBean mapBean){
        if(mapBean==null||mapFragment==null) return;
        this.mapBean=mapBean;
        baseMapDelegate.setMapBean(mapBean);
        baseMapDelegate.remove(4);
        switch (mapBean.getMapState()){
            case 9:
                // Without a start point, start and end come from the first two pass points of the
                // car navigation bean, which must hold at least two; line width is set to 10dp and
                // a fixed color before drawMoreLine. Otherwise the car navigation line is drawn as
                // given.
                if(mapBean.getStartPoint()==null){
                    mapBean.setStartPoint(new MapPositionEntity(mapBean.getmCarNaviBean().getPassPoints().get(0).getLatitude(),mapBean.getmCarNaviBean().getPassPoints().get(0).getLongitude()));
                    mapBean.setEndPoint(new MapPositionEntity(mapBean.getmCarNaviBean().getPassPoints().get(1).getLatitude(),mapBean.getmCarNaviBean().getPassPoints().get(1).getLongitude()));
                    mapBean.setLineWidth(DensityUtil.dp2px(this,10.0F));
                    mapBean.setLineColor(Color.parseColor("#16D16A"));
                    baseMapDelegate.drawMoreLine(mapBean);
                }else {
                    baseMapDelegate.drawCarNaviLine(mapBean);
                }
                baseMapDelegate.showStartAndEndMarkText(mapBean);
                break;
            case 10: //显示多条规划路线-起点终点marker
                baseMapDelegate.drawMoreLine(mapBean);
                baseMapDelegate.addStartAndEndMark(mapBean);
                break;
            case 40:
                baseMapDelegate.remove(3);
                baseMapDelegate.showStartAndEndMarkText(mapBean);
                baseMapDelegate.walkingRoute(mapBean);
                break;
            case 60:
            case 70:
                baseMapDelegate.showStartAndEndMarkText(mapBean);
                break;
            case 50:
                baseMapDelegate.showStartAndEndMarkText(mapBean);
                baseMapDelegate.walkingRoute(mapBean);
                break;
        }

    }

    /**
     * The type argument is ignored; every call just finishes this activity.
     */
    public void finishActivitys(String type){
        finish();
    }

    @Override
    protected void onDestroy() {
        // The delegate may never have been assigned, hence the null check before releasing it.
        super.onDestroy();
        if(baseMapDelegate!=null)
            baseMapDelegate.onDestroy();
    }
}
