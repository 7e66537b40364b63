/*
 * Lists trips that can still be invoiced, lets the user tick them, and reports both the loaded
 * list and the current selection to a listener set by the host. getData builds a request from the
 * arguments given to newInstance plus a paging cursor. The presenter answers through
 * invoiceReqSuccess or invoiceReqFailed, and both feed setListData, which appends rows to the list
 * shared with the adapter. Refresh clears the cursor, while load-more sets it from the last loaded
 * row. Tapping a row or calling setSelectAll changes selection in the adapter, and returnSelected
 * then pushes the adapter's status, selected rows and filtered rows to the listener.
 */
package com.pellatia.wsjc.wallet.mvp.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.passenger_adapter.base.BaseRecyclerViewFragment;
import com.pellatia.wsjc.wallet.R;
import com.pellatia.wsjc.wallet.adapter.InvoiceProAdapter;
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

public class InvoiceProFragment extends BaseRecyclerViewFragment<InvoiceProModule, InvoiceProPresenter> implements InvoiceProContract.View {
    /**
     * Backing list handed to the adapter by reference in setAdapter, so rows added here appear
     * once notifyDataSetChanged is called.
     */
    private List<MyInvoiceResp> mDataInvocieResp = new ArrayList<>();
    /**
     * Paging cursor sent with every request: empty on refresh, otherwise the order id and create
     * time of the last loaded row.
     */
    private String orderId = "";
    private String createTime = "";
    /**
     * Carries over between pages so that load-more continues the month grouping from the previous
     * page's last row.
     */
    private String typeTime = "";//标记时间月份
    private InvoiceProAdapter mInvoiceProAdapter;

    /**
     * Optional; every callback is skipped while it is null.
     */
    private CallBackInvoiceResultListener callBackInvoiceResultListener;

    /**
     * Toggled only by setSelectAll; row taps do not update it, so it records the last select-all
     * request rather than the adapter's state.
     */
    private boolean isSelectAll = false;//是否全选
    @Override
    public void initEvent() {
    }

    @Override
    public void initView() {
    }

