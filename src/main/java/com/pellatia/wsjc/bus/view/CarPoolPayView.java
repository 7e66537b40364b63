/*
 * Car-pool payment panel built on BaseTravelView with a view binding. When order details refresh,
 * it shows the concession amount formatted by standardPrice followed by 元. A tap on the prepay
 * button is passed to the view event callback with no data.
 */
package com.pellatia.wsjc.bus.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.pellatia.passenger_adapter.bean.resp.OtherEstimateResp;
import com.pellatia.wsjc.bus.databinding.CarpoolViewPayBinding;
import com.pellatia.wsjc.travel.view.base.BaseTravelView;
import com.pellatia.wsutils.StandardDataUtils;

import java.util.List;

/**
 * @desc: 拼车支付面板UI
 */
public class CarPoolPayView extends BaseTravelView<CarpoolViewPayBinding> {

    public CarPoolPayView(Context context) {
        super(context);
        initView();
    }

    public CarPoolPayView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public CarPoolPayView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    @Override
    public void otherBindData(List<OtherEstimateResp.PricesBean> pricesBeans) {

    }

    @Override
    protected void refreshOrderDetailsData() {
        // Reads travelOrderResp from the base class, so it must be set before a refresh runs.
        viewBinding.tvMoney.setText(StandardDataUtils.standardPrice(1, travelOrderResp.getConcessionarAmount()) + "元");
    }

    private void initView() {
        // Runs after super in every constructor, so the binding the base class provides is already
        // there.
        viewBinding.carpoolTvPrePayNew.setOnClickListener(view -> {
            if (mITravelViewEventCallBack != null) {
                mITravelViewEventCallBack.onClick(view, null);
            }
        });
    }


}
