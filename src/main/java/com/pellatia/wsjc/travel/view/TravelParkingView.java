/*
 * Shows a no-parking-area tip from WsMapTipManager; the view starts hidden and appears only when
 * bindData receives true and the manager holds non-empty tip text. Order details and estimate
 * prices are ignored.
 */
package com.pellatia.wsjc.travel.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.pellatia.passenger_adapter.bean.resp.OtherEstimateResp;
import com.pellatia.passenger_adapter.manager.WsMapTipManager;
import com.pellatia.wsjc.travel.databinding.LayoutParkingViewBinding;
import com.pellatia.wsjc.travel.view.base.BaseTravelView;
import com.pellatia.wsjc.travel.view.base.DataBinder;

import java.util.List;

public class TravelParkingView extends BaseTravelView<LayoutParkingViewBinding> implements DataBinder<Boolean> {
    public TravelParkingView(Context context) {
        super(context);
    }

    public TravelParkingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TravelParkingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    protected void refreshOrderDetailsData() {

    }

    @Override
    public void initViews() {
        super.initViews();
        // Hidden by default so no tip shows before bindData is called with true.
        setVisibility(GONE);
    }

    @Override
    public void bindData(Boolean aBoolean) {
        // aBoolean is unboxed here, so it must not be null; false hides the view whatever the tip
        // text is.
        if (aBoolean) {
            setVisibility(TextUtils.isEmpty(WsMapTipManager.getInstance().getNoParkingArea()) ? GONE : VISIBLE);
            viewBinding.tipParkingTextView.setText(WsMapTipManager.getInstance().getNoParkingArea());
        } else {
            setVisibility(GONE);
        }
    }

    @Override
    public void otherBindData(List<OtherEstimateResp.PricesBean> saveList) {

    }
}
