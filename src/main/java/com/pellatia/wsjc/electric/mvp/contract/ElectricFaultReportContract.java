/*
 * Defines the MVP contract for reporting a fault, with two independent operations.
 * submitEscalation sends a prebuilt EcarRequestApi and returns a string result through an
 * HttpOnNextListener. imgUpload sends a File and reports back through an RxJava Observer plus an
 * UploadProgressListener. The View mirrors this split with a submit callback, an upload-complete
 * callback and a progress callback.
 */
package com.pellatia.wsjc.electric.mvp.contract;

import android.content.Context;

import com.pellatia.common_base.mvp.BaseModel;
import com.pellatia.common_base.mvp.BasePresenter;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.common_http.listener.UploadProgressListener;
import com.pellatia.passenger_base_adapter.http.response.HttpResponse;
import com.pellatia.passenger_base_adapter.loadbalanc.entity.EcarRequestApi;

import io.reactivex.Observer;

import java.io.File;

public interface ElectricFaultReportContract {

    interface View extends BaseView {
        void submitEscalationSuccess(String result);
        void imgUploadSuccess(HttpResponse baseResponse, String result);
        /**
         * Progress and total arrive as raw longs, so a caller turning them into a percentage must
         * guard against a total of zero.
         */
        void imgUploadProgress(long progress, long total);

    }

    interface Model extends BaseModel {
        void submitEscalation(Context context, EcarRequestApi api, HttpOnNextListener listener);
        /**
         * Completion and progress come through two separate objects here, unlike
         * submitEscalation's single listener.
         */
        void imgUpload(Context context, File file, Observer observer, UploadProgressListener progressListener);
    }

    abstract class Presenter extends BasePresenter<ElectricFaultReportContract.View,ElectricFaultReportContract.Model> {
        public abstract void submitEscalation(Context context, EcarRequestApi api);
        public abstract void imgUpload(Context context, File file);

    }

}
