/*
 * Lists the signed-in user's relative numbers and the contacts who pay for the user, and opens the
 * detail, add and rule screens from them. Both lists are fetched by one presenter call made on
 * every onResume and onNewIntent. getAddedRelativeNumberComplete then clears and refills the two
 * list objects that the adapters were built on in initEvent. A persisted flag makes the first-add
 * tip appear only the first time a non-empty relative list is shown.
 */
package com.pellatia.wsjc.account.mvp.ui.activity.relative;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.pellatia.common_base.mvp.AbsMVPActivity;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.passenger_base_adapter.bean.WebConfigInfo;
import com.pellatia.passenger_base_adapter.http.response.HttpResponse;
import com.pellatia.passenger_base_adapter.manager.DeviceManager;
import com.pellatia.passenger_base_adapter.router.ARouterManager;
import com.pellatia.wsjc.account.R;
import com.pellatia.wsjc.account.R2;
import com.pellatia.wsjc.account.adapter.PayForMeAdapter;
import com.pellatia.wsjc.account.adapter.RelativeNumberAdapter;
import com.pellatia.wsjc.account.bean.resp.RelativeNumberHomeResp;
import com.pellatia.wsjc.account.bean.resp.RelativeNumberInfo;
import com.pellatia.wsjc.account.mvp.contract.AccountRelativeNumberContract;
import com.pellatia.wsjc.account.mvp.module.AccountRelativeNumberModule;
import com.pellatia.wsjc.account.mvp.presenter.AccountRelativeNumberPresenter;
import com.pellatia.wsjc.loginn.export.service.ILoginDelegate;
import com.pellatia.wsutils.ActivityUtil;
import com.pellatia.wsutils.SharedPreferencesUtils;
import com.pellatia.wsutils.ToastUtils;
import com.pellatia.wsutils.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * 亲情号管理
 */
public class AccountRelativeNumberActivity extends AbsMVPActivity<AccountRelativeNumberModule, AccountRelativeNumberPresenter> implements AccountRelativeNumberContract.View {

    @BindView(R2.id.tv_no_data)
    TextView noDataTV;
    @BindView(R2.id.tv_rule_desc)
    TextView ruleDescTV;
    @BindView(R2.id.tv_first_tip)
    TextView firstTipTV;
    @BindView(R2.id.tv_add_relative_number)
    TextView addRelativeNumberTV;
    @BindView(R2.id.rv_relative_list)
    RecyclerView relativeListRV;
    @BindView(R2.id.rv_for_me_pay)
    RecyclerView forMePayListRV;

    /**
     * Preferences key for the flag recording whether the first-add tip has been shown.
     */
    private final String IS_FAMILY_NUMBER_FIRST_TIP = "isFamilyNumberFirstTip";
    /**
     * Loaded in initData and set to true, and saved, the first time the tip is shown. Once true,
     * the tip stays hidden on later loads.
     */
    private boolean isRelativeNumberFirstTip = false;// 第一次提示，用于亲情号列表
    /**
     * Created in initData and never replaced, because the adapters hold these same instances.
     * Updates clear and refill them instead.
     */
    private List<RelativeNumberInfo> relativeNumberInfoList = null;
    private RelativeNumberAdapter relativeNumberAdapter;
    private List<RelativeNumberInfo> forMePayInfoList = null;
    private PayForMeAdapter payForMeAdapter;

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
        return R.layout.account_activity_relative_number_home;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Reloads both lists when the activity is brought back with a new intent. The null check
        // skips the request when no presenter exists yet.
        if (mPresenter != null) {
            mPresenter.getAddedRelativeNumber(mActivity);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume makes changes made in the screens this one opens show up when
        // the user returns.
        if (mPresenter != null) {
            mPresenter.getAddedRelativeNumber(mActivity);
        }
    }

    @Override
    public void initData() {
        // With no login token, the user is sent to the login service and this screen closes. The
        // return skips creating the lists.
        if (TextUtils.isEmpty(DeviceManager.getInstance().getUserBaseInfo().getToken())) {
            ToastUtils.showToast("请先登录");
            ILoginDelegate iLoginDelegate = (ILoginDelegate) ARouter.getInstance().build("/login/service/loginservice").navigation();
            iLoginDelegate.userLogin(mActivity, 0, "亲情号管理");
            finish();
            return;
        }
        forMePayInfoList = new ArrayList<>();
        relativeNumberInfoList = new ArrayList<>();
        // The stored value becomes the starting tip flag, so a tip shown in an earlier session is
        // not shown again.
        isRelativeNumberFirstTip = SharedPreferencesUtils.getPersistenceBoolean(IS_FAMILY_NUMBER_FIRST_TIP);
    }

