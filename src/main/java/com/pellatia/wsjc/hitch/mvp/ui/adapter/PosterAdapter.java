/*
 * Binds each ad bean to a poster image that Glide loads from its image URL, showing the crossbar
 * placeholder until the image arrives; rows here have no text or click handling.
 */
package com.pellatia.wsjc.hitch.mvp.ui.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellatia.wsjc.hitch.R;
import com.pellatia.wsjc.hitch.bean.response.AdBean;

import java.util.List;

public class PosterAdapter extends BaseQuickAdapter<AdBean, BaseViewHolder> {
    /**
     * Set from the constructor and used only to start Glide loads.
     */
    private Context mContext;
    public PosterAdapter(Context context, List<AdBean> data) {
        super(R.layout.hitch_item_poster, data);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, AdBean item) {

        RequestOptions requestOptions = new RequestOptions().placeholder(R.mipmap.hitch_img_crossbar);
        Glide.with(mContext).load(item.getImgUrl()).apply(requestOptions).into((ImageView)helper.getView(R.id.iv_poster));
    }
}
