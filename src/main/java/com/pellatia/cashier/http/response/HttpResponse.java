package com.pellatia.cashier.http.response;

/**
 * 响应实体
 * The cashier's name for the gateway envelope; fields and parsing are those of the passenger
 * adapter's HttpResponse.
 */
public class HttpResponse extends com.pellatia.passenger_base_adapter.http.response.HttpResponse {
}
