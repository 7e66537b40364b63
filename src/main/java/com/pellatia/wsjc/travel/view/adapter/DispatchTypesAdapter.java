/*
 * Displays dispatch fee tiers, each as a distance limit with a maximum fee, and highlights one
 * selected tier. The selection lives in selectItem. It starts at the first tier whose isSelected
 * flag is false and is replaced through setSelectItem, which redraws all rows. convert compares
 * each row to selectItem by reference, so a different but equal ScheduleFee object is not
 * highlighted.
 */
package com.pellatia.wsjc.travel.view.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellatia.passenger_adapter.bean.resp.DispatchDetailBean;
import com.pellatia.wsjc.travel.R;
import com.pellatia.wsutils.StandardDataUtils;

import java.util.List;

public class DispatchTypesAdapter extends BaseQuickAdapter<DispatchDetailBean.ScheduleFee, BaseViewHolder> {

    /**
     * This stays null when no tier qualifies at construction, and then no row is highlighted.
     */
    private DispatchDetailBean.ScheduleFee selectItem;

    public DispatchTypesAdapter(List<DispatchDetailBean.ScheduleFee> data) {
        super(R.layout.travel_layout_item_dispatch_type, data);
        //默认选中第一个isSelected为false的项
        initSelectItem(data);
    }

    private void initSelectItem(List<DispatchDetailBean.ScheduleFee> data) {
        // For example, with flags true, false, false, the second tier is chosen.
        for (int i = 0; i < data.size(); i++) {
            if (!data.get(i).isSelected()) {
                selectItem = data.get(i);
                break;
            }
        }
    }

    public void setSelectItem(DispatchDetailBean.ScheduleFee selectItem) {
        this.selectItem = selectItem;
        notifyDataSetChanged();
    }

    public DispatchDetailBean.ScheduleFee getSelectItem() {
        return selectItem;
    }

    @Override
    protected void convert(BaseViewHolder helper, DispatchDetailBean.ScheduleFee item) {
        helper.setText(R.id.item_dispatch_km_textView, String.format("%s公里内", StandardDataUtils.standardDistance(3, item.getDistance().doubleValue())));
        helper.setText(R.id.item_dispatch_price_textView, String.format("最多%s元", StandardDataUtils.standardPrice(2, item.getFee().doubleValue())));

        //设置背景
        helper.setBackgroundRes(R.id.item_dispatch_root_View, item == selectItem ? R.drawable.travel_bg_dispatch_shape_selected : R.drawable.travel_bg_dispatch_shape_unselected);
        //字体颜色
        helper.setTextColor(R.id.item_dispatch_km_textView, mContext.getColor(item == selectItem ? R.color.ws_widget_primary_color : R.color.ws_widget_text_color_primary));
        //字体粗细
        if (item == selectItem) {
            ((TextView) helper.getView(R.id.item_dispatch_km_textView)).getPaint().setFakeBoldText(true);
        } else {
            ((TextView) helper.getView(R.id.item_dispatch_km_textView)).getPaint().setFakeBoldText(false);
        }

        helper.setTextColor(R.id.item_dispatch_price_textView, mContext.getColor(item == selectItem ? R.color.ws_widget_primary_color : R.color.ws_widget_text_color_third));
        // Registers the row root as a child click target, so the adapter's item child click
        // listener receives taps on it.
        helper.addOnClickListener(R.id.item_dispatch_root_View);
    }
}
