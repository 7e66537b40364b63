/*
 * Binds passenger contacts into account_item_contacts rows, showing each contact's name as given
 * and its phone after PhoneFormatUtils.formatPhone.
 */
package com.pellatia.wsjc.account.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellatia.passenger_adapter.utils.PhoneFormatUtils;
import com.pellatia.wsjc.account.R;
import com.pellatia.wsjc.account.bean.resp.ManageContactsInfo;

import java.util.ArrayList;
import java.util.List;

public class ManageContactAdapter extends BaseQuickAdapter<ManageContactsInfo.PassengerContastListBean, BaseViewHolder> {
    /**
     * The constructor replaces this empty list with the same reference it passes to the base
     * adapter.
     */
    List<ManageContactsInfo.PassengerContastListBean> list = new ArrayList<>();

    public ManageContactAdapter(List<ManageContactsInfo.PassengerContastListBean> data) {
        super(R.layout.account_item_contacts, data);
        list = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, ManageContactsInfo.PassengerContastListBean item) {
        // The views are fetched and set directly rather than through helper.setText, with the same
        // result for the displayed text.
        TextView name = (TextView) helper.getView(R.id.name);
        TextView phone = (TextView) helper.getView(R.id.number);
        name.setText(item.getContactName());
        // Only the phone is reformatted before display; the name is shown unchanged.
        phone.setText(PhoneFormatUtils.formatPhone(item.getContactPhone()));
    }

}
