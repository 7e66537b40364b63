/*
 * Binds message groups, where each item carries child messages. The first child is shown as a
 * headline with a title, an image and the group's start time, and the other children fill a nested
 * vertical list. Taps on the headline image and on nested rows both reach one listener, which
 * receives the child message that was tapped. An item with no children binds nothing.
 */
package com.pellatia.wsjc.main.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dallelio.analytics.android.sdk.WsDataAutoTrackHelper;
import com.pellatia.passenger_adapter.bean.MessageBean;
import com.pellatia.passenger_adapter.interfaces.OnBannerAdvertiseItemClickListener;
import com.pellatia.wsjc.main.R;
import com.pellatia.wsutils.DensityUtil;
import com.pellatia.wsutils.StringUtils;

import java.util.List;

public class MessageEventAdpter extends BaseQuickAdapter<MessageBean, BaseViewHolder> {
    /**
     * Shared by headline and nested-row taps. When it is null, taps are only tracked.
     */
    private OnBannerAdvertiseItemClickListener onMessageItemClickListener;

    public void setOnMessageItemClickListener(OnBannerAdvertiseItemClickListener onMessageItemClickListener) {
        this.onMessageItemClickListener = onMessageItemClickListener;
    }

    public MessageEventAdpter() {
        super(R.layout.main_item_message_event);
    }

    public MessageEventAdpter(@Nullable List<MessageBean> data) {
        super(R.layout.main_item_message_event, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageBean item) {
        List<MessageBean> beans = item.getMessageBeans();
        if (beans != null && beans.size() > 0) {
            final MessageBean bean = beans.get(0);
            // The time comes from the group item and the content comes from its first child. Both
            // pass through StringUtils.isEmptys.
            helper.setText(R.id.item_txt_event_title, StringUtils.isEmptys(item.getStartTime()));
            helper.setText(R.id.item_txt_event_content, StringUtils.isEmptys(bean.getTitle()));
            RequestOptions options = new RequestOptions();
            options.diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
            float dp2px = DensityUtil.dp2px(mContext, 8);
            // Rounds only the top-left and top-right corners by 8dp. optionalTransform skips
            // resource types it cannot transform instead of failing.
            options.optionalTransform(new GranularRoundedCorners(dp2px, dp2px, 0, 0));
            final ImageView imgEvent = helper.getView(R.id.item_img_event);
            Glide.with(mContext).load(bean.getImgUrl()).apply(options).into(imgEvent);
            imgEvent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    WsDataAutoTrackHelper.trackViewOnClick(v);
                    if (onMessageItemClickListener != null)
                        onMessageItemClickListener.onItemClick(bean);
                }
            });
            RecyclerView rvInformation = helper.getView(R.id.item_txt_event_rv_information);
            // Covers the children after the first. With three children the nested list gets two
            // rows; with one child the sublist is empty and the list is hidden.
            final List<MessageBean> messageBeans = beans.subList(1, beans.size());
            if (messageBeans != null && messageBeans.size() > 0) {
                rvInformation.setVisibility(View.VISIBLE);
                rvInformation.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
                // A fresh adapter is built on every bind so the nested list matches this group.
                // Its click position indexes messageBeans, the same list it displays.
                MessageEventDayAdpter adapter = new MessageEventDayAdpter(messageBeans);
                rvInformation.setAdapter(adapter);
                adapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        if (onMessageItemClickListener != null)
                            onMessageItemClickListener.onItemClick(messageBeans.get(position));
                    }
                });
            } else {
                rvInformation.setVisibility(View.GONE);
            }
        }
    }

}
