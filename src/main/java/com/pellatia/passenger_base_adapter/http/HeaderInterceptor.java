package com.pellatia.passenger_base_adapter.http;

public class HeaderInterceptor implements okhttp3.Interceptor {
}
