/*
 * Shows an enterprise account balance in a list header, followed by a paged list of balance flow
 * records. The header also holds a withdraw button. getData asks the presenter for a page, and the
 * presenter answers through balanceRecordList or balanceRecordListFaile, which feed setListData.
 * Paging uses the createTime and paySerialNum of the last loaded record as a cursor, and refresh
 * resets it. Each successful response also updates isBindingCard, which decides where the withdraw
 * button leads.
 */
package com.pellatia.wsjc.main.mvp.ui.fragment.enterprise;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.passenger_adapter.base.BaseRecyclerViewFragment;
import com.pellatia.passenger_adapter.interfaces.OnDialogClickListener;
import com.pellatia.passenger_adapter.widget.dialog.DialogCommon;
import com.pellatia.passenger_base_adapter.router.ARouterManager;
import com.pellatia.wsjc.main.R;
import com.pellatia.wsjc.main.adapter.EnterpriseBalanceAdapter;
import com.pellatia.wsjc.main.bean.resp.EnterpriceBalanceRecordResp;
import com.pellatia.wsjc.main.bean.resp.EnterpriseCarRecordApplyResp;
import com.pellatia.wsjc.main.mvp.contract.EnterpriseBalanceContract;
import com.pellatia.wsjc.main.mvp.module.EnterpriseBalanceModel;
import com.pellatia.wsjc.main.mvp.presenter.EnterpriseBalancePresenter;
import com.pellatia.wsutils.DensityUtil;
import com.pellatia.wsutils.StandardDataUtils;
import com.pellatia.wsutils.Utils;
import com.pellatia.wswidget.SpaceItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class EnterpriseBalanceFragment extends BaseRecyclerViewFragment<EnterpriseBalanceModel, EnterpriseBalancePresenter> implements EnterpriseBalanceContract.View {


    private EnterpriseBalanceAdapter enterpriseBalanceAdapter;
    private TextView tvBalance;

    /**
     * This same list instance is handed to the adapter in setAdapter, so clearing or appending
     * here changes what the adapter shows.
     */
    private List<EnterpriceBalanceRecordResp.EntCarBalanceFlowDetailVos> mDatas = new ArrayList<>();
    private EnterpriseCarRecordApplyResp enterpriseCarRecordApplyResp;
    /**
     * Together with paySerialNum this is the paging cursor. Empty strings request the first page.
     */
    private String createTime = "";
    private String paySerialNum = "";
    /**
     * Stays false until the first successful response, so an earlier withdraw tap takes the
     * not-bound branch.
     */
    private boolean isBindingCard = false;

    //当前余额
    private int currentBalance;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            Bundle bundle = getArguments();
            if (bundle != null) {
                // Any failure while reading the arguments is printed and swallowed. The account
                // info then stays null, and withdraw taps do nothing.
                enterpriseCarRecordApplyResp = (EnterpriseCarRecordApplyResp) bundle.getSerializable("ENT_BANK_CAR_INFO");
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void initView() {
        smartRefreshCommonLayout.getHeaderLayout().setBackgroundColor(ContextCompat.getColor(mContext, R.color.transparent_color));
        smartRefreshCommonLayout.getNetworkLayout().findViewById(R.id.ll_network)
                .setBackgroundColor(ContextCompat.getColor(mContext, R.color.wsres_color_FAFAFB));

        // Inflating against the RecyclerView with attachToRoot false gives correct layout params,
        // while addHeadView inserts the header as the list's first item.
        View headerView = LayoutInflater.from(mContext).inflate(R.layout.main_item_balance_header, smartRefreshCommonLayout.getRecyclerView(), false);
        //设置粗体
        tvBalance = headerView.findViewById(R.id.tv_balance);
        TextPaint tp1 = tvBalance.getPaint();
        tp1.setFakeBoldText(true);
        TextView tvBalanceRecord = headerView.findViewById(R.id.tv_tradeno_title);
        TextPaint tp2 = tvBalanceRecord.getPaint();
        tp2.setFakeBoldText(true);
        addHeadView(headerView);
        headerView.findViewById(R.id.tv_enterprise_withdraw)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Taps rejected by Utils.enableClick are ignored, as are taps made before
                        // account info exists.
                        if (!Utils.enableClick()) {
                            return;
                        }
                        if (enterpriseCarRecordApplyResp == null) {
                            return;
                        }
                        // With a bound card the tap opens withdrawal. Without one, a missing ID
                        // number shows an information dialog and stops. Otherwise the user is
                        // offered to add a debit card, which opens the bank card list. Both routes
                        // pass the same account info under the same key.
                        if (isBindingCard) {
                            //跳转提现界面
                            ARouterManager.startActivityWithSerializable("/main/activity/enterprise/withdrawal", "ENT_BANK_CAR_INFO", enterpriseCarRecordApplyResp);
                        } else {
                            if (TextUtils.isEmpty(enterpriseCarRecordApplyResp.getIdCardNum())) {
                                DialogCommon.Builder(mContext)
                                        .setMsg("检测到您尚未进行身份证实名认证，请联系企业实名")
                                        .setConfirmClickListener("我知道了"
                                                , new OnDialogClickListener() {
                                                    @Override
                                                    public void onClick(AlertDialog dialog, View view) {
                                                        dialog.dismiss();
                                                    }
                                                })
                                        .show();
                                return;
                            }
                            //进行绑卡操作
                            DialogCommon.Builder(mContext)
                                    .setMsg("使用提现功能需添加一张支持提现的储蓄卡")
                                    .setCancelText("取消")
                                    .setConfirmClickListener("添加储蓄卡"
                                            , new OnDialogClickListener() {
                                                @Override
                                                public void onClick(AlertDialog dialog, View view) {
                                                    dialog.dismiss();
                                                    //跳转绑卡
                                                    ARouterManager.startActivityWithSerializable("/main/activity/bankcardlist", "ENT_BANK_CAR_INFO", enterpriseCarRecordApplyResp);
                                                }
                                            })
                                    .show();

                        }
                    }
                });
    }

    @Override
    public void initEvent() {

    }


    @Override
    public RecyclerView.Adapter setAdapter() {
        enterpriseBalanceAdapter = new EnterpriseBalanceAdapter(mDatas);
        return enterpriseBalanceAdapter;
    }

    @Override
    protected RecyclerView.ItemDecoration setItemDecoration() {
        // Converts 15 dp to pixels for the item spacing.
        return new SpaceItemDecoration(DensityUtil.dp2px(mContext, 15.0F), 0, 0, 0, 0);
    }

    @Override
    public void getData() {
        if (mPresenter != null) {
            // The current cursor pair goes with every request. A null presenter means no request
            // is made.
            mPresenter.balanceRecordList(mContext, createTime, paySerialNum);
        }
    }

    @Override
    public void onRefreshData() {
        // Resets the cursor and empties the list before requesting, so stale rows are not shown
        // while the refresh runs.
        createTime = "";
        paySerialNum = "";
        mDatas.clear();
        enterpriseBalanceAdapter.notifyDataSetChanged();
        getData();
    }

    @Override
    public void onLoadMoreData() {
        // Takes the cursor from the last loaded record. For example, if that record has createTime
        // T and serial S, the next request asks for the page after (T, S). An empty list or a null
        // last record sends no request at all.
        if (mDatas != null && mDatas.size() != 0) {
            int size = mDatas.size();
            EnterpriceBalanceRecordResp.EntCarBalanceFlowDetailVos entCarBalanceFlowDetailVos = mDatas.get(size - 1);
            if (entCarBalanceFlowDetailVos != null) {
                createTime = entCarBalanceFlowDetailVos.getCreateTime();
                paySerialNum = entCarBalanceFlowDetailVos.getPaySerialNum();
                getData();
            }
        }
    }

    @Override
    protected BaseView getViewImp() {
        return this;
    }

    @Override
    public void balanceRecordList(int balance, boolean isBinding, List<EnterpriceBalanceRecordResp.EntCarBalanceFlowDetailVos> list) {
        // Each success overwrites the binding state and the displayed balance. The header text
        // changes only once the header view exists.
        isBindingCard = isBinding;
        currentBalance = balance;
        if (tvBalance != null) {
            tvBalance.setText(StandardDataUtils.standardPrice(1, balance));
        }
        // The refresh and load-more indicators are stopped before the list is updated.
        finishRefreshAndLoadMore();
        setListData(list);
    }

    @Override
    public void balanceRecordListFaile(int code, String msg) {
        finishRefreshAndLoadMore();
        // Every failure code shows the same empty-records placeholder, when nothing is listed.
        if (mDatas.size() == 0) {
            setNetworkLayoutData("暂无余额流水记录", R.mipmap.main_bg_enterprisecar_nodata, true);
        }
    }


    /**
     * A refresh clears the old rows before the new ones are added. A non-empty page is appended.
     * An empty page after existing rows marks the end of the list. An empty result with no rows
     * shows the placeholder instead. For example, a load-more with 20 rows that returns nothing
     * sets no-more-data, while a refresh that returns nothing clears the rows and shows the
     * placeholder.
     */
    private void setListData(List<EnterpriceBalanceRecordResp.EntCarBalanceFlowDetailVos> list) {
        // Any previous placeholder or tip is hidden first, so a page that has rows replaces it.
        dismissTip();
        boolean isEmpty;
        if (list == null || list.size() == 0) {
            isEmpty = true;
        } else {
            isEmpty = false;
        }
        if (isRefresh) {
            mDatas.clear();
        }
        if (!isEmpty) {
            mDatas.addAll(list);
            enterpriseBalanceAdapter.setNewData(mDatas);
        } else {
            if (mDatas.size() > 0) {
                finishLoadMoreWithNoMoreData();
            } else {
                setNetworkLayoutData("暂无数据", true);
                enterpriseBalanceAdapter.setNewData(mDatas);
            }
        }
    }
}
