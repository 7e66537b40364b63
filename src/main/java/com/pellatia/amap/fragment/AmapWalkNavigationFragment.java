/*
 * Shows a walking navigation screen between two coordinates passed as fragment arguments.
 * newInstance stores the four doubles. onCreateView reads them into mFrom and mDest, sets up the
 * navigation view and registers the fragment with the shared AMapNavi instance. The SDK drives the
 * rest through callbacks: a successful init computes the walking route, and a successful route
 * calculation starts navigation, so mFrom and mDest must be set before init completes. The back
 * button is passed on to an optional OnWalkNaviListener, and the view's lifecycle and the
 * navigator's shutdown follow the fragment's.
 */
package com.pellatia.amap.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.amap.api.maps.AMapException;
import com.amap.api.navi.AMapNavi;
import com.amap.api.navi.AMapNaviListener;
import com.amap.api.navi.AMapNaviView;
import com.amap.api.navi.AMapNaviViewListener;
import com.amap.api.navi.AmapPageType;
import com.amap.api.navi.model.AMapCalcRouteResult;
import com.amap.api.navi.model.AMapLaneInfo;
import com.amap.api.navi.model.AMapModelCross;
import com.amap.api.navi.model.AMapNaviCameraInfo;
import com.amap.api.navi.model.AMapNaviCross;
import com.amap.api.navi.model.AMapNaviLocation;
import com.amap.api.navi.model.AMapNaviPathSituationInfo;
import com.amap.api.navi.model.AMapNaviRouteNotifyData;
import com.amap.api.navi.model.AMapNaviTrafficFacilityInfo;
import com.amap.api.navi.model.AMapServiceAreaInfo;
import com.amap.api.navi.model.AimLessModeCongestionInfo;
import com.amap.api.navi.model.AimLessModeStat;
import com.amap.api.navi.model.NaviInfo;
import com.amap.api.navi.model.NaviLatLng;
import com.pellatia.amap.R;
import com.pellatia.map_export.interfaces.OnWalkNaviListener;
import com.pellatia.wsutils.LogUtil;

/**
 * The fragment is its own navigation and view listener; only init success, route success with a
 * result object and back click contain logic, and every other callback is empty.
 */
public class AmapWalkNavigationFragment extends Fragment implements AMapNaviListener, AMapNaviViewListener {

    /**
     * Assigned in onCreateView; it stays null if an AMapException is thrown before the assignment,
     * which is why onDestroy checks it.
     */
    protected AMapNavi mAMapNavi;
    protected AMapNaviView mAMapNaviView;
    /**
     * Destination and start; both stay null when the fragment has no arguments, and they are
     * passed as they are to calculateWalkRoute.
     */
    NaviLatLng mDest;
    NaviLatLng mFrom;
    private OnWalkNaviListener onWalkNaviListener;


