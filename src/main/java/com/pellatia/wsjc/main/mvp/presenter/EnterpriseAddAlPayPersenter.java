/*
 * Drives the enterprise account-binding screen: binding the account, fetching an authorization
 * URL, sending an SMS code and verifying it, each through the model with a callback. Each success
 * notifies the view only when getView() is non-null. A binding failure goes through showErrorTips,
 * which chooses a dialog or a toast by error code. Failures of the other three requests are
 * ignored, so the view gets no callback for them.
 */
package com.pellatia.wsjc.main.mvp.presenter;

import android.app.Activity;
import android.app.AlertDialog;
import android.text.TextUtils;

import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.passenger_adapter.interfaces.OnDialogClickListener;
import com.pellatia.passenger_adapter.utils.FileUtils;
import com.pellatia.passenger_adapter.widget.dialog.DialogCommon;
import com.pellatia.passenger_base_adapter.http.response.HttpResponse;
import com.pellatia.wsjc.main.bean.req.EnterpriseBindBankCardReq;
import com.pellatia.wsjc.main.mvp.contract.EnterpriseAddAlPayContract;
import com.pellatia.wsutils.ToastUtils;

import org.json.JSONObject;

public class EnterpriseAddAlPayPersenter extends EnterpriseAddAlPayContract.Presenter {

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

    @Override
    public void getAliAuthUrl(Activity activity) {
        mModel.getAliAuthUrl(activity, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse data) {
                if (getView() != null) {
                    // The raw data string is converted to bytes and parsed into a JSONObject.
                    // optString returns a default instead of throwing when the authUrl key is
                    // missing, so the view is still called in that case.
                    JSONObject jsonObject = FileUtils.getJsonObject(data.getData().getBytes());
                    String authUrl = jsonObject.optString("authUrl");
                    getView().getAliAuthUrlSuccess(authUrl);
                }
            }

            @Override
            public void onFailure(int code, String errorMsg) {
            }
        });
    }

    /**
     * Shows nothing when the activity is null or finishing, where a dialog could no longer be
     * attached, or when the message is empty. Codes -3101, -3102 and -3103 get a modal dialog with
     * a fixed title, the server message and a single confirm button that only dismisses it. Any
     * other code, for example -1, shows the message as a toast.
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

    @Override
    public void requestMsgCode(Activity activity, EnterpriseBindBankCardReq bindBankCardReq) {
        // Success only signals the view that the code was sent; nothing from the response body is
        // read.
        mModel.requestMsgCode(activity, bindBankCardReq, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse data) {
                if (getView() != null) {
                    getView().sendMsgSuccess();
                }
            }

            @Override
            public void onFailure(int code, String errorMsg) {

            }
        });
    }

    @Override
    public void smsVerify(Activity activity, EnterpriseBindBankCardReq bindBankCardReq) {
        // As in requestMsgCode, success carries no response data to the view.
        mModel.smsVerify(activity, bindBankCardReq, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse data) {
                if (getView() != null) {
                    getView().smsVerifySuccess();
                }
            }

            @Override
            public void onFailure(int code, String errorMsg) {

            }
        });
    }

}
