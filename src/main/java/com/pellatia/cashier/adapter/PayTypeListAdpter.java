/*
 * Renders payment-method rows from PayTypeListBean items into the cashier_item_pay_type layout: an
 * icon, a name, an optional remark line with its icon, and a selection image. The constructor
 * stores the given context in mContext before any row is bound, because convert reads it to load
 * the drawables. The selection image depends on both the item's pay channel and its selected flag.
 */
package com.pellatia.cashier.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellatia.cashier.R;
import com.pellatia.cashier.bean.PayTypeListBean;

import java.util.ArrayList;
import java.util.List;

public class PayTypeListAdpter extends BaseQuickAdapter<PayTypeListBean, BaseViewHolder> {


    /**
     * Refers to the same list object passed to the constructor, not a copy, so a change made
     * through either reference is seen through both.
     */
    private List<PayTypeListBean> list = new ArrayList<>();

    public PayTypeListAdpter(Context context, List<PayTypeListBean> data) {
        super(R.layout.cashier_item_pay_type, data);
        mContext = context;
        list = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, PayTypeListBean item) {
        helper.setImageDrawable(R.id.item_img_pay_type, ContextCompat.getDrawable(mContext, item.getPayTypeResource()));
        helper.setText(R.id.item_txt_pay_type_name, item.getPayTypeName());
        // TextUtils.isEmpty treats null as empty, so the remark text and its icon are switched
        // together, and the text is only set when a remark exists.
        if (!TextUtils.isEmpty(item.getRemark())) {
            helper.setGone(R.id.item_txt_pay_remark,true);
            helper.setGone(R.id.item_img_pay_remark,true);
            helper.setText(R.id.item_txt_pay_remark, item.getRemark());
        } else {
            helper.setGone(R.id.item_txt_pay_remark,false);
            helper.setGone(R.id.item_img_pay_remark,false);
        }
        ImageView imgSelect = helper.itemView.findViewById(R.id.item_img_pay_type_select);

        // Pay channel 0 always shows the cashier_ic_invoice_select image and ignores isSelect;
        // every other channel shows the selected or unselected image according to the item's flag.
        if (item.getPayChannel()==0) {
            imgSelect.setImageResource(R.mipmap.cashier_ic_invoice_select);
        }else {
            if (item.isSelect()) {
                imgSelect.setImageResource(R.mipmap.cashier_ic_invoice_seleted);
            } else {
                imgSelect.setImageResource(R.mipmap.cashier_ic_invoice_unseleted);
            }
        }

    }
}
