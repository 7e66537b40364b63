/*
 * Binds reward-package beans into fixed-width RecyclerView rows, each a third of the device width
 * minus a dimension offset. On each bind, convert sets the row's width and side margins from the
 * list size and the row's position. It then picks the image and name color from the award-ended
 * flag and the item's ifProvide value. setIsAwardEnd sets the flag that later binds read and also
 * swaps the image kept from the latest bind.
 */
package com.pellatia.wsjc.travel.view.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellatia.passenger_base_adapter.manager.DeviceManager;
import com.pellatia.wsjc.travel.R;
import com.pellatia.wsjc.travel.bean.RewardBagBean;

import java.util.List;

public class WaitAwardAdapter extends BaseQuickAdapter<RewardBagBean, BaseViewHolder> {
    private ImageView iv_gif;
    private int bottomMargin = 0;
    private int itemWidth = 0;
    private int itemMarginsWidth = 0;
    private int paddingWidth = 0;
    private boolean isAwardEnd = false;

    public WaitAwardAdapter(Context context, List<RewardBagBean> awardBeans) {
        super(R.layout.travel_item_wait_award, awardBeans);

        // Integer arithmetic: a 1080-pixel device width with a 110-pixel offset gives (1080 - 110)
        // / 3 = 323, and the remainder is dropped.
        itemWidth = (DeviceManager.getInstance().getDeviceBaseInfo().getWidth()
                - context.getResources().getDimensionPixelOffset(R.dimen.wsresx110)) / // 两边的填充
                3;

        itemMarginsWidth = context.getResources().getDimensionPixelOffset(R.dimen.wsresx44);
        paddingWidth = context.getResources().getDimensionPixelOffset(R.dimen.wsresx36);
        bottomMargin = context.getResources().getDimensionPixelOffset(R.dimen.wsresx2);
    }

    public int getItemWidth() {
        return itemWidth;
    }

    @Override
    protected void convert(BaseViewHolder helper, RewardBagBean item) {
        LinearLayout convertView = helper.itemView.findViewById(R.id.fast_item_ll_wait_award);

        // The cast needs this LinearLayout to be the item view attached directly to the
        // RecyclerView; any other parent throws ClassCastException.
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) convertView.getLayoutParams();
        layoutParams.width = itemWidth;

        // Every branch sets all four margins, so a recycled row never keeps margins from an
        // earlier position. With two items, the outer padding goes on the outside edge and the gap
        // width on the inside edge.
        if (mData.size() == 2) {
            if (helper.getLayoutPosition() == 0) {
                layoutParams.setMargins(paddingWidth, 0, itemMarginsWidth, 0);
            } else {
                layoutParams.setMargins(itemMarginsWidth, 0, paddingWidth, 0);
            }
        } else if (mData.size() == 1) {
            // A lone item is pushed right by two item widths, so with padding p and a 323-pixel
            // item its left margin is p + 646.
            layoutParams.setMargins(paddingWidth + (itemWidth * 2), 0, paddingWidth, 0);
        } else {
            // With three or more items, only the first and last rows get outer padding, and middle
            // rows sit flush against each other.
            if (helper.getLayoutPosition() == 0) {
                layoutParams.setMargins(paddingWidth, 0, 0, 0);
            } else if (helper.getLayoutPosition() == (mData.size() - 1)) {
                layoutParams.setMargins(0, 0, paddingWidth, 0);
            } else {
                layoutParams.setMargins(0, 0, 0, 0);
            }
        }
        layoutParams.height = RecyclerView.LayoutParams.WRAP_CONTENT;
        convertView.setLayoutParams(layoutParams);

        // The field is overwritten on each bind, so it holds the image view of the row bound most
        // recently, which setIsAwardEnd relies on.
        iv_gif = helper.getView(R.id.iv_gif);
        TextView tv_award_name = helper.getView(R.id.tv_award_name);
        // The ended state overrides ifProvide, and this branch leaves the image's bottom margin as
        // an earlier bind set it.
        if (isAwardEnd) {
            Glide.with(iv_gif).load(R.mipmap.travel_ic_instant_award_end).into(iv_gif);
            tv_award_name.setTextColor(ContextCompat.getColor(mContext, R.color.wsres_color_000D1D));
        } else {
            // Only ifProvide == 1 counts as provided; any other value shows the closed animation
            // with the lighter text color.
            if (item.getIfProvide() == 1) {
                Glide.with(mContext).load(R.mipmap.travel_ic_instant_award_open).into(iv_gif);
                tv_award_name.setTextColor(ContextCompat.getColor(mContext, R.color.wsres_color_000D1D));
            } else {
                Glide.with(iv_gif).load(R.mipmap.travel_gif_instant_award_close).into(iv_gif);
                tv_award_name.setTextColor(ContextCompat.getColor(mContext, R.color.wsres_color_B4B7BA));
            }
            setImageViewBottomHeight(iv_gif, item.getIfProvide());
        }

        tv_award_name.setText(item.getActivityPackName());
    }

    //是否需要修改imageveiw的底部
    private void setImageViewBottomHeight(ImageView iv_gif, int ifProvide) {
        // Provided items get no bottom margin and all others get the wsresx2 offset. If the
        // image's parent is not a LinearLayout, the cast throws, the exception is printed and the
        // margin stays unchanged.
        try {
            LinearLayout.LayoutParams firstParams = (LinearLayout.LayoutParams) iv_gif.getLayoutParams();
            if (ifProvide == 1) {
                firstParams.bottomMargin = 0;
            } else {
                firstParams.bottomMargin = bottomMargin;
            }
            iv_gif.setLayoutParams(firstParams);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only the most recently bound image switches at once. Other visible rows show the ended image
     * only when they are rebound, and passing false changes no image.
     */
    public void setIsAwardEnd(boolean isAwardEnd) {
        this.isAwardEnd = isAwardEnd;
        if (this.isAwardEnd && iv_gif != null) {
            iv_gif.setImageResource(R.mipmap.travel_ic_instant_award_end);
        }
    }


    interface GifPlayCompleteListener {
        void afterGifPlay();
    }

    private GifPlayCompleteListener gifPlayCompleteListener;

}
