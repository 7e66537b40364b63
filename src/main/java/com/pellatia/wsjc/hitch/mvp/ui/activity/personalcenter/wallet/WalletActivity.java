/*
 * Shows the hitch wallet's balance and coupon count, and links to the balance page and a coupon
 * web page. request is called from onResume, so the figures are fetched again every time the
 * screen returns to the foreground. requestSuccess adds a unit suffix to each value before showing
 * it.
 */
package com.pellatia.wsjc.hitch.mvp.ui.activity.personalcenter.wallet;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pellatia.business2.mvp.model.BasePassengerModel;
import com.pellatia.business2.mvp.ui.activity.BasePassengerActivity;
import com.pellatia.wsjc.hitch.R;
import com.pellatia.wsjc.hitch.R2;
import com.pellatia.wsjc.hitch.bean.response.WalletInfoResp;
import com.pellatia.wsjc.hitch.mvp.presenter.HitchPresenter;
import com.pellatia.wsjc.hitch.mvp.ui.activity.HitchWebViewActivity;
import com.pellatia.wsjc.hitch.utils.ApiUtils;
import com.pellatia.wsutils.Utils;

/**
 *@描述 顺风车钱包
 */
public class WalletActivity extends BasePassengerActivity<BasePassengerModel, HitchPresenter> {
    @BindView(R2.id.ll_wallet)
    LinearLayout llWallet;
    @BindView(R2.id.ll_coupan)
    LinearLayout llCoupan;
    @BindView(R2.id.tv_accountBalance)
    TextView tvAccountBalance;
    @BindView(R2.id.tv_coupon)
    TextView tvCoupon;

    public static void launch(Context context) {
        context.startActivity(new Intent(context, WalletActivity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.hitch_activity_wallet;
    }

    @Override
    protected void onResume() {
        super.onResume();
        request();
    }

    @Override
    protected void initView() {
        mToolbar.setTitle("顺风车钱包");
    }

    /**
     * Unlike the other wallet pages, this does not call super.request and sends no request object,
     * only the path and the response type.
     */
    @Override
    protected void request() {
        mPresenter.request("/member/account/getMyWalletInfo", WalletInfoResp.class);
    }

    @Override
    public void requestSuccess(String url, Object obj) {
        super.requestSuccess(url, obj);
        // A null response leaves the previous figures on screen.
        if (obj == null) {
            return;
        }
        WalletInfoResp walletInfoResp = (WalletInfoResp) obj;
        tvAccountBalance.setText(walletInfoResp.getAccountBalance()+"元");
        tvCoupon.setText(walletInfoResp.getCouponCount()+"张");

    }

    @Override
    public void requestFail(String url, int code, String msg) {
        super.requestFail(url, code, msg);
    }


    @OnClick({R2.id.ll_wallet, R2.id.ll_coupan})
    public void onViewClicked(View view) {
        // Both rows are gated by Utils.enableClick; when it returns false the click is ignored.
        if (!Utils.enableClick()){
            return;
        }
        int id = view.getId();
        if (id == R.id.ll_wallet) {
            AccountBalanceActivity.launch(this);
        } else if (id == R.id.ll_coupan) {
            // The coupon page is a web page, addressed as the H5 base URL plus /coupon.
            HitchWebViewActivity.launch(this, ApiUtils.H5_HOME_BASE_URL+"/coupon");
        }
    }

}
