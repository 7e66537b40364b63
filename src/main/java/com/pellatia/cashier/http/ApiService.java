package com.pellatia.cashier.http;

import com.pellatia.cashier.http.response.HttpResponse;

import java.util.Map;

import io.reactivex.Observable;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

//收银台接口
public interface ApiService {
    /**
     * 统一post请求访问: the body is the DataBase envelope built by RetrofitUtils.
     */
    @POST
    Observable<HttpResponse> doPost(@Url String url, @Body RequestBody body);

    /**
     * get请求, parameters URL-encoded by Retrofit.
     */
    @GET
    Observable<HttpResponse> doGet(@Url String url, @QueryMap Map<String, String> params);

    /**
     * get请求, parameters passed as they are (already encoded by the caller).
     */
    @GET
    Observable<HttpResponse> doGetNormal(@Url String url, @QueryMap(encoded = true) Map<String, String> params);
}
