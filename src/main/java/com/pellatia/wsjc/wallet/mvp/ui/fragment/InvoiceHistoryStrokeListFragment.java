/*
 * Shows a paged list of trip records for one invoice. initView reads the flag and invoice id from
 * the arguments, getData asks the presenter for a page, and the presenter reports back through
 * addInfoSucc or addInfoFail. Paging uses a cursor of two fields rather than page numbers: refresh
 * sets createTime and orderId to null, while load-more copies them from the last item already
 * shown. Results collect in invoiceRespList, the same list handed to the adapter in setAdapter, so
 * each change is followed by notifyDataSetChanged.
 */
package com.pellatia.wsjc.wallet.mvp.ui.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.passenger_adapter.base.BaseRecyclerViewFragment;
import com.pellatia.wsjc.wallet.R;
import com.pellatia.wsjc.wallet.adapter.InvoiceStrokeAdapter;
import com.pellatia.wsjc.wallet.bean.resp.MyInvoiceResp;
import com.pellatia.wsjc.wallet.mvp.contract.InvoiceStrokeContract;
import com.pellatia.wsjc.wallet.mvp.module.InvoiceStrokeModel;
import com.pellatia.wsjc.wallet.mvp.presenter.InvoiceStrokePresenter;
import com.pellatia.wsutils.DensityUtil;
import com.pellatia.wsutils.ToastUtils;
import com.pellatia.wswidget.SpaceItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class InvoiceHistoryStrokeListFragment extends BaseRecyclerViewFragment<InvoiceStrokeModel,InvoiceStrokePresenter> implements InvoiceStrokeContract.View{
    private boolean isDaiJia;
    private long invoiceId;

    private List<MyInvoiceResp> invoiceRespList = new ArrayList<>();
    private InvoiceStrokeAdapter strokeAdapter;

    private String createTime = null;
    private String orderId = null;

    @Override
    protected BaseView getViewImp() {
        return this;
    }

    @Override
    public void initView() {
        // Missing keys fall back to false and 0, so without arguments requests are made with
        // invoice id 0.
        Bundle arguments = getArguments();
        if(arguments != null){
            try {
                isDaiJia = arguments.getBoolean("djflag", false);
                invoiceId = arguments.getLong("invoiceId",0);

            }catch (Exception e){
                e.printStackTrace();
            }
        }

    }

    /**
     * Sends the current cursor fields: null after a refresh, the last shown item's values after a
     * load-more.
     */
    @Override
    public void getData() {
        mPresenter.getInvoiceStroke(mContext,invoiceId,orderId,createTime,isDaiJia);

    }

    @Override
    public RecyclerView.Adapter setAdapter() {
        strokeAdapter = new InvoiceStrokeAdapter(invoiceRespList);
        return strokeAdapter;
    }

    @Override
    public void initEvent() {

    }

    @Override
    public void onRefreshData() {
        createTime = null;
        orderId = null;
        getData();
    }

    @Override
    public void onLoadMoreData() {
        // For example, with 20 items shown the cursor becomes the 20th item's createTime and
        // orderId; with none shown the previous cursor values are reused.
        if(invoiceRespList != null && invoiceRespList.size()>0){
            createTime = invoiceRespList.get(invoiceRespList.size()-1).getCreateTime();
            orderId = invoiceRespList.get(invoiceRespList.size()-1).getOrderId();
        }
        getData();
    }

    @Override
    public void addInfoSucc(List<MyInvoiceResp> list) {
        finishRefreshAndLoadMore();
        // A refresh replaces the list, while a load-more appends to it.
        if (isRefresh) {
            invoiceRespList.clear();
        }

        // An empty page shows the empty layout only when nothing is listed; otherwise it toasts
        // the no-more-data hint and keeps the existing rows.
        if(list == null || list.size() == 0){
            if(invoiceRespList.size() == 0){
                setNetworkLayoutDataWithTips("开票行程",true);
            }else{
                ToastUtils.showToast(getResources().getString
                        (R.string.adapter_list_view_footer_hint_no_data));
            }

        }else{
            setNetworkLayoutData("",false);
            invoiceRespList.addAll(list);
        }
        strokeAdapter.notifyDataSetChanged();
    }

    @Override
    public void addInfoFail(String errorMsg) {
        finishRefreshAndLoadMore();
        // On failure the existing rows stay; the empty layout appears only when nothing is listed.
        if(invoiceRespList.size() == 0){
            setNetworkLayoutDataWithTips("开票行程",true);
        }
    }

    @Override
    protected RecyclerView.ItemDecoration setItemDecoration() {
        return new SpaceItemDecoration(
                DensityUtil.dp2px(mContext,7),
                DensityUtil.dp2px(mContext,7),
                DensityUtil.dp2px(mContext,7),
                DensityUtil.dp2px(mContext,2f),
                DensityUtil.dp2px(mContext,2f));
    }
}
