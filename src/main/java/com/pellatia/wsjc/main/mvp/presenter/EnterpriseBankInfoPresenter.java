/*
 * Loads the enterprise's bound bank-card list, unbinds through unBankInfo or alPayUnBankInfo, and
 * builds the bottom dialog that offers to change or unbind a card. Every failure path reports
 * bankCardInfo(null) to the view, which makes that call the shared failure signal. The dialog is
 * built from the inherited mContext and hands button taps back to listeners supplied by the
 * caller, so the caller makes the actual change or unbind request.
 */
package com.pellatia.wsjc.main.mvp.presenter;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.passenger_adapter.interfaces.OnDialogClickListener;
import com.pellatia.passenger_base_adapter.http.response.HttpResponse;
import com.pellatia.wsjc.main.R;
import com.pellatia.wsjc.main.bean.req.EnterpriseWithdrawCheckReq;
import com.pellatia.wsjc.main.bean.resp.EnterpriseBankInfoResp;
import com.pellatia.wsjc.main.mvp.contract.EnterpriseBankInfoContract;

import java.util.List;

public class EnterpriseBankInfoPresenter extends EnterpriseBankInfoContract.Presenter {
    @Override
    public void bankCardInfo(Activity activity) {
        mModel.bankCardInfo(activity, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse data) {
                // The whole response is parsed as a list and passed on unchanged.
                List<EnterpriseBankInfoResp> bankInfoResps = data.getDataListBean(EnterpriseBankInfoResp.class);
                if(getView()!=null){
                    getView().bankCardInfo(bankInfoResps);
                }
            }

            @Override
            public void onFailure(int code, String errorMsg) {
                if(getView()!=null){
                    getView().bankCardInfo(null);
                }
            }
        });
    }

    @Override
    public void unBankInfo(Activity activity) {
        mModel.unBankInfo(activity, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse data) {
                if(getView()!=null){
                    getView().unBankInfo();
                }
            }

            @Override
            public void onFailure(int code, String errorMsg) {
                // A failed unbind is reported with the same null card-list callback used when
                // loading fails.
                getView().bankCardInfo(null);
            }
        });
    }

    @Override
    public void alPayUnBankInfo(Activity activity, EnterpriseWithdrawCheckReq enterpriseWithdrawCheckReq) {
        // The check request object is forwarded to the model unchanged.
        mModel.alPayUnBankInfo(activity,enterpriseWithdrawCheckReq, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse data) {
                if(getView()!=null){
                    getView().alPayUnBankInfo();
                }
            }

            @Override
            public void onFailure(int code, String errorMsg) {
                // A failure here uses the same null callback as a failed card load.
                getView().bankCardInfo(null);
            }
        });
    }

    /**
     * Returns the shown dialog, or null if building it threw. The three strings fill the
     * card-number, change and unbind text views. Tapping change or unbind first dismisses the
     * dialog and then calls the matching listener with the dialog and the tapped view; either
     * listener may be null. Cancel only dismisses.
     */
    public AlertDialog showPayModeSelectDialog(String cardNum, String bankName, String txtbankNum, final OnDialogClickListener changeOnClickListener, final OnDialogClickListener unBindOnClickListener) {
        try {
            //通过AlertDialog.Builder这个类来实例化我们的一个AlertDialog的对象
            final AlertDialog aDialog = new AlertDialog.Builder(mContext, R.style.main_dialog_style).create();
            aDialog.setCanceledOnTouchOutside(true);
            aDialog.show();
            //必须在show()方法之后再设置
            Window window = aDialog.getWindow();
            // The content view replaces the window's default layout, so the findViewById lookups
            // below must come after this call.
            window.setContentView(R.layout.main_dialog_bind_car);
            WindowManager.LayoutParams lp = window.getAttributes();
            // Full width and wrap-content height, together with bottom gravity, make the dialog
            // sit along the bottom edge of the screen.
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
            window.setGravity(Gravity.BOTTOM);
            TextView txtCardNum = window.findViewById(R.id.dialog_txt_car_num);
            TextView txtBankNum = window.findViewById(R.id.dialog_txt_replace_num);
            TextView txtunBankNum = window.findViewById(R.id.dialog_txt_unbind);
            TextView txtbankcanale = window.findViewById(R.id.dialog_txt_cancel);
            txtCardNum.setText(cardNum);
            txtBankNum.setText(bankName);
            txtunBankNum.setText(txtbankNum);
            txtbankcanale.setOnClickListener(new android.view.View.OnClickListener() {
                @Override
                public void onClick(android.view.View v) {
                    aDialog.dismiss();
                }
            });
            txtBankNum.setOnClickListener(new android.view.View.OnClickListener() {
                @Override
                public void onClick(android.view.View v) {
                    // The dialog is dismissed before the callback, so the listener receives a
                    // dialog that is already dismissed.
                    aDialog.dismiss();
                    if (changeOnClickListener != null) {
                        changeOnClickListener.onClick(aDialog, v);
                    }
                }
            });
            txtunBankNum.setOnClickListener(new android.view.View.OnClickListener() {
                @Override
                public void onClick(android.view.View v) {
                    aDialog.dismiss();
                    if (unBindOnClickListener != null) {
                        unBindOnClickListener.onClick(aDialog, v);
                    }
                }
            });
            // Clearing this flag lets the dialog window take input-method focus, so the soft
            // keyboard can appear over it.
            window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
            return aDialog;
        } catch (Exception e) {
        }
        // Reached only when an exception was thrown while building or showing the dialog.
        return null;
    }
}
