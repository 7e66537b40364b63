/*
 * Displays an order's cancel reason as a single labelled line and stays hidden when there is no
 * reason.
 */
package com.pellatia.wsjc.travel.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.pellatia.passenger_adapter.bean.resp.OtherEstimateResp;
import com.pellatia.wsjc.travel.databinding.LayoutCancelReasonBinding;
import com.pellatia.wsjc.travel.view.base.BaseTravelView;
import com.pellatia.wsjc.travel.view.base.DataBinder;

import java.util.List;

/*
    功能：取消原因
 */
public class TravelCancelReasonView extends BaseTravelView<LayoutCancelReasonBinding> implements DataBinder<String> {

    public TravelCancelReasonView(Context context) {
        super(context);
        initView();
    }

    public TravelCancelReasonView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public TravelCancelReasonView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    @Override
    protected void refreshOrderDetailsData() {

    }

    private void initView() {
        // Hidden from creation until bindData receives a non-empty reason.
        setVisibility(GONE);
    }

    @Override
    public void otherBindData(List<OtherEstimateResp.PricesBean> PricesBean) {

    }

    @Override
    public void bindData(String s) {
        // TextUtils.isEmpty treats null and a zero-length string alike, so both hide the view. Any
        // other text is shown after the fixed label prefix, and a later call with text shows the
        // view again.
        if (TextUtils.isEmpty(s)) {
            setVisibility(GONE);
        } else {
            setVisibility(VISIBLE);
            viewBinding.tvCancelReason.setText("取消原因："+s);
        }
    }
}
