package com.pellatia.wsjc.hitch.mvp.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellatia.wsjc.hitch.R;
import com.pellatia.wsjc.hitch.bean.response.AccountCarBrandBean;
import com.pellatia.wsutils.ImageUtils;

import java.util.List;

/**
 * Two row kinds in one list: type 1 is a first-letter header, type 2 is a brand row.
 */
public class AccountCarBrandAdapter extends BaseMultiItemQuickAdapter<AccountCarBrandBean,BaseViewHolder> {
    public AccountCarBrandAdapter(List<AccountCarBrandBean> data) {
        super(data);
        addItemType(1, R.layout.hitch_item_adapter_carbrand_index);
        addItemType(2, R.layout.hitch_item_adapter_carbrand_info);
    }
    @Override
    protected void convert(BaseViewHolder helper, AccountCarBrandBean item) {


        // The view type comes from the item, so each item must report 1 or 2; any other type
        // leaves the row unbound.
        switch (helper.getItemViewType()) {
            case 1:
                helper.setText(R.id.hitch_adapter_carbrand_index,item.getFirstLetter());

                break;
            case 2:
                helper.setText(R.id.hitch_adapter_carbrand_name,item.getBrandName());

                ImageView imageView = helper.getView(R.id.hitch_adapter_carbrand_logo);

                // Visibility is set in both branches because rows are recycled. Without the reset,
                // a brand with no logo could keep a previous row's image, or a hidden view could
                // stay hidden.
                if (TextUtils.isEmpty(item.getBrandLogoUrl())){
                    imageView.setVisibility(View.GONE);
                }else {
                    ImageUtils.glide(mContext,
                           item.getBrandLogoUrl(),
                            imageView,
                            R.color.transparent_color);

                    imageView.setVisibility(View.VISIBLE);

                }


                break;
        }

    }
}
