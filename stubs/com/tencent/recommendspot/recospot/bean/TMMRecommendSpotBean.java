// Stand-in for Tencent recommended boarding spot SDK (com.tencent.recommendspot.recospot.bean.TMMRecommendSpotBean):
// the recommended boarding spots answer.
package com.tencent.recommendspot.recospot.bean;

import java.util.List;

public class TMMRecommendSpotBean {
    private final List<BoardingPointBean> data;

    public TMMRecommendSpotBean(List<BoardingPointBean> data) {
        this.data = data;
    }

    public List<BoardingPointBean> getData() { return data; }

    public static class BoardingPointBean {
        private final String id;
        private final String title;
        private final double lat;
        private final double lng;
        private final double distance;

        public BoardingPointBean(String id, String title, double lat, double lng, double distance) {
            this.id = id;
            this.title = title;
            this.lat = lat;
            this.lng = lng;
            this.distance = distance;
        }

        public String getId() { return id; }
        public String getTitle() { return title; }
        public double getLat() { return lat; }
        public double getLng() { return lng; }
        /** Metres from the requested point. */
        public double getDistance() { return distance; }
    }
}
