/*
 * Defines the MVP roles for passenger screens. The view receives permission results, loading
 * toggles, request outcomes and upload progress, with outcomes and loading state keyed by a string
 * tag. The model sends a request or a multipart file upload to a base URL. The abstract presenter,
 * bound to its view and model types, starts requests and uploads given a base URL and a response
 * class.
 */
package com.pellatia.business2.mvp.contract;

import android.content.Context;

import com.pellatia.business2.bean.UploadFilesApi;
import com.pellatia.common_base.mvp.BaseModel;
import com.pellatia.common_base.mvp.BasePresenter;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.common_http.RequestApi;
import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.common_http.listener.UploadProgressListener;

import io.reactivex.Observer;

import java.io.File;
import java.util.List;

public interface BasePassengerContract {
    interface View extends BaseView {
        void onPermissionGranted(int requestCode);

        void onPermissionDenied();

        void setShowLoadView(String tag, boolean isShow);

        void requestSuccess(String tag, Object entity);

        void requestFail(String tag, int code, String msg);

        void imgUploadProgress(long progress, int type);
    }

    interface Model extends BaseModel {
        void requestApi(Context context, String baseUrl, RequestApi requestApi, HttpOnNextListener httpOnNextListener);

        /**
         * In BasePassengerModel the observer is attached to the upload API to get its response,
         * and all files go up together as one multipart form.
         */
        void uploadFile(Context context, String baseUrl, UploadFilesApi uploadFilesApi, List<File> files,
                        Observer observer, UploadProgressListener progressListener);
    }

    abstract class Presenter<V extends View, M extends Model> extends BasePresenter<V, M>  {
        public abstract void requestApi(String baseUrl, RequestApi requestApi, Class clazz,boolean showProgress);

        public abstract void baseUploadFiles(String baseUrl, UploadFilesApi uploadFilesApi, List<File> files,
                                             Class clazz);
    }
}
