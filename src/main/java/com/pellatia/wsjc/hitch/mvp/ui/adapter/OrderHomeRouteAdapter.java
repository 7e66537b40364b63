/*
 * Shows a list of saved routes plus an add-route card, with each item's type picking its layout:
 * type 1 uses the route layout and type 2 the empty one. convert fills in route names, highlights
 * the row whose adapter position equals selectedIndex and sends taps to the onItemClickCallback.
 * Every tap first checks that a callback has been set.
 */
package com.pellatia.wsjc.hitch.mvp.ui.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellatia.wsjc.hitch.R;
import com.pellatia.wsjc.hitch.bean.TogetherAddressBean;

import java.util.List;

public class OrderHomeRouteAdapter extends BaseMultiItemQuickAdapter<TogetherAddressBean, BaseViewHolder> {

    private onItemClickCallback mClickCallback;
    /**
     * Defaults to 0, so the first row starts highlighted; setSelectedIndex rebinds all rows to
     * move the highlight.
     */
    private int selectedIndex;

    public void setClickCallback(onItemClickCallback clickCallback) {
        mClickCallback = clickCallback;
    }

    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
        notifyDataSetChanged();
    }

    public OrderHomeRouteAdapter(List<TogetherAddressBean> data) {
        super(data);
        addItemType(1, R.layout.hitch_item_car_owner_route_h);
        addItemType(2, R.layout.hitch_item_car_owner_route_no_data_h);
    }

    @Override
    protected void convert(BaseViewHolder holder, TogetherAddressBean item) {
        final int itemViewType = holder.getItemViewType();
        switch (itemViewType) {
            case 1:
                // Type 1 beans must carry both start and end addresses, since their POI names are
                // read without a null check.
                holder.setText(R.id.tv_start_address, item.getStartAddr().getPoiName());
                holder.setText(R.id.tv_end_address, item.getEndAddr().getPoiName());
                holder.setText(R.id.tv_route_name, item.getName());
                if (selectedIndex == holder.getAdapterPosition()) {
                    holder.getView(R.id.cl_comment_route_bg).setBackgroundResource(R.drawable.hitch_bg_r6_ffffff);
                } else {
                    holder.getView(R.id.cl_comment_route_bg).setBackgroundResource(R.drawable.hitch_bg_r6_e2e5f1);
                }
                holder.getView(R.id.tv_release_order).setOnClickListener(view -> {
                    if (mClickCallback != null) {
                        mClickCallback.clickReleaseOrder(item);
                    }
                });
                holder.getView(R.id.cl_comment_route_bg).setOnClickListener(view -> {
                    if (mClickCallback != null) {
                        // The position is read at tap time, so it matches the row after any list
                        // changes.
                        mClickCallback.clickItemOrder(item, holder.getAdapterPosition());
                    }
                });
                break;
            case 2:
                // The add card only reports the tap and has no data to bind; types other than 1
                // and 2 bind nothing.
                holder.getView(R.id.cl_comment_route_bg).setOnClickListener(view -> {
                    if (mClickCallback != null) {
                        mClickCallback.clickAddRoute();
                    }
                });
                break;
        }
    }

    public interface onItemClickCallback {
        void clickAddRoute();

        void clickReleaseOrder(TogetherAddressBean item);

        void clickItemOrder(TogetherAddressBean item, int position);
    }
}
