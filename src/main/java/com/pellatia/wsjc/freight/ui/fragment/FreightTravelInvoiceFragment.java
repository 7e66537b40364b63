/*
 * Shows the receipt photos for one freight order and opens a full-screen photo viewer when one is
 * tapped. The order id comes from the fragment argument "orderId". getData and onRefreshData both
 * send it to the presenter. The result arrives in getDataComplete, which rebuilds two parallel
 * lists: response beans for the adapter and photo URLs for the viewer. Load-more is switched off,
 * so each response replaces the whole list.
 */
package com.pellatia.wsjc.freight.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.passenger_adapter.base.BaseRecyclerViewFragment;
import com.pellatia.passenger_base_adapter.http.response.HttpResponse;
import com.pellatia.wsjc.freight.adapter.FreightInvoiceAdapter;
import com.pellatia.wsjc.freight.bean.resp.InvoicePhotoResp;
import com.pellatia.wsjc.freight.ui.activity.PhotoViewActivity;
import com.pellatia.wsjc.freight.ui.mvp.contract.IFreightInvoicveContract;
import com.pellatia.wsjc.freight.ui.mvp.model.FreightInvoicveModel;
import com.pellatia.wsjc.freight.ui.mvp.presenter.FreightInvoicvePresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 快运-行程-行程回单
 */

public class FreightTravelInvoiceFragment extends BaseRecyclerViewFragment<FreightInvoicveModel, FreightInvoicvePresenter> implements IFreightInvoicveContract.View {

    /**
     * Beans displayed by the adapter. They are rebuilt on every successful response.
     */
    private ArrayList<InvoicePhotoResp> invoiceBeanList = new ArrayList<>();
    /**
     * Photo URLs in the same order as invoiceBeanList, so a tapped adapter position indexes the
     * matching URL in the viewer.
     */
    private ArrayList<String> invoiceList = new ArrayList<>();

    private FreightInvoiceAdapter mInvoiceAdapter;
    private String orderId;

    @Override
    protected BaseView getViewImp() {
        return this;
    }

    @Override
    public void initEvent() {
        //订单id
        Bundle args = getArguments();
        // initView reads the same argument too, so orderId is set by whichever of the two runs.
        orderId = args.getString("orderId");
    }

    @Override
    public void initView() {
        //订单id
        Bundle args = getArguments();
        orderId = args.getString("orderId");

        // Receipts arrive in a single response, so paging is disabled and onLoadMoreData does
        // nothing.
        smartRefreshCommonLayout.getRefreshLayout().setEnableLoadMore(false);
    }

    @Override
    public void getData() {
        // Without an order id no request is sent and the list stays as it is.
        if (!TextUtils.isEmpty(orderId)) {
            mPresenter.getData(mContext, orderId);
        }
    }

    @Override
    public RecyclerView.Adapter setAdapter() {
        mInvoiceAdapter = new FreightInvoiceAdapter();
        mInvoiceAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A tap that arrives before any URLs have loaded is ignored.
                if (invoiceList == null || invoiceList.size() == 0 ){
                    return;
                }

                Intent intent = new Intent(mContext, PhotoViewActivity.class);
                ArrayList<String> photoLists =  new ArrayList<>();
                // The viewer gets the tapped position and the whole URL list. Example: with three
                // photos, tapping position 1 opens the URL at index 1 and lets the user swipe
                // through the others.
                intent.putExtra("key_position_photo", position);
                intent.putExtra("key_invoice_photo", invoiceList);
                startActivity(intent);
            }
        });
        return mInvoiceAdapter;
    }

    @Override
    public void onRefreshData() {
        // Same request as getData; a pull-to-refresh simply reloads every receipt for the order.
        if (!TextUtils.isEmpty(orderId)) {
            mPresenter.getData(mContext, orderId);
        }
    }

    @Override
    public void onLoadMoreData() {
    }

    @Override
    protected RecyclerView.ItemDecoration setItemDecoration() {
        return null;
    }

    @Override
    protected LinearLayoutManager setLinearLayoutManager() {
        return super.setLinearLayoutManager();
    }

    @Override
    public void getDataComplete(HttpResponse httpResponse, int code, String error) {
        // The refresh indicator is stopped before any early return, so it never keeps spinning on
        // empty results.
        finishRefreshAndLoadMore();

        // A null response and an empty list both show the same empty-state message. Neither clears
        // the photos shown earlier.
        if (httpResponse == null) {
            setNetworkLayoutData("当前还没有行程回单", true);
            return;
        }

        List<InvoicePhotoResp> invoicePhotoRespList = httpResponse.getDataListBean(InvoicePhotoResp.class);
        if (invoicePhotoRespList == null || invoicePhotoRespList.size() == 0) {
            setNetworkLayoutData("当前还没有行程回单", true);
            return;
        }

        // Both lists are cleared together and refilled in one pass, so they keep the same length
        // and order.
        invoiceBeanList.clear();
        invoiceList.clear();
        for (InvoicePhotoResp invoicePhotoResp : invoicePhotoRespList) {
            invoiceList.add(invoicePhotoResp.getUrl());
        }
        invoiceBeanList.addAll(invoicePhotoRespList);

        // The adapter gets the field list itself, which is cleared and refilled on the next
        // response.
        mInvoiceAdapter.setNewData(invoiceBeanList);
        mInvoiceAdapter.notifyDataSetChanged();
    }
}
