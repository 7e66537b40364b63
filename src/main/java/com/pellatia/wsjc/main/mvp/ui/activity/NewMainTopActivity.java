/*
 * Adds routing from an order type and a URI to that service's home screen, on top of the fragment
 * and order handling it inherits.
 */
package com.pellatia.wsjc.main.mvp.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.pellatia.common_base.mvp.BaseModel;
import com.pellatia.common_base.mvp.BasePresenter;
import com.pellatia.middleware.carlife.manager.CarLifeManager;
import com.pellatia.middleware.tour.manager.TourManager;
import com.pellatia.passenger_base_adapter.enums.ServiceType;

/**
 * 新地图主页面
 */
public class NewMainTopActivity<M extends BaseModel, P extends BasePresenter> extends NewMainServiceActivity<M, P> {

    @Override
    public void startTravelChangeService(int orderType, Uri uri) {
        super.startTravelChangeService(orderType, uri);
        // Each supported type maps to a router path, and CITY_LINE also passes the activity's
        // bundle under HomeBundle. CAR_LIFE and TOUR instead build the intent from a class their
        // managers supply, and an unmatched type starts nothing.
        if (ServiceType.valueType(orderType) == ServiceType.FAST) {
            startActivitiesFormUri(uri, "/fast/activity_home", null, null);
        } else if (ServiceType.valueType(orderType) == ServiceType.TAXI) {
            startActivitiesFormUri(uri, "/taxi/home_activity", null, null);
        } else if (ServiceType.valueType(orderType) == ServiceType.FREIGHT) {
            startActivitiesFormUri(uri, "/freight/home_activity", null, null);
        } else if (ServiceType.valueType(orderType) == ServiceType.BUS) {
            startActivitiesFormUri(uri, "/bus/home_activity", null, null);
        } else if (ServiceType.valueType(orderType) == ServiceType.CITY_LINE) {
            startActivitiesFormUri(uri, "/cityline/activity_home", "HomeBundle", bundle);
        } else if (ServiceType.valueType(orderType) == ServiceType.CAR_LIFE) {
            Intent intent = new Intent(mActivity, CarLifeManager.getInstance().getHomeActivityClass());
            intent.setData(uri);
            startActivity(intent);
        } else if (ServiceType.valueType(orderType) == ServiceType.SUB_DRIVE) {
            startActivitiesFormUri(uri, "/subdrive/main", null, null);

        } else if (ServiceType.valueType(orderType) == ServiceType.HITCH) {
            startActivitiesFormUri(uri, "/hitch/main", null, null);
        } else if (ServiceType.valueType(orderType) == ServiceType.TOUR) {
            Intent intent = new Intent(mActivity, TourManager.getInstance().getHomeActivityClass());
            intent.setData(uri);
            startActivity(intent);
        }
    }

    /**
     * Resolves the route's destination class with LogisticsCenter.completion and starts it with a
     * plain Intent carrying the URI as data. args is attached only when fieldName is non-empty, so
     * a null name means no extra.
     */
    private void startActivitiesFormUri(Uri uri, String activityPath, String fieldName, Bundle args) {
        Postcard postcard = ARouter.getInstance().build(activityPath);
        LogisticsCenter.completion(postcard);
        Intent intent = new Intent(mActivity, postcard.getDestination());
        intent.setData(uri);
        if (!TextUtils.isEmpty(fieldName)) {
            intent.putExtra(fieldName, args);
        }
        startActivity(intent);
    }


}
