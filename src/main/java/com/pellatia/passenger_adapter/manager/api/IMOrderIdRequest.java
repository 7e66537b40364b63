/*
 * Request that adds only a public orderId string to the EcarRequestApi base.
 */
package com.pellatia.passenger_adapter.manager.api;

import com.pellatia.passenger_base_adapter.loadbalanc.entity.EcarRequestApi;

public class IMOrderIdRequest extends EcarRequestApi {

    public String orderId;
}
