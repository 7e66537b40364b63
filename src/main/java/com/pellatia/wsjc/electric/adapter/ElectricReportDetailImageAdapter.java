/*
 * Shows fault report photos in a layout chosen by the caller, loading each string item through
 * Glide into iv_img.
 */
package com.pellatia.wsjc.electric.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.pellatia.library.adapter.base.BaseQuickAdapter;
import com.pellatia.library.adapter.base.viewholder.BaseViewHolder;
import com.pellatia.wsjc.electric.R;
import com.pellatia.passenger_adapter.widget.round.GlideRoundTransform;

import java.util.List;

public class ElectricReportDetailImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private List<String> data;

    public ElectricReportDetailImageAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
        this.data = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageView imageView = helper.getView(R.id.iv_img);
        // CenterCrop runs before GlideRoundTransform(getContext(), 8), so the second transform
        // acts on the bitmap that CenterCrop has already cropped to fill the view.
        Glide.with(getContext())
                .load(item)
                .transform(new CenterCrop(), new GlideRoundTransform(getContext(), 8))
                .into(imageView);
    }
}
