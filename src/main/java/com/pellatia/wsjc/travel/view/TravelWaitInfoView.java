/*
 * Fills the wait screen's time line and start and end addresses from travelOrderResp, choosing the
 * layout by order type. The checks run in a fixed order: charter bus reservation, then real-time
 * reservation as judged by CarTypeManage, then order channel 3, then the default. The first match
 * decides whether the plain time row (llInstantTime) or the red "用车时间" title shows. Both addresses
 * are written after whichever branch ran.
 */
package com.pellatia.wsjc.travel.view;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.pellatia.passenger_adapter.bean.resp.OtherEstimateResp;
import com.pellatia.passenger_adapter.utils.SpannableStringUtils;
import com.pellatia.passenger_base_adapter.enums.OrderTypeEnum;
import com.pellatia.passenger_base_adapter.manager.CarTypeManage;
import com.pellatia.wsjc.travel.databinding.TravelLayoutWaitInfoViewBinding;
import com.pellatia.wsjc.travel.view.base.BaseTravelView;
import com.pellatia.wsutils.TimeUtils;

import java.util.List;

public class TravelWaitInfoView extends BaseTravelView<TravelLayoutWaitInfoViewBinding> {
    public TravelWaitInfoView(Context context) {
        super(context);
    }

    public TravelWaitInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TravelWaitInfoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void refreshOrderDetailsData() {
        // Without order data the view keeps what it showed before.
        if (travelOrderResp == null) return;
        // Reset to visible first, so that only the charter bus branch ends up hiding the end
        // address.
        viewBinding.lInstantEndAddress.setVisibility(View.VISIBLE);
        // Only this branch changes the view's own visibility, so a view hidden here stays hidden
        // when a later refresh takes another branch.
        if (travelOrderResp.getOrderType() == OrderTypeEnum.RESERVE_CHARTERBUS.getValue()) {
            if (!TextUtils.isEmpty(travelOrderResp.getBindDriver())) {
                // A bound driver hides the whole view; the end address row is still hidden below.
                setVisibility(GONE);
            } else {
                setVisibility(VISIBLE);
                viewBinding.tvWaitInfoTitle.setVisibility(View.GONE);
                viewBinding.llInstantTime.setVisibility(View.VISIBLE);
                viewBinding.tvInstantTime.setText(travelOrderResp.getStartTime());
            }
            viewBinding.lInstantEndAddress.setVisibility(View.GONE);
        } else if (CarTypeManage.getInstance().isRealtimeReserve(travelOrderResp.getOrderType())) {
            viewBinding.tvWaitInfoTitle.setVisibility(View.GONE);
            // Scenes type 4 shows the creation time instead of the start time; any other scenes
            // type hides the time row, leaving only the addresses.
            if (travelOrderResp.getScenesType() == 4) {
                viewBinding.llInstantTime.setVisibility(View.VISIBLE);
                viewBinding.tvInstantTime.setText(travelOrderResp.getCreateTime());
            }else viewBinding.llInstantTime.setVisibility(View.GONE);

        } else if (travelOrderResp.getOrderChannel() == 3) {
            viewBinding.llInstantTime.setVisibility(View.GONE);
            viewBinding.tvWaitInfoTitle.setVisibility(View.VISIBLE);
            // The start time string is parsed by TimeUtils.dateToTime, formatted by
            // dateToMsWithTodayAndTomorrowDay and appended as a separate red span after the label.
            SpannableStringBuilder valueBuilder = SpannableStringUtils.getBuilder("用车时间 ")
                    .append(TimeUtils.dateToMsWithTodayAndTomorrowDay(TimeUtils.dateToTime(travelOrderResp.getStartTime())))
                    .setForegroundColor(Color.parseColor("#DE3A38"))
                    .create();
            viewBinding.tvWaitInfoTitle.setText(valueBuilder);
        } else {
            // The default case splits on the bound driver: with one the plain start time row
            // shows, without one the same red title as channel 3.
            if (!TextUtils.isEmpty(travelOrderResp.getBindDriver())) {
                viewBinding.tvWaitInfoTitle.setVisibility(View.GONE);
                viewBinding.llInstantTime.setVisibility(View.VISIBLE);
                viewBinding.tvInstantTime.setText(travelOrderResp.getStartTime());
            } else {
                viewBinding.llInstantTime.setVisibility(View.GONE);
                viewBinding.tvWaitInfoTitle.setVisibility(View.VISIBLE);
                SpannableStringBuilder valueBuilder = SpannableStringUtils.getBuilder("用车时间 ")
                        .append(TimeUtils.dateToMsWithTodayAndTomorrowDay(TimeUtils.dateToTime(travelOrderResp.getStartTime())))
                        .setForegroundColor(Color.parseColor("#DE3A38"))
                        .create();
                viewBinding.tvWaitInfoTitle.setText(valueBuilder);
            }
        }
        viewBinding.tvInstantStartAddress.setText(travelOrderResp.getStartAddr());
        viewBinding.tvInstantEndAddress.setText(travelOrderResp.getEndAddr());
    }

    @Override
    public void otherBindData(List<OtherEstimateResp.PricesBean> pricesBean) {

    }
}
