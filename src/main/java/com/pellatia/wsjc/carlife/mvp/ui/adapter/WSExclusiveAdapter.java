/*
 * Binds WelfareZoneBean items to the carlife_item_wszx layout. Each icon URL is loaded with Glide,
 * and the item's root is sized from the screen width and dimension resources. A lone item spans
 * the screen width minus two 16-unit margins. With more items, each is half of that space less an
 * 8-unit gap, so two fit side by side, and the first and last items get their own margins. Height
 * is always the 114 dimension.
 */
package com.pellatia.wsjc.carlife.mvp.ui.adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellatia.wsjc.carlife.R;
import com.pellatia.wsjc.carlife.bean.WelfareZoneBean;
import com.pellatia.wsutils.SystemUtils;

import java.util.List;

public class WSExclusiveAdapter extends BaseQuickAdapter<WelfareZoneBean, BaseViewHolder> {
    /**
     * Read once when the adapter is built, so later changes to SystemUtils.width do not resize
     * items.
     */
    private int sscreenWidth = SystemUtils.width;
    private ConstraintLayout clWszx;
    private int dp_16;
    private int dp_114;
    private int dp_4;
    private int dp_8;

    public WSExclusiveAdapter(Context context, List<WelfareZoneBean> ws_exlusive) {
        super(R.layout.carlife_item_wszx, ws_exlusive);
        // getDimension returns pixels as a float; the cast truncates any fraction.
        this.dp_4 =(int) context.getResources().getDimension(R.dimen.wsresx4);
        this.dp_8 = (int) context.getResources().getDimension(R.dimen.wsresx8);
        this.dp_16 = (int) context.getResources().getDimension(R.dimen.wsresx16);
        this.dp_114 = (int) context.getResources().getDimension(R.dimen.wsresx114);
    }

    @Override
    protected void convert(BaseViewHolder helper, WelfareZoneBean item) {
        // Overwritten on every bind, so the field only ever holds the last bound item's root.
        this.clWszx = helper.getView(R.id.cl_wszx);
        ImageView iv = helper.getView(R.id.iv_wszx_img);
        Glide.with(this.mContext).load(item.getIconUrl()).into(iv);
        int position = helper.getLayoutPosition();
        //获取List 的最后一个角标
        int i = getData().size() - 1;
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) this.clWszx.getLayoutParams();
        int leftMargin = 0;
        int rightMargin = 0;
        // On an empty list nothing is resized and the item keeps its inflated layout params.
        if (getData() != null && getData().size() > 0) {
            if (getData().size() == 1) {
                layoutParams.width = getSingleWidth();
            } else if (getData().size() > 1) {
                layoutParams.width = getItemWidth();
                // First item: 0 left and dp_4 right; last: dp_4 left and 2·dp_4 right; middle:
                // dp_4 on both sides.
                if (position == 0) {
                    leftMargin = 0;
                    rightMargin = dp_4;
                } else if (position == i) {
                    leftMargin = dp_4;
                    rightMargin = dp_4 * 2;
                } else {
                    leftMargin = dp_4;
                    rightMargin = dp_4;
                }
            }

            layoutParams.height = getItemHeight();
            layoutParams.setMargins(leftMargin, 0, rightMargin, 0);
            this.clWszx.setLayoutParams(layoutParams);
        }
    }

    private int getItemWidth() {
        // E.g. a 1080 px screen with dp_16 = 48 and dp_8 = 24 gives (1080 - 96 - 24) / 2 = 480 px
        // per item.
        return (sscreenWidth - 2 * dp_16 - dp_8) / 2;
    }

    private int getSingleWidth() {
        return (sscreenWidth - 2 * dp_16);
    }


    private int getItemHeight() {
        return dp_114;
    }


}
