/*
 * Shows the fare breakdown of a designated-driver order: a price, a tip line and an ItemListView
 * of fee items. initDatas reads two optional intent extras. A ready FeeDetailResp is shown at once
 * with the service link hidden. An order response starts a getWaitPayInfo request, whose reply
 * requestSuccess applies through setData. startCity and servicePhone are set along these paths and
 * read later by onClick for the pricing page and the call dialog.
 */
package com.pellatia.wsjc.subdrive.mvp.ui.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pellatia.business2.manager.MapManager;
import com.pellatia.business2.mvp.model.BasePassengerModel;
import com.pellatia.business2.mvp.ui.activity.BasePassengerActivity;
import com.pellatia.business2.widget.dialog.CustomDialog;
import com.pellatia.passenger_adapter.utils.SettingUtils;
import com.pellatia.wsjc.subdrive.R;
import com.pellatia.wsjc.subdrive.R2;
import com.pellatia.wsjc.subdrive.bean.request.OrderFeeDetailReq;
import com.pellatia.wsjc.subdrive.bean.respbean.EDaiJiaOrderResp;
import com.pellatia.wsjc.subdrive.bean.respbean.FeeDetailResp;
import com.pellatia.wsjc.subdrive.mvp.presenter.SDBasePresenter;
import com.pellatia.wsjc.subdrive.mvp.ui.adapter.FeeDetailAdapter;
import com.pellatia.wsjc.subdrive.widget.ItemListView;

import java.util.ArrayList;
import java.util.List;

public class EFeeDetailActivity extends BasePassengerActivity<BasePassengerModel, SDBasePresenter> {
    @BindView(R2.id.tv_fear_detail_price)
    TextView tvPrice;
    @BindView(R2.id.tv_fear_detail_tip)
    TextView tvTip;
    @BindView(R2.id.tv_fear_detail_statistics)
    TextView tvStatisticsRule;
    @BindView(R2.id.tv_relation_service)
    TextView tvRelationService;
    @BindView(R2.id.lv_fear_detail)
    ItemListView mItemListView;
    @BindView(R2.id.tv_fear_detail_unit1)
    TextView unit;
    private FeeDetailAdapter feeDetailAdapter;
    /**
     * The adapter holds this same list, so it is always refilled in place and then notified, never
     * replaced.
     */
    private List<FeeDetailResp.FeeDetailBean> dataList;
    private String startCity;
    private EDaiJiaOrderResp travelOrderResp;
    private FeeDetailResp mFeeDetailResp;
    private String title;
    private String servicePhone;

    @Override
    public int getLayoutId() {
        return R.layout.activity_sub_drive_fare_detail;
    }

    @Override
    protected void initView() {
        mToolbar.setTitle(title);
    }

    @Override
    protected void initDatas() {
        super.initDatas();
        dataList = new ArrayList<>();
        travelOrderResp = (EDaiJiaOrderResp) getIntent().getSerializableExtra("car_fear_detail");
        mFeeDetailResp = (FeeDetailResp) getIntent().getSerializableExtra("fear_detail");
        feeDetailAdapter = new FeeDetailAdapter(EFeeDetailActivity.this, dataList);
        mItemListView.setAdapter(feeDetailAdapter);
        // The preloaded path is used only when the extra carries a fee list. Its start city comes
        // from the current map location, not from the response.
        if (mFeeDetailResp != null && mFeeDetailResp.getFeeDetail() != null) {
            title = mFeeDetailResp.getTitleName();
            tvTip.setText(getString(R.string.subdrive_pool_fee_detail));
            tvRelationService.setVisibility(View.GONE);
            startCity = MapManager.getInstance().getLocation().getCity();
            tvPrice.setText(mFeeDetailResp.getFee());
            dataList.clear();
            dataList.addAll(mFeeDetailResp.getFeeDetail());
            feeDetailAdapter.notifyDataSetChanged();
        }

        // If both extras are present, the preloaded data shows first and the request reply
        // overwrites it.
        if (travelOrderResp != null) {
            OrderFeeDetailReq req = new OrderFeeDetailReq();
            req.setBookingId(travelOrderResp.getBookingId());
            req.setDriverId(travelOrderResp.getDriverInfo().getDriverId());
            req.setOrderId(travelOrderResp.getOrderId());
            req.setShowProgress(true);
            // The reply is parsed as FeeDetailResp and comes back to requestSuccess tagged with
            // this same path.
            mPresenter.request("/driving/order/getWaitPayInfo", req, FeeDetailResp.class);
        }
    }

    @OnClick({R2.id.tv_fear_detail_statistics, R2.id.tv_relation_service})
    public void onClick(View view) {
        if (view.getId() == R.id.tv_fear_detail_statistics) {
            // The pricing-rule page is opened with startCity as its city parameter.
            SubDriveWebViewActivity.launch(this, "https://h5.edaijia.cn/app/price.html?city=" + startCity);
        } else if (view.getId() == R.id.tv_relation_service) {
            // servicePhone is only set by setData, so calling is possible only after the request
            // reply; the preloaded path hides this view anyway.
            if (!TextUtils.isEmpty(servicePhone)) {
                CustomDialog.showCommonDialog(EFeeDetailActivity.this, servicePhone, "取消", "呼叫", new CustomDialog.OnBtnClickListener() {
                    @Override
                    public void onSure() {
                        SettingUtils.callPhone(EFeeDetailActivity.this, servicePhone);
                    }

                    @Override
                    public void onIgnore() {

                    }
                });
            }
        }
    }

    @Override
    public void requestSuccess(String requestTag, Object data) {
        super.requestSuccess(requestTag, data);
        // Matches the path used for the request in initDatas.
        if (requestTag.equals("/driving/order/getWaitPayInfo")) {
            FeeDetailResp feeDetailResp = (FeeDetailResp) data;
            setData(feeDetailResp);
            List<FeeDetailResp.FeeDetailBean> feeDetail = feeDetailResp.getFeeDetail();
            // A null fee list leaves the earlier items on screen, while setData has already
            // updated the header fields.
            if (feeDetail != null) {
                dataList.clear();
                dataList.addAll(feeDetail);
                feeDetailAdapter.notifyDataSetChanged();
            }
        }
    }

    private void setData(FeeDetailResp feeDetailResp) {
        // payStatus 0 selects the fee-detail title and 1 the query title. Any other value keeps
        // the current title.
        if (feeDetailResp.getPayStatus() == 0) {
            title = getString(R.string.subdrive_car_fee_detail_title);
        } else if (feeDetailResp.getPayStatus() == 1) {
            title = getString(R.string.subdrive_fee_detail_query);
        }
        mToolbar.setTitle(title);
        startCity = feeDetailResp.getStartCity();
        servicePhone = feeDetailResp.getServicePhone();
        tvTip.setText(getString(R.string.subdrive_car_fee_detail));
        // Unlike the preloaded path, a server reply makes the contact-service link visible.
        tvRelationService.setVisibility(View.VISIBLE);
        tvPrice.setText(feeDetailResp.getPayFee());
    }

    @Override
    public void requestFail(String requestTag, int code, String msg) {
        super.requestFail(requestTag, code, msg);
    }
}
