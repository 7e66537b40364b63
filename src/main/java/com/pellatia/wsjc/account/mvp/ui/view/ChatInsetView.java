package com.pellatia.wsjc.account.mvp.ui.view;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pellatia.wschat.chat.ui.page.chat.IChatInsetView;
import com.pellatia.wsjc.account.bean.OnlineServiceOrderCardBean;

/**
 * 在线客服聊天页中间插槽: 咨询的订单卡片 (title, time, start and end address, order number), built for
 * the chat whose id it was given.
 */
public class ChatInsetView implements IChatInsetView {

    private String chatId;
    private OnlineServiceOrderCardBean orderCardBean;

    public void setData(String chatId, OnlineServiceOrderCardBean orderCardBean) {
        this.chatId = chatId;
        this.orderCardBean = orderCardBean;
    }

    public String getChatId() {
        return chatId;
    }

    @Override
    public View getView(Context context) {
        LinearLayout card = new LinearLayout(context);
        card.setOrientation(LinearLayout.VERTICAL);
        int padding = dp(context, 12);
        card.setPadding(padding, padding, padding, padding);
        card.setBackgroundColor(Color.WHITE);
        if (orderCardBean == null) {
            return card;
        }
        addLine(context, card, orderCardBean.getTitle(), 15, Color.parseColor("#333333"));
        addLine(context, card, orderCardBean.getStartTime(), 13, Color.parseColor("#999999"));
        addLine(context, card, orderCardBean.getStartAddr(), 13, Color.parseColor("#666666"));
        addLine(context, card, orderCardBean.getEndAddr(), 13, Color.parseColor("#666666"));
        addLine(context, card, "订单号：" + orderCardBean.getOrderId(), 12, Color.parseColor("#999999"));
        return card;
    }

    /**
     * Empty values get no line.
     */
    private void addLine(Context context, LinearLayout parent, String text, int sizeSp, int color) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        TextView textView = new TextView(context);
        textView.setText(text);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
        textView.setTextColor(color);
        textView.setSingleLine(true);
        textView.setEllipsize(TextUtils.TruncateAt.END);
        parent.addView(textView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
    }

    private static int dp(Context context, int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }
}
