package com.pellatia.wsjc.hitch.mvp.ui.adapter;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellatia.wsjc.hitch.R;
import com.pellatia.wsjc.hitch.bean.response.AccountCarBrandBean;

import java.util.List;

/**
 * Index strip of first letters; the entry equal to currText is drawn in the highlight colour.
 */
public class AccountCarBrandIndexAdapter extends BaseQuickAdapter<AccountCarBrandBean, BaseViewHolder> {

    /**
     * "A" is highlighted until setCurrText is called.
     */
    private String currText="A";

    public void setCurrText(String text){
        currText=text;
        // Rebinds every row so the old highlight is cleared as well as the new one drawn.
        notifyDataSetChanged();
    }


    public AccountCarBrandIndexAdapter(int layoutResId, @Nullable List<AccountCarBrandBean> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, AccountCarBrandBean item) {
        helper.setText(R.id.adapter_carbrandindex_name,item.getFirstLetter());

        // getFirstLetter must not be null here, since equals is called on it.
        if (item.getFirstLetter().equals(currText)){
            helper.setTextColor(R.id.adapter_carbrandindex_name, ContextCompat.getColor(mContext, R.color.wsres_color_208CF2));
        }else {
            helper.setTextColor(R.id.adapter_carbrandindex_name, ContextCompat.getColor(mContext, R.color.hitch_color_text_black_1));
        }
    }
}
