/*
 * Binds ad beans into tiles made of a Glide-loaded image with a placeholder, the copy text and a
 * text color from the bean. The image is registered as a child click target, so taps are delivered
 * to the host's item-child click listener.
 */
package com.pellatia.wsjc.hitch.mvp.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellatia.wsjc.hitch.R;
import com.pellatia.wsjc.hitch.bean.response.AdBean;

import java.util.List;

public class PitAdapter extends BaseQuickAdapter<AdBean, BaseViewHolder> {
    /**
     * Set from the constructor and used for Glide; it is separate from the base adapter's own
     * context field.
     */
    private Context mContext;
    public PitAdapter(Context context, List<AdBean> data) {
        super(R.layout.hitch_item_pit, data);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, AdBean item) {

        RequestOptions requestOptions = new RequestOptions().placeholder(R.mipmap.hitch_img_pit);
        Glide.with(mContext).load(item.getImgUrl()).apply(requestOptions).into((ImageView)helper.getView(R.id.iv_icon));
        helper.setText(R.id.tv_name,item.getCopywriting());
        // An empty color string, or one that Color.parseColor rejects, falls back to #333333, so a
        // malformed value does not stop the row from binding.
        if (!TextUtils.isEmpty(item.getFontColor())) {
            try{
                helper.setTextColor(R.id.tv_name,Color.parseColor(item.getFontColor()));
            }catch (Throwable e) {
                helper.setTextColor(R.id.tv_name,Color.parseColor("#333333"));
            }
        } else {
            helper.setTextColor(R.id.tv_name,Color.parseColor("#333333"));
        }
        // Taps on the icon reach the adapter's item-child click listener, not a handler here.
        helper.addOnClickListener(R.id.iv_icon);
    }
}
