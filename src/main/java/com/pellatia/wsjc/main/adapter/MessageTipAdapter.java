/*
 * Binds each MessageTip to a row showing its push time, its title in bold and its content. Taps on
 * the row root go to the adapter's child-click listener rather than its item-click listener.
 */
package com.pellatia.wsjc.main.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tencent.qcloud.tuicore.util.DateTimeUtil;
import com.pellatia.passenger_adapter.bean.MessageTip;
import com.pellatia.wsjc.main.R;

import java.util.Date;
import java.util.List;

public class MessageTipAdapter extends BaseQuickAdapter<MessageTip, BaseViewHolder> {

    public MessageTipAdapter() {super(R.layout.main_item_message_tip);}
    public MessageTipAdapter(List<MessageTip> data) {super(R.layout.main_item_message_tip, data); }


    @Override
    protected void convert(BaseViewHolder helper, MessageTip item) {
        // pushTime must be non-null because it is unboxed here; it is read as epoch milliseconds
        // and formatted with the message time format of the chat library.
        helper.setText(R.id.item_txt_tip_time, DateTimeUtil.getTimeFormatForMessage(new Date(item.getPushTime().longValue())));
        helper.setText(R.id.item_txt_tip_title, item.getTitle());
        TextView titleTxt = helper.getView(R.id.item_txt_tip_title);
        // Fake bold is set on the paint at every bind, so a recycled view always keeps a bold
        // title.
        titleTxt.getPaint().setFakeBoldText(true);
        helper.setText(R.id.item_txt_tip_content, item.getContent());
        helper.addOnClickListener(R.id.item_tip_root);
    }
}
