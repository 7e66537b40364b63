/*
 * Base LinearLayout for trip-information panels that holds the current order response, the event
 * callback and the creating context. Subclasses draw the order in refreshOrderDetailsData, which
 * setTravelOrderResp triggers. They may also override otherBindData, a no-op here, to receive
 * price estimates.
 */
package com.pellatia.wsjc.travel.view.base;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.pellatia.passenger_adapter.bean.resp.OtherEstimateResp;
import com.pellatia.passenger_adapter.bean.resp.TravleOrderResp;
import com.pellatia.wsjc.travel.interfaces.ITravelViewEventCallBack;

import java.util.List;

public abstract class BaseTravelInfoView extends LinearLayout {

    public ITravelViewEventCallBack mITravelViewEventCallBack = null;

    protected TravleOrderResp travelOrderResp;

    public Context mContext;

    public BaseTravelInfoView(Context context) {
        super(context);
        mContext = context;
    }

    public BaseTravelInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
    }

    public BaseTravelInfoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
    }

    protected abstract void refreshOrderDetailsData();

    /**
     * A null order still replaces the stored one, but no refresh runs, so the panel keeps showing
     * the old data.
     */
    public void setTravelOrderResp(TravleOrderResp travelOrderResp) {
        this.travelOrderResp = travelOrderResp;
        if (this.travelOrderResp != null) {
            refreshOrderDetailsData();
        }
    }

    public void setITravelViewEventCallBack(ITravelViewEventCallBack mITravelViewEventCallBack) {
        this.mITravelViewEventCallBack = mITravelViewEventCallBack;
    }

    //处理其它视图数据
    public void otherBindData(List<OtherEstimateResp.PricesBean> pricesBeans) {

    }
}
