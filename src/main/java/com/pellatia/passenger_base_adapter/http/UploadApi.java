package com.pellatia.passenger_base_adapter.http;

public class UploadApi<T> extends com.pellatia.common_http.RequestApi {
}
