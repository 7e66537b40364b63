// Stand-in for Tencent car preview SDK (com.tencent.map.carpreview.nearby.contract.INearbyListener).
package com.tencent.map.carpreview.nearby.contract;

import com.tencent.map.carpreview.nearby.beans.NearbyBean;

import java.util.ArrayList;

public interface INearbyListener {
    void onNearbyDataSu(ArrayList<NearbyBean.DriversBean> drivers);

    void onNearbyDataErr(String errorMsg);
}
