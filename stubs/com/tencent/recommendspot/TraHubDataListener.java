// Stand-in for Tencent recommended boarding spot SDK (com.tencent.recommendspot.TraHubDataListener): passes a
// sub area answer on to the data manager's sub area listeners.
package com.tencent.recommendspot;

import com.tencent.recommendspot.recospot.bean.TMMSubTraHubBean;

import java.util.ArrayList;

public class TraHubDataListener {
    private final TMMRBDataManager manager;

    public TraHubDataListener(TMMRBDataManager manager) {
        this.manager = manager;
    }

    public void onSubHubSuc(TMMSubTraHubBean.DataBeanX bean) {
        if (manager.subHubListeners == null) return;
        for (TMMRBDataManager.TMMSubHubListener l : new ArrayList<>(manager.subHubListeners)) l.onSubHubSuc(bean);
    }

    public void onSubHubFail(int errnum, String errMsg) {
        if (manager.subHubListeners == null) return;
        for (TMMRBDataManager.TMMSubHubListener l : new ArrayList<>(manager.subHubListeners)) l.onSubHubFail(errnum, errMsg);
    }
}
