package com.pellatia.wsjc.main.widget.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pellatia.wsjc.main.R;

/**
 * Message badge that inflates its own layout and shows either an unread count or a red dot. Counts
 * above 99 show "99+" (150 gives "99+"), and counts from 1 to 99 show the number; both cases hide
 * the dot. A count of zero or less only hides the number and leaves the dot as showRedPoint last
 * set it. INVISIBLE rather than GONE keeps each element's space in the layout.
 */
public class MessageTipPersonalView extends RelativeLayout {
    private TextView unReadCountTextView;
    private View redDotTextView;

    public MessageTipPersonalView(Context context) {
        this(context,null);
    }

    public MessageTipPersonalView(Context context,  AttributeSet attrs) {
        this(context, attrs,0);
    }

    public MessageTipPersonalView(Context context,AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(View.inflate(context, R.layout.main_message_tipview_personal, this));
    }

    private void initView(View contentView) {
        unReadCountTextView = contentView.findViewById(R.id.main_message_tip_count_textView);
        redDotTextView = contentView.findViewById(R.id.main_message_red_dot_textView);
    }

    public void setUnreadCount(int unReadCount) {
        if (unReadCount > 99) {
            unReadCountTextView.setVisibility(VISIBLE);
            redDotTextView.setVisibility(GONE);
            unReadCountTextView.setText("99+");
        } else if (unReadCount > 0) {
            unReadCountTextView.setVisibility(VISIBLE);
            redDotTextView.setVisibility(GONE);
            unReadCountTextView.setText(String.valueOf(unReadCount));
        } else {
            unReadCountTextView.setVisibility(INVISIBLE);
        }
    }

    public void showRedPoint(boolean isShowRedDot) {
        redDotTextView.setVisibility(isShowRedDot ? VISIBLE : INVISIBLE);
    }
}
