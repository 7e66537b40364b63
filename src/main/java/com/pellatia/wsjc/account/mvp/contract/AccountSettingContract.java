/*
 * Declares the MVP contract for the settings screen: uploading a log file, signing out, and
 * fetching added family numbers. The upload takes a BaseSubscriber and an UploadProgressListener
 * rather than an HttpOnNextListener, so its progress, success and failure reach the View through
 * separate callbacks. loginOut and getAddedFamilyNumber reply through
 * HttpOnNextListener<HttpResponse>, and their View callbacks carry an int type and a String label.
 */
package com.pellatia.wsjc.account.mvp.contract;

import android.content.Context;

import com.demo.common_rx.subsciber.BaseSubscriber;
import com.pellatia.common_base.mvp.BaseModel;
import com.pellatia.common_base.mvp.BasePresenter;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.common_http.listener.UploadProgressListener;
import com.pellatia.passenger_base_adapter.http.response.HttpResponse;
import com.pellatia.wsjc.account.bean.resp.RelativeNumberHomeResp;

import java.io.File;

public interface AccountSettingContract {

    interface Model extends BaseModel {
        /**
         * reqType is chosen by whatever calls the Model, because the Presenter's logUpload takes
         * only a context and a file.
         */
        void logUpload(Context context  , File file,String reqType, BaseSubscriber baseSubscriber, UploadProgressListener uploadProgressListener);
        void loginOut(Context context , HttpOnNextListener<HttpResponse>  listener);
        void getAddedFamilyNumber(Context context , HttpOnNextListener<HttpResponse> listener);
    }

    interface View extends BaseView{
        void logUploadProgress(long currentBytesCount, long totalBytesCount);
        void logUploadSuccess(HttpResponse upImgResp,String imgUrl);
        void logUploadFaile(String mesage);
        /**
         * Receives only type and label, not the response, so nothing from the sign-out reply body
         * reaches the screen through this callback.
         */
        void loginOut(int type,String label);
        void getAddedFamilyNumberComplete(RelativeNumberHomeResp relativeNumberHomeResp,int type,String label);
    }

    abstract class Presenter extends BasePresenter<View,Model>{
        public abstract void logUpload(Context context , File file);
        public abstract void loginOut(Context context);
        public abstract void getAddedFamilyNumber(Context context);

    }

}
