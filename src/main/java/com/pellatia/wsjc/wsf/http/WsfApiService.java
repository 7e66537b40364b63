/*
 * Declares the one Retrofit POST call, which sends a request body to a full URL supplied by the
 * caller.
 */
package com.pellatia.wsjc.wsf.http;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface WsfApiService {

    @POST
    Observable<WsfHttpResponse> wsfDoPost(@Url String url, @Body RequestBody body);
}
