package com.pellatia.wsjc.hitch.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellatia.wsjc.hitch.R;
import com.pellatia.wsjc.hitch.bean.response.AttentionResp;
import com.pellatia.wsutils.ImageUtils;

/**
 * List of users with a follow toggle; the click callback is optional.
 */
public class AttentionAdapter extends BaseQuickAdapter<AttentionResp.AttentionInfo, BaseViewHolder> {
    private OnClickListener onClickListener;

    /**
     * Without a listener, taps on the follow button do nothing.
     */
    public AttentionAdapter(int resLayout) {
        super(resLayout);
    }

    public AttentionAdapter(int resLayout, OnClickListener onClickListener) {
        super(resLayout);
        this.onClickListener = onClickListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, AttentionResp.AttentionInfo item) {
        ImageView ivHead = helper.getView(R.id.iv_head);
        ImageUtils.glide(mContext,item.getHeadIconUrl(),ivHead,R.mipmap.hitch_ic_personal_head_view);
        helper.setText(R.id.tv_car_number,item.getName());
        // The green badge shows only when isGreen is exactly 1.
        helper.getView(R.id.iv_green).setVisibility(item.getIsGreen() == 1 ? View.VISIBLE : View.GONE);
        helper.setText(R.id.tv_sub_title,"信任值"+item.getCreditScore()+"分");
        TextView tvAttention = helper.getView(R.id.tv_attention);
        if (!item.isAttention()) {
            tvAttention.setText("已关注");
            tvAttention.setSelected(true);
            tvAttention.setTextColor(ContextCompat.getColor(mContext,R.color.hitch_color_FFB04A));
        } else {
            tvAttention.setText("+ 关注");
            tvAttention.setSelected(false);
            tvAttention.setTextColor(ContextCompat.getColor(mContext,R.color.hitch_color_FFFFFF));
        }
        // The listener is replaced on every bind, and the position is read at tap time, so it
        // stays current after items move.
        tvAttention.setOnClickListener(v -> {
            if (onClickListener != null){
                onClickListener.OnClick(item, helper.getAdapterPosition());
            }
        });
    }

    public interface OnClickListener {
        void OnClick(AttentionResp.AttentionInfo item, int position);
    }
}
