/*
 * Request holding caller, callee, recording name, room, timestamp and order as public fields; the
 * boxed numbers stay null until set.
 */
package com.pellatia.passenger_adapter.manager.api;

import com.pellatia.passenger_base_adapter.loadbalanc.entity.EcarRequestApi;

public class IMCallRecordReq extends EcarRequestApi {

    public String caller;
    public String callee;
    public String recordName;
    public Long roomId;
    public Long timestamp;
    public String orderId;
}
