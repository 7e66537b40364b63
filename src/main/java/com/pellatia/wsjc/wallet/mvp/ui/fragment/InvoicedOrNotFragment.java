/*
 * Lists trips that are already invoiced or that cannot be invoiced, as chosen by the type given to
 * newInstance, with a tip header above the rows. initView adds the header hidden. getData sets the
 * header text and sends a request whose invoice state follows the page type. The presenter's
 * success or failure callback feeds setListData, which appends rows, shows or hides the header and
 * handles empty pages. Paging uses the last loaded row's order id and create time as the cursor,
 * which refresh clears. Tapping the header opens a dialog with the ts form of the tip.
 */
package com.pellatia.wsjc.wallet.mvp.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.passenger_adapter.base.BaseRecyclerViewFragment;
import com.pellatia.passenger_adapter.widget.dialog.DialogCommon;
import com.pellatia.wsjc.wallet.R;
import com.pellatia.wsjc.wallet.adapter.InvoicedAdapter;
import com.pellatia.wsjc.wallet.bean.req.MyInvoiceReq;
import com.pellatia.wsjc.wallet.bean.resp.InvoiceOrderSumBean;
import com.pellatia.wsjc.wallet.bean.resp.MyInvoiceResp;
import com.pellatia.wsjc.wallet.mvp.contract.InvoiceProContract;
import com.pellatia.wsjc.wallet.mvp.module.InvoiceProModule;
import com.pellatia.wsjc.wallet.mvp.presenter.InvoiceProPresenter;
import com.pellatia.wsutils.NetWorkUtils;
import com.pellatia.wsutils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * @description 已开票、不可开票
 */
public class InvoicedOrNotFragment extends BaseRecyclerViewFragment<InvoiceProModule, InvoiceProPresenter> implements InvoiceProContract.View, View.OnClickListener {
    public static final int INVOICED_TYPE = 1;
    public static final int NOT_INVOICED_TYPE = 2;
    /**
     * Set from the arguments in getData; it stays 0 if there are none, which every check treats as
     * not INVOICED_TYPE.
     */
    private int PAGE_TYPE;

    /**
     * Shared with the adapter by reference, so appended rows show after notifyDataSetChanged.
     */
    private List<MyInvoiceResp> mDataInvociedResp = new ArrayList<>();
    private String orderId = "";
    private String createTime = "";
    /**
     * Persists across pages so load-more continues grouping from the last row of the previous
     * page.
     */
    private String typeTime = "";//标记时间月份
    private InvoicedAdapter mInvoicedAdapter;
    private TextView mTvHeadTip;

    @Override
    public void initEvent() {
    }

    @Override
    public void initView() {
        // The header is added hidden and only shown by setListData once rows arrive. Its views are
        // looked up through rootView, and getData needs mTvHeadTip to be set here first.
        View inflate = View.inflate(mContext, R.layout.wallet_head_invoiced, null);
        addHeadView(inflate);
        setHeadViewVisible(false);
        mTvHeadTip = rootView.findViewById(R.id.tv_head_tip);
        rootView.findViewById(R.id.rl_head_tip).setOnClickListener(this);
    }

    @Override
    protected RecyclerView.ItemDecoration setItemDecoration() {
        return null;
    }

