/*
 * Shows an enterprise car account screen with employee name and plate, company, balance and a
 * record list, plus entries to withdrawal, car-use requests, travel and withdrawal records, bank
 * cards and car binding. initData asks the presenter for the account with a loading indicator,
 * while onRestart and pull-to-refresh ask without one. The presenter answers through
 * getEnterpriseCar, which caches the response and refills the list in place. Several click
 * handlers read that cached response, so before the first answer they show a non-employee message
 * or do nothing. Tapping a record either asks the presenter for order details, which arrive in
 * orderDetailsReqSuccess, or opens another screen directly.
 */
package com.pellatia.wsjc.main.mvp.ui.activity.enterprise;

import android.app.AlertDialog;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.pellatia.common_base.mvp.AbsMVPActivity;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.passenger_adapter.bean.req.EnterpriseTravleOrderResp;
import com.pellatia.passenger_adapter.enums.EnterpriseStateEnum;
import com.pellatia.passenger_adapter.interfaces.OnDialogClickListener;
import com.pellatia.passenger_adapter.widget.dialog.DialogCommon;
import com.pellatia.passenger_base_adapter.router.ARouterManager;
import com.pellatia.wsjc.main.R;
import com.pellatia.wsjc.main.adapter.EnterpriseCarRecordListAdapter;
import com.pellatia.wsjc.main.bean.resp.EnterpriseCarRecordApplyListResp;
import com.pellatia.wsjc.main.bean.resp.EnterpriseCarRecordApplyResp;
import com.pellatia.wsjc.main.mvp.contract.EnterpriseCarContract;
import com.pellatia.wsjc.main.mvp.module.EnterpriseCarModule;
import com.pellatia.wsjc.main.mvp.presenter.EnterpriseCarPresenter;
import com.pellatia.wsutils.ActivityUtil;
import com.pellatia.wsutils.NetWorkUtils;
import com.pellatia.wsutils.StandardDataUtils;
import com.pellatia.wsutils.StringUtils;
import com.pellatia.wsutils.ToastUtils;
import com.pellatia.wsutils.Utils;

import java.util.ArrayList;
import java.util.List;

/*
 *企业用车：余额、提现与用车记录
 */
public class EnterpriseCarActivity extends AbsMVPActivity<EnterpriseCarModule, EnterpriseCarPresenter> implements EnterpriseCarContract.View {
    /**
     * Views bound by id from the layout returned by getLayoutId.
     */
    @BindView(R.id.txt_title)
    TextView txt_title;
    @BindView(R.id.txt_name_carNumber)
    TextView txt_name_carNumber;
    @BindView(R.id.txt_unbind_car)
    TextView txt_unbind_car;
    @BindView(R.id.txt_company)
    TextView txt_company;