    /**
     * The keys written here must match those read in onCreateView; lat1/lon1 are the start and
     * lat2/lon2 the destination, e.g. newInstance(a, b, c, d) walks from (a, b) to (c, d).
     */
    public static AmapWalkNavigationFragment newInstance(double lat1, double lon1, double lat2, double lon2) {
        AmapWalkNavigationFragment fragment = new AmapWalkNavigationFragment();
        Bundle bd = new Bundle();
        bd.putDouble("startLat",lat1);
        bd.putDouble("startLon",lon1);
        bd.putDouble("endLat",lat2);
        bd.putDouble("endLon",lon2);
        fragment.setArguments(bd);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.amap_basic_navi,container,false);
        //获取地图控件引用
        try {
            mAMapNaviView = view.findViewById( R.id.navi_view);
            // The view gets onCreate with the saved state before any other lifecycle call;
            // onResume, onPause and onDestroy below pass on the rest.
            mAMapNaviView.onCreate(savedInstanceState);
            mAMapNaviView.setAMapNaviViewListener(this);
            mAMapNaviView.setNaviMode(1);
            Bundle args = getArguments();
            // If arguments exist but a key is missing, Bundle.getDouble yields 0.0, so that
            // coordinate becomes zero.
            if(args!=null){
                mFrom=new NaviLatLng(args.getDouble("startLat"), args.getDouble("startLon"));
                mDest = new NaviLatLng(args.getDouble("endLat"), args.getDouble("endLon"));
            }
            // The process-wide navigator is obtained with the application context; registering
            // this fragment sends init and route callbacks to the methods below.
            mAMapNavi = AMapNavi.getInstance(getActivity().getApplicationContext());
            mAMapNavi.addAMapNaviListener(this);
            mAMapNavi.setUseInnerVoice(true, true);
            mAMapNavi.setEmulatorNaviSpeed(20);

        } catch (AMapException e) {
            e.printStackTrace();
            LogUtil.d("onCreateView==error：" + e.getErrorMessage());
            Toast.makeText(inflater.getContext(), e.getErrorMessage(), Toast.LENGTH_LONG).show();
        }
        return view;
    }

    public void setOnWalkNaviListener(OnWalkNaviListener onWalkNaviListener) {
        this.onWalkNaviListener = onWalkNaviListener;
    }

    @Override
    public void onInitNaviFailure() {

    }

    @Override
    public void onInitNaviSuccess() {
        // First step of the start-up chain: the SDK reports init success here, and the result of
        // this request arrives in onCalculateRouteSuccess.
        mAMapNavi.calculateWalkRoute(mFrom,mDest);
    }

    @Override
    public void onStartNavi(int i) {

    }

    @Override
    public void onTrafficStatusUpdate() {

    }

    @Override
    public void onLocationChange(AMapNaviLocation aMapNaviLocation) {

    }

    @Override
    public void onGetNavigationText(int i, String s) {

    }

    @Override
    public void onGetNavigationText(String s) {

    }

    @Override
    public void onEndEmulatorNavi() {

    }

    @Override
    public void onArriveDestination() {

    }

    @Override
    public void onCalculateRouteSuccess(AMapCalcRouteResult aMapCalcRouteResult) {
        // Second step: only this overload starts navigation once a route exists; the int[]
        // overload below does nothing.
        mAMapNavi.startNavi(1);
    }

    @Override
    public void onCalculateRouteFailure(int i) {

    }

    @Override
    public void onReCalculateRouteForYaw() {

    }

    @Override
    public void onReCalculateRouteForTrafficJam() {

    }

    @Override
    public void onArrivedWayPoint(int i) {

    }

    @Override
    public void onGpsOpenStatus(boolean b) {

    }

    @Override
    public void onNaviInfoUpdate(NaviInfo naviInfo) {

    }

    @Override
    public void updateCameraInfo(AMapNaviCameraInfo[] aMapNaviCameraInfos) {

    }

    @Override
    public void updateIntervalCameraInfo(AMapNaviCameraInfo aMapNaviCameraInfo, AMapNaviCameraInfo aMapNaviCameraInfo1, int i) {

    }

    @Override
    public void onServiceAreaUpdate(AMapServiceAreaInfo[] aMapServiceAreaInfos) {

    }

    @Override
    public void showCross(AMapNaviCross aMapNaviCross) {

    }

    @Override
    public void hideCross() {

    }

    @Override
    public void showModeCross(AMapModelCross aMapModelCross) {

    }

    @Override
    public void hideModeCross() {

    }

    @Override
    public void showLaneInfo(AMapLaneInfo[] aMapLaneInfos, byte[] bytes, byte[] bytes1) {

    }

    @Override
    public void showLaneInfo(AMapLaneInfo aMapLaneInfo) {

    }

    @Override
    public void hideLaneInfo() {

    }

    @Override
    public void onCalculateRouteSuccess(int[] ints) {

    }

    @Override
    public void onCalculateRouteFailure(AMapCalcRouteResult aMapCalcRouteResult) {

    }

    @Override
    public void notifyParallelRoad(int i) {

    }

    @Override
    public void OnUpdateTrafficFacility(AMapNaviTrafficFacilityInfo aMapNaviTrafficFacilityInfo) {

    }

    @Override
    public void OnUpdateTrafficFacility(AMapNaviTrafficFacilityInfo[] aMapNaviTrafficFacilityInfos) {

    }

    @Override//更新巡航模式的拥堵信息
    public void updateAimlessModeCongestionInfo(AimLessModeCongestionInfo aimLessModeCongestionInfo) {

    }

    @Override//更新巡航模式的统计信息
    public void updateAimlessModeStatistics(AimLessModeStat aimLessModeStat) {

    }

    @Override//路线信息更新回调
    public void onNaviRouteNotify(AMapNaviRouteNotifyData aMapNaviRouteNotifyData) {

    }

    @Override
    public void onGpsSignalWeak(boolean b) {

    }

    @Override
    public void onUpdatePathSituation(AMapNaviPathSituationInfo[] aMapNaviPathSituationInfos) {

    }

    @Override
    public void onPlayRing(int i) {

    }

    @Override
    public void onLockMap(boolean b) {

    }

    @Override
    public void onNaviViewLoaded() {

    }

    @Override
    public void onNaviMapMode(int i) {

    }

    @Override
    public void onNaviCancel() {

    }

    @Override
    public boolean onNaviBackClick() {
        // The quit notice is sent only when a listener was set; the method returns false in every
        // case.
        if(onWalkNaviListener!=null){
            onWalkNaviListener.onQuit();
        }
        return false;
    }

    @Override
    public void onNaviTurnClick() {

    }

    @Override
    public void onNextRoadClick() {

    }

    @Override
    public void onScanViewButtonClick() {

    }

    @Override
    public void onNaviViewShowMode(int i) {

    }

    @Override
    public void onBroadcastModeChanged(int i) {

    }

    @Override
    public void onMapTypeChanged(int i) {

    }

    @Override
    public void onNaviSetting() {

    }

    @Override
    public void onViewTypeChanged(AmapPageType amapPageType) {

    }

    @Override
    public void onAMapNaviViewExit() {

    }

    @Override
    public void onControlMusicVolumeModeChanged(int i) {

    }

    @Override
    public void onEagleChanged(boolean b) {

    }

    @Override
    public void onDayAndNightModeChanged(int i) {

    }

    @Override
    public void onListenToVoiceDuringCallChanged(boolean b) {

    }

    @Override
    public void onStopSpeaking() {

    }

    @Override
    public void onStrategyChanged(int i) {

    }

    @Override
    public void onScaleAutoChanged(boolean b) {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Each lifecycle call is passed on to the navigation view that was created with onCreate
        // in onCreateView.
        mAMapNaviView.onResume();
    }



    @Override
    public void onPause() {
        super.onPause();
        mAMapNaviView.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The view is destroyed first, then navigation is stopped, then the navigator is released
        // through the static AMapNavi.destroy, which acts on the process-wide instance rather than
        // on this fragment's reference.
        mAMapNaviView.onDestroy();
        if(mAMapNavi!=null){
            mAMapNavi.stopNavi();
            AMapNavi.destroy();
        }
    }

}
