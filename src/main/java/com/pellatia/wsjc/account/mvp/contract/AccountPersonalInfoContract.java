/*
 * Declares the MVP contract for the personal information screen: loading the profile, updating
 * name, gender and birthday, and uploading an image file. Profile load and update reply through
 * HttpOnNextListener<HttpResponse>. The upload instead takes an RxJava Observer plus an
 * UploadProgressListener, and its progress, success with image URL, and failure reach the View
 * through three separate callbacks.
 */
package com.pellatia.wsjc.account.mvp.contract;

import android.content.Context;

import com.pellatia.common_base.mvp.BaseModel;
import com.pellatia.common_base.mvp.BasePresenter;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.common_http.listener.UploadProgressListener;
import com.pellatia.passenger_base_adapter.http.response.HttpResponse;
import com.pellatia.wsjc.account.bean.resp.PersonalResp;

import io.reactivex.Observer;

import java.io.File;

public interface AccountPersonalInfoContract {

    interface Model extends BaseModel {
        void getPersonalInfo(Context context , HttpOnNextListener<HttpResponse> listener);

        void updateInfo(Context context , String userName, String gender,String birthday, HttpOnNextListener<HttpResponse> listener);

        /**
         * reqType is supplied by whoever calls the Model, because the Presenter's imgUpload takes
         * only a context and a file.
         */
        void imgUpload(Context context , File file,String reqType, Observer  observer, UploadProgressListener uploadProgressListener);
    }

    interface View extends BaseView{
        /**
         * infoReqSuccess carries a reqType even though getPersonalInfo takes none, so its value
         * comes from the presenter's implementation.
         */
        void infoReqSuccess(PersonalResp personalResp, String reqType);

        void infoUpdateSuccess(HttpResponse httpResponse);
        void imgUploadProgress(long currentBytesCount, long totalBytesCount);
        void imgUploadSuccess(HttpResponse httpResponse,String imgUrl);
        void imgUploadFaile(String mesage);
    }

    abstract class Presenter extends BasePresenter<View,Model>{
         public abstract void getPersonalInfo(Context context);
         public abstract void updateInfo(Context context ,String userName, String gender,String birthday);
         public abstract void imgUpload(Context context , File file);
    }
}
