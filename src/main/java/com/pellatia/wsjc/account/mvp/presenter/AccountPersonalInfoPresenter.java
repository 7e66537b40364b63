/*
 * Loads and updates the user's profile and uploads a head image, relaying results to the view.
 * getPersonalInfo copies nickname, head URL and enterprise binding from the response into the
 * UserBaseInfo held by DeviceManager before notifying the view. imgUpload reports its result
 * through a subscriber and its progress through a separate listener. updateInfo sends name, image
 * and enterprise values and forwards only the response.
 */
package com.pellatia.wsjc.account.mvp.presenter;

import android.content.Context;

import com.demo.common_rx.exception.RxException;
import com.demo.common_rx.subsciber.BaseSubscriber;
import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.common_http.listener.UploadProgressListener;
import com.pellatia.passenger_base_adapter.bean.UserBaseInfo;
import com.pellatia.passenger_base_adapter.http.response.HttpResponse;
import com.pellatia.passenger_base_adapter.manager.DeviceManager;
import com.pellatia.wsjc.account.bean.resp.PersonalResp;
import com.pellatia.wsjc.account.constant.FileType;
import com.pellatia.wsjc.account.mvp.contract.AccountPersonalInfoContract;

import java.io.File;

public class AccountPersonalInfoPresenter extends AccountPersonalInfoContract.Presenter {
    @Override
    public void getPersonalInfo(Context context) {
        mModel.getPersonalInfo(context, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse resp) {
                if (getView() != null) {
                    PersonalResp perResp = resp.getDataBean(PersonalResp.class);
                    // These writes sit inside the view check, so a response that arrives after the
                    // view detaches leaves the shared user info unchanged.
                    UserBaseInfo info = DeviceManager.getInstance().getUserBaseInfo();
                    info.setName(perResp.getNickName());
                    info.setHeadUrl(perResp.getHeadUrl());
                    info.setBindEnterprise(perResp.getBindEnterprise());
                    // The edited info object is set back on DeviceManager once all three fields
                    // are written.
                    DeviceManager.getInstance().setUserBaseInfo(info);
                    getView().infoReqSuccess(perResp,null);
                }
            }

            @Override
            public void onFailure(int code, String failessage) {
                if (getView() != null) {
                    getView().infoReqSuccess(null,failessage);
                }
            }
        });
    }

    @Override
    public void imgUpload(Context context, File file) {
        // The file type is sent as the decimal string of FileType.HEAD's value.
        mModel.imgUpload(context, file,String.valueOf(FileType.HEAD.getValue()), new BaseSubscriber<HttpResponse>() {
            @Override
            public void onError(RxException e) {
                if (getView() != null) {
                    // On error the view receives a null response together with the exception's
                    // message.
                    getView().imgUploadSuccess(null,e.message);
                }
            }

            @Override
            public void onSuccess(HttpResponse response) {
                if (getView() != null) {
                    getView().imgUploadSuccess(response,response.getMsg());
                }
            }
        }, new UploadProgressListener(){

            @Override
            public void onProgress(long progress, long total) {
                // The long progress is narrowed to int while total stays long; the view receives
                // total first, then the narrowed progress.
                int loadPro = (int) progress;
                // This callback reads the mView field directly, where the other callbacks here go
                // through getView().
                if (mView != null) {
                    mView.imgUploadProgress(total,loadPro);
                }
            }
        });
    }

    @Override
    public void updateInfo(Context context, String name, String heddImg,String bindEnterprise) {
        mModel.updateInfo(context, name, heddImg,bindEnterprise, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse resp) {
                if (getView() != null) {
                    getView().infoUpdateSuccess(resp);
                }
            }

            @Override
            public void onFailure(int code, String failessage) {
            }
        });
    }
}