    @Override
    public void initEvent() {
        // 亲情号列表
        relativeNumberAdapter = new RelativeNumberAdapter(relativeNumberInfoList);
        // Tapping a relative hides the tip. After the list has loaded, the flag is already true,
        // so showRelativeNumberFirstTip takes its hide branch.
        relativeNumberAdapter.setOnItemClickListener((adapter, view, position) -> {
            showRelativeNumberFirstTip(true);
            RelativeNumberInfo info = relativeNumberInfoList.get(position);
            // RELATIVE_INFO_OTHER false marks a relative the user pays for. The for-me list below
            // passes true with the same keys.
            ActivityUtil.create(mActivity)
                    .put("RELATIVE_INFO_UID", info.getUid())
                    .put("RELATIVE_INFO_PHONE", info.getPhone())
                    .put("RELATIVE_INFO_NAME", info.getSalutationName())
                    .put("RELATIVE_INFO_PAY_SWITCH", info.getPaySwitch())
                    .put("RELATIVE_INFO_OTHER", false)
                    .go(AccountRelativeDetailsActivity.class)
                    .start();
        });
        relativeListRV.setLayoutManager(new LinearLayoutManager(this));
        relativeListRV.setAdapter(relativeNumberAdapter);

        // 为我代付列表
        payForMeAdapter = new PayForMeAdapter(forMePayInfoList);
        payForMeAdapter.setOnItemClickListener((adapter, view, position) -> {
            RelativeNumberInfo info = forMePayInfoList.get(position);
            // Placeholder rows, added when the for-me list is empty, open nothing.
            if (info != null && !info.isDefaultData()) {
                ActivityUtil.create(mActivity)
                        .put("RELATIVE_INFO_UID", info.getUid())
                        .put("RELATIVE_INFO_PHONE", info.getPhone())
                        .put("RELATIVE_INFO_NAME", info.getSalutationName())
                        .put("RELATIVE_INFO_PAY_SWITCH", info.getPaySwitch())
                        .put("RELATIVE_INFO_OTHER", true)
                        .go(AccountRelativeDetailsActivity.class)
                        .start();
            }
        });
        forMePayListRV.setLayoutManager(new LinearLayoutManager(this));
        forMePayListRV.setAdapter(payForMeAdapter);
    }

    @OnClick({R2.id.tv_add_relative_number, R2.id.tv_rule_desc, R2.id.iv_back, R2.id.tv_first_tip})
    void onClick(View view) {
        int id = view.getId();
        if (!Utils.enableClick()) {
            return;
        }
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.tv_add_relative_number) {// 添加亲情号
            ActivityUtil.create(this)
                    .go(AccountRelativeNumberShareActivity.class)
                    .start();
        } else if (id == R.id.tv_rule_desc) {//亲情号规则说明
            // Appending the current time to the query makes the address differ on every click.
            String relativeNumberCardUrl = "https://web.example/carMobile/html/familyNumberRule1.html?t=" + System.currentTimeMillis();
            WebConfigInfo webConfigInfo = new WebConfigInfo();
            webConfigInfo.setWebUrl(relativeNumberCardUrl);
            webConfigInfo.setTitle("亲情号规则说明");
            ARouterManager.startWebActivityWithSerializable("/main/activity/web", webConfigInfo);
        } else if (id == R.id.tv_first_tip) {//亲情号首次添加成功提示
            // While the tip is visible the flag is already true, so this call hides the tip.
            showRelativeNumberFirstTip(isRelativeNumberFirstTip);
        }
    }

    @Override
    protected BaseView getView() {
        return this;
    }

    @Override
    public void getAddedRelativeNumberComplete(RelativeNumberHomeResp mValue, int code, String msg) {
        // Starts empty so that a null response still ends with the placeholder row below.
        List<RelativeNumberInfo> tempPayForMeList = new ArrayList<>();
        // On a null response, the relative list keeps its previous rows, and the visibility below
        // is worked out from those rows.
        if (mValue != null) {
            List<RelativeNumberInfo> relativeNumberList = mValue.getRelatives();
            tempPayForMeList = mValue.getPayForMeList();
            relativeNumberInfoList.clear();
            relativeNumberInfoList.addAll(relativeNumberList);
            relativeNumberAdapter.notifyDataSetChanged();
        }
        // Example: a first load with two relatives and a false flag shows the list and the tip,
        // and saves the flag. The next resume hides the tip.
        boolean showRelativeNumberList = (relativeNumberInfoList != null && relativeNumberInfoList.size() > 0);
        showRelativeNumberList(showRelativeNumberList);
        showRelativeNumberFirstTip(showRelativeNumberList);

        if (tempPayForMeList.size() < 1) {//为我代付列表为空时，添加一条默认占位数据
            // The placeholder is marked with setDefaultData so the for-me click listener ignores
            // it.
            RelativeNumberInfo defaultInfo = new RelativeNumberInfo();
            defaultInfo.setDefaultData(true);
            tempPayForMeList.add(defaultInfo);
        }
        // Copied into the adapter's list rather than assigned, because the adapter keeps the list
        // it was built with.
        forMePayInfoList.clear();
        forMePayInfoList.addAll(tempPayForMeList);
        payForMeAdapter.notifyDataSetChanged();
    }

    /**
     * Empty: these contract callbacks are not used on this screen.
     */
    @Override
    public void getPayForOtherComplete(HttpResponse mValue, int code, String msg) {

    }

    @Override
    public void getUnbindRelativeNumberComplete(HttpResponse mValue, int code, String msg) {

    }

    /**
     * INVISIBLE keeps the list's layout space while the empty text shows; GONE would remove that
     * space.
     */
    private void showRelativeNumberList(boolean isHasRelativeNumber) {
        if (isHasRelativeNumber) {
            noDataTV.setVisibility(View.GONE);
            relativeListRV.setVisibility(View.VISIBLE);
        } else {
            noDataTV.setVisibility(View.VISIBLE);
            relativeListRV.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Shows the tip only when relatives exist and the tip has never been shown, and persists the
     * flag at once. Every other call hides the tip.
     */
    private void showRelativeNumberFirstTip(boolean isHasRelativeNumber) {
        if (isHasRelativeNumber && !isRelativeNumberFirstTip) {
            isRelativeNumberFirstTip = true;
            firstTipTV.setVisibility(View.VISIBLE);
            SharedPreferencesUtils.savePersistence(IS_FAMILY_NUMBER_FIRST_TIP, isRelativeNumberFirstTip);
        } else {
            firstTipTV.setVisibility(View.GONE);
        }
    }

}
