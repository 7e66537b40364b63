/*
 * Lets the user withdraw wallet balance to a bound bank card. On load, request() fetches account
 * and card data. requestSuccess stores it in userAccountAndBankResp, masks the holder name and
 * card number, and on withdrawal days fills the daily-limit tip and the JSON passed to the rules
 * page. Each edit of the amount runs moneyChanged, which checks it against the fetched minimum,
 * balance and maximum, toggles the confirm button and, for a valid amount, schedules MSG_WITHDRAW
 * so handlerMessage asks the server for the fee text. Confirming posts the withdrawal; success
 * opens the records page, and two failure codes show a dialog that closes this screen.
 */
package com.pellatia.wsjc.hitch.mvp.ui.activity.personalcenter.wallet;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Message;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.pellatia.business2.manager.MapManager;
import com.pellatia.business2.mvp.model.BasePassengerModel;
import com.pellatia.business2.mvp.ui.activity.BasePassengerActivity;
import com.pellatia.passenger_adapter.utils.HandlerUtils;
import com.pellatia.passenger_adapter.widget.dialog.BaseDialog;
import com.pellatia.passenger_base_adapter.eventbus.EventBusMsg;
import com.pellatia.wsjc.hitch.R;
import com.pellatia.wsjc.hitch.R2;
import com.pellatia.wsjc.hitch.bean.request.CommonReq;
import com.pellatia.wsjc.hitch.bean.response.UserAccountAndBankResp;
import com.pellatia.wsjc.hitch.bean.response.WithdrawPoundageResp;
import com.pellatia.wsjc.hitch.mvp.presenter.HitchPresenter;
import com.pellatia.wsjc.hitch.mvp.ui.activity.HitchWebViewActivity;
import com.pellatia.wsjc.hitch.utils.ApiUtils;
import com.pellatia.wsjc.hitch.utils.BankCardNumberUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

// 提现页面
public class WithdrawActivity extends BasePassengerActivity<BasePassengerModel, HitchPresenter> implements HandlerUtils.OnReceiveMessageListener {
    @BindView(R2.id.rl_tips_cancel)
    RelativeLayout rlTipsCancel;
    @BindView(R2.id.tv_tips)
    TextView tvTips;
    @BindView(R2.id.tv_cancel)
    ImageView tvCancel;
    @BindView(R2.id.tv_card_holder)
    TextView tvCardHolder;
    @BindView(R2.id.tv_bankcard_code)
    TextView tvBankcardCode;
    @BindView(R2.id.tv_CashOut_AcountMoney_text)
    TextView tvCashOutAcountMoneyText;
    /**
     * The amount field; the generated binding forwards each of its text changes to moneyChanged.
     */
    @BindView(R2.id.edt_CashOut_AcountMoney)
    EditText edtCashOutAcountMoney;
    @BindView(R2.id.ll_cashOut_acountMoney)
    LinearLayout llCashOutAcountMoney;
    @BindView(R2.id.tv_account_minimum)
    TextView tvAccountMinimum;
    @BindView(R2.id.tv_acount_money)
    TextView tvAcountMoney;
    @BindView(R2.id.tv_cashout_all)
    TextView tvCashoutAll;
    @BindView(R2.id.tv_account_and_service_charge)
    TextView tvAccountAndServiecCharge;
    @BindView(R2.id.tv_cash_confirm)
    TextView tvCashConfirm;
    @BindView(R2.id.tv_cash_out_note)
    TextView tvCashOutNote;
    @BindView(R2.id.tv_common_problem)
    TextView tvCommonProblem;
    @BindView(R2.id.iv_cancel_money)
    ImageView ivCancelMoney;

    /**
     * Account and card data from the first request. It is null until that request succeeds, and
     * while null the confirm button stays disabled and "withdraw all" does nothing.
     */
    private UserAccountAndBankResp userAccountAndBankResp;


    /**
     * Message code that handlerMessage answers with a fee request for the amount currently in the
     * field.
     */
    public static final int MSG_WITHDRAW = 0x01;
    /**
     * Result of the last range check in moneyChanged, applied to the confirm button at the end of
     * that method.
     */
    private boolean isEnable = false;
    /**
     * Daily count and total limits as a JSON string, appended URL-encoded to the rules page link;
     * set to an empty string when the account request fails.
     */
    private String mDataToJs;

    private String mTitle;
    /**
     * Delivers delayed MSG_WITHDRAW messages back to handlerMessage; created in initDatas.
     */
    private HandlerUtils.HandlerHolder baseHandler;


