// Stand-in for Tencent recommended boarding spot SDK (com.tencent.recommendspot.TMMRecommendedBoardManager):
// asks the data manager (the tree's TMMRBDataManager) for hubs and boarding spots around a point, shows the
// spots as markers on the map and attaches to the one nearest the map's centre within the absorb threshold (metres), moving
// the map there; listeners hear the attach, a failed attach and moves into and out of a hub.
package com.tencent.recommendspot;

import android.content.Context;

import com.tencent.recommendspot.recospot.bean.RecommendSpotInfo;
import com.tencent.recommendspot.recospot.bean.TMMLatlng;
import com.tencent.recommendspot.recospot.bean.TMMRecommendSpotBean;
import com.tencent.recommendspot.recospot.bean.TMMTraHubBean;
import com.tencent.recommendspot.recospot.bean.TMMTraHubModel;
import com.tencent.tencentmap.mapsdk.maps.CameraUpdateFactory;
import com.tencent.tencentmap.mapsdk.maps.TencentMap;
import com.tencent.tencentmap.mapsdk.maps.model.BitmapDescriptorFactory;
import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.tencent.tencentmap.mapsdk.maps.model.Marker;
import com.tencent.tencentmap.mapsdk.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

import mapstandin.Places;

public class TMMRecommendedBoardManager {
    /** At or below this minimum zoom, spots are fetched again when the point lies in no hub. */
    public static final int ZOOM_LEVEL_THRESHOLD = 16;
    /** Attach failed: no spot within the absorb threshold. */
    public static final int ERR_NO_SPOT_NEAR = 2;
    /** Attach failed: the spot request failed. */
    public static final int ERR_REQUEST = 3;
    /** Attach failed: attaching is switched off. */
    public static final int ERR_NOT_ABSORBED = 4;

    public static Context mContext;

    private final TencentMap map;
    private final TMMRecommendedBoardManagerConfig managerConfig = new TMMRecommendedBoardManagerConfig();
    private final TMMRecommendedBoardOption boardOption = new TMMRecommendedBoardOption();
    private final UiStyle uiStyle = new UiStyle();
    private final TMMRBDataManager dataManager;
    private final List<Marker> spotMarkers = new ArrayList<>();
    private TMMRBDataManager.TMMRecommendSpotListener attachListener;
    private String webServiceKey;
    private TMMLatlng requestPoint;
    private CameraPosition movingPosition;
    private boolean inHub;
    private boolean destroyed;

    private final TMMRBDataManager.TMMRecommendedBoardListener spotListener = new TMMRBDataManager.TMMRecommendedBoardListener() {
        @Override
        public void onRecommendspotSuc(List<TMMRecommendSpotBean.BoardingPointBean> spots) {
            if (destroyed) return;
            showSpots(spots);
            attach(spots);
        }

        @Override
        public void onRecommendspotFail(int errorNum, String errorMsg) {
            if (destroyed) return;
            removeSpotMarkers();
            if (attachListener != null) attachListener.attachedRecommendSpotFailed(ERR_REQUEST);
        }
    };

    private final TMMRBDataManager.InnerTraHubListener hubListener = new TMMRBDataManager.InnerTraHubListener() {
        @Override
        public void onTraHubFail(int errnum, String errMsg) {
        }

        @Override
        public void onTraHubBeanReceived(TMMTraHubBean bean) {
        }

        @Override
        public void onTraHubModelReceived(TMMTraHubModel model) {
            if (destroyed || model == null) return;
            if (model.isInHub()) {
                inHub = true;
                TMMTraHubBean.TraObjBean.DetailBean.TraHubBean hub = model.getHub();
                if (attachListener != null) attachListener.onMovedInTraHub(hub);
                // In a sub area of the hub the pick-up point of that area is the spot.
                List<TMMTraHubBean.TraObjBean.DetailBean.TraHubBean.SubFenceBean> hits = hub.getHit_sub_fence();
                if (hits != null && !hits.isEmpty()) {
                    List<TMMRecommendSpotBean.BoardingPointBean> spots = new ArrayList<>();
                    for (TMMTraHubBean.TraObjBean.DetailBean.TraHubBean.SubFenceBean f : hits) {
                        spots.add(new TMMRecommendSpotBean.BoardingPointBean(f.getId(), f.getName(), f.getLat(), f.getLng(),
                                distanceFromRequest(f.getLat(), f.getLng())));
                    }
                    showSpots(spots);
                    attach(spots);
                }
            } else if (inHub) {
                inHub = false;
                if (attachListener != null) attachListener.onMovedOutTraHub();
            }
        }
    };

