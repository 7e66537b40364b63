/*
 * Shows replacement-call contacts as rows with a single text view, which holds the contact's name,
 * or the phone number when the name is empty.
 */
package com.pellatia.wsjc.fast.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellatia.wsjc.fast.R;
import com.pellatia.wsjc.fast.bean.ReplaceCallContactBean;

import java.util.List;

public class ReplaceCallAdapter extends BaseQuickAdapter<ReplaceCallContactBean, BaseViewHolder> {

    public ReplaceCallAdapter(List<ReplaceCallContactBean> data) {
        super(R.layout.fast_item_replace_call, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReplaceCallContactBean item) {
        TextView phone = helper.getView(R.id.txt_replace_call_phone);
        // TextUtils.isEmpty counts both a null name and an empty name as missing.
        phone.setText(TextUtils.isEmpty(item.getName()) ? item.getPhone() : item.getName());
    }
}
