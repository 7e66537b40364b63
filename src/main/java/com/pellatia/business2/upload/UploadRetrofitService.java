/*
 * Retrofit interface for file uploads: one multipart POST whose target comes from the url
 * argument, with each list element sent as a form part.
 */
package com.pellatia.business2.upload;

import com.pellatia.passenger_base_adapter.http.response.HttpResponse;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Url;

public interface UploadRetrofitService {
    @Multipart
    @POST
    Observable<HttpResponse> upLoadFiles(@Url String url, @Part List<MultipartBody.Part> files);
}
