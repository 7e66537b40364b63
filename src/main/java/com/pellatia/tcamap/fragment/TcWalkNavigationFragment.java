/*
 * Runs full-screen walking navigation between two coordinates passed through newInstance.
 * onCreateView gets a NavigatorWalk, inflates the navigation view in walking mode, adds the
 * standard walk UI layer, binds the navigator to it and registers the observer. It then plans a
 * walking route and starts guidance on the first result. A routing error or the end of navigation
 * calls pageQuit, which only notifies the OnWalkNaviListener so the host can close the page.
 * Lifecycle callbacks are forwarded to the layer root, and onDestroy releases the observer, layer,
 * binding and navigation.
 */
package com.pellatia.tcamap.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.tencent.navix.api.NavigatorZygote;
import com.tencent.navix.api.layer.NavigatorLayerRootWalk;
import com.tencent.navix.api.layer.NavigatorViewStub;
import com.tencent.navix.api.model.NavError;
import com.tencent.navix.api.model.NavNonMotorRoute;
import com.tencent.navix.api.model.NavRoutePlan;
import com.tencent.navix.api.model.NavRouteReqParam;
import com.tencent.navix.api.model.NavSearchPoint;
import com.tencent.navix.api.navigator.NavigatorWalk;
import com.tencent.navix.api.observer.SimpleNavigatorWalkObserver;
import com.tencent.navix.api.plan.RoutePlanRequestCallback;
import com.tencent.navix.api.plan.RoutePlanRequester;
import com.tencent.navix.ui.NavigatorLayerViewWalk;
import com.pellatia.map_export.interfaces.OnWalkNaviListener;
import com.pellatia.tcamap.R;
import com.pellatia.wsutils.LogUtil;

/**
 *
 * 步行导航使用方式
 */

public class TcWalkNavigationFragment extends Fragment{
    private NavigatorWalk navigatorWalk;

    private NavigatorLayerViewWalk layerViewWalk;
    private NavigatorLayerRootWalk layerRootWalk;
    /**
     * Start and destination; they stay null when no arguments were given, and then no route is
     * planned.
     */
    NavSearchPoint mFrom, mDest;
    private OnWalkNaviListener listener;


    /**
     * Longitudes are stored under "startLon" and "endLon", the keys onCreateView reads back.
     */
    public static TcWalkNavigationFragment newInstance(double startLat,double startLng, double endLat, double endLng){
        TcWalkNavigationFragment  topAppBarFragment=new TcWalkNavigationFragment();
        Bundle bundle=new Bundle();
        bundle.putDouble("startLat",startLat);
        bundle.putDouble("startLon",startLng);
        bundle.putDouble("endLat",endLat);
        bundle.putDouble("endLon",endLng);
        topAppBarFragment.setArguments(bundle);
        return topAppBarFragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.tcmap_basic_navi, container, false);

        navigatorWalk = NavigatorZygote.with(getActivity().getApplicationContext()).navigator(NavigatorWalk.class);
        NavigatorViewStub navigator = (NavigatorViewStub)rootView.findViewById(R.id.walk_navi_view);
        navigator.setTravelMode(NavRouteReqParam.TravelMode.TravelModeWalking);
        // The stub must be inflated before getNavigatorView can return the layer root used below.
        navigator.inflate();

        layerRootWalk = (NavigatorLayerRootWalk)navigator.getNavigatorView();
        layerViewWalk = new NavigatorLayerViewWalk(getContext());
        layerRootWalk.addViewLayer(layerViewWalk);

        // Binding and observer registration come before calculateRoute, so guidance and its stop
        // event reach this view and observer.
        navigatorWalk.bindView(layerRootWalk);
        navigatorWalk.registerObserver(observer);

        Bundle data = getArguments();
        if (data != null){
            mFrom = new NavSearchPoint(data.getDouble("startLat"), data.getDouble("startLon"));
            mDest = new NavSearchPoint(data.getDouble("endLat"), data.getDouble("endLon"));
        }

        if (mFrom != null && mDest != null){
            LogUtil.d("BXDH====>","没有起终点");
            calculateRoute();
        }
        return rootView;
    }

    public void calculateRoute(){
        try {
            RoutePlanRequester walkRequester = RoutePlanRequester.Companion.newBuilder(NavRouteReqParam.TravelMode.TravelModeWalking)
                    .start(mFrom)
                    .end(mDest)
                    .build();
            navigatorWalk.searchRoute(walkRequester, new RoutePlanRequestCallback<NavNonMotorRoute>() {
                @Override
                public void onResultCallback(NavRoutePlan<NavNonMotorRoute> navMotorRoute, NavError error) {
                    // On any routing error the user sees a toast and the host is asked to quit; no
                    // retry is made.
                    if (error != null){
                        Toast.makeText(getActivity(),"起点就在您的附近哦！",Toast.LENGTH_SHORT).show();
                        pageQuit();//关闭页面
                    }else {
                        // Takes the first planned route, and startNavigation identifies it by its
                        // route id.
                        String planId = navMotorRoute.getRouteDatas().get(0).getRouteId();
                        navigatorWalk.startNavigation(planId);
                    }
                }

            });
        }catch (Exception e){
        }
    }

    private SimpleNavigatorWalkObserver observer = new SimpleNavigatorWalkObserver(){
        @Override
        public void onWillArriveDestination() {
            super.onWillArriveDestination();
        }

        @Override
        public void onDidStopNavigation() {
            super.onDidStopNavigation();
            // Any stop reported through the observer asks the host to close the page.
            pageQuit();//关闭页面
        }
    };

    @Override
    public void onStart() {
        super.onStart();
        // layerRootWalk is created in onCreateView, so these lifecycle forwards assume the view
        // has been created.
        layerRootWalk.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        layerRootWalk.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        layerRootWalk.onPause();
        // Navigation goes on while paused (screen off, app in the background); onDestroy stops it.
    }

    @Override
    public void onStop() {
        super.onStop();
        layerRootWalk.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The observer is removed before stopNavigation, so the stop made during teardown does not
        // go through onDidStopNavigation to pageQuit.
        navigatorWalk.unregisterObserver(observer);
        layerRootWalk.removeViewLayer(layerViewWalk);
        navigatorWalk.unbindView(layerRootWalk);
        navigatorWalk.stopNavigation();
        layerRootWalk.onDestroy();
    }

    public void pageQuit(){
        // Without a listener the quit request is dropped, so setListener must be called before a
        // routing error or stop for the host to hear it.
        if (listener!=null){
            listener.onQuit();
        }
    }

    public void setListener(OnWalkNaviListener listener) {
        this.listener = listener;
    }
}