    private String mStartTime = "";
    private String mEndTime = "";
    private boolean daiJia;
    public static InvoicedOrNotFragment newInstance(int type, String startTime, String endTime,boolean daijia) {
        InvoicedOrNotFragment fragment = new InvoicedOrNotFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putString("startTime", startTime);
        bundle.putString("endTime", endTime);
        bundle.putBoolean("djflag", daijia);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void getData() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            daiJia = arguments.getBoolean("djflag");
            PAGE_TYPE = arguments.getInt("type", INVOICED_TYPE);
            mStartTime = arguments.getString("startTime", "");
            mEndTime = arguments.getString("endTime", "");
        }
        // Reset on every request, since the page type and flag are read just above.
        mTvHeadTip.setText(getTipText());
        MyInvoiceReq myInvoiceReq = new MyInvoiceReq();
        myInvoiceReq.setOrderId(orderId);
        myInvoiceReq.setCreateTime(createTime);
        // Any page type other than INVOICED_TYPE, including 0 when no arguments exist, sends "3".
        myInvoiceReq.setInvoiceState(PAGE_TYPE == INVOICED_TYPE ? "2" : "3");//已开票,不给开票
        String startDate="";
        String endDate="";
        // Day strings get " 00:00:00" and " 23:59:59" appended so the range spans whole days; an
        // empty day leaves its bound empty.
        if(!TextUtils.isEmpty(mStartTime)){
            startDate+=mStartTime.concat(" 00:00:00");
        }
        if(!TextUtils.isEmpty(mEndTime)){
            endDate+=mEndTime.concat(" 23:59:59");
        }
        myInvoiceReq.setStartDate(startDate);
        myInvoiceReq.setEndDate(endDate);
        // bigType is 2 when the flag is true, otherwise 1.
        myInvoiceReq.setBigType(daiJia ? 2 : 1);
        mPresenter.invoiceRespList(mContext, myInvoiceReq);
    }

    private String getTipText(boolean ts) {
        // Invoiced pages always use wallet_invoiced_tip. Other pages use wallet_not_invoiced_tip
        // unless the flag is set, in which case ts picks the _ts variant, so the header and the
        // dialog text can differ.
        return getString(PAGE_TYPE == INVOICED_TYPE ? R.string.wallet_invoiced_tip : daiJia ? (ts? R.string.wallet_not_daijia_invoiced_tip_ts:R.string.wallet_not_daijia_invoiced_tip): R.string.wallet_not_invoiced_tip);
    }

    private String getTipText() {
        // The header always uses the non-ts form.
        return getTipText(false);
    }

    @Override
    public RecyclerView.Adapter setAdapter() {
        mInvoicedAdapter = new InvoicedAdapter(mDataInvociedResp);
        return mInvoicedAdapter;
    }

    @Override
    public void onRefreshData() {
        // An empty cursor means the next request starts from the first page.
        orderId = "";
        createTime = "";
        getData();
    }

    @Override
    public void onLoadMoreData() {
        // With no rows loaded the cursor keeps its old value.
        MyInvoiceResp myInvoiceResp = null;
        if (mDataInvociedResp.size() > 0) {
            myInvoiceResp = mDataInvociedResp.get(mDataInvociedResp.size() - 1);
        }
        if (myInvoiceResp != null) {
            orderId = myInvoiceResp.getOrderId();
            createTime = myInvoiceResp.getCreateTime();
        }
        getData();
    }

    @Override
    public void invoiceReqSuccess(List<MyInvoiceResp> myInvoiceResp, InvoiceOrderSumBean invoiceOrderSumBean) {
        // The order summary is ignored on this page.
        setListData(myInvoiceResp);
    }

    @Override
    public void invoiceReqFailed(String msg) {
        // When online, a failure is shown like an empty page.
        setListData(null);
    }

    protected void setListData(List<MyInvoiceResp> travelManageLineBean) {
        dismissTip();
        finishRefreshAndLoadMore();
        // Offline, the error layout is shown, and the loaded rows and header are left as they are.
        if (NetWorkUtils.networkDisable(mContext)) {
            setNetworkLayoutData(getResources().getString(R.string.adapter_network_error), R.mipmap.adapter_ic_empty, false, true);
            return;
        }
        // isRefresh comes from the base class; only the shared list is cleared here.
        if (isRefresh) {
            mDataInvociedResp.clear();
        }
        if (travelManageLineBean == null
                || travelManageLineBean.size() == 0) {
            // With no rows at all, the header is hidden and an empty text for the page type is
            // shown; with rows already loaded, an empty page means the end was reached.
            if (mDataInvociedResp.size() == 0) {
                setHeadViewVisible(false);
                setNetworkLayoutData(PAGE_TYPE == INVOICED_TYPE ? "暂无已开票行程" : "暂无不可开票行程", R.mipmap.adapter_ic_empty, false, true);
            } else {
                ToastUtils.showToast(getResources().getString(R.string.adapter_list_view_footer_hint_no_data));
            }
            mInvoicedAdapter.notifyDataSetChanged();
            return;
        }
        // Shown whenever a non-empty page arrives.
        setHeadViewVisible(true);
        // Each row keeps its month only if it differs from the previous row's, so "A","A","B"
        // becomes "A","","B", giving one month header per group; the list's first row always keeps
        // its month.
        for (int i = 0; i < travelManageLineBean.size(); i++) {
            MyInvoiceResp myInvoiceResp = travelManageLineBean.get(i);
            myInvoiceResp.setTime(myInvoiceResp.getCreateTime());
            if (mDataInvociedResp.size() == 0) {
                myInvoiceResp.setMonth(myInvoiceResp.getMonth());
                typeTime = myInvoiceResp.getMonth();
            } else {
                if (myInvoiceResp.getMonth().equals(typeTime)) {
                    myInvoiceResp.setMonth("");
                } else {
                    typeTime = myInvoiceResp.getMonth();
                }
            }
            mDataInvociedResp.add(myInvoiceResp);
        }
        mInvoicedAdapter.notifyDataSetChanged();
    }


    @Override
    protected BaseView getViewImp() {
        return this;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Only the header tip view is registered with this listener, in initView.
        if (id == R.id.rl_head_tip) {
            DialogCommon.Builder(mContext)
                    .setMsg(getTipText(true))
                    .setConfirmText("我知道了")
                    .show();
        }
    }

}
