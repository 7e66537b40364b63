/*
 * Shows HomeBannerBean items as advertisement images in a fixed row layout, taking the image URL
 * from the bean's content field. Rows with no URL are emptied; the rest are loaded through Glide
 * with both caches bypassed, a fixed target size and a full-colour decode format.
 */
package com.pellatia.passenger_adapter.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellatia.passenger_adapter.R;
import com.pellatia.passenger_base_adapter.bean.HomeBannerBean;
import com.pellatia.wsutils.DensityUtil;

import java.util.List;

public class TravelServiceAdapter extends BaseQuickAdapter<HomeBannerBean, BaseViewHolder> {

    public TravelServiceAdapter(List<HomeBannerBean> data) {
        super(R.layout.adapter_item_service_advertise_img, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeBannerBean item) {
        // The image view is looked up before the URL check; with an empty URL it is cleared
        // instead of loaded.
        ImageView mIvImg = helper.itemView.findViewById(R.id.item_service_img_advertise_Horizontal);
        String imgUrl = item.getContent();
        if (TextUtils.isEmpty(imgUrl)) {
            // A recycled row needs both steps: clear cancels an earlier request that might still
            // deliver into this view, and the null drawable removes the image the row already
            // showed.
            Glide.with(mContext).clear(mIvImg);
            mIvImg.setImageDrawable(null);
            return;
        }
        RequestOptions options = new RequestOptions();
        // Nothing is kept in the disk or memory cache, so every bind downloads and decodes the
        // image again.
        options.diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true);
        options.override(DensityUtil.dp2px(mContext, 300), DensityUtil.dp2px(mContext, 400));
        options.format(DecodeFormat.PREFER_ARGB_8888);
        Glide.with(mContext).load(imgUrl)
                .apply(options)
                .into(mIvImg);
    }
}
