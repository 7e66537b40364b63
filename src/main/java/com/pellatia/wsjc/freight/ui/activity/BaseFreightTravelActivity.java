/*
 * Base for freight trip activities that hold a map fragment and a map delegate. setMapState
 * records a MapBean and chooses, from its map-state code, which start and end markers the delegate
 * draws. Subclasses must assign mapFragment and baseMapDelegate before calling setMapState.
 * onDestroy clears the shared dialog and drops the fragment references.
 */
package com.pellatia.wsjc.freight.ui.activity;

import android.util.Log;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.pellatia.common_base.mvp.AbsMVPActivity;
import com.pellatia.common_base.mvp.BaseModel;
import com.pellatia.common_base.mvp.BasePresenter;
import com.pellatia.map_export.baseview.BaseMapDelegate;
import com.pellatia.map_export.baseview.BaseMapFragment;
import com.pellatia.map_export.entity.MapBean;
import com.pellatia.map_export.enums.MarkerTitleEnum;
import com.pellatia.passenger_adapter.widget.dialog.DialogCommon;

public abstract class BaseFreightTravelActivity<M extends BaseModel, P extends BasePresenter> extends AbsMVPActivity<M, P> {
    public BaseMapDelegate baseMapDelegate;
    public BaseMapFragment mapFragment;
    public MapBean mapBean;

    public FragmentManager fragmentManager;
    public FragmentTransaction transaction;
    public long currentTime;


    /**
     * Left empty so subclasses need not override it.
     */
    @Override
    public void initEvent() {
    }


    public void setMapState(MapBean bean) {
        if (null == bean) {
            return;
        }
        // Returns without recording the bean while no map fragment is attached.
        if (null == mapFragment) {
            return;
        }
        // Stored before the switch, so mapBean is the same object that the later cases modify.
        mapBean = bean;
        baseMapDelegate.setMapBean(bean);

        //地图处理
        switch (bean.getMapState()) {
            // States 11, 12 and 70 draw both markers and fit the route on screen.
            case 11:
            case 12:
            case 70:
                baseMapDelegate.addStartAndEndMark(bean);
                baseMapDelegate.showMapInScreen(bean);
                break;
            // States 50 and 51 remove the end marker and blank the end fields on the caller's
            // bean, so only the start marker is redrawn.
            case 50:
            case 51:
                baseMapDelegate.clearHotMark(MarkerTitleEnum.END_MARKER);
                bean.setEndAddr("");
                bean.setEndPoint(null);
                baseMapDelegate.addStartAndEndMark(bean);
                baseMapDelegate.showMapInScreen(bean);
                break;
            // State 52 mirrors this for the start marker, keeping only the end.
            case 52:
                baseMapDelegate.clearHotMark(MarkerTitleEnum.START_MARKER);
                bean.setStartAddr("");
                bean.setStartPoint(null);
                baseMapDelegate.addStartAndEndMark(bean);
                baseMapDelegate.showMapInScreen(bean);
                break;
            // Other states leave the markers untouched; the bean is still recorded.
            default:
                break;
        }


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Log.e("TravelActivity", "onDestroy");
        // Clears whatever dialog the shared DialogCommon instance holds.
        DialogCommon.getInstance().cleanDialog();
        if (null != fragmentManager) {
            fragmentManager = null;
        }
        if (null != transaction) {
            transaction = null;
        }

    }

}
