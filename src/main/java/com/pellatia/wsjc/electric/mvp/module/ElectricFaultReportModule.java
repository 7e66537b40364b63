/*
 * Handles the two network steps of a fault report. imgUpload sends a picture as a multipart upload
 * and delivers the response to an RxJava Observer. submitEscalation posts a report request that
 * the caller has already built. Neither method calls the other, so the order of the two calls is
 * left to the caller.
 */
package com.pellatia.wsjc.electric.mvp.module;

import android.content.Context;

import com.google.gson.Gson;
import com.pellatia.common_http.interceptor.UploadProgressRequestBody;
import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.common_http.listener.UploadProgressListener;
import com.pellatia.passenger_base_adapter.http.UploadApi;
import com.pellatia.passenger_base_adapter.loadbalanc.entity.EcarRequestApi;
import com.pellatia.wsjc.electric.bean.CommonDataBaseApi;
import com.pellatia.wsjc.electric.manage.ElectricHttpManager;
import com.pellatia.wsjc.electric.mvp.contract.ElectricFaultReportContract;

import io.reactivex.Observer;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class ElectricFaultReportModule implements ElectricFaultReportContract.Model {
    @Override
    public void imgUpload(Context context, File file, Observer responObserver, UploadProgressListener uploadProgressListener) {
        UploadApi api = new UploadApi();
        String reqApi = null;
        CommonDataBaseApi commonDataBaseApi = new CommonDataBaseApi(null);
        // The packet JSON is URL-encoded into the query string, so {"a":1} becomes
        // %7B%22a%22%3A1%7D. Java requires every platform to support UTF-8, so the catch is there
        // only because the exception is checked.
        String packetJson = new Gson().toJson(commonDataBaseApi);
        try {
            reqApi = "/electricMotorcycle/app/file/upload?packet=" +
                    URLEncoder.encode(packetJson, "utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        api.setShowProgress(true);
        api.setUrl(reqApi);
        RequestBody fileBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        // The file is sent under the form field "file" with its own name as the filename. Its body
        // is wrapped in UploadProgressRequestBody together with the given progress listener.
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), new UploadProgressRequestBody(fileBody, uploadProgressListener));
        api.setPart(part);
        api.onObserverResponse(responObserver);
        ElectricHttpManager.getInstance().upload(context, api);
    }

    @Override
    public void submitEscalation(Context context, EcarRequestApi ecarRequestApi, HttpOnNextListener httpOnNextListener) {
        // These setters change the caller's object in place, replacing any URL, listener or
        // progress flag it already had.
        ecarRequestApi.setShowProgress(true);
        ecarRequestApi.setUrl("/electricMotorcycle/app/fault/escalation");
        ecarRequestApi.setHttpOnNextListener(httpOnNextListener);
        ElectricHttpManager.getInstance().post(context, ecarRequestApi);
    }
}
