/*
 * Declares the Retrofit endpoints that HttpManager calls. The full address of each call is
 * supplied through @Url (a gateway path on the load-balanced host, or a full URL for GET calls).
 */
package com.pellatia.passenger_base_adapter.http;

import com.pellatia.passenger_base_adapter.http.response.HttpResponse;

import java.util.Map;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public interface ApiService {

    /**
     * 统一post请求访问: the request bean as a JSON body, answered in the HttpResponse envelope.
     */
    @POST
    Observable<HttpResponse> doPost(@Url String url, @Body RequestBody body);

    /**
     * get请求: the parameters as the query, answered in the HttpResponse envelope.
     */
    @GET
    Observable<HttpResponse> doGet(@Url String url, @QueryMap Map<String, String> params);

    /**
     * 普通Get请求: the body is handed on as the raw string (a plain file such as a rules JSON).
     */
    @GET
    Observable<String> doGetNormal(@Url String url, @QueryMap Map<String, String> params);
}
