package com.pellatia.wsjc.hitch.mvp.ui.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellatia.wsjc.hitch.R;
import com.pellatia.wsjc.hitch.bean.response.AccountCarColorResp;
import com.pellatia.wsjc.hitch.mvp.ui.widget.view.AccountCircleBorderView;

import java.util.List;

/**
 * Lists colour choices; each row shows the colour name and a circle painted with the item's colour
 * value.
 */
public class AccountPopCarColorAdapter extends BaseQuickAdapter<AccountCarColorResp.CarColor, BaseViewHolder> {
    public AccountPopCarColorAdapter(int layoutResId, @Nullable List<AccountCarColorResp.CarColor> data) {
        super(layoutResId, data);


    }

    @Override
    protected void convert(BaseViewHolder helper, AccountCarColorResp.CarColor item) {

        helper.setText(R.id.pop_adapter_carcolor_text,item.getColorName());


        // Looked up from itemView on every bind rather than through the holder cache.
        AccountCircleBorderView view=helper.itemView.findViewById(R.id.pop_adapter_carcolor_circle);
        view.setColor(item.getColorValue());
    }
}
