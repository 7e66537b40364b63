/*
 * Retrofit service with one POST call: @Url gives the target per call, the body is sent as given,
 * and the reply comes back as an Observable.
 */
package com.pellatia.wsjc.main.manage;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface WsfApiService {

    /**
     * 发起一个POST请求
     *
     * @param url     链接地址
     */
    @POST
    Observable<WsfHttpResponse> wsfDoPost(@Url String url, @Body RequestBody body);
}
