/*
 * Lays out salutation chips for relative numbers. Each row's TextView gets the salutation, a width
 * chosen from the name's length, and one of two colour schemes picked by the item's background
 * flag. The Context stored by the constructor is used only to read the fixed chip width dimension.
 */
package com.pellatia.wsjc.account.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellatia.wsjc.account.R;
import com.pellatia.wsjc.account.bean.resp.RelativeNumberCalledInfo;

import java.util.List;

public class RelativeNumberCalledAdapter extends BaseQuickAdapter<RelativeNumberCalledInfo, BaseViewHolder> {

    Context context;

    public RelativeNumberCalledAdapter(Context context, List<RelativeNumberCalledInfo> data) {
        super(R.layout.account_item_relative_number_called, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, RelativeNumberCalledInfo item) {
        LinearLayout rootView = (LinearLayout) helper.getView(R.id.rootView);
        String name = item.getSalutationName();
        TextView tv_call = (TextView) helper.getView(R.id.tv_call);
        tv_call.setText(name);
        ViewGroup.LayoutParams params = tv_call.getLayoutParams();
        // Names shorter than 3 characters, such as a two-character name, get the fixed wsresx70
        // width; names of 3 or more wrap their content. A null salutation would throw at length().
        if (name.length() < 3) {
            rootView.setGravity(Gravity.START);
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            params.width = (int) context.getResources().getDimension(R.dimen.wsresx70);
        } else {
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            rootView.setGravity(Gravity.START);
        }
        // The same LayoutParams object was changed in place, so it is set back on the view to
        // apply the new size.
        tv_call.setLayoutParams(params);
        // Only a flag of exactly 1 gets white text on the ffa056 background; any other value, 0
        // included, gets 666666 text on the eeeeee background.
        if (item.getBackgroundFlag() == 1) {
            tv_call.setTextColor(Color.parseColor("#FFFFFF"));
            tv_call.setBackgroundResource(R.drawable.account_bg_relative_called_ffa056);
        } else {
            tv_call.setTextColor(Color.parseColor("#666666"));
            tv_call.setBackgroundResource(R.drawable.account_bg_relative_called_eeeeee);
        }
    }
}
