/*
 * Supports the feedback screen: imgUpload sends one file as a multipart upload with progress
 * reporting and hands the reply to an RxJava Observer, while submitOpinion posts the filled-in
 * feedback request to a listener. The two use different result channels, so the upload reply
 * reaches no HttpOnNextListener.
 */
package com.pellatia.wsjc.main.mvp.module;

import android.content.Context;

import com.google.gson.Gson;
import com.pellatia.common_http.interceptor.UploadProgressRequestBody;
import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.common_http.listener.UploadProgressListener;
import com.pellatia.passenger_base_adapter.http.HttpManager;
import com.pellatia.passenger_base_adapter.http.UploadApi;
import com.pellatia.passenger_base_adapter.http.response.DataBase;
import com.pellatia.wsjc.main.bean.req.FeedbackSubmitReq;
import com.pellatia.wsjc.main.mvp.contract.FeedbackChooseContract;

import io.reactivex.Observer;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class FeedbackChooseModule implements FeedbackChooseContract.Model {
    @Override
    public void imgUpload(Context context, File file, Observer observer, UploadProgressListener uploadProgressListener) {
        UploadApi uploadApi = new UploadApi();
        // The packet query parameter carries the Gson JSON of a DataBase built with null,
        // URL-encoded as UTF-8 so the JSON characters survive in a query string.
        DataBase dataBase = new DataBase(null);
        Gson gson = new Gson();
        String content = gson.toJson(dataBase);
        String printString = null;
        try {
            printString = "/passenger/file/uploadPhoto?packet=" + URLEncoder.encode(content, "utf-8");
        } catch (UnsupportedEncodingException e) {
            // Only reached if the charset were unsupported; every Java platform must support
            // UTF-8, so the URL string is built in practice.
            e.printStackTrace();
        }
        uploadApi.setShowProgress(true);
        uploadApi.setUrl(printString);
        // The whole file becomes the request body, typed multipart/form-data.
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        // The body is wrapped in UploadProgressRequestBody so the listener hears upload progress,
        // and it is sent in the form field named file under the file's own name.
        MultipartBody.Part part =
                MultipartBody.Part.createFormData("file", file.getName(), new UploadProgressRequestBody(requestBody, uploadProgressListener));
        uploadApi.setPart(part);
        // The reply goes to the Observer instead of an HttpOnNextListener, and upload, not post,
        // sends the request.
        uploadApi.onObserverResponse(observer);
        HttpManager.getInstance().upload(context, uploadApi);
    }

    @Override
    public void submitOpinion(Context context, FeedbackSubmitReq feedbackSubmitReq, HttpOnNextListener httpOnNextListener) {
        // Reuses the caller's request object, setting path, progress, toast and listener before
        // posting; the feedback fields the caller filled are sent as they are.
        feedbackSubmitReq.setUrl("/passenger/opinionCollection/submitOpinion");
        feedbackSubmitReq.setShowProgress(true);
        feedbackSubmitReq.setShowToast(true);
        feedbackSubmitReq.setHttpOnNextListener(httpOnNextListener);
        HttpManager.getInstance().post(context, feedbackSubmitReq);
    }
}