    @BindView(R.id.tv_enterprise_car_balance)
    TextView tv_car_balance;
    @BindView(R.id.tv_enterprise_car_withdrawal)
    TextView tv_car_withdrawal;
    @BindView(R.id.tv_function)
    TextView tv_function;
    @BindView(R.id.tv_record)
    TextView tv_record;
    @BindView(R.id.rv_record)
    RecyclerView rv_record;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.tv_record_nodata)
    TextView tv_record_nodata;
    /**
     * The adapter wraps recordApplyRespList itself. getEnterpriseCar clears and refills that same
     * list and then notifies the adapter.
     */
    private EnterpriseCarRecordListAdapter recordApplyRespAdapter;
    private List<EnterpriseCarRecordApplyListResp> recordApplyRespList = new ArrayList<>();
    /**
     * Last non-null account response. It is null until the first load succeeds and is passed to
     * other screens under the key "ENT_BANK_CAR_INFO".
     */
    private EnterpriseCarRecordApplyResp enterpriseCarRecordApplyResp;

    @Override
    public int getLayoutId() {
        return R.layout.main_activity_enterprise_car;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setDarkTheme();
        txt_name_carNumber.getPaint().setFakeBoldText(true);
        tv_car_balance.getPaint().setFakeBoldText(true);
        tv_car_withdrawal.getPaint().setFakeBoldText(true);
        tv_function.getPaint().setFakeBoldText(true);
        tv_record.getPaint().setFakeBoldText(true);
        initRecordApplyList();
        initRefreshLayout();

        // A title from the launching link replaces the layout's title only when it is non-empty. A
        // missing link, or a link with no title parameter, keeps the default.
        String title = getDataFormLink();
        if (!TextUtils.isEmpty(title)) {
            txt_title.setText(title);
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Reloads silently when the user comes back from another screen, so changes made there,
        // such as a bound car or card, appear here.
        loadData(false);
    }

    @Override
    protected BaseView getView() {
        return this;
    }

    @Override
    public void initData() {
        loadData(true);
    }

    private void loadData(boolean showLoading) {
        // Single entry point for fetching the account. The presenter's answer arrives in
        // getEnterpriseCar.
        mPresenter.getEnterpriseCar(mActivity, showLoading);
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
    public void initEvent() {

    }

    private void initRefreshLayout() {
        ClassicsHeader mClassicsHeader = new ClassicsHeader(this);
        mClassicsHeader.setBackgroundColor(ContextCompat.getColor(this, R.color.transparent_color));
        smartRefreshLayout.setRefreshHeader(mClassicsHeader);
        // Load-more is off because the whole record list comes in one account response.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setEnableAutoLoadMore(false);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Without a network, the spinner is closed at once and no request is sent.
                // Otherwise getEnterpriseCar closes it when the answer arrives.
                if (NetWorkUtils.networkDisable(mActivity)) {
                    smartRefreshLayout.finishRefresh();
                    return;
                }
                loadData(false);
            }
        });
    }

    private void initRecordApplyList() {
        recordApplyRespAdapter = new EnterpriseCarRecordListAdapter(recordApplyRespList);
        rv_record.setLayoutManager(new LinearLayoutManager(mActivity));
        rv_record.setAdapter(recordApplyRespAdapter);
        recordApplyRespAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Ignores taps while the list is empty. position is taken as an index into
                // recordApplyRespList, which backs the adapter.
                if (recordApplyRespList == null || recordApplyRespList.size() == 0) {
                    return;
                }
                EnterpriseCarRecordApplyListResp enterpriseCarRecordApplyListResp = recordApplyRespList.get(position);
                startApply(enterpriseCarRecordApplyListResp);

            }
        });

    }

    @OnClick({R.id.main_enterprise_car_img_back, R.id.tv_enterprise_car_withdrawal, R.id.ll_enterprise_car_taxi_apply, R.id.ll_enterprise_car_taxi_record,
            R.id.ll_enterprise_car_withdrawal_record, R.id.ll_enterprise_car_bank_card, R.id.ll_enterprise_car_my_car, R.id.tv_enterprise_car_balance})
    public void accountSettingClick(View view) {
        // Clicks are dropped whenever Utils.enableClick returns false.
        if (!Utils.enableClick()) {
            return;
        }
        int viewId = view.getId();
        if (viewId == R.id.main_enterprise_car_img_back) {
            finish();
        } else if (viewId == R.id.tv_enterprise_car_withdrawal) {
            //提现
            startWithdrawal();
        } else if (viewId == R.id.ll_enterprise_car_taxi_apply) {
            //发起用车申请
            startCarApply();
        } else if (viewId == R.id.ll_enterprise_car_taxi_record) {
            //企业出行记录
            ARouterManager.startActivity("/fast/enterprise_car_travel_list");
        } else if (viewId == R.id.ll_enterprise_car_withdrawal_record) {
            //提现记录
            ActivityUtil.create(this).go(EnterpriseWithdrawRecordActivity.class).start();
        } else if (viewId == R.id.ll_enterprise_car_bank_card) {
            //银行卡信息
            ARouterManager.startActivityWithSerializable("/main/activity/bankcardlist", "ENT_BANK_CAR_INFO", enterpriseCarRecordApplyResp);
        } else if (viewId == R.id.ll_enterprise_car_my_car) {
            //我的车辆
            if (enterpriseCarRecordApplyResp == null || TextUtils.isEmpty(enterpriseCarRecordApplyResp.getEntName())) {
                // Reached when no response is cached yet or the employee has no company name.
                ToastUtils.showToast("非企业员工不可更换车辆信息");
                return;
            }
            ARouterManager.startActivity("/main/activity/bindcar");
        } else if (viewId == R.id.tv_enterprise_car_balance) {
            // Passes the cached response as is, so before the first load the target screen
            // receives null.
            ARouterManager.startActivityWithSerializable("/main/activity/enterprise_balance", "ENT_BANK_CAR_INFO", enterpriseCarRecordApplyResp);
        }

    }

    @Override
    public void getEnterpriseCar(EnterpriseCarRecordApplyResp enterpriseCarRecordApplyResp) {
        // Stops the refresh spinner before the null check, so a null answer still ends the
        // refresh.
        smartRefreshLayout.finishRefresh();
        if (enterpriseCarRecordApplyResp == null) {
            return;
        }
        this.enterpriseCarRecordApplyResp = enterpriseCarRecordApplyResp;
        // Builds the name line. For example, name N with plate P gives "N(P)", and name N with an
        // empty plate gives just "N".
        String str = StringUtils.isEmptys(this.enterpriseCarRecordApplyResp.getEmpName()) +
                (TextUtils.isEmpty(this.enterpriseCarRecordApplyResp.getCarNum()) ? "" : "(" + this.enterpriseCarRecordApplyResp.getCarNum() + ")");
        txt_name_carNumber.setText(str);
        // The unbound-car hint is shown only when there is no plate.
        txt_unbind_car.setVisibility(TextUtils.isEmpty(this.enterpriseCarRecordApplyResp.getCarNum()) ? View.VISIBLE : View.GONE);
        // An empty company name is shown as "无归属企业".
        txt_company.setText(TextUtils.isEmpty(this.enterpriseCarRecordApplyResp.getEntName()) ? "无归属企业" : StringUtils.isEmptys(this.enterpriseCarRecordApplyResp.getEntName()));

        tv_car_balance.setText(StandardDataUtils.standardPrice(1, this.enterpriseCarRecordApplyResp.getBalance()));
        //数据
        recordApplyRespList.clear();
        List<EnterpriseCarRecordApplyListResp> billsList = this.enterpriseCarRecordApplyResp.getRecords();
        if (billsList != null && billsList.size() > 0) {
            recordApplyRespList.addAll(billsList);
        }
        recordApplyRespAdapter.notifyDataSetChanged();
        // The no-data label is shown exactly when the list ends up empty.
        tv_record_nodata.setVisibility(recordApplyRespList != null && recordApplyRespList.size() > 0 ? View.GONE : View.VISIBLE);
    }

    /**
     * 发起用车申请
     */
    private void startCarApply() {

        // The checks run in this order. A missing response or company name gives a toast. A true
        // isAuditPassFlag gives a toast. A missing plate opens the plate binding screen. A false
        // isOrder gives a toast. Only when all pass does the car-use request screen open.
        if (enterpriseCarRecordApplyResp == null || TextUtils.isEmpty(enterpriseCarRecordApplyResp.getEntName())) {
            ToastUtils.showToast("非企业员工不可发起用车申请");
            return;
        }
        if (enterpriseCarRecordApplyResp.isAuditPassFlag()) {
            ToastUtils.showToast("绑车申请审核通过后才可用车申请");
            return;
        }
        if (TextUtils.isEmpty(enterpriseCarRecordApplyResp.getCarNum())) {
            ARouterManager.startActivity("/main/activity/bindcarnum");
            return;
        }
        if (!enterpriseCarRecordApplyResp.isOrder()) {
            ToastUtils.showToast("非企业员工不可发起用车申请");
            return;
        }
        ARouterManager.startActivity("/fast/enterprise_car");
    }

    private void startApply(EnterpriseCarRecordApplyListResp resp) {
        // Record type 1 asks the presenter for order details, type 2 opens the audit status screen
        // with the record id, and type 3 opens car binding. Types 1 and 2 need a non-empty record
        // id. Any other type is ignored.
        if (resp.getRecordType() == 1) {
            if (TextUtils.isEmpty(resp.getRecordId())) return;
            if (mPresenter != null) {
                mPresenter.getOrderDetails(mActivity, resp.getRecordId());//出行详情
            }
        } else if (resp.getRecordType() == 2) {
            if (TextUtils.isEmpty(resp.getRecordId())) return;
            ActivityUtil.create(mActivity).put("ENTERPRISE_DRAW_RECORD_TRADENO", resp.getRecordId()).go(EnterpriseAuditStatusActivity.class).start();

        } else if (resp.getRecordType() == 3) {
            ARouterManager.startActivity("/main/activity/bindcar");
        }
    }

    private void startWithdrawal() {
        // Does nothing until a response is cached.
        if (enterpriseCarRecordApplyResp != null) {
            // With a bound card, the withdrawal screen opens directly. Otherwise a dialog explains
            // what is missing.
            if (enterpriseCarRecordApplyResp.isBindingCard()) {
                ARouterManager.startActivityWithSerializable("/main/activity/enterprise/withdrawal", "ENT_BANK_CAR_INFO", enterpriseCarRecordApplyResp);
            } else {
                // With no ID card number, the dialog can only be dismissed. With one, the dialog
                // offers to open the bank card list so a debit card can be added.
                if (TextUtils.isEmpty(enterpriseCarRecordApplyResp.getIdCardNum())) {
                    DialogCommon.Builder(this).setMsg("检测到您尚未进行身份证实名认证，请联系企业实名").setConfirmClickListener("我知道了", new OnDialogClickListener() {
                        @Override
                        public void onClick(AlertDialog alertDialog, View view) {
                            alertDialog.dismiss();
                        }
                    }).show();
                } else {
                    DialogCommon.Builder(mActivity)
                            .setMsg("使用提现功能需添加一张支持提现的储蓄卡")
                            .setCancelText("取消")
                            .setConfirmClickListener("添加储蓄卡", new OnDialogClickListener() {
                                @Override
                                public void onClick(AlertDialog alertDialog, View view) {
                                    alertDialog.dismiss();
                                    ARouterManager.startActivityWithSerializable("/main/activity/bankcardlist", "ENT_BANK_CAR_INFO", enterpriseCarRecordApplyResp);
                                }
                            }).show();
                }
            }
        }
    }

    /**
     * 企业订单详情回调
     */
    @Override
    public void orderDetailsReqSuccess(EnterpriseTravleOrderResp travleOrderResp) {


        // A null order gives an error toast and no navigation.
        if (travleOrderResp == null) {
            ToastUtils.showToast("获取订单信息异常！");
            return;
        }
        int state = travleOrderResp.getStatus();
        // CALLING and TRAVEL_START orders open the in-progress travel page, and every other status
        // opens the confirmation page. Both get the order in a bundle under "TravleOrderResp".
        if (state == EnterpriseStateEnum.CALLING.getValue()
                || state == EnterpriseStateEnum.TRAVEL_START.getValue()) {
            //我的出行-正在用车-中间页
            Bundle mBundle = new Bundle();
            mBundle.putSerializable("TravleOrderResp", travleOrderResp);
            ARouterManager.startActivityWithBundle("/fast/enterprise_car_travel", "TravleOrderResp", mBundle);
        } else {
            Bundle mBundle = new Bundle();
            mBundle.putSerializable("TravleOrderResp", travleOrderResp);
            ARouterManager.startActivityWithBundle("/fast/enterprise_car_travel_confirm", "TravleOrderResp", mBundle);
        }
    }

    private String getDataFormLink() {
        // Returns an empty string when the intent carries no data. getQueryParameter returns null
        // when the link has no title parameter.
        Uri uri = this.getIntent().getData();
        if (uri == null) {
            return "";
        }
        return uri.getQueryParameter("title");
    }
}
