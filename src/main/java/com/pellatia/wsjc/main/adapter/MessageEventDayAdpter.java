/*
 * Binds each MessageBean to a main_item_message_event_day row showing its title, a Glide-loaded
 * image and a separator line. The list passed to the constructor becomes mData, which the last-row
 * check reads.
 */
package com.pellatia.wsjc.main.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellatia.passenger_adapter.bean.MessageBean;
import com.pellatia.wsjc.main.R;
import com.pellatia.wsutils.DensityUtil;
import com.pellatia.wsutils.StringUtils;

import java.util.List;

public class MessageEventDayAdpter extends BaseQuickAdapter<MessageBean, BaseViewHolder> {

    public MessageEventDayAdpter(List<MessageBean> data) {super(R.layout.main_item_message_event_day, data); }


    @Override
    protected void convert(BaseViewHolder helper, MessageBean item) {
        helper.setText(R.id.item_txt_event_day_content, StringUtils.isEmptys(item.getTitle()));
        // Corners are rounded by 4 dp converted to pixels for this context; disk and memory
        // caching are both turned off, so each bind loads the image from its URL again.
        RequestOptions options = new RequestOptions();
        options = options.optionalTransform(new RoundedCorners(DensityUtil.dp2px(mContext, 4)));
        RequestOptions rOptions = options.diskCacheStrategy(DiskCacheStrategy.NONE);
        rOptions.skipMemoryCache(true);
        Glide.with(mContext).load(item.getImgUrl()).apply(rOptions).into((ImageView) helper.getView(R.id.item_img_event_day));
        // The separator shows on every row but the last: with 3 items, only position 2 hides it.
        helper.setVisible(R.id.item_view_event_day_line,helper.getLayoutPosition() != mData.size() - 1);
    }
}
