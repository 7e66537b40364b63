/*
 * Retrofit endpoints that ElectricHttpManager calls with a full URL per request through @Url, each
 * emitting the parsed ElectricHttpResponse as an RxJava Observable.
 */
package com.pellatia.wsjc.electric.manage;

import io.reactivex.Observable;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Url;

//接口
public interface ElectricApiService {
    /**
     * 统一post请求访问
     */
    @POST
    Observable<ElectricHttpResponse> doPost(@Url String url, @Body RequestBody body);
    /**
     * Sends one multipart part to the given URL and reads back the same response wrapper as
     * doPost.
     */
    @Multipart
    @POST
    Observable<ElectricHttpResponse> upLoadFile(@Url String action, @Part MultipartBody.Part part);
}