    /**
     * Starts the screen with a plain intent; no extras are needed because all data is fetched in
     * request().
     */
    public static void launch(Context context) {
        context.startActivity(new Intent(context,WithdrawActivity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.hitch_activity_withdraw;
    }

    @Override
    protected void initDatas() {
        baseHandler = new HandlerUtils.HandlerHolder(this);

    }

    @Override
    protected void initView() {
        mToolbar.setTitle("提现");
        mToolbar.setLeftImgClick(v -> onBackPressed());

    }

    /**
     * After the normal back handling, posts "activity_finish" on the HITCH_USER_INFO_KAY bus key
     * so its listeners learn this screen closed.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        LiveEventBus.get("HITCH_USER_INFO_KAY").post(new  EventBusMsg("activity_finish"));
    }

    /**
     * Runs after every change to the amount text; s is the whole current text and count the number
     * of characters just inserted.
     */
    @OnTextChanged(R2.id.edt_CashOut_AcountMoney)
    void moneyChanged(CharSequence s,int start,int before,int count){
        try {
            // A lone "." typed as the only character is cleared, and clearing re-enters this
            // method with empty text.
            if (count==1&&".".equals(s.toString())){
                edtCashOutAcountMoney.setText("");
                return;
            }
            // Empty input restores the smaller text size, disables confirm and hides the error and
            // clear icons, returning before isEnable is applied.
            if (TextUtils.isEmpty(s.toString())){
                edtCashOutAcountMoney.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.wsrestext_size_16));
                tvCashConfirm.setEnabled(false);
                tvAccountMinimum.setVisibility(View.GONE);

                ivCancelMoney.setVisibility(View.GONE);
                return;
            }
            edtCashOutAcountMoney.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.wsrestext_size_23));

            // Parsing happens before the data check, so text that is not a number jumps to the
            // NumberFormatException catch, and the confirm button then keeps the previous isEnable
            // value.
            double extra = Double.parseDouble(s.toString());
            ivCancelMoney.setVisibility(View.VISIBLE);
            if (userAccountAndBankResp == null){
                tvCashConfirm.setEnabled(false);
                return;
            }
            // The server limits are parsed from strings here, so an unparseable value also ends in
            // the catch below.
            Double minMoney = Double.valueOf(userAccountAndBankResp.getMinWithdrawMoney());//最小提现
            Double balance = Double.valueOf(userAccountAndBankResp.getAccountBalance());//取账户可用余额
            Double maxMoney = Double.valueOf(userAccountAndBankResp.getMaxWithdrawMoney());//最大提现金额

