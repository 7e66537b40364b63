/*
 * Binds each MessageBean in a BaseQuickAdapter list to one image row. The item's image URL is
 * loaded through Glide with GlideRoundTransform given 8 and a decode target of 300 by 400 dp.
 */
package com.pellatia.passenger_adapter.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellatia.passenger_adapter.R;
import com.pellatia.passenger_adapter.bean.MessageBean;
import com.pellatia.passenger_adapter.widget.round.GlideRoundTransform;
import com.pellatia.wsutils.DensityUtil;

import java.util.List;

public class AdvertisementOneAdapter extends BaseQuickAdapter<MessageBean, BaseViewHolder> {

    RequestOptions options;

    public AdvertisementOneAdapter(List<MessageBean> data) {
        super(R.layout.adapter_item_service_advertise_img, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, MessageBean item) {
        ImageView imageView = holder.getView(R.id.item_service_img_advertise_Horizontal);
        // A new options object is built on every bind and replaces the field, so the field holds
        // only the settings of the most recent row.
        options = new RequestOptions();
        // Automatic disk caching and the memory cache are enabled, so rows scrolled back into view
        // can reuse images already loaded.
        options.diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).skipMemoryCache(false);
        options.override(DensityUtil.dp2px(mContext, 300), DensityUtil.dp2px(mContext, 400));
        options.format(DecodeFormat.PREFER_ARGB_8888);
        Glide.with(mContext).load(item.getImgUrl()).transform(new GlideRoundTransform(mContext, 8)).apply(options).into(imageView);
    }

}
