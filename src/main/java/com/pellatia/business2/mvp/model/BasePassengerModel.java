/*
 * Sends network calls for the passenger MVP model. A plain request gets its base URL and result
 * listener set and is posted through the shared HttpManager. A file upload puts its parameters
 * into a URL-encoded packet query, attaches every file as a multipart part and hands the API to
 * the upload manager.
 */
package com.pellatia.business2.mvp.model;

import android.content.Context;

import com.google.gson.Gson;
import com.pellatia.business2.bean.UploadFilesApi;
import com.pellatia.business2.mvp.contract.BasePassengerContract;
import com.pellatia.business2.upload.UploadHttpManager;
import com.pellatia.common_http.RequestApi;
import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.common_http.listener.UploadProgressListener;
import com.pellatia.passenger_base_adapter.http.HttpManager;
import com.pellatia.passenger_base_adapter.http.response.DataBase;
import com.pellatia.wsutils.LogUtil;

import io.reactivex.Observer;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class BasePassengerModel implements BasePassengerContract.Model {

    @Override
    public void requestApi(Context context, String baseUrl, RequestApi requestApi,
                           HttpOnNextListener httpOnNextListener) {
        // A null request is only logged, so its listener never hears back.
        if (requestApi == null) {
            LogUtil.e("reqiestApi 不能为空，需在此之前初始化");
            return;
        }
        requestApi.setUrl(baseUrl);
        requestApi.setHttpOnNextListener(httpOnNextListener);
        HttpManager.getInstance().post(context,requestApi);
    }

    @Override
    public void uploadFile(Context context, String baseUrl, UploadFilesApi uploadFilesApi, List<File> files,
                           Observer observer, UploadProgressListener progressListener) {
        // The parameters are turned into JSON, wrapped in a DataBase envelope, turned into JSON
        // again and URL-encoded as the packet value, giving baseUrl?packet=%7B…
        String dataRequest = uploadFilesApi != null ? new Gson().toJson(uploadFilesApi) : "";
        DataBase dataBase = new DataBase(dataRequest);
        String packet = new Gson().toJson(dataBase);
        String url = null;
        try {
            // UTF-8 is a charset every Java platform must support, so this encoding does not fail
            // in practice.
            url = baseUrl + "?packet=" + URLEncoder.encode(packet, "utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        uploadFilesApi.setUrl(url);
        // Progress display is switched on for every upload, whatever the caller wants.
        uploadFilesApi.setShowProgress(true);
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        RequestBody requestBody;
        // Each file becomes a part named "file" with its own file name, in list order. The list
        // must not be empty, because OkHttp refuses to build a multipart body with no parts.
        for (File file : files) {
            requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            builder.addFormDataPart("file", file.getName(), requestBody);
        }
        uploadFilesApi.setParts(builder.build().parts());
        uploadFilesApi.onObserverResponse(observer);
        UploadHttpManager.getInstance().upload(context, uploadFilesApi);
    }
}
