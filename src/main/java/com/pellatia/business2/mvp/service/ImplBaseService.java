/*
 * Service base that gives the view and model callbacks empty bodies, so subclasses override only
 * what they use. Its presenter is null unless createPresenter is overridden, which makes
 * AbsBaseService skip binding. requestApi is the only callback that does anything: it puts the URL
 * and listener on a request object the caller has already built, then hands it to the shared
 * HttpManager to post.
 */
package com.pellatia.business2.mvp.service;

import android.content.Context;

import com.pellatia.business2.bean.UploadFilesApi;
import com.pellatia.business2.mvp.presenter.BasePassengerPresenter;
import com.pellatia.common_http.RequestApi;
import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.common_http.listener.UploadProgressListener;
import com.pellatia.passenger_base_adapter.http.HttpManager;
import com.pellatia.wsutils.LogUtil;

import io.reactivex.Observer;

import java.io.File;
import java.util.List;

public abstract class ImplBaseService<P extends BasePassengerPresenter> extends AbsBaseService<P> {

    @Override
    protected P createPresenter() {
        // A null presenter means bindMVP attaches nothing and onDestroy detaches nothing.
        return null;
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void initData() {

    }

    @Override
    public void setShowLoadView(String key, boolean isShow) {

    }

    @Override
    public void requestSuccess(String url, Object object) {

    }

    @Override
    public void requestFail(String url, int code, String message) {
    }

    @Override
    public void imgUploadProgress(long progress, int position) {

    }

    @Override
    public void uploadFile(Context context, String url, UploadFilesApi uploadFilesApi, List<File> filePathList, Observer observer, UploadProgressListener uploadProgressListener) {

    }

    @Override
    public void requestApi(Context context, String url, RequestApi api, HttpOnNextListener httpOnNextListener) {
        // The caller must build the request first; a null api only logs an error, nothing is
        // posted and the listener is never called.
        if (api == null) {
            LogUtil.e("reqiestApi 不能为空，需在此之前初始化");
            return;
        }
        // URL and listener are written onto the request before posting, so the posted object
        // carries both.
        api.setUrl(url);
        api.setHttpOnNextListener(httpOnNextListener);
        HttpManager.getInstance().post(context, api);
    }

    @Override
    public void onPermissionGranted(int requestCode) {

    }

    @Override
    public void onPermissionDenied() {

    }

}
