package com.pellatia.wsjc.hitch.mvp.ui.adapter;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellatia.wsjc.hitch.R;
import com.pellatia.wsjc.hitch.bean.response.AccountBalanceInfoResp;

/**
 * Lists account balance records; each row shows a description, a time and a signed amount.
 */
public class AccountBalanceDetailAdapter extends BaseQuickAdapter<AccountBalanceInfoResp.AccountInfo, BaseViewHolder> {
    public AccountBalanceDetailAdapter(Context context, int resLayout) {
        super(resLayout);
        // Stored here so the colour lookups in convert have a context.
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, AccountBalanceInfoResp.AccountInfo item) {
        ((TextView) helper.getView(R.id.tv_operateType)).setText(item.getPaySerialDesc());
        ((TextView) helper.getView(R.id.tv_operateTime)).setText(item.getCreateTime());
        TextView textView = (TextView) helper.getView(R.id.tv_operateMoney);
        // Only type 1 is shown as an addition; every other type is shown with a minus sign.
        if (item.getPaySerialType() == 1) {
            textView.setTextColor(mContext.getResources().getColor(R.color.hitch_color_auxiliary));
            textView.setText("+" + item.getPayMoney());
        } else {
            textView.setTextColor(mContext.getResources().getColor(R.color.hitch_color_text_black_1));
            textView.setText("-" + item.getPayMoney());
        }
    }
}
