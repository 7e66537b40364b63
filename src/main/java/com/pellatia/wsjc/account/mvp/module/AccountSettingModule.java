/*
 * Builds and sends the account-settings requests through the shared HttpManager singleton: a
 * multipart log-file upload, the list of added family numbers, and logout. The two plain requests
 * hand the caller's HttpOnNextListener straight to the request object. The upload instead wraps
 * the caller's BaseSubscriber in a ProgressLoadingSubscriber that shows a progress dialog and
 * forwards success and error. Upload progress reaches the caller through the
 * UploadProgressRequestBody that wraps the file body, separately from those completion callbacks.
 */
package com.pellatia.wsjc.account.mvp.module;

import android.content.Context;

import com.demo.common_rx.exception.RxException;
import com.demo.common_rx.subsciber.BaseSubscriber;
import com.demo.common_rx.subsciber.ProgressDialogLoader;
import com.demo.common_rx.subsciber.ProgressLoadingSubscriber;
import com.pellatia.common_http.interceptor.UploadProgressRequestBody;
import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.common_http.listener.UploadProgressListener;
import com.pellatia.passenger_base_adapter.http.HttpManager;
import com.pellatia.passenger_base_adapter.loadbalanc.entity.EcarRequestApi;
import com.pellatia.passenger_base_adapter.manager.DeviceManager;
import com.pellatia.wsjc.account.bean.req.PersionInfoReq;
import com.pellatia.wsjc.account.bean.req.RelativeNumberReq;
import com.pellatia.wsjc.account.mvp.contract.AccountSettingContract;
import com.pellatia.wsutils.LogUtil;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class AccountSettingModule implements AccountSettingContract.Model {

    @Override
    public void logUpload(Context context, File file, String url, BaseSubscriber listener,
                          UploadProgressListener progressListener) {
        // The whole file goes into one form part named "file" under its own file name. Wrapping
        // the body in UploadProgressRequestBody lets progressListener follow the bytes as they are
        // written.
        RequestBody fileBody = RequestBody.create( MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), new UploadProgressRequestBody(fileBody, progressListener));
        // The user token is read from DeviceManager at call time and sent as its own multipart
        // body beside the file part.
        RequestBody tokenBody = RequestBody.create(MediaType.parse("multipart/form-data"), DeviceManager.getInstance().getUserBaseInfo().getToken());
        PersionInfoReq personInfoReq = new PersionInfoReq();
        personInfoReq.setRequestBody(tokenBody);
        personInfoReq.setPart(part);
        personInfoReq.setProjectType(-1);
        personInfoReq.setLoadBalancBaseUrl("https://applog.example");
        personInfoReq.setUrl("/fileFront/logFile/passenger/upload");
        // The subscriber is attached before the request is handed to HttpManager, so the upload
        // result has a receiver that passes it on to listener.
        personInfoReq.onObserverResponse(createSimpleProgressLoadSubscriber(context,listener));
        HttpManager.getInstance().uploadBaseUrl(context, personInfoReq);
    }

    @Override
    public void getAddedFamilyNumber(Context context, HttpOnNextListener listener) {
        // Only the listener and path are set; setShowProgress is not called for the family-number
        // list, unlike logout.
        RelativeNumberReq req = new RelativeNumberReq();
        req.setHttpOnNextListener(listener);
        req.setUrl("/passenger/relatives/v2/list");
        HttpManager.getInstance().post(context,req);
    }

    @Override
    public void loginOut(Context context, HttpOnNextListener listener) {
        // Logout sends no fields beyond the base request, so a bare EcarRequestApi with only a
        // path is posted, with the progress indicator on.
        EcarRequestApi requestApi =new EcarRequestApi();
        requestApi.setUrl("/passenger/logout");
        requestApi.setHttpOnNextListener(listener);
        requestApi.setShowProgress(true);
        HttpManager.getInstance().post(context, requestApi);
    }

    /**
     * Adapts a BaseSubscriber to the progress-dialog subscriber the upload needs. The dialog is
     * tied to context, onError runs the parent handling before telling listener, and onSuccess
     * forwards the result object unchanged.
     */
    private ProgressLoadingSubscriber createSimpleProgressLoadSubscriber(Context context, BaseSubscriber listener) {
        ProgressLoadingSubscriber<Object> subscriber = new ProgressLoadingSubscriber<Object>(new ProgressDialogLoader(context)) {
            @Override
            public void onError(RxException e) {
                super.onError(e);
                e.printStackTrace();
                listener.onError(null);
                LogUtil.i("OkHttp:", "ProgressLoadingSubscriber====onError==");
            }
            @Override
            public void onSuccess(Object o) {
                listener.onSuccess(o);
                LogUtil.i("OkHttp:", "ProgressLoadingSubscriber====onSuccess==");
            }
        };
        // Turns the dialog on explicitly for this subscriber so it appears while the upload runs.
        subscriber.setIsShowProgress(true);
        return subscriber;
    }
}
