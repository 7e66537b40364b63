/*
 * Runs the enterprise withdrawal flow: fetching withdraw info and limits, a pre-withdraw check,
 * the withdrawal itself, and two bottom-sheet dialogs used between these steps. Each network
 * method parses the response body into a bean and hands it to the view if one is attached, while
 * failures stop in empty handlers. The account-selection dialog is built once and reused, and it
 * marks the chosen account inside the caller's list. The confirm dialog is rebuilt on every call,
 * and its confirm button calls confirmatWithDraw with the account it was given. Both dialogs are
 * kept in fields so that onDestroy can dismiss them.
 */
package com.pellatia.wsjc.main.mvp.presenter;

import android.app.AlertDialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.passenger_adapter.R;
import com.pellatia.passenger_adapter.interfaces.OnDialogClickListener;
import com.pellatia.passenger_base_adapter.http.response.HttpResponse;
import com.pellatia.wsjc.main.adapter.EnterpriseBankSelectAdapter;
import com.pellatia.wsjc.main.bean.resp.EnterpriceBeforeWithdrawCheckResp;
import com.pellatia.wsjc.main.bean.resp.EnterpriceWithDrawRecordResp;
import com.pellatia.wsjc.main.bean.resp.EnterpriseBankInfoResp;
import com.pellatia.wsjc.main.bean.resp.EnterpriseWithdrawInfo;
import com.pellatia.wsjc.main.bean.resp.EnterpriseWithdrawLimitInfo;
import com.pellatia.wsjc.main.mvp.contract.EnterpriseWithdrawContract;
import com.pellatia.wsutils.StandardDataUtils;

import java.util.List;

public class EnterpriseWithDrawPresenter extends EnterpriseWithdrawContract.Presenter {

    private AlertDialog confirmWithDrawDialog;   //确认提现窗口
    private AlertDialog selectWithDrawListDialog; //选择提现方式窗口
    /**
     * Created together with the select dialog and reused with it. Later calls only refresh it, so
     * it is null until showSelectWithDrawListDialog has run once.
     */
    private EnterpriseBankSelectAdapter enterpriseBankSelectAdapter;

    @Override
    public void getEnterpirseWithDrawInfo(Context context) {
        // The request is made with the presenter's mContext rather than the context argument.
        mModel.getEnterpirseWithDrawInfo(mContext, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse response) {
                // The parsed bean goes to the view without a null check, as it does in the other
                // three request methods here.
                EnterpriseWithdrawInfo resp = response.getDataBean(EnterpriseWithdrawInfo.class);
                if (getView() != null) {
                    getView().callBackEnterpirseWithDrawInfo(resp);
                }
            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }

    @Override
    public void getEnterpirseWithDrawLimit(Context context, int type) {
        mModel.getEnterpirseWithDrawLimit(mContext, type, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse response) {
                EnterpriseWithdrawLimitInfo resp = response.getDataBean(EnterpriseWithdrawLimitInfo.class);
                if (getView() != null) {
                    getView().callBackEnterpirseWithDrawLimit(resp);
                }
            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }

    @Override
    public void confirmatWithDraw(Context context, EnterpriseBankInfoResp req) {
        mModel.confirmatWithDraw(context, req, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse response) {
                // The result of the submitted withdrawal is parsed as a record bean. A failed
                // withdrawal leaves the view without any callback.
                EnterpriceWithDrawRecordResp resp = response.getDataBean(EnterpriceWithDrawRecordResp.class);
                if (getView() != null) {
                    getView().callBackEnterpirseWithDrawResult(resp);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
            }
        });
    }

    @Override
    public void beforeWithdrawCheck(Context context, EnterpriseBankInfoResp money) {
        mModel.beforeWithdrawCheck(context, money, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse response) {
                // The received money, poundage and description in this result are the fields that
                // showConfirmWithDrawDialog displays.
                EnterpriceBeforeWithdrawCheckResp resp = response.getDataBean(EnterpriceBeforeWithdrawCheckResp.class);
                if (getView() != null) {
                    getView().beforeWithdrawCheckComplete(resp);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
            }
        });
    }

    /**
     * Meant to run when the owning screen goes away. dismiss is called on each dialog that was
     * ever created, whether or not it is currently showing.
     */
    public void onDestroy() {
        if (confirmWithDrawDialog != null) {
            confirmWithDrawDialog.dismiss();
        }
        if (selectWithDrawListDialog != null) {
            selectWithDrawListDialog.dismiss();
        }
    }

