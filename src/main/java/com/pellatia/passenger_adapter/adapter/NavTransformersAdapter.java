/*
 * Shows one tile per ResBitsBean with its module name, an icon that is either a remote image or a
 * bundled resource, and an optional marker label.
 */
package com.pellatia.passenger_adapter.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellatia.passenger_adapter.R;
import com.pellatia.passenger_adapter.bean.ResBitsBean;
import com.pellatia.wsutils.StringUtils;

import java.util.List;

public class NavTransformersAdapter extends BaseQuickAdapter<ResBitsBean, BaseViewHolder> {

    public NavTransformersAdapter(List<ResBitsBean> data) {
        super(R.layout.adapter_item_trans_formers_layout, data);
    }


    @Override
    protected void convert(BaseViewHolder baseViewHolder, ResBitsBean item) {
        ImageView mImageView = baseViewHolder.getView(R.id.adapter_item_img_trans_formers_layout);
        TextView mark = baseViewHolder.getView(R.id.adapter_item_marker);
        baseViewHolder.setText(R.id.adapter_item_txt_trans_formers_layout, StringUtils.isEmptys(item.getModuleName()));
        // With no remote icon, any pending Glide request on this recycled view is cleared first,
        // so a load started for an earlier item cannot overwrite the local resource.
        if (TextUtils.isEmpty(item.getModuleIcon())) {
            Glide.with(mContext).clear(mImageView);
            mImageView.setImageResource(item.getModuleIcons());
        } else {
            // A remote icon is loaded as a bitmap fitted to the view, and both the original and
            // the transformed image are cached on disk.
            Glide.with(mContext)
                    .asBitmap()
                    .fitCenter()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .load(item.getModuleIcon())
                    .into(mImageView);
        }
        // The marker is hidden when its text is null or empty and shown with that text otherwise.
        if(TextUtils.isEmpty(item.getMarkMsg())){
            mark.setVisibility(View.GONE);
        }else{
            mark.setVisibility(View.VISIBLE);
            mark.setText(item.getMarkMsg());
        }
    }
}
