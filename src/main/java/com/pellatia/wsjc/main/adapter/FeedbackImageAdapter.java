/*
 * Shows picked feedback images in a grid whose list ends with an empty string that acts as the add
 * slot. Filled entries load with center crop and rounded corners and show a delete button, while
 * the empty last entry shows an add icon. Add and delete taps go to an IImageCallback. A delete
 * also removes the entry from the list and rebinds the rows after it.
 */
package com.pellatia.wsjc.main.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dallelio.analytics.android.sdk.WsDataAutoTrackHelper;
import com.pellatia.passenger_adapter.widget.round.GlideRoundTransform;
import com.pellatia.wsjc.main.R;
import com.pellatia.wsjc.main.interfaces.IImageCallback;

import java.util.List;

public class FeedbackImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private List<String> data;
    private IImageCallback callBack;

    public FeedbackImageAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
        this.data = data;
    }

    public void setIImageCallback(IImageCallback callBack) {
        this.callBack = callBack;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        final int position = helper.getAdapterPosition();
        ImageView ivAddImg = helper.getView(R.id.iv_add_img);
        ImageView ivDelImg = helper.getView(R.id.iv_del_img);

        // With three images plus the trailing slot, the slot sits at index 3 and is hidden, so no
        // add button appears once three images are picked.
        boolean isLastItem = position == 3;//第4项（最多可选择的项数加一）隐藏
        helper.itemView.setVisibility(isLastItem ? View.GONE : View.VISIBLE);

        if (position == data.size() - 1 && TextUtils.isEmpty(item)) {
            ivAddImg.setImageResource(R.mipmap.main_feedback_add_img_normal);
            ivDelImg.setVisibility(View.INVISIBLE);
            ivAddImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    WsDataAutoTrackHelper.trackViewOnClick(v);
                    if (callBack != null) callBack.add(position);
                }
            });
        } else {
            Glide.with(mContext).load(item)
                    .transform(new CenterCrop(), new GlideRoundTransform(mContext, 8))
                    .into(ivAddImg);
            // Clears the add listener that a recycled add-slot row may still carry.
            ivAddImg.setOnClickListener(null);
            ivDelImg.setVisibility(View.VISIBLE);
            ivDelImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    WsDataAutoTrackHelper.trackViewOnClick(v);
                    if (callBack != null) {
                        // The path is reported before it is removed, and removal only happens when
                        // a callback is set.
                        callBack.delete(data.get(position));
                        removeData(position);
                    }
                }
            });
        }

    }

    private void removeData(int position) {
        data.remove(position);
        notifyItemRemoved(position);
        // Rebinds the rows from the removed index onward, so the positions their listeners
        // captured shift down by one.
        notifyItemRangeChanged(position, data.size());
    }

    /**
     * Drops the trailing add slot, so ["a", "b", ""] gives ["a", "b"]. The result is a view backed
     * by the adapter's list.
     */
    public List<String> getAllUpdateList() {
        return data.subList(0, data.size() - 1);
    }
}