    /**
     * 选择提现方式
     */
    public void showSelectWithDrawListDialog(List<EnterpriseBankInfoResp> accountList, OnDialogClickListener confirmPayOnClickListener) {
        // On repeat calls the existing dialog is reshown and refreshed, and the accountList and
        // listener passed this time are not used. The adapter keeps the list object from the first
        // call, so changes only appear if they are made to that same list.
        if (selectWithDrawListDialog != null) {
            if (!selectWithDrawListDialog.isShowing()) {
                selectWithDrawListDialog.show();
            }
            enterpriseBankSelectAdapter.notifyDataSetChanged();
            return;
        }
        selectWithDrawListDialog = new AlertDialog.Builder(mContext, R.style.adapterDialogStyle).create();
        // show() comes before setContentView because AlertDialog installs its own content when it
        // is first shown. Setting the layout afterwards replaces that content.
        selectWithDrawListDialog.show();
        final Window window = selectWithDrawListDialog.getWindow();
        window.setContentView(com.pellatia.wsjc.main.R.layout.main_dialog_select_withdraw);
        WindowManager.LayoutParams wl = window.getAttributes();
        // Full width, content height and bottom gravity together make the dialog appear as a sheet
        // along the bottom edge of the screen.
        wl.width = WindowManager.LayoutParams.MATCH_PARENT;
        wl.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(wl);
        window.setGravity(Gravity.BOTTOM);
        RecyclerView recyclerView = window.findViewById(com.pellatia.wsjc.main.R.id.dialog_select_withdraw_rv_bankcard_list);
        enterpriseBankSelectAdapter = new EnterpriseBankSelectAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(enterpriseBankSelectAdapter);
        enterpriseBankSelectAdapter.setNewData(accountList);
        enterpriseBankSelectAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Selection is single: every account is cleared and then the tapped one is marked.
                // For example, tapping position 2 of 3 leaves only the third account selected. The
                // size check ignores positions past the end of the list.
                if (accountList != null && accountList.size() > position) {
                    for (EnterpriseBankInfoResp resp : accountList) {
                        resp.setSelect(false);
                    }
                    accountList.get(position).setSelect(true);
                }
                enterpriseBankSelectAdapter.notifyDataSetChanged();
            }
        });
        TextView txt_title = window.findViewById(com.pellatia.wsjc.main.R.id.dialog_select_withdraw_txt_title);
        txt_title.getPaint().setFakeBoldText(true); //加粗
        window.findViewById(com.pellatia.wsjc.main.R.id.dialog_select_withdraw_txt_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before the caller's listener runs. The listener receives
                // this dialog, and the chosen account is the one whose select flag was set above.
                selectWithDrawListDialog.dismiss();
                if (confirmPayOnClickListener != null) {
                    confirmPayOnClickListener.onClick(selectWithDrawListDialog, v);
                }
            }
        });
        window.findViewById(com.pellatia.wsjc.main.R.id.dialog_select_withdraw_txt_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectWithDrawListDialog.dismiss();
            }
        });
    }


    /**
     * 确认提现窗口
     */
    public void showConfirmWithDrawDialog(final EnterpriceBeforeWithdrawCheckResp withdrawInfo, EnterpriseBankInfoResp currentWithDrawInfo) {
        // Unlike the select dialog, a new confirm dialog is created on every call. Any earlier one
        // is dismissed first, so the field always holds the only open one.
        if (confirmWithDrawDialog != null) {
            confirmWithDrawDialog.dismiss();
        }
        confirmWithDrawDialog = new AlertDialog.Builder(mContext, R.style.adapterDialogStyle).create();
        confirmWithDrawDialog.show();
        final Window window = confirmWithDrawDialog.getWindow();
        window.setContentView(com.pellatia.wsjc.main.R.layout.main_dialog_confirm_withdraw);
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.width = WindowManager.LayoutParams.MATCH_PARENT;
        wl.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(wl);
        window.setGravity(Gravity.BOTTOM);
        TextView txt_trip_money = window.findViewById(com.pellatia.wsjc.main.R.id.dialog_confirm_withdraw_txt_trip_money);
        txt_trip_money.getPaint().setFakeBoldText(true); //加粗
        // The received amount is shown bold with no unit suffix, while the poundage below gets a 元
        // suffix. Both are formatted by StandardDataUtils.standardPrice.
        txt_trip_money.setText(StandardDataUtils.standardPrice(1, withdrawInfo.getReceivedMoney()));
        TextView txt_withdraw_price = window.findViewById(com.pellatia.wsjc.main.R.id.dialog_confirm_withdraw_txt_withdraw_price);
        // A zero poundage hides the fee row. The rate row appears only when there is both a
        // non-zero poundage and a non-empty description; for example, poundage 2 with an empty
        // describe shows the fee row but hides the rate row.
        window.findViewById(com.pellatia.wsjc.main.R.id.dialog_confirm_withdraw_ll_withdraw_price).setVisibility(withdrawInfo.getPoundage() == 0 ? View.GONE : View.VISIBLE);
        txt_withdraw_price.setText(StandardDataUtils.standardPrice(1, withdrawInfo.getPoundage()) + "元");
        TextView txt_rate = window.findViewById(com.pellatia.wsjc.main.R.id.dialog_confirm_withdraw_txt_rate);
        txt_rate.setText(withdrawInfo.getDescribe());
        window.findViewById(com.pellatia.wsjc.main.R.id.dialog_confirm_withdraw_ll_rate).setVisibility(!TextUtils.isEmpty(withdrawInfo.getDescribe()) && withdrawInfo.getPoundage() != 0 ? View.VISIBLE : View.GONE);
        window.findViewById(com.pellatia.wsjc.main.R.id.dialog_confirm_withdraw_txt_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirming closes the dialog and submits the withdrawal for the account passed
                // in. The result comes back through callBackEnterpirseWithDrawResult.
                confirmWithDrawDialog.dismiss();
                confirmatWithDraw(mContext, currentWithDrawInfo);
            }
        });
        window.findViewById(com.pellatia.wsjc.main.R.id.dialog_confirm_withdraw_ll_cancel_info).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancelling only closes the dialog, and no request is sent.
                confirmWithDrawDialog.dismiss();
            }
        });
    }
}
