/*
 * Lists accounts to choose for a withdrawal. Each row shows the bean's summary text, a red or grey
 * check icon taken from its isSelect flag, and an icon loaded by Glide with a type-based fallback.
 * Selection lives in the beans, so changing it needs a refresh before the row redraws.
 */
package com.pellatia.wsjc.main.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellatia.wsjc.main.R;
import com.pellatia.wsjc.main.bean.resp.EnterpriseBankInfoResp;

public class EnterpriseBankSelectAdapter extends BaseQuickAdapter<EnterpriseBankInfoResp, BaseViewHolder> {

    public EnterpriseBankSelectAdapter() {
        super(R.layout.main_item_enterprise_select_withdraw);
    }

    @Override
    protected void convert(BaseViewHolder holder, EnterpriseBankInfoResp item) {
        holder.setText(R.id.item_select_withdraw_txt_name, item.getBankInfoStr());
        // The row only reads isSelect and never changes it, so toggling the selection is left to
        // whoever handles the click.
        holder.setImageResource(R.id.item_select_withdraw_img_select, item.isSelect() ? R.mipmap.adapter_ic_selected_red : R.mipmap.adapter_ic_selected_grey);
        int defaultImage = item.getAccountType() == 2 ? R.mipmap.main_icon_aipay : R.mipmap.icon_bank_error_nocard;
        Glide.with(mContext)
                .load(item.getIconUrl())
                .error(defaultImage)
                .placeholder(defaultImage)
                .into((ImageView) holder.getView(R.id.item_select_withdraw_img_icon));


    }
}
