/*
 * Pairs a list of recommended StationInfoVo entries with a reference description; both fields
 * start null and the getters return them unchanged, so callers must handle null.
 */
package com.pellatia.wsjc.fast.bean.resp;

import com.pellatia.passenger_adapter.bean.resp.StationInfoVo;

import java.util.List;

public class StationInfoModule {
    private List<StationInfoVo> recommendShopVos;
    private String referenceDesc;
    public List<StationInfoVo> getRecommendShopVos() {
        return recommendShopVos;
    }

    public void setRecommendShopVos(List<StationInfoVo> recommendShopVos) {
        this.recommendShopVos = recommendShopVos;
    }

    public String getReferenceDesc() {
        return referenceDesc;
    }

    public void setReferenceDesc(String referenceDesc) {
        this.referenceDesc = referenceDesc;
    }
}
