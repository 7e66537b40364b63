/*
 * Shows payment-type rows with an icon, a name, an optional remark and a selection image. The
 * remark text and its icon are shown or hidden together, driven by whether the remark is empty.
 * The row named "更多支付方式" always shows the same image; every other row switches image on its select
 * flag.
 */
package com.pellatia.wsjc.wallet.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellatia.wsjc.wallet.R;
import com.pellatia.wsjc.wallet.export.bean.PayTypeListBean;

import java.util.ArrayList;
import java.util.List;

public class PayTypeListAdpter extends BaseQuickAdapter<PayTypeListBean, BaseViewHolder> {
    private List<PayTypeListBean> list = new ArrayList<>();

    /**
     * mContext is the inherited adapter field. It must be set here because convert loads drawables
     * from it.
     */
    public PayTypeListAdpter(Context mContext, List<PayTypeListBean> list) {
        super(R.layout.wallet_item_pay_type, list);
        this.mContext = mContext;
        this.list = list;
    }

    @Override
    protected void convert(BaseViewHolder helper, PayTypeListBean item) {
        helper.setImageDrawable(R.id.item_img_pay_type, ContextCompat.getDrawable(mContext, item.getPayTypeResource()));
        helper.setText(R.id.item_txt_pay_type_name, item.getPayTypeName());
        // Hides the divider only on the row at the last index of the list given to the
        // constructor.
        helper.setGone(R.id.item_view_line, helper.getLayoutPosition() == list.size() - 1 ? false : true);

        if (!TextUtils.isEmpty(item.getRemark())) {
            helper.setGone(R.id.item_txt_pay_remark, true);
            helper.setGone(R.id.item_img_pay_remark, true);
        } else {
            helper.setGone(R.id.item_txt_pay_remark, false);
            helper.setGone(R.id.item_img_pay_remark, false);
        }

        // Set even when the views are hidden, so a recycled row never shows a stale remark.
        helper.setText(R.id.item_txt_pay_remark, item.getRemark());

        ImageView imgSelect = helper.itemView.findViewById(R.id.item_img_pay_type_select);
        // Compared by displayed name, so this row ignores isSelect entirely.
        if (TextUtils.equals(item.getPayTypeName(), "更多支付方式")) {
            imgSelect.setImageResource(R.mipmap.ic_invoice_select);
        } else {
            if (item.isSelect()) {
                imgSelect.setImageResource(R.mipmap.adapter_ic_invoice_seleted);
            } else {
                imgSelect.setImageResource(R.mipmap.adapter_ic_invoice_unseleted);
            }
        }
    }

}
