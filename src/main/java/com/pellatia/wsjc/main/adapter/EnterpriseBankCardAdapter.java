/*
 * Shows the enterprise's withdrawal accounts as cards, either a bank card for account type 1 or
 * Alipay for type 2. Each card has a bold title and an "add" entry that appears only when the
 * account has no name, category or number. The card also shows the account details and an icon
 * loaded by Glide, which falls back to a type-specific default image.
 */
package com.pellatia.wsjc.main.adapter;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellatia.wsjc.main.R;
import com.pellatia.wsjc.main.bean.resp.EnterpriseBankInfoResp;

/**
 * 企业银行卡列表adapter
 */
public class EnterpriseBankCardAdapter extends BaseQuickAdapter<EnterpriseBankInfoResp, BaseViewHolder> {

    public EnterpriseBankCardAdapter() {
        super(R.layout.main_item_enterprise_bankcard);
    }

    @Override
    protected void convert(BaseViewHolder holder, EnterpriseBankInfoResp item) {
        TextView tvTitle = holder.getView(R.id.item_tv_bank_card_title);
        TextView tvAdd = holder.getView(R.id.txt_add_card);
        tvTitle.getPaint().setFakeBoldText(true);
        // The add label is set only for types 1 and 2; for any other type it keeps whatever a
        // recycled holder held.
        if (item.getAccountType() == 1) {
            tvTitle.setText("我的银行卡");
            tvAdd.setText("添加银行卡");
        } else if (item.getAccountType() == 2) {
            tvTitle.setText("我的支付宝");
            tvAdd.setText("添加支付宝");
        }
        String type = "";
        if (item.getAccountType() == 1) {
            type = "我的银行卡";
        } else if (item.getAccountType() == 2) {
            type = "我的支付宝";
        }
        // This overwrites the title from the block above with the same text for types 1 and 2, and
        // with an empty title for any other type.
        tvTitle.setText(type);
        // With setGone, true means visible, so the add entry shows only when bank name, category
        // and card number are all empty.
        holder.setGone(R.id.item_view_bank_card_add, TextUtils.isEmpty(item.getBankName()) && TextUtils.isEmpty(item.getCategoryName())
            && TextUtils.isEmpty(item.getBankCardNum()));
        holder.setText(R.id.tv_bank_card_name, item.getBankName())
            .setText(R.id.tv_bank_card_type, item.getCategoryName())
                .setText(R.id.tv_bank_card_num, item.getBankCardNum());
        // The category text is shown only when it is non-empty.
        holder.setGone(R.id.tv_bank_card_type,!TextUtils.isEmpty(item.getCategoryName()));
        // Type 2 falls back to the Alipay icon and every other type falls back to the no-card bank
        // icon; the fallback is used both while loading and on error.
        int defaultImage = item.getAccountType() == 2 ? R.mipmap.main_icon_aipay : R.mipmap.icon_bank_error_nocard;
        Glide.with(mContext)
                .load(item.getBankIconUrl())
                .error(defaultImage)
                .placeholder(defaultImage)
                .into((ImageView) holder.getView(R.id.iv_bank_card_img));
    }
}
