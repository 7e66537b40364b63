/*
 * Groups stations into two separate lists, focused and recommended, each set and read on its own;
 * either list stays null until its setter is called.
 */
package com.pellatia.wsjc.fast.bean.resp;

import com.pellatia.passenger_adapter.bean.resp.StationInfoVo;

import java.util.List;

public class PostStationResp {
    private List<StationInfoVo> focusList;
    private List<StationInfoVo> recommendList;

    public List<StationInfoVo> getFocusList() {
        return focusList;
    }

    public void setFocusList(List<StationInfoVo> focusList) {
        this.focusList = focusList;
    }

    public List<StationInfoVo> getRecommendList() {
        return recommendList;
    }

    public void setRecommendList(List<StationInfoVo> recommendList) {
        this.recommendList = recommendList;
    }
}
