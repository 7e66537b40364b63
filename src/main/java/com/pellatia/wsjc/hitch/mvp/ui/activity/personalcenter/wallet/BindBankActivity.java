/*
 * Form for binding a new bank card or replacing the current one, chosen by the "exist_bank_card"
 * extra. Leaving the card-number field looks up the bank name. The phone field is reformatted as
 * "3 4 4" digit groups while typing. The code button sends an SMS code request and starts a
 * 60-second countdown. checkInput enables submit only when all fields look complete. Submit sends
 * the form to the add or modify endpoint. On success it posts "activity_finish" on
 * "HITCH_USER_INFO_KAY", which makes BankCardActivity reload, and then closes.
 */
package com.pellatia.wsjc.hitch.mvp.ui.activity.personalcenter.wallet;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.pellatia.business2.mvp.model.BasePassengerModel;
import com.pellatia.business2.mvp.ui.activity.BasePassengerActivity;
import com.pellatia.passenger_base_adapter.eventbus.EventBusMsg;
import com.pellatia.wsjc.hitch.R;
import com.pellatia.wsjc.hitch.R2;
import com.pellatia.wsjc.hitch.bean.BankBean;
import com.pellatia.wsjc.hitch.bean.request.AddBankCardReq;
import com.pellatia.wsjc.hitch.bean.request.CommonReq;
import com.pellatia.wsjc.hitch.bean.response.BankCardInfoResp;
import com.pellatia.wsjc.hitch.mvp.presenter.HitchPresenter;
import com.pellatia.wsjc.hitch.utils.BankCardNumberUtils;
import com.pellatia.wsutils.StringUtils;
import com.pellatia.wsutils.ToastUtils;
import com.pellatia.wsutils.Utils;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class BindBankActivity extends BasePassengerActivity<BasePassengerModel, HitchPresenter> {

    @BindView(R2.id.edt_bind_bank_card_number)
    EditText edt_bind_bank_card_number;
    @BindView(R2.id.tv_bind_bank_name)
    TextView tv_bind_bank_name;
    @BindView(R2.id.edt_bind_bank_phone)
    EditText edt_bind_bank_phone;
    @BindView(R2.id.tv_msg_code)
    TextView tvMsgCode;
    @BindView(R2.id.edt_mobile_code)
    EditText edtMobileCode;
    @BindView(R2.id.tv_submit_confirm)
    TextView tvSubmitConfirm;
    @BindView(R2.id.iv_cancel_bankcode)
    ImageView ivCancelBankCode;
    @BindView(R2.id.iv_cancel_phone_num)
    ImageView ivCancelPhoneNum;
    @BindView(R2.id.tv_real_name)
    TextView tvRealName;
    @BindView(R2.id.tv_identity_ID)
    TextView tvIdentityID;
    private String mTitle;
    /**
     * 1 selects modify, with the existing card id sent. Any other value selects add; 2 is the
     * default when the extra is missing.
     */
    private int existBankCard;
    private AddBankCardReq addBankCardReq;
    private BankBean bankBean;
    /**
     * Countdown length in seconds; the Flowable in downCount emits recLen + 1 ticks.
     */
    private int recLen = 60;
    private Disposable mdDisposable;
    /**
     * Tick index of the running countdown. It starts at 60 and ends at 60 after a full countdown,
     * since the last tick is 60. onPhoneTextChanged enables the code button only when this equals
     * 60.
     */
    private long codeTime = 60;
    /**
     * Sent as the code request's type so the server knows the purpose: "1" for binding, "2" for
     * replacing.
     */
    private String msgCodeType = "1";//1 绑定 2 替换
    //绑定银行卡回传的数据
    private BankCardInfoResp bankCardInfoResp;


    /**
     * The int and the Serializable response are stored under the keys that initDatas reads back.
     */
    public static void launch(Context context, int exitBankCard, BankCardInfoResp bankCardInfoResp) {
        Intent it = new Intent(context, BindBankActivity.class);
        it.putExtra("exist_bank_card", exitBankCard);
        Bundle bundle = new Bundle();
        bundle.putSerializable("bank_card_info", bankCardInfoResp);
        it.putExtras(bundle);
        context.startActivity(it);
    }

    @Override
    public int getLayoutId() {
        return R.layout.hitch_activity_bind_bank;
    }

    @Override
    protected void initDatas() {
        addBankCardReq = new AddBankCardReq();
        bankBean = new BankBean();
        Intent intent = getIntent();
        existBankCard = intent.getIntExtra("exist_bank_card", 2);
        // The code type is derived from the mode: 2 maps to "1", and any other value maps to "2".
        msgCodeType = existBankCard == 2 ? "1" : "2";
        bankCardInfoResp = (BankCardInfoResp) intent.getExtras().getSerializable("bank_card_info");
    }

    @Override
    protected void initView() {
        //卡号输入框失去焦点时，查询银行名称
        edt_bind_bank_card_number.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) {
                if (TextUtils.isEmpty(edt_bind_bank_card_number.getText().toString().trim())) {
                    return;
                }
                //查询银行名称的接口
                bankBean.setBankCode(edt_bind_bank_card_number.getText().toString().trim());
                bankBean.setShowProgress(true);
                mPresenter.request("/member/bankcard/getBankName", bankBean, BankBean.class);
            }
        });

        // Values other than 1 or 2 leave mTitle null.
        if (existBankCard == 2) {
            mTitle = "绑定银行卡";
        } else if (existBankCard == 1) {
            mTitle = "更换银行卡";
        }
        mToolbar.setTitle(mTitle);
        // Name and ID number are shown masked, taken from the response handed over by
        // BankCardActivity.
        if (bankCardInfoResp != null) {
            tvRealName.setText(BankCardNumberUtils.hideName(bankCardInfoResp.getName()));
            tvIdentityID.setText(StringUtils.hideIDCardNumber(bankCardInfoResp.getIdentityNum()));
        }
    }

    @OnClick({R2.id.tv_submit_confirm, R2.id.tv_msg_code, R2.id.iv_cancel_bankcode, R2.id.iv_cancel_phone_num})
    void onClick(View view) {
        int i = view.getId();
        if (i == R.id.tv_msg_code) {
            if (!Utils.enableClick()) {
                return;
            }
            // Spaces added by the phone formatter are removed, so "138 1234 5678" is sent as
            // "13812345678".
            String phoneNum = edt_bind_bank_phone.getText().toString().replace(" ", "");
            if (TextUtils.isEmpty(phoneNum)) {
                return;
            }
            CommonReq commonReq = new CommonReq();
            commonReq.setPhone(phoneNum);
            commonReq.setType(msgCodeType);
            commonReq.setShowProgress(true);
            mPresenter.request("/member/msgcode/getBindCardMsgCode", commonReq, Object.class, false);

            // The countdown starts as soon as the request is issued, whatever its outcome.
            downCount();
        } else if (i == R.id.tv_submit_confirm) {
            if (!Utils.enableClick(1000)) {
                return;
            }
            //检查参数
            checkParam();
            addBankCardReq.setShowProgress(true);
            // existBankCard 1 targets modifyBankCard; every other value targets addBankCard.
            if (existBankCard == 1) {
                //修改银行卡信息
                mPresenter.request("/member/bankcard/modifyBankCard", addBankCardReq, Object.class, false);
            } else {
                mPresenter.request("/member/bankcard/addBankCard", addBankCardReq, Object.class, false);
            }

        } else if (i == R.id.iv_cancel_bankcode) {
            edt_bind_bank_card_number.setText("");

        } else if (i == R.id.iv_cancel_phone_num) {
            edt_bind_bank_phone.setText("");

        }
    }

    @Override
    public void requestSuccess(String url, Object o) {
        super.requestSuccess(url, o);
        if (url.equals("/member/bankcard/getBankName")) {
            if (o == null) {
                return;
            }
            // This local shadows the bankBean field, which stays the request object reused for
            // later lookups.
            BankBean bankBean = (BankBean) o;
            tv_bind_bank_name.setText(bankBean.getBankName());
        }
        if (url.equals("/member/bankcard/modifyBankCard") || url.equals("/member/bankcard/addBankCard")) {
            //绑定成功以后，刷新我的钱包信息
            ToastUtils.showToast("绑卡成功");
            // Uses the same channel and tag that BankCardActivity observes, so the card screen
            // reloads before this one closes.
            LiveEventBus.get("HITCH_USER_INFO_KAY").post(new EventBusMsg("activity_finish"));
            finish();
        }
    }

    public static final int RESULT_CODE_BIND_BANK = 10086;

    @Override
    public void requestFail(String url, int errorCode, String message) {
        super.requestFail(url, errorCode, message);
    }

    /**
     * 检查参数
     */
    private void checkParam() {

        String bankNum = edt_bind_bank_card_number.getText().toString().trim();
        String bankName = tv_bind_bank_name.getText().toString().trim();
        // The phone goes out without spaces, while the card number is only trimmed.
        String phoneNum = edt_bind_bank_phone.getText().toString().replace(" ", "");
        String msgCode = edtMobileCode.getText().toString().trim();
        addBankCardReq.setReservePhone(phoneNum);
        addBankCardReq.setBankName(bankName);
        addBankCardReq.setBankCard(bankNum);
        addBankCardReq.setMsgCode(msgCode);
        // Modify mode reads bankCardInfoResp, so the launching screen must pass a non-null
        // response when it passes 1.
        if (existBankCard == 1) {
            addBankCardReq.setId(bankCardInfoResp.getId());
        }

    }

    @OnTextChanged(value = R2.id.edt_bind_bank_card_number, callback = OnTextChanged.Callback.TEXT_CHANGED)
    void onCarNumberTextChanged(CharSequence s, int start, int before, int count) {
        // Re-evaluates the submit button and shows the clear icon only while the field has text.
        checkInput(s);
        if (!TextUtils.isEmpty(s)) {
            ivCancelBankCode.setVisibility(View.VISIBLE);
        } else {
            ivCancelBankCode.setVisibility(View.GONE);
        }
    }

    @OnTextChanged(value = R2.id.edt_bind_bank_phone, callback = OnTextChanged.Callback.TEXT_CHANGED)
    void onPhoneTextChanged(CharSequence s, int start, int before, int count) {
        Log.e("hitchlength", "" + s.length());
        if (!TextUtils.isEmpty(s)) {
            ivCancelPhoneNum.setVisibility(View.VISIBLE);
        } else {
            ivCancelPhoneNum.setVisibility(View.GONE);
        }
        // Rebuilds the text from non-space characters, plus whatever sits at indices 3 and 8 as
        // typed. A space is inserted before the last character whenever the result reaches length
        // 4 or 9 without ending in a space. For example, typing the fourth digit of "1381" gives
        // "138 1".
        if (s != null && s.length() != 0) {
            //设置间隔，3,4,4
            StringBuilder bankNumberStr = new StringBuilder();
            for (int i = 0; i < s.length(); i++) {
                //第3和第8位保留原字符，其余位置跳过空格
                if (i == 3 || i == 8 || s.charAt(i) != ' ') {
                    bankNumberStr.append(s.charAt(i));
                    if (bankNumberStr.length() == 4 || 9 == bankNumberStr.length()) {
                        if (bankNumberStr.charAt(bankNumberStr.length() - 1) != ' ') {
                            bankNumberStr.insert(bankNumberStr.length() - 1, ' ');
                        }
                    }
                }

            }


            //设置新字符串并更新cursor位置
            if (!bankNumberStr.toString().equals(s.toString())) {
                // Cursor placement for the fourth digit of "1381": start is 3 and before is 0. The
                // character at 3 is a space, so index goes from 4 to 5, and min(5, 5) puts the
                // cursor after the "1". A deletion (before 1) steps the cursor back instead.
                int index = start + 1;
                if (start < bankNumberStr.length() && bankNumberStr.charAt(start) == ' ') {
                    if (before == 0) {
                        index++;
                    } else {
                        index--;
                    }
                } else {
                    if (before == 1) {
                        index--;
                    }
                }
                // setText calls this handler again. On that pass the text already matches the
                // rebuilt string, so the branch is skipped and the recursion ends.
                edt_bind_bank_phone.setText(bankNumberStr.toString());
                edt_bind_bank_phone.setSelection(Math.min(index, bankNumberStr.length()));

            }
            // 13 is 11 digits plus two spaces. A full number re-enables the code button only when
            // no countdown is running (codeTime 60), but any other length always disables it.
            if (bankNumberStr.toString().length() == 13) {
                if (codeTime == 60) {
                    tvMsgCode.setEnabled(true);
                }
            } else {
                tvMsgCode.setEnabled(false);
            }
            checkInput(bankNumberStr.toString());

        } else {
            tvMsgCode.setEnabled(false);
        }

    }

    @OnTextChanged(value = R2.id.edt_mobile_code, callback = OnTextChanged.Callback.TEXT_CHANGED)
    void onSmsTextChanged(CharSequence s, int start, int before, int count) {
        checkInput(s);

    }

    private void checkInput(CharSequence s) {
        // The field that changed is checked first; the rest comes from every field. Requirements:
        // card length 11 to 20 after trimming, a non-empty bank name, a phone field of exactly 13
        // characters including spaces, and a code of 4 to 6 characters.
        if (TextUtils.isEmpty(s)) {
            tvSubmitConfirm.setEnabled(false);
            return;
        }
        String bankCardNumber = edt_bind_bank_card_number.getText().toString().trim();
        String bankName = tv_bind_bank_name.getText().toString().trim();
        String phoneNumber = edt_bind_bank_phone.getText().toString().trim();
        Log.e("hitchlength", "phone length=" + phoneNumber.length());
        String phoneCode = edtMobileCode.getText().toString().trim();
        if (TextUtils.isEmpty(bankCardNumber) || 11 > bankCardNumber.length()
                || bankCardNumber.length() > 20) {
            tvSubmitConfirm.setEnabled(false);
            return;
        }
        if (TextUtils.isEmpty(bankName)) {
            tvSubmitConfirm.setEnabled(false);
            return;
        }
        if (TextUtils.isEmpty(phoneNumber) || phoneNumber.length() != 13) {
            tvSubmitConfirm.setEnabled(false);
            return;
        }
        if (TextUtils.isEmpty(phoneCode) || phoneCode.length() > 6 || phoneCode.length() < 4) {
            tvSubmitConfirm.setEnabled(false);
            return;
        }
        tvSubmitConfirm.setEnabled(true);


    }

    public void downCount() {
        //退订
        if (mdDisposable != null) {
            // Restarting drops the previous countdown so that only one drives the label. codeTime
            // is reset only in that case, since it is already 60 otherwise.
            mdDisposable.dispose();
            codeTime = 60;
        }
        tvMsgCode.setEnabled(false);
        // Counts 0 to 60, one per second, starting at once. The label runs from "60s" down to
        // "0s", and then doOnComplete re-enables the button and restores its text.
        mdDisposable = Flowable.intervalRange(0, recLen + 1, 0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                //开始准备回调
                .doOnNext(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        tvMsgCode.setText(recLen - aLong + "s");
                        codeTime = aLong;
                    }
                })
                //完成后调用
                .doOnComplete(new Action() {
                    @Override
                    public void run() throws Exception {
                        tvMsgCode.setEnabled(true);
                        tvMsgCode.setText("获取验证码");
                    }

                }).subscribe();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the ticks so they no longer update tvMsgCode after the activity is gone.
        if (mdDisposable != null) {
            //退定
            mdDisposable.dispose();
        }
    }
}
