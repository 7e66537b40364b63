/*
 * Bottom bar that summarizes the car types chosen in a TravelCarTypeAdapter. bindData stores the
 * adapter and copies its selection description, price text and selected state into the layout. The
 * append button later reads the stored adapter's selected list and passes it to the ViewOption set
 * from outside, so both must be set before a tap has any effect.
 */
package com.pellatia.wsjc.travel.view;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.util.AttributeSet;
import android.view.View;

import com.pellatia.passenger_adapter.bean.EstimateResp;
import com.pellatia.passenger_adapter.bean.resp.OtherEstimateResp;
import com.pellatia.wsjc.travel.databinding.AdapterCartypeBottomViewBinding;
import com.pellatia.wsjc.travel.view.adapter.TravelCarTypeAdapter;
import com.pellatia.wsjc.travel.view.base.BaseTravelView;
import com.pellatia.wsjc.travel.view.base.DataBinder;

import java.util.List;

/**
 *     功能：显示已选车型及预估价格
 */

public class TravelCarTypeBottomView extends BaseTravelView<AdapterCartypeBottomViewBinding> implements DataBinder<TravelCarTypeAdapter> {
    private ViewOption bottomViewOption;
    private TravelCarTypeAdapter adapter;

    public TravelCarTypeBottomView(Context context) {
        super(context);
    }

    public TravelCarTypeBottomView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TravelCarTypeBottomView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void refreshOrderDetailsData() {

    }

    @Override
    public void initViews() {
        super.initViews();
        // Does nothing unless both a ViewOption and an adapter have been supplied.
        viewBinding.appendCartypeButton.setOnClickListener(v -> {
            if (bottomViewOption != null && adapter != null) {
                bottomViewOption.appendCarTypes(adapter.getSelectList());
            }
        });
    }

    @Override
    public void otherBindData(List<OtherEstimateResp.PricesBean> PricesBean) {

    }

    @Override
    public void bindData(TravelCarTypeAdapter adapter) {
        this.adapter = adapter;
        // A null adapter is still stored, which turns the append button's tap into a no-op, but
        // the bar's visibility and texts stay as they were.
        if (adapter != null) {
            if (adapter.getData().size() > 0) {
                setVisibility(VISIBLE);
                viewBinding.estimatePriceTextView.setText(adapter.getSelectCarTypeListDescription());
                SpannableStringBuilder builder = adapter.getPriceDescription();
                // The divider under the summary shows only when the price description has text.
                viewBinding.adapterBottomDivider.setVisibility(builder.length() != 0 ? VISIBLE : GONE);
                viewBinding.estimatePriceDespTextView.setText(builder);
                // The button can be pressed only while the adapter reports a car type as selected.
                viewBinding.appendCartypeButton.setEnabled(adapter.isSelectCarType());
            } else {
                setVisibility(View.GONE);
            }
        }
    }

    public void setBottomViewOption(ViewOption bottomViewOption) {
        this.bottomViewOption = bottomViewOption;
    }

    public interface ViewOption {
        void appendCarTypes(List<EstimateResp> data);
    }
}
