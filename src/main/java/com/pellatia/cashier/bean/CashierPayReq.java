package com.pellatia.cashier.bean;

import com.pellatia.common_http.RequestApi;

/**
 * Request of the order pay call (/carOrder/passenger/pay). It carries nothing of its own: the
 * order and pay type travel in the envelope the cashier was started with.
 */
public class CashierPayReq extends RequestApi {
}
