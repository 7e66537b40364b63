/*
 * Fills grid cells one seventh of a given width with strings, widening the last two items to
 * double cells. The second-to-last item shows an image in place of its text. The last item is
 * shifted right by one cell and gets the wsres_color_ff9435 text colour. Recycled views keep
 * earlier changes, so each view's first bind records its original text colours and left margin in
 * tags, and every bind restores them before the special cases.
 */
package com.pellatia.wsjc.main.adapter;

import android.content.res.ColorStateList;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellatia.wsjc.main.R;

import java.util.List;

public class PopCarTextAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private int width;

    public PopCarTextAdapter(int layoutId, List<String> list, int width) {
        super(layoutId, list);
        this.width = width;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        TextView textView = helper.itemView.findViewById(R.id.pop_adapter_cartext_info);
        textView.setText(item);
        // The cast requires the list to be laid out by a GridLayoutManager; other layout params
        // would throw ClassCastException.
        GridLayoutManager.LayoutParams layoutParams =(GridLayoutManager.LayoutParams) helper.itemView.getLayoutParams();
        layoutParams.width=width/7-2;
        // With a width of 700, a cell is 700/7-2 = 98 wide and 98-20 = 78 tall.
        layoutParams.height=layoutParams.width-20;
        if (textView.getTag(R.id.pop_adapter_cartext_info) == null) {
            textView.setTag(R.id.pop_adapter_cartext_info, textView.getTextColors());
            helper.itemView.setTag(R.id.pop_adapter_cartext_info, layoutParams.leftMargin);
        }
        textView.setTextColor((ColorStateList) textView.getTag(R.id.pop_adapter_cartext_info));
        layoutParams.leftMargin = (Integer) helper.itemView.getTag(R.id.pop_adapter_cartext_info);
        // Image gone and text visible is the default, so only the two special items below change
        // it.
        helper.setGone(R.id.pop_adapter_cartext_img,false).setVisible(R.id.pop_adapter_cartext_info,true);

        // Matching is by text, so any item equal to the second-to-last string is widened too; the
        // list needs at least two items for these indexes to exist.
        if (TextUtils.equals(item,mData.get(mData.size()-2))){
            layoutParams.width=layoutParams.width*2+2;
            helper.setVisible(R.id.pop_adapter_cartext_img,true).setVisible(R.id.pop_adapter_cartext_info,false);
        }
        if (TextUtils.equals(item,mData.get(mData.size()-1))){
            // The margin uses the single-cell width taken before doubling: with 98, the margin is
            // 100 and the width becomes 198.
            layoutParams.setMargins(layoutParams.width+2,0,0,0);
            layoutParams.width=layoutParams.width*2+2;
            textView.setTextColor(ContextCompat.getColor(mContext,R.color.wsres_color_ff9435));
        }

        helper.itemView.setLayoutParams(layoutParams);
    }
}
