// Stand-in for AMap recommended pick-up spot SDK (com.amap.pickupspot.CustomRecommendSpotEntity): the spots
// and the area the app supplies for a point.
package com.amap.pickupspot;

import java.util.ArrayList;
import java.util.List;

public class CustomRecommendSpotEntity {
    private CustomRecommendSpotArea recommendSpotArea;
    private List<RecommendSpotInfo> recommendSpotInfos = new ArrayList<>();

    public CustomRecommendSpotArea getRecommendSpotArea() { return recommendSpotArea; }
    public void setRecommendSpotArea(CustomRecommendSpotArea area) { recommendSpotArea = area; }
    public List<RecommendSpotInfo> getRecommendSpotInfos() { return recommendSpotInfos; }

    public void setRecommendSpotInfos(List<RecommendSpotInfo> infos) {
        recommendSpotInfos = infos == null ? new ArrayList<RecommendSpotInfo>() : infos;
    }
}
