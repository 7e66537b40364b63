/*
 * A container travel view that holds other BaseTravelView children in its binding's root layout.
 * addBaseView and clearChild both return this, so a caller can rebuild the group in one chain, for
 * example clearChild().addBaseView(a).addBaseView(b). The order-refresh and price-binding
 * overrides here do nothing.
 */
package com.pellatia.wsjc.travel.view;

import android.content.Context;
import android.util.AttributeSet;

import com.pellatia.passenger_adapter.bean.resp.OtherEstimateResp;
import com.pellatia.wsjc.travel.databinding.LayoutTravelCommonGroupViewBinding;
import com.pellatia.wsjc.travel.view.base.BaseTravelView;

import java.util.List;

public class TravelGroupView extends BaseTravelView<LayoutTravelCommonGroupViewBinding> {

    public TravelGroupView(Context context) {
        super(context);
    }

    public TravelGroupView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TravelGroupView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Appends the child after any existing children. Android throws if the view already has a
     * parent, so a view must be removed from its old group before it is added again.
     */
    public TravelGroupView addBaseView(BaseTravelView baseView) {
        viewBinding.root.addView(baseView);
        return this;
    }

    /**
     * Removes every child, so call this before re-adding views to avoid duplicates.
     */
    public TravelGroupView clearChild() {
        viewBinding.root.removeAllViews();
        return this;
    }


    @Override
    protected void refreshOrderDetailsData() {

    }

    @Override
    public void otherBindData(List<OtherEstimateResp.PricesBean> priceList) {

    }
}