    private String mStartTime = "";
    private String mEndTime = "";
    private boolean daiJia;
    /**
     * Arguments are stored in the bundle and read back in getData on each request.
     */
    public static InvoiceProFragment newInstance(String startTime, String endTime, boolean daiJia) {
        InvoiceProFragment fragment = new InvoiceProFragment();
        Bundle bundle = new Bundle();
        bundle.putString("startTime", startTime);
        bundle.putString("endTime", endTime);
        bundle.putBoolean("djflag",daiJia);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected RecyclerView.ItemDecoration setItemDecoration() {
        return null;
    }

    @Override
    public void getData() {
        // Re-read on every call, so values from newInstance survive refreshes; with no arguments
        // the previous field values are kept.
        Bundle arguments = getArguments();
        if (arguments != null) {
            daiJia = arguments.getBoolean("djflag");
            mStartTime = arguments.getString("startTime", "");
            mEndTime = arguments.getString("endTime", "");
        }
        MyInvoiceReq myInvoiceReq = new MyInvoiceReq();
        myInvoiceReq.setOrderId(orderId);
        myInvoiceReq.setCreateTime(createTime);
        myInvoiceReq.setInvoiceState("1");//未开票
        String startDate="";
        String endDate="";
        // A day string X becomes "X 00:00:00" and the end day gets " 23:59:59", so the range
        // covers whole days; an empty day leaves that bound empty.
        if(!TextUtils.isEmpty(mStartTime)){
            startDate+=mStartTime.concat(" 00:00:00");
        }
        if(!TextUtils.isEmpty(mEndTime)){
            endDate+=mEndTime.concat(" 23:59:59");
        }
        myInvoiceReq.setStartDate(startDate);
        myInvoiceReq.setEndDate(endDate);
        // The flag from newInstance picks bigType 2 when true and 1 when false.
        myInvoiceReq.setBigType(daiJia ? 2 : 1);
        mPresenter.invoiceRespList(mContext, myInvoiceReq);
    }

    @Override
    public RecyclerView.Adapter setAdapter() {
        mInvoiceProAdapter = new InvoiceProAdapter(mDataInvocieResp);
        mInvoiceProAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                int viewId=view.getId();
                // Only taps on the row view flip selection; position -1 is skipped since no row is
                // bound there.
                if(viewId==R.id.item_rll){
                    if(position!=-1){
                        MyInvoiceResp myInvoiceResp = mDataInvocieResp.get(position);
                        if (myInvoiceResp!=null) {
                            boolean ischeck = myInvoiceResp.getIscheck();
                            // The adapter stores the selection; the row's getIscheck value is read
                            // only to invert it.
                            mInvoiceProAdapter.setSelect(position,!ischeck);
                        }
                        // Reported even when the row object was null, so the listener sees the
                        // state after every tap.
                        returnSelected();
                    }
                }
            }
        });
        return mInvoiceProAdapter;
    }

    private void returnSelected() {
        // Status, selected rows and filtered rows all come from the adapter, not from this
        // fragment's own list.
        if (mInvoiceProAdapter != null && getCallBackInvoiceResultListener() != null) {
            getCallBackInvoiceResultListener().callBackInvoiceSelectList(mInvoiceProAdapter.getAllStatus(), mInvoiceProAdapter.getSelectList(), mInvoiceProAdapter.getFilterList());
        }
    }

    @Override
    public void onRefreshData() {
        // Clearing the cursor makes the next request start from the first page.
        orderId = "";
        createTime = "";
        getData();
    }

    @Override
    public void onLoadMoreData() {
        // With no rows loaded the cursor keeps its value, so load-more then repeats the current
        // request.
        MyInvoiceResp myInvoiceResp = null;
        if (mDataInvocieResp.size() > 0) {
            myInvoiceResp = mDataInvocieResp.get(mDataInvocieResp.size() - 1);
        }
        if (myInvoiceResp != null) {
            orderId = myInvoiceResp.getOrderId();
            createTime = myInvoiceResp.getCreateTime();
        }
        getData();
    }
    private InvoiceOrderSumBean mInvoiceOrderSumBean;
    @Override
    public void invoiceReqSuccess(List<MyInvoiceResp> myInvoiceResp,InvoiceOrderSumBean invoiceOrderSumBean) {
        if (invoiceOrderSumBean!=null){
            // Kept so later callBackInvoiceDataList calls pass the latest totals; a null summary
            // leaves the previous one in place.
            mInvoiceOrderSumBean=invoiceOrderSumBean;
            if (mInvoiceProAdapter!=null)
            mInvoiceProAdapter.setTotalItemCount(invoiceOrderSumBean.getTotalCount());
        }
        // Rows are handled even when the summary is null.
        setListData(myInvoiceResp);
    }

    @Override
    public void invoiceReqFailed(String msg) {
        // When online, a failure is handled like an empty page: an empty state or a "no more data"
        // toast, depending on whether rows are already loaded.
        setListData(null);
    }

    protected void setListData(List<MyInvoiceResp> travelManageLineBean) {
        dismissTip();
        finishRefreshAndLoadMore();
        // Offline, the error layout is shown, the listener gets nulls, and the current rows are
        // left untouched.
        if (NetWorkUtils.networkDisable(mContext)) {
            setNetworkLayoutData(getResources().getString(R.string.adapter_network_error), R.mipmap.adapter_ic_empty, false, true);
            if (getCallBackInvoiceResultListener() != null) {
                getCallBackInvoiceResultListener().callBackInvoiceDataList(null, null);
            }
            return;
        }
        // isRefresh comes from the base class; on refresh both the shared list and the adapter's
        // own data are cleared before new rows are added.
        if (isRefresh) {
            mDataInvocieResp.clear();
            if (mInvoiceProAdapter!=null)
                mInvoiceProAdapter.clearAllData();
        }
        if (travelManageLineBean == null
                || travelManageLineBean.size() == 0) {
            // An empty page on an empty list shows the empty state; on a non-empty list it means
            // load-more reached the end.
            if (mDataInvocieResp.size() == 0) {
                setNetworkLayoutData("暂无行程发票可开", R.mipmap.adapter_ic_empty, false, true);
                if (getCallBackInvoiceResultListener() != null) {
                    getCallBackInvoiceResultListener().callBackInvoiceDataList(null, null);
                }
            } else {
                ToastUtils.showToast(getResources().getString(R.string.adapter_list_view_footer_hint_no_data));
            }
            mInvoiceProAdapter.notifyDataSetChanged();
            return;
        }
        // Each row keeps its month only if it differs from the previous row's, so months
        // "A","A","B" become "A","","B" and the list shows one month header per group.
        for (int i = 0; i < travelManageLineBean.size(); i++) {
            MyInvoiceResp myInvoiceResp = travelManageLineBean.get(i);
            myInvoiceResp.setTime(myInvoiceResp.getCreateTime());
            // The first row of the list always keeps its month and starts the grouping.
            if (mDataInvocieResp.size() == 0) {
                myInvoiceResp.setMonth(myInvoiceResp.getMonth());
                typeTime = myInvoiceResp.getMonth();
            } else {
                if (myInvoiceResp.getMonth().equals(typeTime)) {
                    myInvoiceResp.setMonth("");
                } else {
                    typeTime = myInvoiceResp.getMonth();
                }
            }
            mDataInvocieResp.add(myInvoiceResp);
        }
        mInvoiceProAdapter.notifyDataSetChanged();
        if (getCallBackInvoiceResultListener() != null) {
            // Receives the shared list itself and the latest summary.
            getCallBackInvoiceResultListener().callBackInvoiceDataList(mDataInvocieResp, mInvoiceOrderSumBean);
        }
        //刷新完成后回调一次选中状态
        returnSelected();
    }


    /**
     * 外部调用全选操作
     */
    public void setSelectAll() {
        if (mInvoiceProAdapter != null) {
            isSelectAll = !isSelectAll;
            mInvoiceProAdapter.setSelectAll(isSelectAll);
            returnSelected();
        }
    }

    @Override
    protected BaseView getViewImp() {
        return this;
    }

    public interface CallBackInvoiceResultListener {
        /**
         * 回调当前所有数据
         */
        void callBackInvoiceDataList(List<MyInvoiceResp> mDataInvocieResp, InvoiceOrderSumBean mInvoiceOrderSumBean);

        /**
         * myInvoiceResp 所有被选中的数据
         */
        void callBackInvoiceSelectList(int status, List<MyInvoiceResp> myInvoiceResp, List<MyInvoiceResp> mFilterList);
    }

    public CallBackInvoiceResultListener getCallBackInvoiceResultListener() {
        return callBackInvoiceResultListener;
    }

    public void setCallBackInvoiceResultListener(CallBackInvoiceResultListener callBackInvoiceResultListener) {
        this.callBackInvoiceResultListener = callBackInvoiceResultListener;
    }

}
