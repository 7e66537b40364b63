/*
 * Message icon badge with two parts: a count label and a red dot. setUnreadCount shows the count
 * and hides the dot whenever there are unread messages; showRedPoint switches the dot on its own.
 */
package com.pellatia.wsjc.bus.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pellatia.wsjc.bus.R;

public class CarpoolMsgTipView extends LinearLayout {
    private Context mContext;

    private TextView unReadCountTextView;
    private View redDotTextView;

    public CarpoolMsgTipView(Context context) {
        super(context);
        mContext = context;
        initView();
    }

    public CarpoolMsgTipView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initView();
    }

    public CarpoolMsgTipView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initView();
    }

    private void initView() {
        View contentView = View.inflate(mContext, R.layout.layout_message_tip, this);
        unReadCountTextView = contentView.findViewById(R.id.tv_carpool_message_tip_count);
        redDotTextView      = contentView.findViewById(R.id.iv_carpool_title_im_red_point);
    }

    /**
     * 设置消息未读数
     * @param unReadCount 未读数量
     */
    public void setUnreadCount(int unReadCount){
        // 150 shows "99+", 5 shows "5", and 0 or any negative value hides the count.
        if (unReadCount > 99){
            unReadCountTextView.setVisibility(VISIBLE);
            unReadCountTextView.setText("99+");
            redDotTextView.setVisibility(GONE);
        }else if (unReadCount > 0){
            unReadCountTextView.setVisibility(VISIBLE);
            unReadCountTextView.setText(String.valueOf(unReadCount));
            redDotTextView.setVisibility(GONE);
        }else{
            // The red dot is left as it was here, so a dot set by showRedPoint stays visible.
            unReadCountTextView.setVisibility(INVISIBLE);
        }
    }

    /**
     * 设置小红点显示
     */
    public void showRedPoint(boolean show){
        // INVISIBLE rather than GONE, so the dot keeps its space in the layout when hidden.
        redDotTextView.setVisibility(show ? VISIBLE : INVISIBLE);
    }
}
