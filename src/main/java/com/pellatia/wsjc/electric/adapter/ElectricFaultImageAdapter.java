/*
 * Shows a grid of uploaded fault photos followed by an add tile, and reports adds and deletions
 * through an IImageCallback. The last item counts as the add tile when its signUrl is empty; other
 * items load signUrl into a rounded, centre-cropped image with a delete button. The data field
 * keeps the constructor's list, so deletions and getAllUpdateList work on it directly.
 */
package com.pellatia.wsjc.electric.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.pellatia.library.adapter.base.BaseQuickAdapter;
import com.pellatia.library.adapter.base.viewholder.BaseViewHolder;
import com.pellatia.wsjc.electric.R;
import com.pellatia.wsjc.electric.bean.resp.ElectricUploadResp;
import com.pellatia.wsjc.electric.interfaces.IImageCallback;
import com.pellatia.passenger_adapter.widget.round.GlideRoundTransform;

import java.util.ArrayList;
import java.util.List;

public class ElectricFaultImageAdapter extends BaseQuickAdapter<ElectricUploadResp, BaseViewHolder> {

    private List<ElectricUploadResp> data;
    private IImageCallback callBack;

    public ElectricFaultImageAdapter(int layoutResId, List<ElectricUploadResp> data) {
        super(layoutResId, data);
        this.data = data;
    }

    public void setIImageCallback(IImageCallback callback) {
        this.callBack = callback;
    }

    @Override
    protected void convert(BaseViewHolder helper, ElectricUploadResp item) {
        int position = getItemPosition(item);
        ImageView ivAddImg = helper.getView(R.id.iv_add_img);
        ImageView ivDelImg = helper.getView(R.id.iv_del_img);

        // The item at position 3 is hidden and shrunk to zero size so the grid leaves no gap,
        // which caps the visible tiles at three.
        boolean isOverLimit = position == 3;
        helper.getItemView().setVisibility(isOverLimit ? View.GONE : View.VISIBLE);
        GridLayoutManager.LayoutParams params = (GridLayoutManager.LayoutParams) helper.getItemView().getLayoutParams();
        if (params != null) {
            if (isOverLimit) {
                params.width = 0;
                params.height = 0;
            } else {
                params.width = GridLayoutManager.LayoutParams.MATCH_PARENT;
                params.height = GridLayoutManager.LayoutParams.WRAP_CONTENT;
            }
            helper.getItemView().setLayoutParams(params);
        }
        // Add tile: no image and no delete button; a tap hands its position to callback.add.
        if (position == data.size() - 1 && TextUtils.isEmpty(item.getSignUrl())) {
            //最后一个
            ivAddImg.setImageResource(R.mipmap.wrong_icon_addto);
            ivDelImg.setVisibility(View.INVISIBLE);
            ivAddImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (callBack != null) {
                        callBack.add(position);
                    }
                }
            });
        } else {
            // Centre-cropped first, then rounded with radius 8.
            Glide.with(getContext()).load(item.getSignUrl()).transform(new CenterCrop(), new GlideRoundTransform(getContext(), 8)).into(ivAddImg);
            // Clears any add listener left from when this recycled view was the add tile.
            ivAddImg.setOnClickListener(null);
            ivDelImg.setVisibility(View.VISIBLE);
            ivDelImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (callBack != null) {
                        // Removal happens only when a callback is set, after the callback has been
                        // given the photo's signUrl.
                        callBack.delete(data.get(position).getSignUrl());
                        removeData(position);
                    }
                }
            });
        }
    }

    private void removeData(int current) {
        data.remove(current);
        // Rebinding from the removed index onward refreshes the positions captured by later rows'
        // click listeners.
        notifyItemRemoved(current);
        notifyItemRangeChanged(current, data.size());
    }

    public List<String> getAllUpdateList() {
        List<String> urls = new ArrayList<>();
        //去掉最后一个新增icon
        List<ElectricUploadResp> filterList = data.subList(0, data.size() - 1);
        if (!filterList.isEmpty()) {
            for (ElectricUploadResp resp : filterList) {
                urls.add(resp.getImgUrl());
            }
        }
        return urls;
    }
}
