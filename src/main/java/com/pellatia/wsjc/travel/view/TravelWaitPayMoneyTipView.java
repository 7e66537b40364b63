/*
 * Shows the dispatch surcharge tip for a waiting order from a DispatchDetailBean. bindData shows
 * the tip only when markUp is the string "1", then picks its wording by how many schedule fee
 * tiers are selected: none, all, or some. Two helpers test whether every tier is selected or
 * unselected, and a third finds the last selected tier. The surcharge button forwards taps, along
 * with the bean, to mITravelViewEventCallBack.
 */
package com.pellatia.wsjc.travel.view;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.pellatia.passenger_adapter.bean.resp.DispatchDetailBean;
import com.pellatia.passenger_adapter.bean.resp.OtherEstimateResp;
import com.pellatia.passenger_adapter.track.TrackDataUtils;
import com.pellatia.passenger_adapter.utils.SpannableStringUtils;
import com.pellatia.wsjc.travel.databinding.TravelLayoutWaitPayMoneyTipViewBinding;
import com.pellatia.wsjc.travel.view.base.BaseTravelView;
import com.pellatia.wsjc.travel.view.base.DataBinder;
import com.pellatia.wsutils.StandardDataUtils;

import java.util.HashMap;
import java.util.List;

public class TravelWaitPayMoneyTipView extends BaseTravelView<TravelLayoutWaitPayMoneyTipViewBinding> implements DataBinder<DispatchDetailBean> {
    public TravelWaitPayMoneyTipView(Context context) {
        super(context);
    }

    public TravelWaitPayMoneyTipView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TravelWaitPayMoneyTipView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void refreshOrderDetailsData() {

    }

    @Override
    public void initViews() {
        super.initViews();
    }

    @Override
    public void bindData(DispatchDetailBean data) {

        // Null data leaves the view unchanged, with no listener set and nothing tracked.
        if (data != null) {//加价弹窗
            //加价弹窗开关 1开启
            if (TextUtils.equals(data.getMarkUp(), 1 + "")) {
                setVisibility(View.VISIBLE);
                viewBinding.rootView.setVisibility(View.VISIBLE);

                List<DispatchDetailBean.ScheduleFee> scheduleFeeList = data.getScheduleFeeList();
                if (scheduleFeeList != null) {
                    //当加价为空的时候 或者是加价全是加价状态的时候 隐藏掉"加价"文案
                    viewBinding.tvWaitPayMoreBtn.setVisibility(isAllSelected(scheduleFeeList) ? View.GONE : View.VISIBLE);
                    if (scheduleFeeList.size() > 0) {
                        //全为未选中状态
                        if (isAllUnSelected(scheduleFeeList)) {
                            // The dispatch distance is formatted by
                            // StandardDataUtils.standardDistance with 3 and inserted into the
                            // prompt.
                            String distance = StandardDataUtils.standardDistance(3, data.getDistance());
                            viewBinding.tvWaitPayMoreContent.setText(String.format("%s公里内有空闲司机，给司机加价更快接单", distance));
                        } else {
                            //全为选中状态
                            if (isAllSelected(scheduleFeeList)) {
                                // With every tier selected the last tier's distance is shown, e.g.
                                // three selected tiers show the third one's distance.
                                DispatchDetailBean.ScheduleFee scheduleFee = scheduleFeeList.get(scheduleFeeList.size() - 1);
                                SpannableStringUtils.Builder textBuilder = SpannableStringUtils.getBuilder("正在为您调度")
                                        .append(String.format("%s公里内", StandardDataUtils.standardDistance(3, scheduleFee.getDistance())))
                                        .setForegroundColor(Color.parseColor("#FFDE3A38"))
                                        .append("司机，预计较快应答");
                                viewBinding.tvWaitPayMoreContent.setText(textBuilder.create());
                            } else {//部分选中状态
                                // Reaching here means the list is non-empty and not all
                                // unselected, so at least one tier is selected and
                                // getFinalSelected cannot return null; the last selected tier in
                                // list order is shown.
                                DispatchDetailBean.ScheduleFee selected = getFinalSelected(scheduleFeeList);
                                SpannableStringUtils.Builder textBuilder = SpannableStringUtils.getBuilder("正在为您调度")
                                        .append(String.format("%s公里内", StandardDataUtils.standardDistance(3, selected.getDistance())))
                                        .setForegroundColor(Color.parseColor("#FFDE3A38"))
                                        .append("司机\n您可继续扩大调度范围，预计更快接单哦");
                                viewBinding.tvWaitPayMoreContent.setText(textBuilder.create());
                            }

                        }
                    } else {//加价列表为空的时候  页面不可见
                        viewBinding.rootView.setVisibility(View.GONE);
                    }
                } else {
                    viewBinding.rootView.setVisibility(View.GONE);
                }


                // The view event is tracked whenever markUp is "1", even if the root was hidden
                // because the tier list was null or empty; the order id is read from
                // travelOrderResp.
                HashMap track_map = new HashMap<>();
                track_map.put("order_id", travelOrderResp.getOrderId());
                TrackDataUtils.getInstance().track("AddPriceDispatchButtonView", track_map, 0);
            } else {
                setVisibility(View.GONE);
                viewBinding.rootView.setVisibility(View.GONE);
            }
            // The listener is set again on each bind with non-null data, whatever markUp was, so a
            // tap always passes the latest bean.
            viewBinding.tvWaitPayMoreBtn.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mITravelViewEventCallBack != null) {
                        mITravelViewEventCallBack.onClick(viewBinding.tvWaitPayMoreBtn,data);
                    }
                }
            });
        }
    }

    /**
     * 当加价为空的时候 或者是加价全是加价状态的时候 隐藏掉"加价"文案
     */
    public boolean isAllSelected(List<DispatchDetailBean.ScheduleFee> scheduleFeeList) {
        // Null counts as all selected and an empty list returns true; once an unselected tier is
        // seen the flag stays false for the rest of the loop.
        if (scheduleFeeList == null) return true;
        boolean isAll = true;
        for (int i = 0; i < scheduleFeeList.size(); i++) {
            if (isAll) {
                if (scheduleFeeList.get(i).isSelected()) isAll = true;
                else isAll = false;
            } else {
                isAll = false;
            }
        }
        return isAll;

    }

    /**
     * 加价是否全为未选中
     */
    public boolean isAllUnSelected(List<DispatchDetailBean.ScheduleFee> scheduleFeeList) {
        // Mirror of isAllSelected: null and empty count as all unselected, and a single selected
        // tier anywhere makes the result false.
        if (scheduleFeeList == null) return true;
        boolean isAll = true;
        for (int i = 0; i < scheduleFeeList.size(); i++) {
            if (isAll) {
                if (scheduleFeeList.get(i).isSelected()) isAll = false;
                else isAll = true;
            } else {
                isAll = false;
            }
        }
        return isAll;
    }

    /**
     * Returns the last selected tier in list order, or null if the list is null or nothing is
     * selected, e.g. flags [true, true, false] return index 1.
     */
    public DispatchDetailBean.ScheduleFee getFinalSelected(List<DispatchDetailBean.ScheduleFee> scheduleFeeList) {
        DispatchDetailBean.ScheduleFee selected = null;
        if (scheduleFeeList == null) return selected;
        for (int i = 0; i < scheduleFeeList.size(); i++) {
            if (scheduleFeeList.get(i).isSelected()) {
                selected = scheduleFeeList.get(i);
            }
        }

        return selected;
    }

    @Override
    public void otherBindData(List<OtherEstimateResp.PricesBean> pricesBean) {

    }
}
