/*
 * Shows the bank card bound to the user's account and lets them add one or replace it. request()
 * loads the card info for the current city, and requestSuccess stores it in bankCardInfoResp and
 * existBankCard. Both values are then read by the click handler, so taps do nothing until a
 * response has arrived. A tap opens BindBankActivity in add mode when no card exists. When a card
 * exists, a dialog appears first, based on the weekly change count. The screen reloads when an
 * "activity_finish" message arrives on the "HITCH_USER_INFO_KAY" channel, which BindBankActivity
 * posts after a successful bind.
 */
package com.pellatia.wsjc.hitch.mvp.ui.activity.personalcenter.wallet;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.pellatia.business2.manager.MapManager;
import com.pellatia.business2.mvp.model.BasePassengerModel;
import com.pellatia.business2.mvp.ui.activity.BasePassengerActivity;
import com.pellatia.passenger_adapter.widget.dialog.BaseDialog;
import com.pellatia.passenger_base_adapter.eventbus.EventBusMsg;
import com.pellatia.wsjc.hitch.R;
import com.pellatia.wsjc.hitch.R2;
import com.pellatia.wsjc.hitch.bean.request.CommonReq;
import com.pellatia.wsjc.hitch.bean.response.BankCardInfoResp;
import com.pellatia.wsjc.hitch.mvp.presenter.HitchPresenter;
import com.pellatia.wsjc.hitch.utils.BankCardNumberUtils;
import com.pellatia.wsutils.Utils;

public class BankCardActivity extends BasePassengerActivity<BasePassengerModel, HitchPresenter> {

    @BindView(R2.id.cons_add_bankcard)
    ConstraintLayout consAddBankcard;
    @BindView(R2.id.iv_add)
    ImageView ivAdd;
    @BindView(R2.id.tv_bank_name)
    TextView tvBankName;
    @BindView(R2.id.tv_bankcard_code)
    TextView tvBankcardCode;
    @BindView(R2.id.tv_add_bankcard_submit)
    TextView tvAddBankcardSubmit;
    /**
     * Mode flag passed on to BindBankActivity, which picks its title and its endpoint from it: 1
     * means a card is bound, 2 means none is, and 2 is the state before the first response.
     */
    private int existBankCard = 2;// 1已经存在 2 没存在
    private String mTitle;
    /**
     * Last server response; it stays null until a request succeeds, and bindCardDialog ignores
     * taps while it is null.
     */
    private BankCardInfoResp bankCardInfoResp;


    public static void launch(Context context) {
        context.startActivity(new Intent(context, BankCardActivity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.hitch_activity_bankcard;
    }

    @Override
    protected void initDatas() {

    }

    @Override
    protected void initView() {
        mToolbar.setTitle("银行卡");
    }

    /**
     * Fetches the card info for the device's current city code; the answer comes back through
     * requestSuccess. onEvent calls this again to refresh after a bind.
     */
    @Override
    protected void request() {
        super.request();
        CommonReq commonReq = new CommonReq();
        commonReq.setCityCode(MapManager.getInstance().getLocation().getCityCode());
        commonReq.setShowProgress(true);
        mPresenter.request("/member/bankcard/getBankCard", commonReq, BankCardInfoResp.class);

    }

    @Override
    public void requestSuccess(String url, Object o) {
        super.requestSuccess(url, o);
        // A null result keeps the previous card, labels and mode unchanged.
        if (o == null) {
            return;
        }
        bankCardInfoResp = (BankCardInfoResp) o;
        tvBankName.setText(bankCardInfoResp.getBankName());
        // The number is shown in the masked form produced by handleBankCardNumber with 4 and 4 as
        // arguments.
        tvBankcardCode.setText(BankCardNumberUtils.handleBankCardNumber(bankCardInfoResp.getBankCard(), 4, 4));
        // The mode follows whether a card number came back: an empty number hides nothing, labels
        // the button "add" and sets existBankCard to 2, while any number hides the plus icon and
        // sets it to 1.
        if (!TextUtils.isEmpty(bankCardInfoResp.getBankCard())) {
            ivAdd.setVisibility(View.GONE);
            tvAddBankcardSubmit.setText("更换银行卡");
            existBankCard = 1;

        } else {
            ivAdd.setVisibility(View.VISIBLE);
            tvAddBankcardSubmit.setText("添加银行卡");
            existBankCard = 2;

        }
    }

    @Override
    public void requestFail(String url, int errorCode, String message) {
        super.requestFail(url, errorCode, message);
    }

    @OnClick({R2.id.cons_add_bankcard, R2.id.tv_add_bankcard_submit})
    public void onViewClicked(View view) {
        // Returns early whenever Utils.enableClick() reports false, so such taps open nothing.
        if (!Utils.enableClick()) {
            return;
        }
        int i = view.getId();
        if (i == R.id.cons_add_bankcard || i == R.id.tv_add_bankcard_submit) {
            bindCardDialog();
        }
    }

    private void bindCardDialog() {
        // Before the first successful response there is nothing to pass to the next screen, so the
        // tap is dropped.
        if (bankCardInfoResp == null) {
            return;
        }
        // Adding a first card skips the weekly change-count check entirely.
        if (existBankCard == 2) {
            BindBankActivity.launch(BankCardActivity.this, existBankCard, bankCardInfoResp);
            return;
        }

        // The remaining weekly count decides which dialog appears. For example, a count of 2 shows
        // a confirm dialog whose OK button opens the change screen. A count of 0, or anything
        // below 1, shows only an acknowledgement dialog and opens nothing.
        if (bankCardInfoResp.getLastChangeBankCardCount() > 0) {
            BaseDialog baseDialog = new BaseDialog(this);
            baseDialog.setMessage("您本周可以更换银行卡【" + bankCardInfoResp.getLastChangeBankCardCount() + "】次,\n是否更换银行卡？")
                    .setCancelButton("取消", v -> {
                        baseDialog.dismiss();
                    }).setPositiveButton("确定", v -> {
                baseDialog.dismiss();
                BindBankActivity.launch(BankCardActivity.this, existBankCard, bankCardInfoResp);
            }).show();

        } else {
            BaseDialog baseDialog = new BaseDialog(this);
            baseDialog.setMessage("您本周可以更换银行卡【" + bankCardInfoResp.getLastChangeBankCardCount() + "】次,\n不能更换银行卡!")
                    .setPositiveButton("我知道了", v -> {
                        baseDialog.dismiss();
                    }).show();

        }
    }

    @Override
    public void initEvent() {
        super.initEvent();
        //绑定成功后，刷新界面数据
        //注册eventbus
        LiveEventBus.get("HITCH_USER_INFO_KAY", EventBusMsg.class).observe(this, event -> {
            onEvent(event);
        });

    }

    public void onEvent(EventBusMsg event) {
        String tag = event.getTag();
        switch (tag) {
            // "activity_finish" is posted by BindBankActivity after add or modify succeeds; it
            // reloads the card so the new number appears. Other tags are ignored.
            case "activity_finish":
                request();

                break;
            default:
                break;
        }
    }

}
