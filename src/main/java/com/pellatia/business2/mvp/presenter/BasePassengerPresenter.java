package com.pellatia.business2.mvp.presenter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.pellatia.business2.bean.UploadFilesApi;
import com.pellatia.business2.mvp.contract.BasePassengerContract;
import com.pellatia.common_http.RequestApi;
import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.common_http.listener.UploadProgressListener;
import com.pellatia.passenger_base_adapter.http.response.HttpResponse;
import com.pellatia.ws_livedata_permission.WSPermissionUtil;
import com.pellatia.wsutils.LogUtil;

import java.io.File;
import java.util.List;

/**
 * Presenter of the passenger screens: sends a request by url and hands the parsed bean to the
 * view's requestSuccess, or the error to its requestFail, with the url as the tag; uploads files
 * the same way; asks for permissions on behalf of its view.
 */
public class BasePassengerPresenter<V extends BasePassengerContract.View, M extends BasePassengerContract.Model> extends BasePassengerContract.Presenter<V, M> {

    private static final String TAG = "BasePassengerPresenter";

    /**
     * Error toasts are left to the view (its requestFail), so none is shown here.
     */
    @Override
    public void requestApi(String baseUrl, RequestApi requestApi, Class clazz, boolean showProgress) {
        requestApi(baseUrl, requestApi, clazz, showProgress, false);
    }

    /**
     * Without a model or a request the call is dropped and no callback fires. A null clazz hands
     * the whole response to the view.
     */
    public void requestApi(String url, RequestApi requestApi, Class clazz, boolean showProgress, boolean isShowErrorToast) {
        if (mModel == null || requestApi == null) {
            return;
        }
        showReqLog(requestApi, url);
        requestApi.setShowProgress(showProgress);
        requestApi.setShowToast(isShowErrorToast);
        mModel.requestApi(mContext, url, requestApi, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse data) {
                showRespLog(requestApi, url, data);
                // An array answer (a list request such as the emergency contacts) is read as a list.
                Object bean = clazz == null ? data : data.getData() != null && data.getData().startsWith("[") ? data.getDataListBean(clazz) : data.getDataBean(clazz);
                if (mView != null) {
                    mView.requestSuccess(url, bean);
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                showFailureLog(requestApi, url, errorCode, msg);
                if (mView != null) {
                    mView.requestFail(url, errorCode, msg);
                }
            }
        });
    }

    /**
     * Uploads files as multipart parts; the answer reaches the view as for requestApi, with the
     * upload url as the tag, and the progress through imgUploadProgress.
     */
    @Override
    public void baseUploadFiles(String baseUrl, UploadFilesApi uploadFilesApi, List<File> files, Class clazz) {
        if (mModel == null) {
            return;
        }
        if (uploadFilesApi == null) {
            uploadFilesApi = new UploadFilesApi();
        }
        final UploadFilesApi api = uploadFilesApi;
        api.setHttpOnNextListener(new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse data) {
                showRespLog(api, baseUrl, data);
                Object bean = clazz == null ? data : data.getDataBean(clazz);
                if (mView != null) {
                    mView.requestSuccess(baseUrl, bean);
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                showFailureLog(api, baseUrl, errorCode, msg);
                if (mView != null) {
                    mView.requestFail(baseUrl, errorCode, msg);
                }
            }
        });
        mModel.uploadFile(mContext, baseUrl, api, files, null, new UploadProgressListener() {
            @Override
            public void onProgress(long progress, long total) {
                if (mView != null) {
                    mView.imgUploadProgress(total > 0 ? progress * 100 / total : 0, 0);
                }
            }
        });
    }

    /**
     * Asks for permissions on behalf of an activity; the answer reaches the view's
     * onPermissionGranted(requestCode) or onPermissionDenied().
     */
    public void setPermissions(int requestCode, FragmentActivity activity, String... permissions) {
        WSPermissionUtil.get(activity).request(permissions).observe(activity, results -> onPermissionResult(requestCode, results.isGrant()));
    }

    /**
     * Same as for an activity, for a fragment (the answer is observed while the fragment lives).
     */
    public void setPermissions(int requestCode, Fragment fragment, String... permissions) {
        WSPermissionUtil.get(fragment).request(permissions).observe(fragment, results -> onPermissionResult(requestCode, results.isGrant()));
    }

    private void onPermissionResult(int requestCode, boolean isGrant) {
        if (mView == null) {
            return;
        }
        if (isGrant) {
            mView.onPermissionGranted(requestCode);
        } else {
            mView.onPermissionDenied();
        }
    }

    protected void showReqLog(RequestApi requestApi, String url) {
        LogUtil.d(TAG, "request " + url + " " + toJson(requestApi));
    }

    protected void showRespLog(RequestApi requestApi, String url, Object data) {
        LogUtil.d(TAG, "response " + url + " " + toJson(data));
    }

    /**
     * Log text only: a body Gson cannot write is logged by its class name.
     */
    private static String toJson(Object object) {
        try {
            return new Gson().toJson(object);
        } catch (Exception e) {
            return object == null ? "null" : object.getClass().getSimpleName();
        }
    }

    protected void showFailureLog(RequestApi requestApi, String url, int errorCode, String msg) {
        LogUtil.e(TAG, "failure " + url + " code=" + errorCode + " msg=" + msg);
    }
}
