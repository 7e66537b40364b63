/*
 * Lists the user's invoice history page by page and opens a detail screen when an entry is tapped.
 * getData asks the presenter for currentPage, using the djflag taken from the arguments. The
 * presenter answers through selectInvoiceList or selectInvoiceListFailed, which reset or append to
 * historyRespLists, the list the adapter shows. Refresh goes back to page 1, load-more moves to
 * the next page, and a failed load moves the page back. An INVOICE_REVOKE message on USER_INFO_KAY
 * forces a refresh.
 */
package com.pellatia.wsjc.wallet.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.passenger_adapter.base.BaseRecyclerViewFragment;
import com.pellatia.passenger_base_adapter.eventbus.EventBusMsg;
import com.pellatia.wsjc.wallet.R;
import com.pellatia.wsjc.wallet.adapter.InvoiceHistoryListAdapter;
import com.pellatia.wsjc.wallet.bean.resp.InvoiceHistoryResp;
import com.pellatia.wsjc.wallet.mvp.contract.WalletInvoiceHistoryContract;
import com.pellatia.wsjc.wallet.mvp.module.WalletInvoiceHistoryModule;
import com.pellatia.wsjc.wallet.mvp.presenter.WalletInvoiceHistoryPresenter;
import com.pellatia.wsjc.wallet.mvp.ui.activity.invoice.WalletInvoiceHistoryByMachineDetailsActivity;
import com.pellatia.wsjc.wallet.mvp.ui.activity.invoice.WalletInvoiceHistoryDetailsActivity;
import com.pellatia.wsutils.DensityUtil;
import com.pellatia.wsutils.ToastUtils;
import com.pellatia.wswidget.SpaceItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class WalletInvoiceHistoryFragment extends BaseRecyclerViewFragment<WalletInvoiceHistoryModule,
        WalletInvoiceHistoryPresenter> implements WalletInvoiceHistoryContract.View{

    /**
     * A page number starting at 1; it is raised before each load-more request and lowered again if
     * that request fails.
     */
    private int currentPage = 1;
    /**
     * The adapter shows this same list object, so editing it and then calling notifyDataSetChanged
     * updates the screen.
     */
    private List<InvoiceHistoryResp> historyRespLists = new ArrayList<>();
    private InvoiceHistoryListAdapter invoiceHistoryListAdapter;
    private boolean isDaiJia = false;

    @Override
    protected BaseView getViewImp() {
        return this;
    }

    @Override
    public void initView() {
        Bundle bundle = getArguments();
        if(bundle != null){
            isDaiJia = bundle.getBoolean("djflag",false);
        }
    }


    @Override
    public void getData() {
        // isDaiJia selects which category of invoice history the presenter loads.
        mPresenter.selectInvoiceList(mContext,currentPage,isDaiJia);
    }

    @Override
    public RecyclerView.Adapter setAdapter() {
        invoiceHistoryListAdapter = new InvoiceHistoryListAdapter(historyRespLists);
        invoiceHistoryListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if(historyRespLists != null && historyRespLists.size() != 0){
                    // Ignores a tap whose position is past the end of the list, which can happen
                    // after the list shrinks.
                    if(historyRespLists.size() <= position){
                        return;
                    }
                    InvoiceHistoryResp invoiceHistoryResp = historyRespLists.get(position);
                    Intent intent = new Intent();
                    // Type 3 opens the machine detail page; every other type opens the standard
                    // detail page. Both receive djflag, type and invoiceId (as the string they read).
                    if(invoiceHistoryResp.getType() == 3){
                        intent.setClass(mContext,WalletInvoiceHistoryByMachineDetailsActivity.class);
                    }else {
                        intent.setClass(mContext,WalletInvoiceHistoryDetailsActivity.class);
                    }
                    intent.putExtra("djflag",isDaiJia);
                    intent.putExtra("type",invoiceHistoryResp.getType());
                    intent.putExtra("invoiceId",String.valueOf(invoiceHistoryResp.getInvoiceId()));
                    startActivity(intent);
                }
            }
        });

        return invoiceHistoryListAdapter;
    }

    @Override
    public void initEvent() {
        LiveEventBus.get("USER_INFO_KAY",EventBusMsg.class).observe(this, new Observer<EventBusMsg>() {
            @Override
            public void onChanged(EventBusMsg object) {
                onEvent(object);
            }
        });
    }

    @Override
    public void onRefreshData() {
        currentPage = 1;
        getData();
    }

    @Override
    public void onLoadMoreData() {
        // For example, after page 2 is shown, the next request asks for page 3.
        currentPage++;
        getData();
    }


    @Override
    public void selectInvoiceList(List<InvoiceHistoryResp> lists) {
        dismissTip();
        finishRefreshAndLoadMore();
        // When the reply belongs to a refresh, old rows are dropped before any new ones are added.
        if(isRefresh){
            historyRespLists.clear();
        }
        // An empty page shows the empty layout when nothing is listed at all; otherwise it only
        // shows a toast saying there is no more data.
        if(lists == null || lists.size() == 0){
            if(historyRespLists.size() == 0){
                setNetworkLayoutData("抱歉,暂无开票历史", R.mipmap.adapter_ic_empty, false, true);
            }else{
                ToastUtils.showToast(getResources().getString(R.string.adapter_list_view_footer_hint_no_data));
            }
            // The adapter is notified even here, so a list just cleared by a refresh redraws as
            // empty.
            invoiceHistoryListAdapter.notifyDataSetChanged();
            return;
        }
        historyRespLists.addAll(lists);
        invoiceHistoryListAdapter.notifyDataSetChanged();
    }

    @Override
    public void selectInvoiceListFailed(int errorCode, String msg) {
        finishRefreshAndLoadMore();
        // The failed page is requested again on the next load-more.
        if(currentPage > 1){
            currentPage--;
        }
        // A failure shows the same empty layout as an empty result, when nothing is listed.
        if(historyRespLists.size() == 0){
            setNetworkLayoutData("抱歉,暂无开票历史", R.mipmap.adapter_ic_empty, false, true);
        }
    }


    @Override
    protected RecyclerView.ItemDecoration setItemDecoration() {
        // Spacing is converted from dp to pixels for the current screen density.
        int space = DensityUtil.dp2px(mContext, 12.0F);
        return new SpaceItemDecoration(DensityUtil.dp2px(mContext, 16.0F), space, space, space, space);
    }


    public void onEvent(EventBusMsg eventBusMsg){
        String tag = eventBusMsg.getTag();
        // Only INVOICE_REVOKE is acted on; any other tag on the bus is ignored.
        switch (tag){
            case "INVOICE_REVOKE":
                // Setting isRefresh makes the coming reply replace the list instead of appending
                // to it.
                isRefresh = true;
                onRefreshData();
                break;
        }
    }
}
