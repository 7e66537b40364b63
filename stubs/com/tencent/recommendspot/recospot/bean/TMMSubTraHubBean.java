// Stand-in for Tencent recommended boarding spot SDK (com.tencent.recommendspot.recospot.bean.TMMSubTraHubBean):
// the answer for one sub area of a hub, its boarding spots.
package com.tencent.recommendspot.recospot.bean;

import java.util.List;

public class TMMSubTraHubBean {
    private final DataBeanX data;

    public TMMSubTraHubBean(DataBeanX data) {
        this.data = data;
    }

    public DataBeanX getData() { return data; }

    public static class DataBeanX {
        private final String id;
        private final String name;
        private final List<TMMRecommendSpotBean.BoardingPointBean> spots;

        public DataBeanX(String id, String name, List<TMMRecommendSpotBean.BoardingPointBean> spots) {
            this.id = id;
            this.name = name;
            this.spots = spots;
        }

        public String getId() { return id; }
        public String getName() { return name; }
        public List<TMMRecommendSpotBean.BoardingPointBean> getSpots() { return spots; }
    }
}
