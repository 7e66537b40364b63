// Stand-in for Tencent recommended boarding spot SDK (com.tencent.recommendspot.recospot.model.SubHubLoader):
// asks for one sub area of a hub by id, with its boarding spots (SpotSource).
package com.tencent.recommendspot.recospot.model;

import com.tencent.recommendspot.TraHubDataListener;
import com.tencent.recommendspot.recospot.bean.TMMRecommendSpotBean;
import com.tencent.recommendspot.recospot.bean.TMMSubTraHubBean;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

import mapstandin.Places;

public class SubHubLoader {
    private String id;
    private LatLng latLng;
    private TraHubDataListener listener;

    public SubHubLoader(String id, LatLng latLng, TraHubDataListener listener) {
        setParams(id, latLng, listener);
    }

    public void setParams(String id, LatLng latLng, TraHubDataListener listener) {
        this.id = id;
        this.latLng = latLng;
        this.listener = listener;
    }

    public void request() {
        final TraHubDataListener l = listener;
        final String areaId = id;
        final LatLng at = latLng;
        if (l == null) return;
        SpotSource.post(new Runnable() {
            @Override
            public void run() {
                Places.Place area = SpotSource.subArea(areaId);
                if (area == null) {
                    l.onSubHubFail(SpotSource.ERR_UNKNOWN_AREA, "unknown sub area " + areaId);
                    return;
                }
                List<TMMRecommendSpotBean.BoardingPointBean> spots = new ArrayList<>();
                spots.add(new TMMRecommendSpotBean.BoardingPointBean(area.id, area.name, area.lat, area.lng,
                        at == null ? 0 : Places.distance(at.latitude, at.longitude, area.lat, area.lng)));
                l.onSubHubSuc(new TMMSubTraHubBean.DataBeanX(area.id, area.name, spots));
            }
        });
    }
}
