/*
 * Multi-type list adapter for paid QR orders. Each MyTravleResp reports its item type, and that
 * type picks one of the two layouts registered in the constructor. convert then fills the chosen
 * layout. Header rows show the year, and order rows show pay time, paid price, driver account
 * category, pay type and an optional discount.
 */
package com.pellatia.wsjc.account.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellatia.wsjc.account.R;
import com.pellatia.wsjc.account.bean.resp.MyTravleResp;
import com.pellatia.wsutils.StandardDataUtils;
import com.pellatia.wsutils.StringUtils;

import java.util.List;

public class QrOrderListAdapter extends BaseMultiItemQuickAdapter<MyTravleResp, BaseViewHolder> {
    /**
     * TYPE1 below marks order rows. Both values must match what MyTravleResp.getItemType returns
     * for a row to be bound.
     */
    private static final int TYPE0 = 0;//日期
    private static final int TYPE1 = 1;

    public QrOrderListAdapter(List<MyTravleResp> data) {
        super(data);
        addItemType(TYPE0, R.layout.account_item_travle_view);
        addItemType(TYPE1, R.layout.account_item_qr_order_list);
    }

    @Override
    protected View getItemView(int layoutResId, ViewGroup parent) {
        return super.getItemView(layoutResId, parent);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyTravleResp item) {

        // An item type other than TYPE0 or TYPE1 matches no case, so nothing is written into the
        // row.
        switch (item.getItemType()) {
            case TYPE0:
                helper.setText(R.id.iv_travle_date, StringUtils.isEmptys(item.getYear()));
                break;
            case TYPE1:
                helper.setText(R.id.tv_time, StringUtils.isEmptys(item.getPayTime()));
                // The paid price and the discount are both passed to standardPrice with the same
                // (byte) 2 argument before display.
                helper.setText(R.id.tv_price, StandardDataUtils.standardPrice((byte) 2, item.getRealPayPrice()));
                helper.setText(R.id.tv_typle, StringUtils.isEmptys(item.getDriverAccountCategory()));
                helper.setText(R.id.tv_paytype, StringUtils.isEmptys(item.getPayTypeStr()));

                // Discount views show only for a positive discount; 0 or a negative value hides
                // both price and tip with setVisible, which keeps their space in the row.
                if (item.getDiscountPrice() > 0) {
                    helper.setVisible(R.id.tv_discount_price, true);
                    helper.setVisible(R.id.tv_discount_tip, true);
                    helper.setText(R.id.tv_discount_price, StandardDataUtils.standardPrice((byte) 2, item.getDiscountPrice()));
                } else {
                    helper.setVisible(R.id.tv_discount_price, false);
                    helper.setVisible(R.id.tv_discount_tip, false);
                }

                break;
        }
    }
}
