// Stand-in for AMap search SDK (com.amap.api.services.poisearch.PoiSearch): keyword and id searches over the
// shipped place list (mapstandin.Places); answers come on the main thread with code 1000 on success.
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;
import java.util.List;

import mapstandin.Places;

public class PoiSearch {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private Query query;
    private OnPoiSearchListener listener;

    public PoiSearch(Context context, Query query) throws AMapException {
        if (context == null) throw new AMapException("context is null");
        this.query = query;
    }

    public void setQuery(Query query) {
        this.query = query;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public void searchPOIAsyn() {
        final Query q = query;
        if (q == null) {
            post(new Runnable() {
                @Override
                public void run() {
                    if (listener != null) listener.onPoiSearched(new PoiResult(null, new ArrayList<PoiItem>(), 0), AMapException.CODE_AMAP_CLIENT_INVALID_PARAMETER);
                }
            });
            return;
        }
        LatLonPoint c = q.getLocation();
        double lat = c == null ? 0 : c.getLatitude(), lng = c == null ? 0 : c.getLongitude();
        List<Places.Place> all = Places.search(q.getQueryString(), q.getCity(), q.getCityLimit(), lat, lng, 0);
        int size = Math.max(1, q.getPageSize());
        int from = Math.max(0, q.getPageNum() - 1) * size;
        final ArrayList<PoiItem> page = new ArrayList<>();
        for (int i = from; i < all.size() && i < from + size; i++) {
            PoiItem item = PoiItem.of(all.get(i), lat, lng);
            if (!q.isRequireSubPois()) item.getSubPois().clear();
            page.add(item);
        }
        final PoiResult result = new PoiResult(q, page, (all.size() + size - 1) / size);
        post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) listener.onPoiSearched(result, AMapException.CODE_AMAP_SUCCESS);
            }
        });
    }

    public void searchPOIIdAsyn(String poiId) {
        final Places.Place p = Places.byId(poiId);
        post(new Runnable() {
            @Override
            public void run() {
                if (listener == null) return;
                if (p == null) {
                    listener.onPoiItemSearched(null, AMapException.CODE_AMAP_CLIENT_INVALID_PARAMETER);
                } else {
                    listener.onPoiItemSearched(PoiItem.of(p, 0, 0), AMapException.CODE_AMAP_SUCCESS);
                }
            }
        });
    }

    private void post(Runnable r) {
        handler.post(r);
    }

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int rCode);

        void onPoiItemSearched(PoiItem item, int rCode);
    }

    public static class Query {
        private final String queryString;
        private final String category;
        private final String city;
        private int pageSize = 20;
        private int pageNum = 1;
        private boolean distanceSort = true;
        private String extensions = "base";
        private boolean cityLimit;
        private boolean requireSubPois;
        private LatLonPoint location;

        public Query(String queryString, String category, String city) {
            this.queryString = queryString;
            this.category = category;
            this.city = city;
        }

        public String getQueryString() { return queryString; }
        public String getCategory() { return category; }
        public String getCity() { return city; }
        public int getPageSize() { return pageSize; }
        public void setPageSize(int pageSize) { this.pageSize = pageSize; }
        public int getPageNum() { return pageNum; }
        public void setPageNum(int pageNum) { this.pageNum = pageNum; }
        public boolean isDistanceSort() { return distanceSort; }
        public void setDistanceSort(boolean distanceSort) { this.distanceSort = distanceSort; }
        public String getExtensions() { return extensions; }
        public void setExtensions(String extensions) { this.extensions = extensions; }
        public boolean getCityLimit() { return cityLimit; }
        public void setCityLimit(boolean cityLimit) { this.cityLimit = cityLimit; }
        public boolean isRequireSubPois() { return requireSubPois; }
        public void requireSubPois(boolean require) { this.requireSubPois = require; }
        public LatLonPoint getLocation() { return location; }
        public void setLocation(LatLonPoint location) { this.location = location; }
    }
}
