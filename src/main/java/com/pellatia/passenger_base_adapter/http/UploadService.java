/*
 * Declares the Retrofit multipart upload endpoints. The target URL is supplied on each call
 * through @Url, and both endpoints return an HttpResponse stream.
 */
package com.pellatia.passenger_base_adapter.http;

import com.pellatia.passenger_base_adapter.http.response.HttpResponse;

import io.reactivex.Observable;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Url;

/**
 * The second endpoint also sends a RequestBody as a part named token, next to the file, and adds a
 * fixed base_url header.
 */
public interface UploadService {

    /**
     * 上传文件
     * @param url
     * @param file
     * @return
     */
    @Multipart
    @POST
    Observable<HttpResponse> upLoadFile(@Url String url, @Part MultipartBody.Part file);


    /**
     * 上传文件
     * @param url
     * @param file
     * @return
     */
    @Multipart
    @POST
    @Headers("base_url:https://applog.upload.example")
    Observable<HttpResponse> upLoadBaseUrlFile( @Url String url, @Part("token") RequestBody requestBody , @Part MultipartBody.Part file);


}
