/*
 * Shows a list of strings, one per row, in the tv_content view of the remark item layout.
 */
package com.pellatia.passenger_adapter.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellatia.passenger_adapter.R;

import java.util.List;

public class DialogCarRemarkAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public DialogCarRemarkAdapter(List<String> data) {
        super(R.layout.dialog_car_remark_item, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, String item) {
        // A null or empty string is written as empty text, so a recycled row never keeps an
        // earlier value.
        holder.setText(R.id.tv_content, TextUtils.isEmpty(item)?"":item);
    }

}
