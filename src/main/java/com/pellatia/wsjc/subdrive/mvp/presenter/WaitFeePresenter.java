/*
 * Sends the user's confirm-or-refuse choice for a parking wait fee through the model. It reports
 * success to the view and shows a fixed network-error toast on failure.
 */
package com.pellatia.wsjc.subdrive.mvp.presenter;

import android.content.Context;

import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.wsjc.subdrive.bean.ConfirmOrRefuseParkWaitReq;
import com.pellatia.wsjc.subdrive.mvp.contract.WaitFeeContract;
import com.pellatia.wsutils.ToastUtils;

public class WaitFeePresenter extends WaitFeeContract.Presenter {

    @Override
    public void requestConfirmOrRefuseParkWait(Context context, ConfirmOrRefuseParkWaitReq requestApi) {
        // The model must already be attached, since it is used without a null check.
        mModel.requestConfirmOrRefuseParkWait(context, requestApi, new HttpOnNextListener() {
            @Override
            public void onNext(Object data) {
                if (mView != null) {
                    // The status is read from the request that was sent, so the view learns which
                    // choice succeeded without parsing the reply.
                    mView.onRequestSuccess(requestApi.getStatus());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                // On failure only a toast is shown, and the view gets no callback.
                ToastUtils.showToast( "网络异常，请重新尝试");
            }
        });
    }
}
