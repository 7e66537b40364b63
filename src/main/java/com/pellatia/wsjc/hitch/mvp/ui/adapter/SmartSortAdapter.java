/*
 * Shows each smart-sort option as a title with a left icon taken from the item's drawable resource
 * ID, plus a red dot whose visibility follows the item's read flag.
 */
package com.pellatia.wsjc.hitch.mvp.ui.adapter;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellatia.wsjc.hitch.R;
import com.pellatia.wsjc.hitch.bean.SmartSortDataBean;

import java.util.List;

public class SmartSortAdapter extends BaseQuickAdapter<SmartSortDataBean, BaseViewHolder> {
    public SmartSortAdapter(int layoutResId, List<SmartSortDataBean> data) {
       super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SmartSortDataBean item) {
        TextView textView = helper.itemView.findViewById(R.id.tv_text);
        View chatTipRed = helper.getView(R.id.chat_tip_red);
        // The dot is visible when isRead() is true and removed from the layout when it is false.
        chatTipRed.setVisibility(item.isRead() ? View.VISIBLE : View.GONE);

        textView.setText(item.getTitle());
        Drawable img = ContextCompat.getDrawable(mContext, item.getResourceID());
        // setCompoundDrawables draws nothing without bounds, so the drawable is first sized to its
        // minimum width and height.
        img.setBounds(0, 0, img.getMinimumWidth(), img.getMinimumHeight());
        textView.setCompoundDrawables(img, null, null, null);
    }
}
