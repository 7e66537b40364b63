// Stand-in for Tencent passenger/driver sync SDK (com.tencent.map.lspassenger): the passenger-side API.
package com.tencent.map.lspassenger.protocol;

import com.tencent.lbssearch.object.param.DrivingParam;
import com.tencent.map.lspassenger.lsp.listener.PsgDataListener;
import com.tencent.map.lssupport.bean.TLSLatlng;
import com.tencent.map.lssupport.protocol.OrderManager;
import com.tencent.map.lssupport.protocol.SyncProtocol;

public interface PassengerProtocol {
    boolean getDriverAllSyncDataEnabled();

    void setDriverAllSyncDataEnabled(boolean enabled);

    void searchRoutes(TLSLatlng from, TLSLatlng to, DrivingParam.Policy policy, DrivingParam.Preference[] preferences,
                      SyncProtocol.OnSearchResultListener listener);

    void addTLSPassengerListener(PsgDataListener.ITLSPassengerListener listener);

    void removeTLSPassengerListener(PsgDataListener.ITLSPassengerListener listener);

    void uploadPassengerPositionsEnabled(boolean enabled);

    void routeSelectByRouteId(String routeId);

    void routeSelectByIndex(int index);

    OrderManager.Editor getTLSPOrder();
}
