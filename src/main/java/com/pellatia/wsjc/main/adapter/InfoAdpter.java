/*
 * Renders a list of hint strings with the text colour and trailing line break chosen by the
 * isSignIn flag from the constructor. Every row except the last gets a number prefix based on its
 * position.
 */
package com.pellatia.wsjc.main.adapter;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellatia.wsjc.main.R;
import com.pellatia.wsutils.StringUtils;

import java.util.List;

public class InfoAdpter extends BaseQuickAdapter<String, BaseViewHolder> {
    private boolean isSignIn;

    public InfoAdpter(Context mContext, List<String> data, boolean isSignIn) {
        super(R.layout.main_item_info, data);
        // Sets the inherited mContext up front, because convert resolves the text colour through
        // it.
        this.mContext = mContext;
        this.isSignIn = isSignIn;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // The last row is written without a number prefix.
        if (helper.getLayoutPosition() == mData.size() - 1) {
            helper.setText(R.id.main_item_info_txt_hint, StringUtils.isEmptys(item) + (isSignIn ? "" : "\n"));
        } else {
            // Numbering is offset by two: row 0 reads "2、", row 1 reads "3、" and so on; when
            // isSignIn is false a line break is appended to each row for extra spacing.
            helper.setText(R.id.main_item_info_txt_hint, (helper.getLayoutPosition() + 2) + "、" + StringUtils.isEmptys(item) + (isSignIn ? "" : "\n"));
        }
        // White text is used when isSignIn is true, otherwise the 808080 grey.
        helper.setTextColor(R.id.main_item_info_txt_hint, ContextCompat.getColor(mContext, isSignIn ? R.color.wsres_color_ffffff : R.color.wsres_color_808080));
    }
}
