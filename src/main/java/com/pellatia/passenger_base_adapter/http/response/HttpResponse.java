package com.pellatia.passenger_base_adapter.http.response;

public class HttpResponse<T> {
}
