/*
 * Sends account-settings requests through the inherited model and relays each outcome to the view:
 * a file upload with progress, a lookup of added family numbers, and logout. Every callback checks
 * that a view is attached first, so a result arriving after the view is gone is dropped.
 */
package com.pellatia.wsjc.account.mvp.presenter;

import android.content.Context;

import com.demo.common_rx.exception.RxException;
import com.demo.common_rx.subsciber.BaseSubscriber;
import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.common_http.listener.UploadProgressListener;
import com.pellatia.passenger_base_adapter.http.response.HttpResponse;
import com.pellatia.wsjc.account.bean.resp.RelativeNumberHomeResp;
import com.pellatia.wsjc.account.constant.FileType;
import com.pellatia.wsjc.account.mvp.contract.AccountSettingContract;

import java.io.File;

public class AccountSettingPresenter extends AccountSettingContract.Presenter {


    @Override
    public void logUpload(Context context, File file) {
        // The file type is sent as the decimal string of FileType.HEAD's value; the final result
        // and the running progress come back through two separate callbacks.
        mModel.logUpload(context, file, String.valueOf(FileType.HEAD.getValue()), new BaseSubscriber<HttpResponse>() {
            @Override
            public void onError(RxException e) {
                if (getView() != null) {
                    getView().logUploadFaile(e.message);
                }
            }

            @Override
            public void onSuccess(HttpResponse response) {
                if (getView() != null) {
                    getView().logUploadSuccess(response, response.getMsg());
                }
            }
        }, new UploadProgressListener() {
            @Override
            public void onProgress(long fileSize, long totalSize) {
                // Checks the mView field directly rather than calling getView() as the other
                // callbacks here do.
                if (mView != null) {
                    // The view receives totalSize first and fileSize second, narrowed to int by
                    // the cast.
                    mView.logUploadProgress(totalSize, (int) fileSize);
                }
            }
        });
    }


    @Override
    public void getAddedFamilyNumber(Context context) {
        mModel.getAddedFamilyNumber(context, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse resp) {
                // Starts from an empty bean, so the view gets a non-null object even when the
                // response is null, unsuccessful or fails to decode.
                RelativeNumberHomeResp relativeNumberHomeResp = new RelativeNumberHomeResp();

                // code and msg keep these defaults unless resp reports success, so an unsuccessful
                // response reaches the view as code 0 with an empty message.
                int code = 0;
                String msg = "";
                try {
                    if (resp != null) {
                        if (resp.isSuccess()) {
                            relativeNumberHomeResp = resp.getDataBean(RelativeNumberHomeResp.class);
                            code = resp.getCode();
                            msg = resp.getMsg();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                if (getView() != null) {
                    getView().getAddedFamilyNumberComplete(relativeNumberHomeResp, code, msg);
                }
            }

            @Override
            public void onFailure(int i, String s) {
                if (getView() != null) {
                    // Failure passes a null bean, which is how the view tells it apart from the
                    // success path.
                    getView().getAddedFamilyNumberComplete(null, i, s);
                }
            }
        });
    }


    @Override
    public void loginOut(Context context) {
        // Raw listener: any onNext payload counts as success and is reported as code 1 with
        // "success", and the payload itself is not read.
        mModel.loginOut(context, new HttpOnNextListener() {
            @Override
            public void onNext(Object o) {
                if (getView() != null) {
                    getView().loginOut(1, "success");
                }
            }

            @Override
            public void onFailure(int i, String s) {
                if (getView() != null) {
                    getView().loginOut(i, s);
                }
            }
        });
    }
}
