// Stand-in for Tencent recommended boarding spot SDK (com.tencent.recommendspot.recospot.bean.TMMTraHubBean):
// the transportation hub answer, data.detail.hit_hub_of_traffic (1 when the point lies in a hub) and
// data.detail.data, the hub with its sub areas and the ones the point lies in.
package com.tencent.recommendspot.recospot.bean;

import java.util.List;

public class TMMTraHubBean {
    private final TraObjBean data;

    public TMMTraHubBean(TraObjBean data) {
        this.data = data;
    }

    public TraObjBean getData() { return data; }

    public static class TraObjBean {
        private final DetailBean detail;

        public TraObjBean(DetailBean detail) {
            this.detail = detail;
        }

        public DetailBean getDetail() { return detail; }

        public static class DetailBean {
            private final int hit_hub_of_traffic;
            private final TraHubBean data;

            public DetailBean(int hitHubOfTraffic, TraHubBean data) {
                this.hit_hub_of_traffic = hitHubOfTraffic;
                this.data = data;
            }

            public int getHit_hub_of_traffic() { return hit_hub_of_traffic; }
            public TraHubBean getData() { return data; }

            public static class TraHubBean {
                private final String id;
                private final String title;
                private final String category;
                private final int category_code;
                private final double lat;
                private final double lng;
                private final List<SubFenceBean> sub_fence;
                private final List<SubFenceBean> hit_sub_fence;

                public TraHubBean(String id, String title, String category, int categoryCode, double lat, double lng,
                                  List<SubFenceBean> subFence, List<SubFenceBean> hitSubFence) {
                    this.id = id;
                    this.title = title;
                    this.category = category;
                    this.category_code = categoryCode;
                    this.lat = lat;
                    this.lng = lng;
                    this.sub_fence = subFence;
                    this.hit_sub_fence = hitSubFence;
                }

                public String getId() { return id; }
                public String getTitle() { return title; }
                public String getCategory() { return category; }
                public int getCategory_code() { return category_code; }
                public double getLat() { return lat; }
                public double getLng() { return lng; }
                public List<SubFenceBean> getSub_fence() { return sub_fence; }
                public List<SubFenceBean> getHit_sub_fence() { return hit_sub_fence; }

                /** A sub area of a hub (a square, a car park), with its pick-up point. */
                public static class SubFenceBean {
                    private final String id;
                    private final String name;
                    private final double lat;
                    private final double lng;

                    public SubFenceBean(String id, String name, double lat, double lng) {
                        this.id = id;
                        this.name = name;
                        this.lat = lat;
                        this.lng = lng;
                    }

                    public String getId() { return id; }
                    public String getName() { return name; }
                    public double getLat() { return lat; }
                    public double getLng() { return lng; }
                }
            }
        }
    }
}
