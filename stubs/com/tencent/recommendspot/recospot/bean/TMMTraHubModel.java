// Stand-in for Tencent recommended boarding spot SDK (com.tencent.recommendspot.recospot.bean.TMMTraHubModel):
// the hub answer as the SDK's inner listeners get it, the hub (or null) and whether the point lies in it.
package com.tencent.recommendspot.recospot.bean;

public class TMMTraHubModel {
    private final boolean inHub;
    private final TMMTraHubBean.TraObjBean.DetailBean.TraHubBean hub;

    public TMMTraHubModel(boolean inHub, TMMTraHubBean.TraObjBean.DetailBean.TraHubBean hub) {
        this.inHub = inHub;
        this.hub = hub;
    }

    public boolean isInHub() { return inHub; }
    public TMMTraHubBean.TraObjBean.DetailBean.TraHubBean getHub() { return hub; }
}
