/*
 * Binds each EmergencyContactsInfo to one account_alarm_help_item row, showing the linkman name
 * and phone.
 */
package com.pellatia.wsjc.account.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellatia.middleware.security.bean.EmergencyContactsInfo;
import com.pellatia.wsjc.account.R;

import java.util.List;

public class AlarmForHelpAdapter extends BaseQuickAdapter<EmergencyContactsInfo, BaseViewHolder> {
    public AlarmForHelpAdapter(List<EmergencyContactsInfo> data) {
        super(R.layout.account_alarm_help_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, EmergencyContactsInfo item) {

        // Both values are set as given; unlike ManageContactAdapter, the phone is not passed
        // through PhoneFormatUtils here.
        helper.setText(R.id.tv_name,item.getLinkmanName());
        helper.setText(R.id.tv_phone,item.getLinkmanPhone());
    }
}
