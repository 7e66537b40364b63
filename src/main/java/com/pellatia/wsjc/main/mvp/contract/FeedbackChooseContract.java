/*
 * Submits feedback with images: the Presenter submits a FeedbackSubmitReq and uploads a File, and
 * the Model exposes a matching method for each.
 */
package com.pellatia.wsjc.main.mvp.contract;

import android.content.Context;

import com.pellatia.common_base.mvp.BaseModel;
import com.pellatia.common_base.mvp.BasePresenter;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.common_http.listener.UploadProgressListener;
import com.pellatia.passenger_base_adapter.http.response.HttpResponse;
import com.pellatia.wsjc.main.bean.req.FeedbackSubmitReq;

import io.reactivex.Observer;

import java.io.File;

public interface FeedbackChooseContract {
    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void submitOpinion(Context context, FeedbackSubmitReq req);
        public abstract void imgUpload(Context context, File file);
    }

    interface Model extends BaseModel {
        void submitOpinion( Context context, FeedbackSubmitReq req, HttpOnNextListener onNextListener);
        /**
         * Unlike submitOpinion, the upload takes an RxJava Observer and an UploadProgressListener
         * instead of an HttpOnNextListener, which lines up with the View's separate progress and
         * success callbacks.
         */
        void imgUpload( Context context, File file,  Observer observer , UploadProgressListener uploadProgressListener);
    }

    interface View extends BaseView {
        void submitComplete(String msg);
        /**
         * Progress is reported as current and total sizes in longs; success hands over the
         * HttpResponse together with a fileName.
         */
        void imgUploadProgress(long currentSize, long totalSize);
        void imgUploadSuccess(HttpResponse httpResponse, String fileName);
    }
}
