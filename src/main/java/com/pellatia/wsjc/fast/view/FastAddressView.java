/*
 * Shows the start and destination address text of a fast-car trip through the view binding
 * supplied by BaseTravelView. The two setters write the given strings straight into the bound text
 * views. The overridden hooks for other estimate prices and order-detail refresh do nothing in
 * this view, so data passed to them has no effect.
 */
package com.pellatia.wsjc.fast.view;

import android.content.Context;
import android.util.AttributeSet;

import com.pellatia.passenger_adapter.bean.resp.OtherEstimateResp;
import com.pellatia.wsjc.fast.databinding.FastAddressViewBinding;
import com.pellatia.wsjc.travel.view.base.BaseTravelView;

import java.util.List;

public class FastAddressView extends BaseTravelView<FastAddressViewBinding> {

    public FastAddressView(Context context) {
        super(context);
    }

    public FastAddressView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FastAddressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 设置出发地地址
     * @param startAddress
     */
    public void setStartAddress(String startAddress){
        viewBinding.txtFastCallStartAddress.setText(startAddress);
    }

    /**
     * 设置目的地地址
     * @param endAddress
     */
    public void setEndAddress(String endAddress){
        viewBinding.txtFastCallEndAddress.setText(endAddress);
    }

    /**
     * 绑定其他的数据
     *
     * @param otherEstimateResps
     */
    @Override
    public void otherBindData(List<OtherEstimateResp.PricesBean> otherEstimateResps) {

    }

    /**
     * 刷新订单详细的数据
     */
    @Override
    protected void refreshOrderDetailsData() {

    }
}
