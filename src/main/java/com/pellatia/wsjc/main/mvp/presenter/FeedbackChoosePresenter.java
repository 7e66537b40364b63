/*
 * Uploads a feedback image with progress reporting and submits the feedback form, passing each
 * outcome to the view. The upload goes through an Rx subscriber plus a separate progress listener,
 * while the submission uses the HTTP listener.
 */
package com.pellatia.wsjc.main.mvp.presenter;

import android.content.Context;

import com.demo.common_rx.exception.RxException;
import com.demo.common_rx.subsciber.BaseSubscriber;
import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.common_http.listener.UploadProgressListener;
import com.pellatia.passenger_base_adapter.http.response.HttpResponse;
import com.pellatia.wsjc.main.bean.req.FeedbackSubmitReq;
import com.pellatia.wsjc.main.mvp.contract.FeedbackChooseContract;

import java.io.File;

public class FeedbackChoosePresenter extends FeedbackChooseContract.Presenter {
    @Override
    public void imgUpload(Context context, File file) {
        mModel.imgUpload(context, file, new BaseSubscriber<HttpResponse>(){
            @Override
            public void onError(RxException e) {
                // An upload error reuses the success callback with a null response and the
                // exception's message. The view tells the two outcomes apart by checking for null.
                if (getView() != null) {
                    getView().imgUploadSuccess(null, e.message);
                }
            }

            @Override
            public void onSuccess(HttpResponse data) {
                if (getView() != null) {
                    // A successful upload passes the whole response along with its message, so the
                    // view reads the uploaded image data from the response itself.
                    getView().imgUploadSuccess(data, data.getMsg());
                }
            }

        }, new UploadProgressListener() {
            @Override
            public void onProgress(long p, long total) {
                if (getView() != null) {
                    // The view receives total first and the progress value second, with the
                    // progress narrowed to int by the cast.
                    getView().imgUploadProgress(total, (int) p);
                }
            }
        });
    }

    @Override
    public void submitOpinion(Context context, FeedbackSubmitReq req) {
        mModel.submitOpinion(context, req, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse response){
                // The response body is parsed as a plain string. A failed submission calls
                // submitComplete(null), so a null argument marks failure.
                String msg = response.getDataBean(String.class);
                if (getView() != null) {
                    getView().submitComplete(msg);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                if (getView() != null) {
                    getView().submitComplete(null);
                }
            }
        });
    }
}
