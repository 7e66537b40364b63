/*
 * Binds RelativeNumberInfo entries to account_item_relative_for_me_pay rows. It builds one label
 * from the salutation name and phone, and shows a hint in place of that label for the default
 * entry.
 */
package com.pellatia.wsjc.account.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellatia.wsjc.account.R;
import com.pellatia.wsjc.account.bean.resp.RelativeNumberInfo;

import java.util.List;

public class PayForMeAdapter extends BaseQuickAdapter<RelativeNumberInfo, BaseViewHolder> {
    public PayForMeAdapter(List<RelativeNumberInfo> data) {
        super(R.layout.account_item_relative_for_me_pay, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RelativeNumberInfo item) {
        if (item != null) {
            StringBuilder name = new StringBuilder();
            String phone = item.getPhone();
            name.append(item.getSalutationName());
            // The space and phone are appended only when a phone is present: a name with phone 138
            // gives "name 138", and with no phone just the name.
            if (!TextUtils.isEmpty(phone)) {
                name.append(" ");
                name.append(phone);
            }
            helper.setText(R.id.tv_for_me_pay, name.toString());
            // setGone shows a view when its flag is true: default data shows the hint and hides
            // the label, and real entries do the reverse.
            helper.setGone(R.id.tv_for_me_pay_hint, item.isDefaultData());
            helper.setGone(R.id.tv_for_me_pay, !item.isDefaultData());
        }
    }
}
