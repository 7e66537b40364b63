package com.pellatia.passenger_adapter.manager.imsupport.viewholder;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder.WsMessageHolder;
import com.pellatia.passenger_adapter.R;
import com.pellatia.passenger_adapter.utils.AppJumpLinkUtils;

import java.io.Serializable;

/**
 * @包 com.pellatia.passenger_adapter.manager.imsupport.viewholder
 * 百科卡片消息（ws_imhints）：标题加正文，带跳转链接时整行可点
 */
public class WsCustomTipHolder extends WsMessageHolder<WsCustomTipHolder.WsCustomTipBean> {

    private TextView tvTitle;
    private TextView tvContent;
    private View mItemView;

    public WsCustomTipHolder(View itemView) {
        super(itemView);
        mItemView = itemView;
    }

    @Override
    public int getVariableLayout() {
        return R.layout.item_custom_message_passenger_tip;
    }

    @Override
    protected void initView(View itemView) {
        tvTitle = itemView.findViewById(R.id.tv_title);
        tvContent = itemView.findViewById(R.id.tv_content);
    }

    @Override
    public void bindData(WsCustomTipBean data) {
        if (data == null) {
            return;
        }
        tvTitle.setText(TextUtils.isEmpty(data.title) ? "" : data.title);
        tvTitle.setVisibility(TextUtils.isEmpty(data.title) ? View.GONE : View.VISIBLE);
        tvContent.setText(TextUtils.isEmpty(data.content) ? "" : data.content);
        // Set on every bind so a recycled row opens the link of the card it now shows.
        if (TextUtils.isEmpty(data.appJumpLink)) {
            mItemView.setOnClickListener(null);
        } else {
            mItemView.setOnClickListener(v -> AppJumpLinkUtils.getInstance().jumpLink(v.getContext(), data.appJumpLink));
        }
    }

    /**
     * 百科卡片消息体
     */
    public static class WsCustomTipBean implements Serializable {
        public String title;
        public String content;
        public String appJumpLink;
    }
}
