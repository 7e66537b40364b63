/*
 * Binds each TravelMoreBean to a list row whose layout ID the caller supplies, showing one image
 * and one text. For the image, a non-empty web URL is loaded through Glide; otherwise the bean's
 * local drawable is shown.
 */
package com.pellatia.passenger_adapter.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellatia.passenger_adapter.R;
import com.pellatia.passenger_adapter.bean.TravelMoreBean;

import java.util.List;

public class TravelMoreAdapter extends BaseQuickAdapter<TravelMoreBean, BaseViewHolder> {


    public TravelMoreAdapter(int layoutResId, List<TravelMoreBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TravelMoreBean item) {
        ImageView mIvHead = helper.getView(R.id.img_travel_more);
        // A web picture URL takes precedence over the drawable. If neither is set, the image view
        // is cleared.
        if (!TextUtils.isEmpty(item.getmPicWeb())) {
            Glide.with(mContext).load(item.getmPicWeb()).into(mIvHead);
        } else {
            // Clearing first cancels any Glide load still pending for a recycled row, which could
            // otherwise finish later and cover the drawable set on the next line.
            Glide.with(mContext).clear(mIvHead);
            helper.setImageDrawable(R.id.img_travel_more, item.getImgDrawable());
        }
        helper.setText(R.id.txt_travel_more, item.getContent());
    }
}
