/*
 * Sends and verifies the SMS code for an enterprise bank-card binding, passing each network result
 * from the model to the view. requestMsgCode hands the binding request to the model and tells the
 * view once the code has been sent. VerifyMsgCode hands over the entered code and the auth value
 * and tells the view when verification succeeds. Send failures are dropped, while verify failures
 * appear either as a dialog or as a toast, depending on the error code.
 */
package com.pellatia.wsjc.main.mvp.presenter;

import android.app.Activity;
import android.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;

import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.passenger_adapter.interfaces.OnDialogClickListener;
import com.pellatia.passenger_adapter.widget.dialog.DialogCommon;
import com.pellatia.passenger_base_adapter.http.response.HttpResponse;
import com.pellatia.wsjc.main.bean.req.EnterpriseBindBankCardReq;
import com.pellatia.wsjc.main.mvp.contract.EnterpriseMsgVerifyContract;
import com.pellatia.wsutils.ToastUtils;

public class EnterpriseMsgVerifyPresenter extends EnterpriseMsgVerifyContract.Presenter {

    @Override
    public void VerifyMsgCode(Activity context, String code,String auth) {
        mModel.VerifyMsgCode(context, code, auth, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse response) {
                // The response can arrive after the view has been detached, so the view is only
                // called while getView() still returns one.
                if (getView() != null) {
                    getView().VerifySuccess();
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                // Error code -3104 gets a modal dialog whose single button only closes it. Any
                // other code shows msg as a toast, and an empty msg shows nothing.
                if (code == -3104) {
                    // A null or finishing activity cannot host a dialog, so the method returns
                    // without showing anything. It also returns when the message is empty.
                    if (context == null || context.isFinishing() || TextUtils.isEmpty(msg)) {
                        return;
                    }
                    Activity activity = context;
                    DialogCommon.Builder(activity)
                            .setMsg(msg)
                            .setConfirmClickListener("我知道了", new OnDialogClickListener() {
                                @Override
                                public void onClick(AlertDialog dialog, View v) {
                                    dialog.dismiss();
                                }
                            })
                            .show();
                }else{
                    if (!TextUtils.isEmpty(msg)){
                        ToastUtils.showToast(msg);
                    }
                }
            }
        });
    }

    @Override
    public void requestMsgCode(Activity context, EnterpriseBindBankCardReq req) {
        mModel.requestMsgCode(context, req, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse response) {
                if (getView() != null) {
                    getView().sendMsgSuccess();
                }
            }

            // Send failures end here, so sendMsgSuccess is the only callback the view ever gets
            // for this request.
            @Override
            public void onFailure(int code, String msg) {
            }
        });
    }

}
