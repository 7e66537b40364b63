/*
 * Maps MessageBean items onto one of two row layouts by item type: type 0 uses
 * main_item_message_notice and type 1 uses main_item_message_event. BaseMultiItemQuickAdapter
 * picks a row's layout from the item's own type, so both registrations in the constructor must be
 * in place before any row is created.
 */
package com.pellatia.wsjc.main.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellatia.passenger_adapter.bean.MessageBean;
import com.pellatia.wsjc.main.R;

import java.util.List;

public class MessageNoticeAdpter extends BaseMultiItemQuickAdapter<MessageBean, BaseViewHolder> {

    private static final int TYPE0 = 0;
       private static final int TYPE1 = 1;
    private Context mContext;

    public MessageNoticeAdpter(Context context, List<MessageBean> messageBeans) {
        super(messageBeans);
        mContext = context;
        addItemType(TYPE0, R.layout.main_item_message_notice);
        addItemType(TYPE1, R.layout.main_item_message_event);
    }

    @Override
    protected View getItemView(int layoutResId, ViewGroup parent) {
        return super.getItemView(layoutResId, parent);
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageBean item) {
    }
}
