/*
 * Shows the totals for one relative-number contact and hosts a fragment that lists the contact's
 * orders. initData reads the contact's name, phone, uid and direction flag from the launch extras
 * and fills the header. It then asks the presenter for totals, which come back through
 * getOrderInfoTotalSuccess. initEvent creates the list fragment with the same extras and a refresh
 * callback that repeats the totals request, so the header can be reloaded whenever the fragment
 * asks. The isPayForOther flag decides both the label texts and the order type sent to the
 * presenter.
 */
package com.pellatia.wsjc.account.mvp.ui.activity.relative;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.pellatia.common_base.mvp.AbsMVPActivity;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.passenger_adapter.bean.resp.TravleOrderResp;
import com.pellatia.wsjc.account.R;
import com.pellatia.wsjc.account.R2;
import com.pellatia.wsjc.account.bean.resp.MyTravleResp;
import com.pellatia.wsjc.account.bean.resp.RelativeNumberOrderInfoResp;
import com.pellatia.wsjc.account.mvp.contract.RelativeNumberOrderDetailsContract;
import com.pellatia.wsjc.account.mvp.module.RelativeNumberOrderDetailsModule;
import com.pellatia.wsjc.account.mvp.presenter.RelativeNumberOrderDetailsPresenter;
import com.pellatia.wsjc.account.mvp.ui.fragment.relativepay.RelativePayDetailsListFragment;
import com.pellatia.wsutils.StandardDataUtils;
import com.pellatia.wsutils.Utils;

import java.util.List;

public class AccountRelativeDetailsListActivity extends AbsMVPActivity<RelativeNumberOrderDetailsModule, RelativeNumberOrderDetailsPresenter> implements RelativeNumberOrderDetailsContract.View {

    @BindView(R2.id.tv_call_name)
    TextView callNameTV;
    @BindView(R2.id.tv_phone_number)
    TextView phoneNumberTV;
    @BindView(R2.id.tv_order_number)
    TextView orderNumberTV;
    @BindView(R2.id.tv_total_money)
    TextView totalMoneyTV;
    @BindView(R2.id.tv_order_number_text)
    TextView orderNumberTextTV;
    @BindView(R2.id.tv_total_money_text)
    TextView totalMoneyTextTV;

    /**
     * Filled only from the launch extras in initData. With no extras the name and phone stay null
     * and uid stays 0, and that uid is still sent to the presenter.
     */
    private String salutationName;
    private String phone;
    private long uid;
    /**
     * Created once in initEvent and reused if initEvent runs again.
     */
    private RelativePayDetailsListFragment relativePayDetailsListFragment;
    private boolean isPayForOther = false;//是否为我代付

    /**
     * Single-method callback for asking the activity to reload its data. Having one method, it can
     * be implemented with a lambda.
     */
    public interface RefreshDataListener {
        void refreshActivityData();
    }

    @Override
    public boolean isImmersiveStatusBar() {
        return true;
    }

    @Override
    public boolean isToolbar() {
        return false;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setDarkTheme();
    }

    @Override
    public int getLayoutId() {
        return R.layout.account_activity_relative_number_details;
    }

    @Override
    public void initData() {
        Bundle mBundle = getIntent().getExtras();
        if (mBundle != null) {
            salutationName = mBundle.getString("RELATIVE_INFO_NAME");
            phone = mBundle.getString("RELATIVE_INFO_PHONE");
            uid = mBundle.getLong("RELATIVE_INFO_UID");
            isPayForOther = mBundle.getBoolean("RELATIVE_INFO_OTHER", false);
        }
        // Set before the request is sent, so the header shows the contact at once. A null name or
        // phone leaves the view empty.
        callNameTV.setText(salutationName);
        phoneNumberTV.setText(phone);
        orderNumberTextTV.setText(isPayForOther ? "累计为我代付行程" : "累计为ta代付行程");
        totalMoneyTextTV.setText(isPayForOther ? "累计为我代付车费" : "累计为ta代付车费");

        // Example: with RELATIVE_INFO_OTHER true, orderType is 0. When the extra is absent or
        // false, orderType is 1.
        int orderType = isPayForOther ? 0 : 1;//1 被判定为 我代付（即为别人付），0被判定为 为我代付
        mPresenter.getOrderInfoTotal(mActivity, uid, orderType);
    }

    @Override
    public void initEvent() {
        if (relativePayDetailsListFragment == null) {
            relativePayDetailsListFragment = new RelativePayDetailsListFragment();
            // Runs when the fragment asks for a refresh and repeats the totals request with the
            // same uid and type as initData.
            relativePayDetailsListFragment.setRefreshDataListener(() -> {
                int orderType = isPayForOther ? 0 : 1;//1 被判定为 我代付（即为别人付），0被判定为 为我代付
                mPresenter.getOrderInfoTotal(mActivity, uid, orderType);
            });
            // The fragment gets the activity's own extras, so it reads the same uid, name, phone
            // and flag keys.
            Bundle bundle = getIntent().getExtras();
            relativePayDetailsListFragment.setArguments(bundle);
        }

        // Adds the fragment into the fl_content_fragment container. commit schedules the
        // transaction rather than running it immediately.
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction mTransaction = manager.beginTransaction();
        mTransaction.add(R.id.fl_content_fragment, relativePayDetailsListFragment);
        mTransaction.commit();
    }

    @OnClick(R2.id.iv_back)
    void onClick(View view) {
        int id = view.getId();
        // Utils.enableClick gates every click; when it returns false the click is dropped before
        // the id is checked.
        if (!Utils.enableClick()) {
            return;
        }
        if (id == R.id.iv_back) {
            finish();
        }
    }

    @Override
    protected BaseView getView() {
        return this;
    }

    @Override
    public void getOrderInfoTotalSuccess(RelativeNumberOrderInfoResp mValue) {
        // A null response leaves the header totals as they were.
        if (mValue != null) {
            // standardPrice formats the summary price, and an empty result is shown as 0.
            String summaryPrice = StandardDataUtils.standardPrice(1, mValue.getOrderSummaryPrice());
            totalMoneyTV.setText(TextUtils.isEmpty(summaryPrice) ? "0" : summaryPrice);
            // Concatenating with an empty string turns the count into text. An int passed straight
            // to setText would be treated as a string resource id instead.
            orderNumberTV.setText(mValue.getOrderSummaryCount() + "");
        }
    }

    /**
     * Empty: this screen uses only the totals callback of the shared contract.
     */
    @Override
    public void getOrderDetailsSuccess(TravleOrderResp mValue) {

    }

    @Override
    public void getRelativePayOrderListSuccess(List<MyTravleResp> mValue) {

    }

    @Override
    public void getRelativePayOrderListFailed(String code) {

    }
}