    public TMMRecommendedBoardManager(TencentMap map) {
        this.map = map;
        dataManager = new TMMRBDataManager(managerConfig);
        dataManager.registerRBListener(spotListener);
        dataManager.registerInnerTraHubLisener(hubListener);
    }

    public void setWebServiceKey(String key) {
        webServiceKey = key;
    }

    public String getWebServiceKey() {
        return webServiceKey;
    }

    public TMMRecommendedBoardManagerConfig getManagerConfig() {
        return managerConfig;
    }

    public TMMRecommendedBoardOption getBoardOption() {
        return boardOption;
    }

    public UiStyle getUiStyle() {
        return uiStyle;
    }

    /** Asks for the spots around the option's point; with hubs shown, the hub answer decides first. */
    public void getRecommendSpot(TMMRecommendedBoardOption option) {
        if (destroyed || option == null) return;
        requestPoint = option.getLatlng();
        if (managerConfig.traHubVisible) {
            dataManager.getTransportationHub(option);
        } else {
            dataManager.getRecommendSportData(option);
        }
    }

    public void setOnAttachRecommendSpotListener(TMMRBDataManager.TMMRecommendSpotListener listener) {
        attachListener = listener;
    }

    public void removeAttachRecommendSpotListener() {
        attachListener = null;
    }

    public void registerTraHubListener(TMMRBDataManager.TMMTransportationHubListener listener) {
        dataManager.registerTraHubListener(listener);
    }

    /** While the map moves, the spots shown stay until the move ends. */
    public void onCamerChangeListener(CameraPosition position) {
        movingPosition = position;
    }

    /** At the end of a move the spots around the new centre are asked for. */
    public void onCameraChangeFinish(CameraPosition position) {
        movingPosition = null;
        if (position == null || position.target == null) return;
        getRecommendSpot(boardOption.latlng(new TMMLatlng(position.target.latitude, position.target.longitude)));
    }

    public void removeSpotMarkers() {
        for (Marker m : spotMarkers) m.remove();
        spotMarkers.clear();
    }

    public void destory() {
        destroyed = true;
        removeSpotMarkers();
        attachListener = null;
        dataManager.unRegisterRBListener(spotListener);
        dataManager.unRegisterInnerTraHubLisener(hubListener);
        dataManager.unRegisterTraHubListener();
    }

    private double distanceFromRequest(double lat, double lng) {
        return requestPoint == null ? 0 : Places.distance(requestPoint.getLatitude(), requestPoint.getLongitude(), lat, lng);
    }

    private void showSpots(List<TMMRecommendSpotBean.BoardingPointBean> spots) {
        removeSpotMarkers();
        if (map == null || spots == null || map.getZoomLevel() < managerConfig.minMapZoomLevel) return;
        for (TMMRecommendSpotBean.BoardingPointBean b : spots) {
            MarkerOptions o = new MarkerOptions(new LatLng(b.getLat(), b.getLng())).title(b.getTitle()).anchor(0.5f, 0.5f);
            if (uiStyle.dotIcon != 0) o.icon(BitmapDescriptorFactory.fromResource(uiStyle.dotIcon));
            spotMarkers.add(map.addMarker(o));
        }
    }