            // Checks run in this order and the first failure wins. With minimum 10, balance 50 and
            // maximum 200: 5 shows the minimum message, 60 shows the balance message, and 30
            // passes. Because balance is checked first, the maximum message appears only when the
            // balance itself exceeds the maximum.
            if (extra<minMoney){
                isEnable = false;
                tvAccountAndServiecCharge.setVisibility(View.GONE);
                tvAccountMinimum.setVisibility(View.VISIBLE);
                tvAccountMinimum.setText("最小提现金额为"+minMoney+"元");
            }else if (extra>balance){
                isEnable = false;
                tvAccountAndServiecCharge.setVisibility(View.GONE);
                tvAccountMinimum.setVisibility(View.VISIBLE);
                tvAccountMinimum.setText("输入金额不能超过余额");
            }else if (extra>maxMoney){
                isEnable = false;
                tvAccountAndServiecCharge.setVisibility(View.GONE);
                tvAccountMinimum.setVisibility(View.VISIBLE);
                tvAccountMinimum.setText("最大提现金额为"+maxMoney+"元");

            }else{
                isEnable = true;
                tvAccountAndServiecCharge.setVisibility(View.VISIBLE);
                tvAccountMinimum.setVisibility(View.GONE);
                // A valid amount schedules a fee lookup 500 ms later; handlerMessage reads the
                // field when the message arrives, so it uses whatever amount is shown then.
                HandlerUtils.sendMessageDelay(baseHandler,MSG_WITHDRAW,500);
            }

        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        // Reached after any branch above or a caught exception, but not after the early returns.
        tvCashConfirm.setEnabled(isEnable);
    }

    @Override
    public void handlerMessage(Message msg) {
        switch (msg.what){
            // Builds the fee request from the current location's city code and the trimmed amount
            // text.
            case MSG_WITHDRAW:
                CommonReq req = new CommonReq();
                req.setCityCode(MapManager.getInstance().getLocation().getCityCode());
                req.setMoney(edtCashOutAcountMoney.getText().toString().trim());
                mPresenter.request("/member/account/getWithdrawPoundage", req, WithdrawPoundageResp.class);
                break;
        }
    }

    @Override
    protected void request() {
        super.request();
        CommonReq req = new CommonReq();
        req.setCityCode(MapManager.getInstance().getLocation().getCityCode());
        req.setShowProgress(true);
        mPresenter.request("/member/account/getUserAccountAndBank", req, UserAccountAndBankResp.class);
    }

    @Override
    public void requestSuccess(String url, Object resp) {
        super.requestSuccess(url, resp);
        if (url.equals("/member/account/getUserAccountAndBank")){
            if (resp == null)return;
            userAccountAndBankResp = (UserAccountAndBankResp)resp;
            // 隐藏持卡人姓名首字
            tvCardHolder.setText("持卡人:"+"*"+userAccountAndBankResp.getName().substring(1));
            // Masking of the card number is delegated to BankCardNumberUtils with 4 and 4 as
            // arguments.
            tvBankcardCode.setText(BankCardNumberUtils.handleBankCardNumber(userAccountAndBankResp.getBankCard(),4,4));
            tvAcountMoney.setText("我的余额"+userAccountAndBankResp.getAccountBalance()+"元");
            //今日是否可提现
            if (userAccountAndBankResp.getIsWithdrawDay() == 1){
                //显示提现提示
                rlTipsCancel.setVisibility(View.VISIBLE);
                // The tip banner and mDataToJs are filled only when isWithdrawDay is 1; on other
                // days the banner is hidden and mDataToJs keeps its earlier value.
                tvTips.setText("您今日可以进行提现了，今日提现不能超过"+userAccountAndBankResp.getDailyWithdrawCount()+"次，提现总额不能超过"+ userAccountAndBankResp.getDailyTotalWithdrawMoney()+"元");

                JsonObject jsonObject = new JsonObject();
                jsonObject.addProperty("dailyWithdrawCount",userAccountAndBankResp.getDailyWithdrawCount());
                jsonObject.addProperty("dailyTotalWithdrawMoney",userAccountAndBankResp.getDailyTotalWithdrawMoney());
                String json = new Gson().toJson(jsonObject);
                mDataToJs = json;
            }else{
                rlTipsCancel.setVisibility(View.GONE);
            }
        }else if (url.equals("/member/account/getWithdrawPoundage")){
            if (resp == null)return;
            WithdrawPoundageResp item = (WithdrawPoundageResp)resp;
            // Shows the server's fee text in the charge line that moneyChanged made visible.
            tvAccountAndServiecCharge.setText(item.getPoundageTips());

        }else if (url.equals("/member/account/withdrawMoney")){
            // A successful withdrawal opens the records page without finishing this screen.
            CashOutNoteActivity.launch(this);
        }
    }


    @Override
    public void requestFail(String url, int code, String msg) {

        if (url.equals("/member/account/getUserAccountAndBank")){
            super.requestFail(url, code, msg);
            mDataToJs = "";
        }else if (url.equals("/member/account/withdrawMoney")){
            // Codes 90001 and 90002 both show the server message in a dialog whose button
            // dismisses it and finishes this screen.
            if (code == 90001) {
                BaseDialog dialog = new BaseDialog(this);
                dialog.setMessage(msg).setPositiveButton("我知道了", v -> {
                    dialog.dismiss();
                    finish();
                }).show();
            }else if (code == 90002){
                BaseDialog dialog = new BaseDialog(this);
                dialog.setMessage(msg).setPositiveButton("我知道了", v -> {
                    dialog.dismiss();
                    finish();
                }).show();

            }else{
                super.requestFail(url,code,msg);
            }

        }
    }

    @OnClick({R2.id.rl_tips_cancel, R2.id.tv_cancel, R2.id.iv_cancel_money,R2.id.tv_cashout_all,R2.id.tv_cash_confirm,R2.id.tv_cash_out_note,R2.id.tv_common_problem})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.rl_tips_cancel) {
            //打开规则说明页面
            try {
                // The platform always supports utf-8, so this catch only satisfies the checked
                // exception.
                HitchWebViewActivity.launch(this, ApiUtils.H5_HOME_BASE_URL + "/withdrawalRules?data="+ URLEncoder.encode(mDataToJs,"utf-8") );
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }

        } else if (id == R.id.tv_cancel) {
            //关闭提现提示规则
            rlTipsCancel.setVisibility(View.GONE);

        } else if (id == R.id.iv_cancel_money) {
            // Clearing the field runs moneyChanged with empty text, which hides this icon and
            // disables confirm.
            edtCashOutAcountMoney.setText("");

        }else if (id == R.id.tv_cashout_all) {
            //全额提现
            if (userAccountAndBankResp == null)return;
            // Setting the balance runs moneyChanged, which already schedules a fee lookup when the
            // balance passes the range checks; this extra message asks for the fee whatever that
            // result was.
            edtCashOutAcountMoney.setText(userAccountAndBankResp.getAccountBalance());
            HandlerUtils.sendMessageDelay(baseHandler,MSG_WITHDRAW,500);

        }else if (id == R.id.tv_cash_confirm) {
            // Empty input is ignored here, although the button is normally disabled then.
            if (TextUtils.isEmpty(edtCashOutAcountMoney.getText().toString().trim()))return;
            CommonReq req1 = new CommonReq();
            req1.setCityCode(MapManager.getInstance().getLocation().getCityCode());
            req1.setMoney(edtCashOutAcountMoney.getText().toString().trim());
            req1.setShowProgress(true);
            // Sends the withdrawal with a progress indicator; the result comes back to
            // requestSuccess or requestFail under this path.
            mPresenter.request("/member/account/withdrawMoney",req1,Object.class,false);

        }else if (id == R.id.tv_cash_out_note) {
            //打开提现记录页面
            CashOutNoteActivity.launch(this);

        }else if (id == R.id.tv_common_problem) {
            // Opens the common-questions web page under the same base URL as the rules page.
            HitchWebViewActivity.launch(this, ApiUtils.H5_HOME_BASE_URL + "/QA");
        }
    }
}
