/*
 * Lists purchasable battery packages in item_electric_pay with single-choice selection. Each item
 * carries its own select flag, which convert turns into a highlighted or plain background.
 * selectPosition remembers the chosen index for getCurrentSelect, and setSelect updates both
 * before rebinding the list.
 */
package com.pellatia.wsjc.electric.adapter;

import android.graphics.Paint;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pellatia.library.adapter.base.BaseQuickAdapter;
import com.pellatia.library.adapter.base.viewholder.BaseViewHolder;
import com.pellatia.wsjc.electric.R;
import com.pellatia.wsjc.electric.bean.resp.ElectricPayResp;
import com.pellatia.wsutils.StandardDataUtils;

import java.util.List;

/**
 * 购买电池adapter
 */
public class ElectricPayAdapter extends BaseQuickAdapter<ElectricPayResp, BaseViewHolder> {

    /**
     * A value of -1 means nothing is selected yet, so getCurrentSelect returns null.
     */
    private int selectPosition = -1;

    public ElectricPayAdapter(List<ElectricPayResp> data) {
        super(R.layout.item_electric_pay, data);
        addChildClickViewIds(R.id.item_txt_detail);
    }

    @Override
    protected void convert(BaseViewHolder helper, ElectricPayResp item) {

        long realityPrice = item.getRealityPrice();
        long standardPrice = item.getStandardPrice();
        TextView txtTitle = helper.getView(R.id.item_txt_name);
        txtTitle.getPaint().setFakeBoldText(true);
        txtTitle.setText(item.getRuleName());
        helper.setText(R.id.item_txt_time, "生效后有效期" + item.getEffectDay() + "天");
        helper.setText(R.id.item_txt_all_price, StandardDataUtils.standardPrice(2, item.getRealityPrice()));
        TextView txtPri = helper.getView(R.id.item_txt_all);
        txtPri.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        // The struck-through original price is blank when standardPrice is 0. It is made
        // invisible, keeping its space, when it equals realityPrice. For example, 1000 and 1000
        // hides it, while 1200 and 1000 shows it struck through.
        helper.setText(R.id.item_txt_all, item.getStandardPrice() == 0 ? "" : "￥" + StandardDataUtils.standardPrice(2, item.getStandardPrice()));
        txtPri.setVisibility(realityPrice == standardPrice ? View.INVISIBLE : View.VISIBLE);
        RelativeLayout relativeLayout = helper.getView(R.id.item_rl_pay);
        relativeLayout.setBackgroundResource(item.isSelect() ? R.drawable.bg_1a093ee2_r4_093ee2 : R.drawable.adapter_white_round_4dp);

    }

    public void setSelect(int position) {
        List<ElectricPayResp> lists = getData();
        for (ElectricPayResp infoResp : lists) {
            infoResp.setSelect(false);
        }
        // position must be a valid index into getData(). Otherwise get throws after every flag has
        // already been cleared.
        getData().get(position).setSelect(true);
        selectPosition = position;
        notifyDataSetChanged();
    }

    public ElectricPayResp getCurrentSelect() {
        // This also returns null when the list has shrunk and selectPosition is no longer a valid
        // index.
        if (getData().size() > selectPosition && selectPosition != -1) {
            return getData().get(selectPosition);
        } else {
            return null;
        }
    }
}
