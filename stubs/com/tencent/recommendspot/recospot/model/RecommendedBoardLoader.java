// Stand-in for Tencent recommended boarding spot SDK (com.tencent.recommendspot.recospot.model.RecommendedBoardLoader):
// asks for the boarding spots around the option's point (SpotSource).
package com.tencent.recommendspot.recospot.model;

import com.tencent.recommendspot.TMMRBDataManager;
import com.tencent.recommendspot.TMMRecommendedBoardManager;
import com.tencent.recommendspot.recospot.bean.TMMLatlng;
import com.tencent.recommendspot.recospot.bean.TMMRecommendSpotBean;

import java.util.List;

public class RecommendedBoardLoader {
    private TMMRBDataManager.TMMRecommendedBoardListener listener;
    private TMMRecommendedBoardManager.TMMRecommendedBoardOption option;

    public RecommendedBoardLoader(TMMRBDataManager.TMMRecommendedBoardListener listener,
                                  TMMRecommendedBoardManager.TMMRecommendedBoardOption option) {
        setParams(listener, option);
    }

    public void setParams(TMMRBDataManager.TMMRecommendedBoardListener listener,
                          TMMRecommendedBoardManager.TMMRecommendedBoardOption option) {
        this.listener = listener;
        this.option = option;
    }

    public void request() {
        final TMMRBDataManager.TMMRecommendedBoardListener l = listener;
        final TMMLatlng at = option == null ? null : option.getLatlng();
        final int limit = option == null ? 0 : option.getLimit();
        if (l == null) return;
        SpotSource.post(new Runnable() {
            @Override
            public void run() {
                if (at == null) {
                    l.onRecommendspotFail(SpotSource.ERR_NO_POINT, "no point");
                    return;
                }
                List<TMMRecommendSpotBean.BoardingPointBean> spots = SpotSource.spots(at.getLatitude(), at.getLongitude(), limit);
                l.onRecommendspotSuc(spots);
            }
        });
    }
}
