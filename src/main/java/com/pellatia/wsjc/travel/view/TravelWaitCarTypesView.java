/*
 * Lists the car types a waiting order was placed for, together with the estimated fare, taking
 * both from travelOrderResp on each refreshOrderDetailsData call. Each refresh builds a fresh list
 * adapter, writes the "已选N种车型" title and the price line, then collapses the list. initViews lets
 * the price text and the arrow each open or shut the list, keeping the arrow at 180 degrees while
 * collapsed and 0 while open. Only opening through the price text is tracked.
 */
package com.pellatia.wsjc.travel.view;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.pellatia.passenger_adapter.bean.resp.OtherEstimateResp;
import com.pellatia.passenger_adapter.track.TrackDataUtils;
import com.pellatia.passenger_adapter.utils.SpannableStringUtils;
import com.pellatia.wsjc.travel.databinding.TravelLayoutWaitCarTypesViewBinding;
import com.pellatia.wsjc.travel.utils.NumberUtils;
import com.pellatia.wsjc.travel.view.adapter.CarTypesAdapter;
import com.pellatia.wsjc.travel.view.base.BaseTravelView;

import java.util.HashMap;
import java.util.List;

public class TravelWaitCarTypesView extends BaseTravelView<TravelLayoutWaitCarTypesViewBinding> {
    public TravelWaitCarTypesView(Context context) {
        super(context);
    }

    public TravelWaitCarTypesView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TravelWaitCarTypesView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void refreshOrderDetailsData() {
        // A missing or empty price list hides the whole view. A later refresh with entries shows
        // it again.
        if (travelOrderResp == null || travelOrderResp.getRideEstimatePriceList() == null || travelOrderResp.getRideEstimatePriceList().size() == 0) {
            setVisibility(View.GONE);
            return;
        }
        setVisibility(View.VISIBLE);
        // A new layout manager and adapter are installed on every refresh, so no rows carry over
        // from an earlier order response.
        viewBinding.ryCarType.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        CarTypesAdapter carTypesAdapter = new CarTypesAdapter();
        viewBinding.ryCarType.setAdapter(carTypesAdapter);
        carTypesAdapter.setNewData(travelOrderResp.getRideEstimatePriceList());
        // The count goes in as its own span with a separate color between the two gray pieces,
        // e.g. three entries read "已选3种车型".
        SpannableStringBuilder carTypeTitle = SpannableStringUtils.getBuilder("已选")
                .setForegroundColor(Color.parseColor("#646A72"))
                .append(travelOrderResp.getRideEstimatePriceList().size() + "")
                .setForegroundColor(Color.parseColor("#2956E1"))
                .append("种车型")
                .setForegroundColor(Color.parseColor("#646A72"))
                .create();
        viewBinding.tvWaitCarTitle.setText(carTypeTitle);
        //预估价
        if (travelOrderResp.getEstimatePriceScope() != null && travelOrderResp.getEstimatePriceScope().size() != 0) {
            String defaultPrice;
            // Two or more bounds show as a range of the first two, so a three-entry scope uses
            // only indices 0 and 1; a single entry shows one value. Each bound is formatted by
            // NumberUtils.KeepOneDecimal with 100.
            if (travelOrderResp.getEstimatePriceScope().size() > 1) {
                defaultPrice = NumberUtils.KeepOneDecimal(travelOrderResp.getEstimatePriceScope().get(0), 100) + "-" + NumberUtils.KeepOneDecimal(travelOrderResp.getEstimatePriceScope().get(1), 100);
            } else {
                defaultPrice = NumberUtils.KeepOneDecimal(travelOrderResp.getEstimatePriceScope().get(0), 100);
            }
            SpannableStringBuilder moneyBuilder = SpannableStringUtils.getBuilder("预估")
                    .append(defaultPrice)
                    .setBold()
                    .setForegroundColor(Color.parseColor("#000D1D"))
                    .append("元起")
                    .setForegroundColor(Color.parseColor("#646A72"))
                    .create();
            viewBinding.tvWaitCarMoney.setText(moneyBuilder);
        }
        //默认先收起
        viewBinding.ryCarType.setVisibility(GONE);
        viewBinding.imgWaitCarArrow.setRotation(180);

    }

    @Override
    public void initViews() {
        super.initViews();
        viewBinding.tvWaitCarMoney.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The toggle is decided by the list's current visibility; opening records an
                // "ElementClickCustom" event titled "预估价展开", while collapsing records nothing.
                if (viewBinding.ryCarType.getVisibility() == View.VISIBLE) {
                    viewBinding.ryCarType.setVisibility(View.GONE);
                    viewBinding.imgWaitCarArrow.setRotation(180);
                } else {
                    viewBinding.ryCarType.setVisibility(View.VISIBLE);
                    viewBinding.imgWaitCarArrow.setRotation(0);
                    HashMap arrMap = new HashMap<>();
                    arrMap.put("element_title", "预估价展开");
                    TrackDataUtils.getInstance().track("ElementClickCustom", arrMap, 0);
                }
            }
        });
        viewBinding.imgWaitCarArrow.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same toggle as the price text, but without the tracking event.
                if (viewBinding.ryCarType.getVisibility() == View.VISIBLE) {
                    viewBinding.ryCarType.setVisibility(View.GONE);
                    viewBinding.imgWaitCarArrow.setRotation(180);
                } else {
                    viewBinding.ryCarType.setVisibility(View.VISIBLE);
                    viewBinding.imgWaitCarArrow.setRotation(0);
                }
            }
        });
    }

    @Override
    public void otherBindData(List<OtherEstimateResp.PricesBean> pricesBean) {

    }
}
