/*
 * Shows a paged list of invoice records, always requested with invoice state "4" and filtered by
 * the date range and the big-type flag passed in the arguments. getData builds each request from
 * those arguments plus a paging cursor (orderId, createTime). onRefreshData clears the cursor, and
 * onLoadMoreData sets it from the last loaded row. The presenter reports back through
 * invoiceReqSuccess or invoiceReqFailed, and both funnel into setListData, which fills the shared
 * list and groups rows by month. Clicking a row or its appeal button opens
 * WalletInvoiceAppealActivity, and a "REFRESH_APPEAL_INVOICE" bus event reloads the list from the
 * first page.
 */
package com.pellatia.wsjc.wallet.mvp.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.passenger_adapter.base.BaseRecyclerViewFragment;
import com.pellatia.passenger_adapter.widget.dialog.DialogCommon;
import com.pellatia.passenger_base_adapter.eventbus.EventBusMsg;
import com.pellatia.wsjc.wallet.R;
import com.pellatia.wsjc.wallet.adapter.InvoiceUnusualAdapter;
import com.pellatia.wsjc.wallet.bean.req.MyInvoiceReq;
import com.pellatia.wsjc.wallet.bean.resp.InvoiceOrderSumBean;
import com.pellatia.wsjc.wallet.bean.resp.MyInvoiceResp;
import com.pellatia.wsjc.wallet.mvp.contract.InvoiceProContract;
import com.pellatia.wsjc.wallet.mvp.module.InvoiceProModule;
import com.pellatia.wsjc.wallet.mvp.presenter.InvoiceProPresenter;
import com.pellatia.wsjc.wallet.mvp.ui.activity.invoice.WalletInvoiceAppealActivity;
import com.pellatia.wsutils.ActivityUtil;
import com.pellatia.wsutils.NetWorkUtils;
import com.pellatia.wsutils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class InvoicedUnusualFragment extends BaseRecyclerViewFragment<InvoiceProModule, InvoiceProPresenter>
        implements InvoiceProContract.View, View.OnClickListener {

    private InvoiceUnusualAdapter mInvoicedAdapter;
    /**
     * The adapter is built on this list, and setListData changes it in place and then calls
     * notifyDataSetChanged, so the list must not be reassigned.
     */
    private List<MyInvoiceResp> mDataInvociedResp = new ArrayList<>();
    private boolean daiJia;
    /**
     * Paging cursor sent with every request; both fields empty means the first page.
     */
    private String orderId = "";
    private String createTime = "";
    /**
     * Month of the last appended row, kept across load-more pages so a page that continues the
     * same month does not repeat its label.
     */
    private String typeTime = "";
    private String mStartTime = "";
    private String mEndTime = "";

    private TextView mTvHeadTip;

    @Override
    public void initView() {
        // The header stays hidden until setListData receives at least one row.
        View headView = View.inflate(mContext, R.layout.wallet_head_invoiced, null);
        addHeadView(headView);
        setHeadViewVisible(false);
        mTvHeadTip = rootView.findViewById(R.id.tv_head_tip);
        mTvHeadTip.setText(getString(R.string.wallet_unusual_invoiced_tip));
        rootView.findViewById(R.id.rl_head_tip).setOnClickListener(this);
    }

    /**
     * The "startTime", "endTime" and "djflag" keys must match the ones getData reads.
     */
    public static InvoicedUnusualFragment newInstance(String startTime, String endTime, boolean daiJia) {
        InvoicedUnusualFragment fragment = new InvoicedUnusualFragment();
        Bundle bundle = new Bundle();
        bundle.putString("startTime", startTime);
        bundle.putString("endTime", endTime);
        bundle.putBoolean("djflag", daiJia);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void getData() {
        // Arguments are re-read on every request; missing keys fall back to empty strings and
        // false.
        Bundle data = getArguments();
        if (data != null) {
            daiJia = data.getBoolean("djflag");
            mStartTime = data.getString("startTime", "");
            mEndTime = data.getString("endTime", "");
        }

        MyInvoiceReq invoiceRecord = new MyInvoiceReq();
        invoiceRecord.setOrderId(orderId);
        invoiceRecord.setCreateTime(createTime);
        invoiceRecord.setInvoiceState("4");
        // Dates are widened to whole days, so a start value D becomes "D 00:00:00" and an end
        // value D becomes "D 23:59:59"; empty values are sent as empty.
        String startDate = TextUtils.isEmpty(mStartTime) ? "" : mStartTime.concat(" 00:00:00");
        String endDate = TextUtils.isEmpty(mEndTime) ? "" : mEndTime.concat(" 23:59:59");
        invoiceRecord.setStartDate(startDate);
        invoiceRecord.setEndDate(endDate);
        // The flag maps to bigType 2, otherwise 1, the same mapping the reopen form uses.
        invoiceRecord.setBigType(daiJia ? 2 : 1);
        mPresenter.invoiceRespList(mContext, invoiceRecord);
    }

    @Override
    public RecyclerView.Adapter setAdapter() {
        mInvoicedAdapter = new InvoiceUnusualAdapter(mDataInvociedResp);
        mInvoicedAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Rows that are null in the adapter data are ignored.
                MyInvoiceResp bean = mInvoicedAdapter.getData().get(position);
                if (bean == null) {
                    return;
                }
                // Only the tv_appeal child view opens the appeal screen from this listener.
                if (view.getId() == R.id.tv_appeal) {
                    ActivityUtil.create(mContext)
                            .go(WalletInvoiceAppealActivity.class)
                            .put("djflag", daiJia)
                            .put("invoice_bean", bean)
                            .start();
                }
            }
        });
        mInvoicedAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                MyInvoiceResp bean = mInvoicedAdapter.getData().get(position);
                if (bean == null) {
                    return;
                }
                // A row tap opens the appeal screen only when appealStatus is non-zero; with 0,
                // only the appeal button opens it.
                if (bean.getAppealStatus() != 0) {
                    ActivityUtil.create(mContext)
                            .go(WalletInvoiceAppealActivity.class)
                            .put("djflag", daiJia)
                            .put("invoice_bean", bean)
                            .start();
                }

            }
        });
        return mInvoicedAdapter;
    }


    @Override
    public void onRefreshData() {
        // Clearing the cursor makes the request start from the first page; whether the old rows
        // are dropped depends on isRefresh in setListData.
        orderId = "";
        createTime = "";
        getData();
    }

    @Override
    public void onLoadMoreData() {
        // The cursor comes from the last loaded row; with an empty list the previous cursor values
        // are kept.
        MyInvoiceResp invoicedResp = null;
        if (mDataInvociedResp.size() > 0) {
            invoicedResp = mDataInvociedResp.get(mDataInvociedResp.size() - 1);
        }
        if (invoicedResp != null) {
            this.orderId = invoicedResp.getOrderId();
            this.createTime = invoicedResp.getCreateTime();
        }
        getData();
    }

    @Override
    public void initEvent() {
        // Reloads when an appeal changes. The observer is tied to this fragment's lifecycle.
        // The reload starts from the first page and replaces the loaded list.
        LiveEventBus
                .get("REFRESH_APPEAL_INVOICE", EventBusMsg.class)
                .observe(this, new Observer<EventBusMsg>() {
                    @Override
                    public void onChanged(EventBusMsg msg) {
                        if (msg == null) {
                            return;
                        }
                        if (msg.tag.equals("REFRESH_APPEAL_INVOICE")) {
                            // isRefresh must be set before reloading so setListData clears the old
                            // rows instead of appending to them.
                            isRefresh = true;
                            onRefreshData();
                        }
                    }
                });
    }

    @Override
    public void invoiceReqSuccess(List<MyInvoiceResp> resList, InvoiceOrderSumBean appleSumBean) {
        setListData(resList);
    }

    @Override
    public void invoiceReqFailed(String msg) {
        // A failed request is handled like an empty result, so the user sees either the empty
        // layout or the no-more-data toast.
        setListData(null);
    }

    protected void setListData(List<MyInvoiceResp> datas) {
        // Loading indicators are stopped before any early return, so they also stop when the
        // network is down.
        dismissTip();
        finishRefreshAndLoadMore();
        // With no network, the error layout is shown and the list is left unchanged, even on a
        // refresh.
        if (NetWorkUtils.networkDisable(mContext)) {
            setNetworkLayoutData(getResources().getString(R.string.adapter_network_error), R.mipmap.adapter_ic_empty, false, true);
            return;
        }
        if (isRefresh) {
            mDataInvociedResp.clear();
        }
        // With no new rows, the empty layout appears only when nothing is loaded at all; otherwise
        // a toast reports that no more data exists.
        if (datas == null || datas.size() == 0) {
            // 未读取到数据，提示暂无异常行程
            if (mDataInvociedResp.size() == 0) {
                setHeadViewVisible(false);
                setNetworkLayoutData("暂无异常行程", R.mipmap.adapter_ic_empty, false, true);
            } else {
                ToastUtils.showToast(getResources().getString(R.string.adapter_list_view_footer_hint_no_data));
            }
            mInvoicedAdapter.notifyDataSetChanged();
        } else {
            setHeadViewVisible(true);
            MyInvoiceResp bean;
            for (int i = 0; i < datas.size(); i++) {
                bean = datas.get(i);
                // The display time is copied from createTime for every row.
                bean.setTime(bean.getCreateTime());

                // Only the first row of each month keeps its label: incoming months A, A, B are
                // stored as "A", "", "B", and after a refresh the first row always keeps its
                // label.
                if (mDataInvociedResp.size() == 0) {
                    bean.setMonth(bean.getMonth());
                    typeTime = bean.getMonth();
                } else {
                    if (bean.getMonth().equals(typeTime)) {
                        bean.setMonth("");
                    } else {
                        typeTime = bean.getMonth();
                    }
                }
                mDataInvociedResp.add(bean);
            }
            mInvoicedAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onClick(View view) {
        // Tapping the header tip shows the same tip text in a dialog.
        if (view.getId() == R.id.rl_head_tip) {
            DialogCommon.Builder(mContext)
                    .setMsg(getString(R.string.wallet_unusual_invoiced_tip))
                    .setConfirmText("我知道了")
                    .show();
        }
    }

    @Override
    protected BaseView getViewImp() {
        return this;
    }

    @Override
    protected RecyclerView.ItemDecoration setItemDecoration() {
        // No item decoration is added to the list.
        return null;
    }

}
