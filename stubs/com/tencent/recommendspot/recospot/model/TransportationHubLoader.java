// Stand-in for Tencent recommended boarding spot SDK (com.tencent.recommendspot.recospot.model.TransportationHubLoader):
// asks whether the option's point lies in a transportation hub (SpotSource).
package com.tencent.recommendspot.recospot.model;

import com.tencent.recommendspot.TMMRBDataManager;
import com.tencent.recommendspot.TMMRecommendedBoardManager;
import com.tencent.recommendspot.recospot.bean.TMMLatlng;
import com.tencent.recommendspot.recospot.bean.TMMTraHubBean;
import com.tencent.recommendspot.recospot.bean.TMMTraHubModel;

public class TransportationHubLoader {
    private TMMRecommendedBoardManager.TMMRecommendedBoardOption option;
    private TMMRBDataManager.InnerTraHubListener listener;

    public TransportationHubLoader(TMMRecommendedBoardManager.TMMRecommendedBoardOption option,
                                   TMMRBDataManager.InnerTraHubListener listener) {
        setParams(option, listener);
    }

    public void setParams(TMMRecommendedBoardManager.TMMRecommendedBoardOption option,
                          TMMRBDataManager.InnerTraHubListener listener) {
        this.option = option;
        this.listener = listener;
    }

    public void request() {
        final TMMRBDataManager.InnerTraHubListener l = listener;
        final TMMLatlng at = option == null ? null : option.getLatlng();
        if (l == null) return;
        SpotSource.post(new Runnable() {
            @Override
            public void run() {
                if (at == null) {
                    l.onTraHubFail(SpotSource.ERR_NO_POINT, "no point");
                    return;
                }
                TMMTraHubBean.TraObjBean.DetailBean.TraHubBean hub = SpotSource.hubAt(at.getLatitude(), at.getLongitude());
                TMMTraHubBean bean = new TMMTraHubBean(new TMMTraHubBean.TraObjBean(
                        new TMMTraHubBean.TraObjBean.DetailBean(hub == null ? 0 : 1, hub)));
                l.onTraHubBeanReceived(bean);
                l.onTraHubModelReceived(new TMMTraHubModel(hub != null, hub));
            }
        });
    }
}
