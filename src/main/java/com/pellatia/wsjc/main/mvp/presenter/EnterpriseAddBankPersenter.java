/*
 * Submits an enterprise bank-card binding request through the model and tells the view when it
 * succeeds. Failures are shown to the user by showErrorTips, which follows the same rules as the
 * account-binding presenter: a dialog for three specific error codes and a toast for any other
 * code.
 */
package com.pellatia.wsjc.main.mvp.presenter;

import android.app.Activity;
import android.app.AlertDialog;
import android.text.TextUtils;

import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.passenger_adapter.interfaces.OnDialogClickListener;
import com.pellatia.passenger_adapter.widget.dialog.DialogCommon;
import com.pellatia.passenger_base_adapter.http.response.HttpResponse;
import com.pellatia.wsjc.main.bean.req.EnterpriseBindBankCardReq;
import com.pellatia.wsjc.main.mvp.contract.EnterpriseAddBankContract;
import com.pellatia.wsutils.ToastUtils;

public class EnterpriseAddBankPersenter extends EnterpriseAddBankContract.Presenter {

    @Override
    public void request(final Activity activity, EnterpriseBindBankCardReq bindBankCardReq) {
        mModel.request(activity, bindBankCardReq, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse data) {
                if (getView() != null) {
                    getView().bindBankCard();
                }
            }

            @Override
            public void onFailure(int code, String errorMsg) {
                showErrorTips(activity, code, errorMsg);
            }
        });
    }

    /**
     * Returns early for a null or finishing activity or an empty message, so nothing is shown. For
     * errorCode -3102 the modal dialog path is taken, with the message as its body and a button
     * that only dismisses it. For another code such as 500 the message appears as a toast instead.
     */
    private void showErrorTips(Activity mActivity, int errorCode, String msg) {
        if (mActivity == null || mActivity.isFinishing() || TextUtils.isEmpty(msg)) {
            return;
        }
        boolean isBindCardErrorCode = (errorCode == -3101 || errorCode == -3102
                || errorCode == -3103);
        if (isBindCardErrorCode) {
            DialogCommon.Builder(mActivity)
                    .setTitle("绑卡信息有误")
                    .setMsg(msg)
                    .setConfirmClickListener("我知道了", new OnDialogClickListener() {
                        @Override
                        public void onClick(AlertDialog dialog, android.view.View v) {
                            dialog.dismiss();
                        }
                    }).show();
        } else {
            ToastUtils.showToast(msg);
        }
    }

}
