/*
 * Displays at most the first three service entries, each with a name and an icon. A divider line
 * follows each row except the last one shown. Icons are decoded at 30 by 30 dp with no disk cache,
 * though memory caching stays on.
 */
package com.pellatia.passenger_adapter.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellatia.passenger_adapter.R;
import com.pellatia.passenger_adapter.bean.ResBitsBean;
import com.pellatia.wsutils.DensityUtil;

public class FastServiceAdapter extends BaseQuickAdapter<ResBitsBean, BaseViewHolder> {

    RequestOptions options;

    public FastServiceAdapter() {
        super(R.layout.fast_item_service_all);
    }

    @Override
    public int getItemCount() {
        // Capping the count hides any further items; with five items, only positions 0 to 2 are
        // bound.
        return Math.min(super.getItemCount(), 3);
    }

    @Override
    protected void convert(BaseViewHolder holder, ResBitsBean item) {
        // The last row is judged against the capped count, so with five items the row at position
        // 2 hides its divider.
        boolean isLastItem=(holder.getLayoutPosition()==getItemCount()-1);
        holder.getView(R.id.view_line).setVisibility(isLastItem?View.GONE:View.VISIBLE);

        TextView textView = (TextView) holder.getView(R.id.fast_service_txt_content);
        textView.setText(item.getModuleName());
        // getDimension returns pixels, and the value is set on the paint directly in that unit.
        textView.getPaint().setTextSize(mContext.getResources().getDimension(R.dimen.wsrestext_size_12));

        ImageView imageView = holder.getView(R.id.fast_service_img_service);
        options = new RequestOptions();
        options.diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(false);
        options.override(DensityUtil.dp2px(mContext, 30), DensityUtil.dp2px(mContext, 30));
        options.format(DecodeFormat.PREFER_ARGB_8888);
        Glide.with(mContext).load(item.getModuleIcon()).apply(options).dontAnimate().into(imageView);
    }

}
