/*
 * Cashier screen that pays for an order described by a CashierInfoBean from the "PAY_CHANNEL_INFO"
 * intent extra. initView reads the bean and prepares the channel list, and initData asks the
 * presenter for the available channels. The presenter answers through getChannelInfo, which
 * preselects channels and fills the list. Tapping a row's select icon toggles that row and
 * re-evaluates the pay button through isCanClick. Pressing pay copies the selected pay types into
 * the bean and hands it to the presenter, whose success callback opens a result web page and
 * closes this screen.
 */
package com.pellatia.wsjc.wallet.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pellatia.common_base.mvp.AbsMVPActivity;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.passenger_adapter.bean.CashierInfoBean;
import com.pellatia.passenger_adapter.utils.WebUrlUtils;
import com.pellatia.passenger_base_adapter.bean.WebConfigInfo;
import com.pellatia.passenger_base_adapter.router.ARouterManager;
import com.pellatia.wsjc.wallet.R;
import com.pellatia.wsjc.wallet.R2;
import com.pellatia.wsjc.wallet.adapter.PayChannelsAdapter;
import com.pellatia.wsjc.wallet.bean.resp.PayChannelConfigBean;
import com.pellatia.wsjc.wallet.bean.resp.PayChannelsResp;
import com.pellatia.wsjc.wallet.mvp.contract.PayCommonContract;
import com.pellatia.wsjc.wallet.mvp.module.PayCommonModel;
import com.pellatia.wsjc.wallet.mvp.presenter.PayCommonPresenter;
import com.pellatia.wsutils.StandardDataUtils;

import java.util.ArrayList;
import java.util.List;

//其他下单场景
public class CommonPayActivity extends AbsMVPActivity<PayCommonModel, PayCommonPresenter> implements PayCommonContract.View {

    @BindView(R2.id.ry_channels)
    RecyclerView ryChannels;
    @BindView(R2.id.tv_money)
    TextView tvMoney;
    @BindView(R2.id.tv_pay)
    TextView tvPay;

    private PayChannelsAdapter payChannelsAdapter;
    /**
     * Buffer reused for the selected pay types. payMoney clears it first, so repeated taps don't
     * pile up entries.
     */
    private List<Integer> mTypeList = new ArrayList<>();
    private long mMoney;
    private String payUrl;  //支付链接
    private String channelInfoUrl;  //权益查询链接

    private CashierInfoBean cashierInfoBean;

    @Override
    public int getLayoutId() {
        return R.layout.wallet_activity_other_pay;
    }

    @Override
    public boolean isToolbar() {
        return false;
    }

    @Override
    public boolean isImmersiveStatusBar() {
        return true;
    }


    @Override
    public void initView(Bundle savedInstanceState) {
        if (getIntent() == null)  return;
        cashierInfoBean = (CashierInfoBean)getIntent().getSerializableExtra("PAY_CHANNEL_INFO");
        // The amount, pay URL and channel info URL are read only when the bean's channel type is
        // 1. Otherwise they keep their defaults and the amount text is not set.
        if (cashierInfoBean != null && (cashierInfoBean.getChannelType() == 1)){
            mMoney = cashierInfoBean.getOrderMoney();
            payUrl = cashierInfoBean.getPayUrl();
            channelInfoUrl = cashierInfoBean.getChannelInfoUrl();
            tvMoney.setText("¥"+ StandardDataUtils.standardPrice(1, mMoney));
        }

        payChannelsAdapter = new PayChannelsAdapter();
        ryChannels.setAdapter(payChannelsAdapter);
        ryChannels.setLayoutManager(new LinearLayoutManager(this));
        payChannelsAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The select icon flips that row's flag, redraws the whole list and recomputes
                // whether the pay button may be pressed.
                if (view.getId() == R.id.img_select) {
                    PayChannelConfigBean item = (PayChannelConfigBean) adapter.getData().get(position);
                    if (item.isSelect()) {
                        item.setSelect(false);
                    } else {
                        item.setSelect(true);
                    }
                    payChannelsAdapter.notifyDataSetChanged();
                    tvPay.setEnabled(isCanClick());
                }
                // Opens the recharge screen. No result is read back, so the channel list is not
                // reloaded here on return.
                if(view.getId() == R.id.tv_change_money){
                    Intent intent = new Intent(CommonPayActivity.this, WalletRechargesActivity.class);
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        // Passes cashierInfoBean as read in initView; it is null when the intent extra was absent
        // or the intent was null.
        getPayChannelData();
    }

    @Override
    public void initEvent() {
    }

    public void getPayChannelData() {
        mPresenter.requestPayChannelInfo(this, cashierInfoBean);
    }

    public void payMoney() {
        mTypeList.clear();
        // Pay types are written to the bean only when the list has rows. With an empty list the
        // presenter gets the bean with whatever pay types it already held.
        if (payChannelsAdapter != null && payChannelsAdapter.getData() != null && payChannelsAdapter.getData().size() > 0) {
            List<PayChannelConfigBean> lst = payChannelsAdapter.getData();

            for (int i = 0; i < lst.size(); i++) {
                if (lst.get(i).isSelect()) {
                    mTypeList.add(lst.get(i).getPayType());
                }
            }
            cashierInfoBean.setPayTypes(mTypeList);
        }
        mPresenter.payMoney(this, cashierInfoBean);
    }

    @OnClick({R2.id.tv_pay,R2.id.img_back})
    public void onClick(View view){
        if (view.getId() == R.id.tv_pay){
            payMoney();
        }else if(view.getId() == R.id.img_back){
            finish();
        }
    }

    @Override
    protected BaseView getView() {
        return this;
    }

    /**
     * Returns true at the first selected channel. An empty list or no selection returns false,
     * which disables the pay button.
     */
    public boolean isCanClick() {

        List<PayChannelConfigBean> lst = payChannelsAdapter.getData();
        for (int i = 0; i < lst.size(); i++) {
            if (lst.get(i).isSelect()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void getChannelInfo(PayChannelsResp resp) {
        // Example: rows (type 31, usable 500) and (type 2, usable 0) leave only the first one
        // selected, so the pay button becomes enabled.
        for (int i = 0; i < resp.getPayChannelConfigVoList().size(); i++) {
            //支付类型31且有可用金额时默认选中
            if (resp.getPayChannelConfigVoList().get(i).getAccountUsableMoney() != 0 && resp.getPayChannelConfigVoList().get(i).getPayType() == 31) {
                resp.getPayChannelConfigVoList().get(i).setSelect(true);
            }
        }
        // The response list replaces the adapter's rows and drops any earlier user selections, and
        // the button state is then recomputed from the new rows.
        payChannelsAdapter.getData().clear();
        payChannelsAdapter.setNewData(resp.getPayChannelConfigVoList());
        tvPay.setEnabled(isCanClick());
    }

    @Override
    public void payMoneySuccess() {
        // The success page URL is the "new" web base from WebUrlUtils plus
        // "/wisdom-live/brandFeeSeccess". Calling finish afterwards keeps back navigation from
        // returning to this cashier.
        String brandFeeSeccessUrl = WebUrlUtils.getWebUrl("new") + "/wisdom-live/brandFeeSeccess";
        WebConfigInfo configInfo = new WebConfigInfo();
        configInfo.setWebUrl(brandFeeSeccessUrl);
        ARouterManager.startWebActivityWithSerializable("/main/activity/web", configInfo);
        finish();
    }

}