    private void attach(List<TMMRecommendSpotBean.BoardingPointBean> spots) {
        if (attachListener == null) return;
        if (!managerConfig.absorbed) {
            attachListener.attachedRecommendSpotFailed(ERR_NOT_ABSORBED);
            return;
        }
        TMMRecommendSpotBean.BoardingPointBean best = null;
        double bestD = Double.MAX_VALUE;
        // the map's centre is what attaches: an answer for a point the map has since left attaches nothing
        CameraPosition centre = map == null ? null : map.getCameraPosition();
        if (spots != null) {
            for (TMMRecommendSpotBean.BoardingPointBean b : spots) {
                double d = centre == null || centre.target == null ? distanceFromRequest(b.getLat(), b.getLng())
                        : Places.distance(centre.target.latitude, centre.target.longitude, b.getLat(), b.getLng());
                if (d < bestD) {
                    bestD = d;
                    best = b;
                }
            }
        }
        if (best == null || bestD > managerConfig.absorbThreshHold) {
            attachListener.attachedRecommendSpotFailed(ERR_NO_SPOT_NEAR);
            return;
        }
        LatLng at = new LatLng(best.getLat(), best.getLng());
        // The map moves onto the spot unless it is there already.
        CameraPosition now = map == null ? null : map.getCameraPosition();
        if (map != null && (now == null || now.target == null
                || Places.distance(now.target.latitude, now.target.longitude, at.latitude, at.longitude) > 1d)) {
            map.animateCamera(CameraUpdateFactory.newLatLng(at));
        }
        attachListener.onAttachRecommendSpot(new RecommendSpotInfo(best.getId(), best.getTitle(), at, bestD));
    }

    /** Request settings: the point and the most spots wanted. */
    public static class TMMRecommendedBoardOption {
        private TMMLatlng latlng;
        private int limit = 5;

        public TMMRecommendedBoardOption latlng(TMMLatlng latlng) {
            this.latlng = latlng;
            return this;
        }

        public TMMRecommendedBoardOption limit(int limit) {
            this.limit = limit;
            return this;
        }

        public TMMLatlng getLatlng() { return latlng; }
        public int getLimit() { return limit; }
    }

    /** Display and attach settings. */
    public static class TMMRecommendedBoardManagerConfig {
        private int minMapZoomLevel = 15;
        private boolean traHubVisible;
        private int absorbThreshHold = 50;
        private boolean absorbed = true;

        public TMMRecommendedBoardManagerConfig setMinMapZoomLevel(int level) {
            minMapZoomLevel = level;
            return this;
        }

        public int getMinMapZoomLevel() { return minMapZoomLevel; }

        public TMMRecommendedBoardManagerConfig isTraHubVisiable(boolean visible) {
            traHubVisible = visible;
            return this;
        }

        /** Metres within which the map attaches to a spot. */
        public TMMRecommendedBoardManagerConfig setAbsorbThreshHold(int metres) {
            absorbThreshHold = metres;
            return this;
        }

        public TMMRecommendedBoardManagerConfig isAbsorbed(boolean absorbed) {
            this.absorbed = absorbed;
            return this;
        }
    }

    /** Look of the spot markers and hub areas. */
    public static class UiStyle {
        private int maxWordsPerLine;
        private int textColor;
        private int traHubColor;
        private int traHubEdgeColor;
        private int traHubEdgeWidth;
        private float textSize;
        private int dotIcon;
        private int dotSize;

        public UiStyle setMaxWordsPerLine(int n) { maxWordsPerLine = n; return this; }
        public UiStyle setTextColor(int color) { textColor = color; return this; }
        public UiStyle setTraHubColor(int color) { traHubColor = color; return this; }
        public UiStyle setTraHubEdgeColor(int color) { traHubEdgeColor = color; return this; }
        public UiStyle setTraHubEdgeWidth(int width) { traHubEdgeWidth = width; return this; }
        public UiStyle setTextSize(float size) { textSize = size; return this; }

        public UiStyle setDotIcon(int resId, int size) {
            dotIcon = resId;
            dotSize = size;
            return this;
        }
    }
}
