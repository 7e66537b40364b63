/*
 * Shows a promotion as an image plus a title in the chat list, and opens the promotion's app link
 * when the row is tapped. initView finds the two views. bindData loads the image centre-cropped,
 * sets the title and replaces the row's click listener.
 */
package com.pellatia.passenger_adapter.manager.imsupport.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.request.RequestOptions;
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder.WsMessageHolder;
import com.pellatia.passenger_adapter.R;
import com.pellatia.passenger_adapter.manager.bean.WsCustomStoreActiveBean;
import com.pellatia.passenger_adapter.utils.AppJumpLinkUtils;
import com.pellatia.wsutils.ImageUtils;

/**
 * @包 com.pellatia.passenger_adapter.manager.imsupport.viewholder
 */
public class WsCustomPassengerActiveHolder extends WsMessageHolder<WsCustomStoreActiveBean> {

    private ImageView ivPic;
    private TextView tvTitle;
    /**
     * Kept because the click target is the whole row, not one of its child views.
     */
    private View mItemView;

    public WsCustomPassengerActiveHolder(View itemView) {
        super(itemView);
        mItemView = itemView;
    }

    @Override
    public int getVariableLayout() {
        return R.layout.item_custom_message_passenger_activities;
    }

    @Override
    protected void initView(View itemView) {
        tvTitle = itemView.findViewById(R.id.tv_title);
        ivPic = itemView.findViewById(R.id.iv_pic);
    }

    @Override
    public void bindData(WsCustomStoreActiveBean data) {
        ImageUtils.load(data.getActivityImageUrl(), ivPic, new RequestOptions().centerCrop());
        tvTitle.setText(data.getActivityName());
        mItemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppJumpLinkUtils.getInstance().jumpLink(v.getContext(), data.getAppJumpLink());
            }
        });
    }
}
