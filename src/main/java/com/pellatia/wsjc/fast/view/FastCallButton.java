/*
 * Drives the order button's three states: a loading image shown in place of the button, the plain
 * button, and a disabled button. setCallButton works out whether the button is enabled and what it
 * says from two sources, the car-type adapter's selection and the aggregated order request. With a
 * non-empty airport it shows a fixed dispatch text. Otherwise it shows "确认呼叫", adding a smaller
 * second line that lists the selected ride names or their count. stateDisable and setCallButton
 * both call stopLoading first, so the button itself is visible before its state changes.
 */
package com.pellatia.wsjc.fast.view;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.bumptech.glide.Glide;
import com.pellatia.passenger_adapter.bean.EstimateResp;
import com.pellatia.passenger_adapter.bean.req.AggregationCallOrderReq;
import com.pellatia.passenger_adapter.utils.SpannableStringUtils;
import com.pellatia.passenger_adapter.widget.BaseView;
import com.pellatia.wsjc.fast.R;
import com.pellatia.wsjc.fast.databinding.LayoutFastCallBtnBinding;
import com.pellatia.wsjc.travel.view.adapter.TravelCarTypeAdapter;

import java.util.List;

/**
 * describe:呼叫按钮（去下单）
 */
public class FastCallButton extends BaseView<LayoutFastCallBtnBinding> {

    public FastCallButton(Context context) {
        super(context);
    }

    public FastCallButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FastCallButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    /**
     * Hides the button and shows the Glide-loaded loading image in its place; stopLoading undoes
     * both visibility changes.
     */
    public void stateLoading() {
        viewBinding.loadingImageView.setVisibility(View.VISIBLE);
        viewBinding.btnFastCall.setVisibility(View.GONE);
        Glide.with(getContext()).load(R.mipmap.fast_btn_state_loading)
                .centerInside()
                .into(viewBinding.loadingImageView);
    }

    public void stopLoading() {
        viewBinding.loadingImageView.setVisibility(View.GONE);
        viewBinding.btnFastCall.setVisibility(View.VISIBLE);
    }

    /**
     * Also ends any loading state, because a disabled button that stays hidden under the loading
     * image would not be seen.
     */
    public void stateDisable() {
        viewBinding.btnFastCall.setEnabled(false);
        stopLoading();
    }

    /**
     * 设置下单按钮文字内容
     */
    public void setCallButton(TravelCarTypeAdapter carTypeAdapter, String airport, AggregationCallOrderReq aggregationCallOrderReq) {
        // Loading is ended first so the label and enabled state set below are shown at once.
        stopLoading();
        //是否已选车型
        boolean isSelectCarType = carTypeAdapter == null ? false : carTypeAdapter.isSelectCarType();
        //是否已选聚合车型
        boolean isSelectAgg = aggregationCallOrderReq != null && aggregationCallOrderReq.getEstimateIdList().size() > 0 ? true : false;

        // Enabled when either source has a selection; a null adapter or null request counts as no
        // selection from that source.
        viewBinding.btnFastCall.setEnabled(isSelectCarType || isSelectAgg);
        // Any non-empty airport replaces the whole label with a fixed text and skips the selection
        // summary; null or "" falls through to the summary.
        if(!TextUtils.isEmpty(airport)){
            viewBinding.btnFastCall.setText("确认下单，由线下店为您派车");
        }else {
            SpannableStringUtils.Builder builder = SpannableStringUtils.getBuilder("确认呼叫");
            // With nothing selected the label stays a single line.
            if (isSelectCarType || isSelectAgg) {
                //已选类型统一计算
                int total = (carTypeAdapter == null ? 0 : carTypeAdapter.getSelectCarTypeListNum()) + (aggregationCallOrderReq == null ? 0 : aggregationCallOrderReq.getRideTypeName().size());
                String selectedItems;
                // The count adds both sources: 3 selected car types plus 2 aggregated names gives
                // 5, which is over 4, so the line reads as a count instead of names; a total of 4
                // or less lists names.
                if (total > 4) {
                    selectedItems = "已选中" + total + "种车型";
                } else {
                    //车型数量不超过4种时，拼接已选中车型名称
                    StringBuilder select = new StringBuilder();
                    if (carTypeAdapter != null) {
                        List<EstimateResp> data = carTypeAdapter.getData();
                        for (int i = 0; i < data.size(); i++) {
                            if (data.get(i).isSelect()) {
                                // Each selected name gets a trailing "+" separator; the last one
                                // is trimmed below.
                                select.append(data.get(i).getRideName() + "+");
                            }
                        }
                    }
                    if (aggregationCallOrderReq != null) {
                        for (String rideTypeName : aggregationCallOrderReq.getRideTypeName()) {
                            select.append(rideTypeName);
                            select.append("+");
                        }
                    }
                    // Drops the final separator, so "A+B+" becomes "A+B"; an empty builder stays
                    // empty.
                    if (select.toString().endsWith("+")) {
                        select.deleteCharAt(select.length() - 1);
                    }
                    selectedItems = select.toString();
                }
                // The newline puts the summary on a second line; the size and colour are set on
                // the builder right after this segment is appended.
                builder.append(String.format("\n%s", selectedItems))
                        .setAbsoluteSize(getContext().getResources().getDimensionPixelSize(R.dimen.wsresx10))
                        .setForegroundColor(Color.parseColor("#CCFFFFFF"));
            }
            viewBinding.btnFastCall.setText(builder.create());
        }
    }
}
